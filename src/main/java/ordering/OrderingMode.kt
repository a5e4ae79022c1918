package ordering

/** How a card collection orders its cards. */
enum class OrderingMode {
    STATIC,
    VIEWED,
    TAPPED,
}
