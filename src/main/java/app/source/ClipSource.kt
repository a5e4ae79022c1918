package app.source

/** The per-clip screen's name for where a clip was opened from: the category or search of its list, if any. */
typealias ClipSource = app.search.CategoryModel?
