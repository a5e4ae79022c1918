/*
 * Index 0 treats the nativeAd parameter as a Lazy holding a ViewModelStoreOwner, forces it and
 * returns that owner's viewModelStore. Any other index destroys a NativeAd and returns Unit.
 */
package app.search

import androidx.lifecycle.ViewModelStoreOwner
import com.google.android.gms.ads.nativead.NativeAd

internal class NativeAdCleanup(private val index: Int, private val nativeAd: Any) : () -> Any {
    override fun invoke(): Any {
        return when (index) {
            0 -> (((nativeAd as Lazy<*>).value as ViewModelStoreOwner).viewModelStore)
            else -> (nativeAd as NativeAd).destroy()
        }
    }
}
