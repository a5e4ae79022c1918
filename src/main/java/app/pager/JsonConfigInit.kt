/*
 * Json builder setup that makes decoding skip keys the target type does not declare.
 */
package app.pager

import kotlinx.serialization.json.JsonBuilder

internal object JsonConfigInit : Function1<JsonBuilder, Unit> {
    override fun invoke(builder: JsonBuilder) {
        builder.ignoreUnknownKeys = true
    }
}
