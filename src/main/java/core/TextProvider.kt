package core

/**
 * A source of a clip item's texts: app.clip.ClipItemTvKt implements it with an optional
 * description and subtitle.
 */
interface TextProvider
