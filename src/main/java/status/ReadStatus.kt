package status

/**
 * Whether a story has been read.
 */
enum class ReadStatus {
    READ,
    UNREAD
}
