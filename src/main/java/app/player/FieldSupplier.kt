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
        0 -> (source as StoryDataFragment).dataSource.events
        else -> source as androidx.compose.ui.unit.Density
    }
}
