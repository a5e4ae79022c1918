package app.clips.tv

/** State of a page: [LoadingState], [LoadedState] or [ErrorState]. */
sealed class PageState
