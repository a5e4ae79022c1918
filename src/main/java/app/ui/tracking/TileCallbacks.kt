package app.ui.tracking

/** Whether a row's tiles may animate now. */
typealias TileLookup = () -> Boolean

/** Told the id of a tile once its bounce animation has ended. */
typealias AnimatingTileClearedCallback = (String) -> Unit

/** Told whether a tile of the row has started (true) or finished (false) animating. */
typealias TileLongPressCallback = (Boolean) -> Unit
