package app.time

/** Clock created by HighlightServiceProvider. */
class Clock
