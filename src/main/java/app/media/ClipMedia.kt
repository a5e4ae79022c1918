package app.media

/** The per-clip screen's name for what its player plays: the clip itself (ClipPlayer plays a ClipModel). */
typealias ClipMedia = app.branetra.ClipModel
