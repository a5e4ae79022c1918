package status

/**
 * Whether a story has been read; [value] is its text in the analytics events ("read" / "unread").
 */
enum class ReadStatus(val value: String) {
    READ("read"),
    UNREAD("unread")
}
