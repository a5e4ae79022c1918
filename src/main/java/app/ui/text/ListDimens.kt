package app.ui.text

import app.search2.ContentPadding

/** Spacing of the Storyteller list sections' titles (as on the search results). */
object ListDimens {
    val titleTopPadding = ContentPadding
}
