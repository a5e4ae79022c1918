package adformat

enum class BannerAdFormat : AdChoices {
    Banner
}
