package adformat

enum class NativeAdFormat : AdChoices {
    Native
}
