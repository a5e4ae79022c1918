package app.ui.playeractions

/** The clip description's category-choice callback: it takes the chosen category's id. */
typealias ShareEffectFunction = (String) -> Unit
