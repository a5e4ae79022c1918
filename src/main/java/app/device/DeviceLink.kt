package app.device

class DeviceLink(
    val query: String,
    val category: String
)
