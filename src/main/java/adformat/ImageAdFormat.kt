package adformat

enum class ImageAdFormat : AdChoices {
    Image
}
