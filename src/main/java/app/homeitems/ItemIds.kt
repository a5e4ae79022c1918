package app.homeitems

/** The notification's tab slots, matched to the configured tabs by list position (one a content type). */
enum class ItemIds(val itemIndex: Int) {
    TAB_1(0),
    TAB_2(1),
    TAB_3(2),
}
