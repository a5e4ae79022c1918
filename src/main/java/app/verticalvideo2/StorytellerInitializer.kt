package app.verticalvideo2

interface StorytellerInitializer {
    fun initialize(data: VerticalVideoInitializerData)
}
