/*
 * Associates a Taboola screen identifier with its native page object.
 */
package app.taboola2

import com.taboola.android.tblnative.TBLNativePage

data class TaboolaScreen(
    val taboolaScreenId: String,
    val taboolaPage: TBLNativePage
)
