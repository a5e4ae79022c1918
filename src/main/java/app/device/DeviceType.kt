package app.device

/** The kind of device the app runs on, as ContextProvider detects it from the system features. */
enum class DeviceType {
    Android,
    AndroidTv,
    FireTv,
}
