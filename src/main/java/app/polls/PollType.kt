package app.polls

/**
 * Kind of poll; serialized by PollTypeProvider as "image" and "text".
 */
enum class PollType {
    IMAGE,
    TEXT
}
