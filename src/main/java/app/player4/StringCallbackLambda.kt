/*
 * Binds a clip to an ID callback, so that invoking it passes that clip's id to the callback.
 */
package app.player4

import app.clip.list.AddClipIdAction
import app.branetra.ClipModel

class StringCallbackLambda(private val callback: AddClipIdAction, private val item: ClipModel) : () -> Unit {
    override fun invoke(): Unit {
        val id: String = item.id
        callback.invoke(id)
    }
}
