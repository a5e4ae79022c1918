package app.player

/** Reads the required page id from the fragment arguments. */
internal class PageIdArgumentSupplier(
    val fragment: StoryPageFragment,
) : () -> String {
    /**
     * A missing page id raises IllegalArgumentException instead of returning null.
     */
    override fun invoke(): String =
        fragment.requireArguments().getString("ARG_PAGE_ID")
            ?: throw IllegalArgumentException("Bundle missing required extra: [pageId] ARG_PAGE_ID")
}
