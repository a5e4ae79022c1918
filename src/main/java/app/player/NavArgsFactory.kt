/*
 * Kind 0 returns the StorytellerDataSource from a PlaybackFragment's lazily created component
 * graph; any other kind treats the source as a KSerializer and always throws
 * IllegalArgumentException naming it.
 */
package app.player

import kotlinx.serialization.KSerializer

class NavArgsFactory(
    val source: Any,
    val kind: Int,
) : kotlin.jvm.functions.Function0<Any> {
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                // Reading lazyComponent.value creates the component the first time it is read.
                val component = (source as PlaybackFragment)
                    .lazyComponent.value
                (component as app.storyteller6.AppGraph2)
                    .dataSourceProvider.get() as app.page.loading.StorytellerDataSource
            }

            else -> throw IllegalArgumentException(
                "Cannot generate NavArguments for polymorphic serializer ${source as KSerializer<*>}. Arguments can " + "only be generated from concrete classes or objects."
            )
        }
    }
}
