package app.verticalvideo2

interface VerticalVideoInitializerListener {
    fun onInitializerData(data: VerticalVideoInitializerData)
}
