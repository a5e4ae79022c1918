package app.homeitems

enum class ItemBadge {
    EDITORIAL,
    SPONSORED,
    UNRECOGNIZED,
}
