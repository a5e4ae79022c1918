package app.highlights

/** Retrofit service interface created by HighlightServiceProvider. */
interface HighlightApi
