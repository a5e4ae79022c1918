/*
 * Kind 0 returns the ARG_PAGE_ID string from a fragment's arguments and throws when it is absent;
 * any other kind returns an array of nulls as long as the source array of flows.
 */
package app.player

class PageIdArgProvider(
    val source: Any,
    val kind: Int,
) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                val args = (source as androidx.fragment.app.Fragment)
                    .requireArguments()
                    .getString("ARG_PAGE_ID")
                    ?: throw IllegalArgumentException(
                        "Bundle missing required extra: [pageId] ARG_PAGE_ID"
                    )
                args
            }
            else -> arrayOfNulls<Any?>((source as Array<kotlinx.coroutines.flow.Flow<*>>).size)
        }
    }
}
