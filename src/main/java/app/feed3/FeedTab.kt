/*
 * A parcelable sealed feed tab whose only variant is ForYou.
 */
package app.feed3

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class FeedTab : Parcelable {
    @Parcelize
    data class ForYou(val isInsideSwitcher: Boolean = false) : FeedTab()
}
