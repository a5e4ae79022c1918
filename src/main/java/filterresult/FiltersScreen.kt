package filterresult

/**
 * The screen whose filters are saved; the saved selection is kept apart per screen.
 */
enum class FiltersScreen {
    BRIEFINGS,
}
