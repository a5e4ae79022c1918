/*
 * Forwards Google Play services callbacks to objects held as untyped fields. A completed task
 * passes payload, as an Intent, to target, as a BottomSheetWebViewCallback. A paid ad event builds
 * PaidEventParams from payload and passes them to target.
 */
package app.callbacks

import adrevenue.PaidEventParams
import android.content.Intent
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import ads.config3.BannerAd

class ForwardingListener(
    val target: Any,
    val payload: Any
) : OnCompleteListener<Any?>, OnPaidEventListener {
    /**
     * The task's result and success are never read, so failed tasks also forward the Intent; a
     * wrongly typed target or payload throws ClassCastException.
     */
    override fun onComplete(task: Task<Any?>) {
        (target as BottomSheetWebViewCallback).handleIntent(payload as Intent)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onPaidEvent(adValue: AdValue) {
        val params = PaidEventParams.build(payload as BannerAd, adValue)
        val callback = target as (Any?) -> Any?
        callback(params)
    }
}
