package app.analytics.video

/** Handed to ItemMapper, which reads none of its members. */
class VideoTracker
