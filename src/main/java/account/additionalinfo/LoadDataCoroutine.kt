/*
 * Collects app, device, integration and timing details into one AdditionalInformationModel and
 * reduces it into the view state. It runs as the container's onCreate step. It reads the view
 * model's injected helpers, Android Build constants and the remote model configuration, then
 * suspends on buildSummaryFlags before the single state update.
 */
package account.additionalinfo

import android.os.Build
import app.device.CalendarUtils
import app.device.DateFormatter
import briefing.UserAreaBriefingLauncher
import java.util.Locale
import org.orbitmvi.orbit.syntax.Syntax

suspend fun Syntax<AdditionalInformationViewState, AdditionalInformationAction>.loadData(
    viewModel: AdditionalInformationViewModel
) {
    val buildId = viewModel.appInfoUtil.buildId
    val deviceId = viewModel.deviceInfoUtil.deviceId
    viewModel.deviceInfoUtil.flush()
    val manufacturer = Build.MANUFACTURER
    viewModel.deviceInfoUtil.reset()
    val deviceInfo = "$manufacturer ${Build.MODEL}"
    // Formatted as width x height in pixels, e.g. "1080x2400".
    val deviceResolution = with(viewModel.deviceInfoUtil) { "${getScreenWidthInPixels()}x${getScreenHeightInPixels()}" }
    val androidVersion = Build.VERSION.SDK_INT.toString()

    // A system install reports "System" regardless of configuration; otherwise the configured
    // launcher strategy picks the label, and this exhaustive when needs a new branch if the enum
    // gains a value.
    val integrationType = if (viewModel.systemAppUtil.isInstalled) {
        "System"
    } else when (viewModel.briefingsConfigurationRepository.modelConfig().userAreaBriefingLauncher.strategy) {
        UserAreaBriefingLauncher.LauncherStrategy.CONTENT_PROVIDER -> "Adapt"
        UserAreaBriefingLauncher.LauncherStrategy.NOTIFICATION -> "User"
        UserAreaBriefingLauncher.LauncherStrategy.MOBILE_SERVICES -> "MobileServices"
    }
    val summaryFlags = viewModel.buildSummaryFlags()
    // The pattern pairs 24-hour HH with an am/pm marker, so 14:05 shows as "14:05 PM", followed by
    // day/month/two-digit year.
    val time = CalendarUtils.currentCalendar().also { it.timeInMillis = System.currentTimeMillis() }.let {
        DateFormatter.formatDate(
            it,
            "HH:mm a dd/MM/yy",
            Locale.ENGLISH
        )
    }
    val model = AdditionalInformationModel(
        flavor = viewModel.appInfoUtil.flavor,
        releaseVersion = buildId,
        deviceId = deviceId,
        deviceInfo = deviceInfo,
        deviceResolution = deviceResolution,
        androidVersion = androidVersion,
        integrationType = integrationType,
        environment = viewModel.appInfoUtil.environment,
        buildType = viewModel.appInfoUtil.buildType,
        appExtras = summaryFlags,
        time = time,
    )

    // Only model changes, and state is replaced once, after every value above is ready.
    reduce { state.copy(model = model) }
}
