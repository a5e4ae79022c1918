/*
 * Gathers analytics identifiers. At construction it registers the device ID as the analytics user
 * ID and starts two asynchronous lookups, whose listeners later write pseudoId and installationId.
 * Until those callbacks succeed, getTitle and getSubtitle return empty strings.
 */
package deviceinfo

import android.content.Context
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.installations.FirebaseInstallations
import app.device.DeviceInfo2
import app.device.PageLabels

class IdentityProvider(
    private val context: Context,
    private val deviceInfo: DeviceInfo2,
) : PageLabels {
    var pseudoId: String = ""
    var installationId: String = ""

    init {
        val instance = FirebaseAnalytics.getInstance(context)
        instance.appInstanceId.addOnCompleteListener(PseudoIdListener(this))
        instance.setUserId(deviceInfo.deviceId)
        FirebaseInstallations.getInstance(FirebaseApp.getInstance())
            .id
            .addOnCompleteListener(InstallationIdListener(this))
    }

    override fun getTitle(): String =
        pseudoId
    override fun getSubtitle(): String =
        installationId
    override fun getFooter(): String =
        FirebaseAnalytics.getInstance(context).firebaseInstanceId
}
