package app.clips

/** The per-clip screen's (app/player4/ClipDirectionKt.kt) name for this version's clip model. */
typealias Clip = app.branetra.ClipModel

/**
 * The per-clip screen's name for the feed a clip is played in: its key (collection and tab type),
 * which ClipViewModel also calls braneTra.
 */
typealias BraneTra = app.branetra.ClipKey
