package counters

/** How many times the briefings screen was created in this process. */
object LaunchCounter {
    var count: Int = 0
}
