package app.entity

/**
 * Collapsed-state settings for one view mode; a notification configuration holds one for the
 * standard view and one for the focused view.
 */
data class CollapsedViewEntity(
    /**
     * The view type
     */
    @JvmField val type: ViewMode,

    /**
     * The search icon url
     */
    @JvmField val searchIconUrl: String,

    /**
     * The text shown when the search view is collapsed
     */
    @JvmField val searchText: String,

    /**
     * The onboarding icon url
     */
    @JvmField val onboardingIconUrl: String,

    /**
     * The search engine icon url
     */
    @JvmField val searchEngineIconUrl: String
)
