/*
 * Exposes Taboola as a labeled drawable whose label is the API key and whose description is the
 * API id, both read from remote config. Each getter falls back to fixed placeholder text when its
 * value is an empty string.
 */
package ads.provider

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.res.ResourcesCompat
import app.sdk.config.TaboolaSdkConfiguration
import app.taboola2.LabeledDrawable
import app.taboola3.TaboolaSdkConfigResponse
import config.AppConfigProvider
import com.lanvora.content.R

class TaboolaAdProvider(
    private val context: Context,
    configProvider: AppConfigProvider,
    taboolaSdkConfiguration: TaboolaSdkConfiguration
) : LabeledDrawable {
    /**
     * Read once, when the object is built, so later remote config updates do not reach this
     * instance.
     */
    private val credentials =
        TaboolaSdkConfigResponse(
            taboolaApiId = configProvider.remoteConfig.getString("taboola_api_id"),
            taboolaApiKey = configProvider.remoteConfig.getString("taboola_api_key"),
        )

    override fun getLabel(): String =
        credentials.taboolaApiKey.ifEmpty { "YOUR_TABOOLA_API_KEY" }

    /**
     * Loads the preview icon from app resources with no theme on each call.
     */
    override fun getIcon(): Drawable? =
            ResourcesCompat.getDrawable(context.resources, R.drawable.ic_icon_preview_16x16, null)

    override fun getDescription(): String =
        credentials.taboolaApiId.ifEmpty { "YOUR_TABOOLA_PUBLISHER_ID" }
}
