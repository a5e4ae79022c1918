/*
 * A single untyped function object whose branch value selects one of three jobs. Branch 0 builds
 * AdCallbacks for a feed ad, and branch 1 walks a feed result's ad items into an AdItemHandler.
 * Any other branch attaches an AdLifecycleObserver to a lifecycle owner and returns a handle to
 * it. owner, first and second are cast differently in each branch, so a caller must pass exactly
 * the types that branch expects, or a ClassCastException is thrown.
 */
package ad.components

import feed.FeedAdExtractor
import ad.listeners.AdCallbacks
import androidx.lifecycle.GeneratedAdapter
import androidx.lifecycle.LifecycleOwner
import app.events.AppEventListener
import app.feed.ads.SimpleFeedItem
import app.feed.model.Identifiable
import app.feed.ads.FeedItem2
import app.lifecycle.AdLifecycleObserver
import app.lifecycle.AdLifecycleObserverHandle
import app.lifecycle.AdLifecycleOwnerRef
import ad.tracker.FeedAdCache
import app.ads5.AdItemHandler
import app.ads5.TaskRunner
import io.reactivex.rxjava3.disposables.Disposable
import kotlin.jvm.internal.Ref

class AdLoadingLambda ( private val owner: Any?,
  private val first: Any?,
  private val second: Any?,
  private val branch: Int,): (Any?) -> Any? {
override fun invoke(it: Any?): Any? {
  return when (branch) {
// In this branch second is the listener, owner is the provider and first is the feed item; the
// input argument is ignored.
0 -> {
val userLoggedIn = second as AppEventListener
            val adHost = owner as AdComponentProviderImpl
            val adItem = first as SimpleFeedItem
            AdCallbacks(
                onClick = AdDismissCallback(
                    adHost,
                    userLoggedIn,
                    adItem
                ),
                onEvent = AdBannerLambda(0, adHost, adItem)
            )
}
// The input must be an Identifiable or null. A null input skips extraction, and this branch
// returns Unit either way.
1 -> {
val feedResult = it as Identifiable?
if (feedResult != null) {
                FeedAdExtractor.forEachAdItem(
                    feedResult,
                    AdItemHandler(
                        owner as TaskRunner,
                        first as FeedAdCache,
                        second as ((FeedItem2) -> Unit)
                    )
                )
            }
Unit
}
else -> {
// Both casts are unchecked, so a wrong callback type only fails later, when the callback is
// invoked.
val lifecycleOwnerRef = first as AdLifecycleOwnerRef
val callback = second as ((Disposable) -> Unit)
            // The observer and the returned handle receive the same ObjectRef, so both refer to
            // one shared mutable slot for the adapter.
            val lifecycleObserverRef =
                Ref.ObjectRef<GeneratedAdapter>()
            val observer = AdLifecycleObserver(lifecycleOwnerRef, lifecycleObserverRef, callback)
            val lifecycleOwner = owner as LifecycleOwner
            // The observer is registered before the handle is returned, so it is already attached
            // to the owner's lifecycle when the caller gets the handle.
            lifecycleOwner.lifecycle.addObserver(observer)
            AdLifecycleObserverHandle(lifecycleOwner, observer, lifecycleObserverRef)
}
}
}
}
