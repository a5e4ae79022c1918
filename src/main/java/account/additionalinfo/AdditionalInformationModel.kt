/*
 * Holds the device and build details that AdditionalInformationViewState carries and that
 * onCopyClicked serialises with Gson. Each @SerializedName key, such as "Release Version", becomes
 * the label for that field in the JSON text.
 */
package account.additionalinfo

import com.google.gson.annotations.SerializedName

data class AdditionalInformationModel(
    @SerializedName("Flavor") val flavor: String,
    @SerializedName("Release Version") val releaseVersion: String,
    @SerializedName("Device ID") val deviceId: String,
    @SerializedName("Device Info") val deviceInfo: String,
    @SerializedName("Device Resolution") val deviceResolution: String,
    @SerializedName("Android Version") val androidVersion: String,
    @SerializedName("Integration Type") val integrationType: String,
    @SerializedName("Environment") val environment: String,
    @SerializedName("Build Type") val buildType: String,
    @SerializedName("App Extras") val appExtras: String,
    @SerializedName("Date and Time") val time: String,
) {
    companion object {
        /**
         * Starting value with every field blank. AdditionalInformationViewState.EMPTY uses it
         * until loadData reduces in real values.
         */
        val EMPTY = AdditionalInformationModel(
            flavor = "",
            releaseVersion = "",
            deviceId = "",
            deviceInfo = "",
            deviceResolution = "",
            androidVersion = "",
            integrationType = "",
            environment = "",
            buildType = "",
            appExtras = "",
            time = "",
        )
    }
}
