package app.player

class FieldSupplier(
    private val source: Any,
    private val kind: Int
) : () -> Any? {
    /**
     * Kind 0 reads events from the fragment's data source; other kinds return the source cast
     * back.
     */
    override fun invoke(): Any? = when (kind) {
        // The hosting activity's keyboard button group (ContentSource.getContent), null when it has none.
        0 -> ((source as androidx.fragment.app.Fragment).requireActivity() as? app.ui.components.ContentSource)?.getContent()
        else -> source as androidx.compose.ui.unit.Density
    }
}
