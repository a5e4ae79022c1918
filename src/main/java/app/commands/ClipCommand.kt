package app.commands

/**
 * What the host tells a clip to do: play (true) or pause (false), as StorytellerEmbeddedClipsState's
 * shouldPlayState says it.
 */
typealias ClipCommand = Boolean
