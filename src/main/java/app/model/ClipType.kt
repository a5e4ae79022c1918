package app.model

/** The per-clip screen's name for a clip's kind (IMAGE, VIDEO): this version's page type. */
typealias ClipType = model.PageType
