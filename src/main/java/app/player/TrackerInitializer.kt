package app.player

/**
 * Builds StoryPageStateHolder.trackerLazy: the story's analytics tracker, as the page's session
 * holds it. Only kind 0 is built.
 */
class TrackerInitializer(
    private val owner: StoryPageStateHolder,
    private val kind: Int
) : Function0<Any?> {

    override fun invoke(): Any? = owner.session.analyticsTracker
}
