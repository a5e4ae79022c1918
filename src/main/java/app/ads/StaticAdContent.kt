package app.ads

/** The content of an ad clip that is a still image rather than a video. */
object StaticAdContent
