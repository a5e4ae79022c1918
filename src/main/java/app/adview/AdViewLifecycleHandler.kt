/*
 * Dispatches three callbacks by kind and casts the stored view, content and argument to the types
 * that kind expects. Kind 0 acts as an AndroidView factory: it reuses a supplied layout or creates
 * a new one, then lets the content callback fill it. Kind 1 passes a connection and a map to a DAO
 * group lookup. Other kinds attach a lifecycle observer and return a disposable that removes it.
 */
package app.adview

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.compose.runtime.DisposableEffectScope
import app.ui6.LifecycleEventForwarder
import app.ui6.LifecycleObserverDisposable
import database.dao.modular.ModularPelvaVelDaoImpl
import androidx.sqlite.SQLiteConnection
import androidx.collection.ArrayMap
import app.content.ContentItemEntityWrapper

/**
 * Kind 0 creates or reuses the ad FrameLayout, kind 1 loads related rows into a map,
 * other kinds register a lifecycle observer that is removed on dispose.
 */
class AdViewLifecycleHandler(val kind: Int, val view: Any?, val content: Any?) :
    (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                val context = arg as Context
                var layout = view as FrameLayout?
                val parent = layout?.parent
                val group = parent as? ViewGroup
                // A reused layout must leave its old parent before the caller can attach it
                // anywhere else.
                group?.removeView(layout)
                if (layout == null) {
                    layout = FrameLayout(context)
                    // -1 and -2 are MATCH_PARENT for the width and WRAP_CONTENT for the height.
                    layout.layoutParams = ViewGroup.LayoutParams(-1, -2)
                }
                (content as (Context, FrameLayout) -> Unit)(context, layout)
                return layout
            }
            1 -> {
                // The map is handed to the DAO rather than returned; this branch returns Unit.
                val tmpMap = arg as ArrayMap<String, MutableList<ContentItemEntityWrapper>>
                (view as ModularPelvaVelDaoImpl).fetchGroupContentItems(
                    content as SQLiteConnection, tmpMap
                )
                return Unit
            }
            else -> {
                val scope = arg as DisposableEffectScope
                val observer = LifecycleEventForwarder(content as (Any?, Any?) -> Unit)
                val owner = view as LifecycleOwner
                owner.lifecycle.addObserver(observer)
                // The handle keeps both the owner and the observer, so disposal can remove exactly
                // this observer.
                return LifecycleObserverDisposable(owner, observer)
            }
        }
    }
}
