/*
 * Builds placeholder action items for empty slots. Each has no icon, title or package, cannot open
 * on the lock screen and opens through an external view. Its param is a deep link assembled from
 * string resources that carries the slot index as a query parameter.
 */
package app.di.factories

import android.net.Uri
import appsmenu.models.ActionItemLayout
import app.device2.ContextBox
import app.homeitems.HomeItem2
import com.lanvora.toolbar.sdk.R
import deeplink.DeepLinkId
import navigation2.NavigationTarget
import java.net.URLDecoder
import java.nio.charset.StandardCharsets

class EmptyActionItemFactory(private val deepLinkFactory: ContextBox) {
    fun createAppSettingsItem(
        actionItemLayout: ActionItemLayout,
        index: Int
    ): HomeItem2.ActionItem {
        val id = DeepLinkId.ID_EMPTY.parameter
        val appContext = deepLinkFactory.context

        val uri =
            Uri.Builder()
                .scheme(appContext.getString(R.string.deep_link_scheme))
                .encodedAuthority(appContext.getString(R.string.deep_link_authority))
                .encodedPath(appContext.getString(R.string.deep_link_path))
                .appendQueryParameter(appContext.getString(R.string.deep_link_param_index), index.toString())
                .build()
        // appendQueryParameter percent-encodes the value, and decoding the whole URI string
        // reverses that, so param holds the readable form. The index is plain digits, so it reads
        // the same either way.
        val link = URLDecoder.decode(uri.toString(), StandardCharsets.UTF_8.name())

        return HomeItem2.ActionItem(
            id = id,
            itemLayoutPlaceholder = actionItemLayout,
            iconUrl = "",
            iconBitmapKey = "",
            title = "",
            param = link,
            openInLockScreen = false,
            target = NavigationTarget.EXTERNAL_VIEW,
            appPackageName = null,
        )
    }
}
