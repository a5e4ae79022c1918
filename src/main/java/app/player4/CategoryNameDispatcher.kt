/*
 * Passes the captured clip model's id to the wrapped AddClipIdAction each time it is invoked.
 */
package app.player4

import app.branetra.ClipModel
import app.clip.list.AddClipIdAction
import kotlin.jvm.functions.Function0

class CategoryNameDispatcher(
    private val onCategory: AddClipIdAction,
    private val data: ClipModel
) : Function0<Unit> {
    override fun invoke() {
        onCategory.invoke(data.id)
    }
}
