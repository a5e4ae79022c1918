/*
 * Wraps a native ad as a no-argument function that destroys it.
 */
package ads.nativead

import com.google.android.gms.ads.nativead.NativeAd

class DestroyAdAction(val ad: NativeAd) :
    () -> Unit {
    override operator fun invoke() {
        ad.destroy()
    }
}
