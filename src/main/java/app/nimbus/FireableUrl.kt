package app.nimbus

/** A tracker URL to be fired. */
internal class FireableUrl(val url: String)
