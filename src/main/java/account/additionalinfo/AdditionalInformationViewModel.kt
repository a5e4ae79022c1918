/*
 * Orbit MVI view model that gathers device, app and configuration details into screen state and
 * turns that state into clipboard text. Its container starts from
 * AdditionalInformationViewState.EMPTY and, on creation, runs loadData. loadData reads this
 * class's injected dependencies and calls buildSummaryFlags before reducing the new model into
 * state. onCopyClicked reads whatever model is in state at that moment, so copying before loading
 * finishes serialises the blank model.
 */
package account.additionalinfo

import additionalinformation.dialog.Action
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.ViewModel
import app.device.AppSession
import app.device.ClockProvider
import app.device.DateFormatter
import app.device.CalendarUtils
import app.device.DeviceInfo2
import app.device.PackageInfoSource
import app.entrypoints4.EntryPointsModel
import app.result3.DomainResult
import app.result3.FetchPolicy
import com.google.gson.Gson
import dagger.hilt.android.lifecycle.HiltViewModel
import data.remote.BundleSource
import data.remote.ModelRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

@HiltViewModel
class AdditionalInformationViewModel @Inject constructor(
    val deviceInfoUtil: DeviceInfo2,
    val appInfoUtil: AppSession,
    val systemInfoUtil: ClockProvider,
    val calendarUtil: CalendarUtils,
    val dateFormatter: DateFormatter,
    val systemAppUtil: PackageInfoSource,
    val briefingsConfigurationRepository: ModelRepository,
    val repository: BundleSource,
    val notificationHelper: NotificationManagerCompat,
    val gson: Gson,
) : ViewModel(),
    ContainerHost<AdditionalInformationViewState, AdditionalInformationAction>,
    Action {

    /**
     * Builds the App Extras code in a fixed order: "R" if the lockscreen widget entry point is
     * enabled, then "B" for briefings, then "N" if notifications are enabled. With all three on
     * the result is "RBN"; a non-success result with notifications off gives "".
     */
    suspend fun buildSummaryFlags(): String {
        // Takes only the first emission, preferring cached data, so this suspends until the flow
        // yields once.
        val entryPoints = repository.bundleFlow(FetchPolicy.CACHE_FIRST).first()
        val builder = StringBuilder(
            when (entryPoints) {
                is DomainResult.Success.Value -> (entryPoints.value as EntryPointsModel).entryPointsListModel.let {
                    StringBuilder()
                        .apply {
                            if (it.isLockscreenWidgetEntryPointEnabled()) append("R")
                            if (it.isBriefingsEntryPointEnabled()) append("B")
                        }
                        .toString()
                }

                else -> ""
            }
        )
        if (notificationHelper.areNotificationsEnabled()) {
            builder.append("N")
        }
        return builder.toString()
    }

    /**
     * Posts the current model as JSON, with quotes removed, to be copied to the clipboard.
     */
    override fun onCopyClicked() {
        intent {
            // Removing every double quote turns {"Flavor":"x"} into {Flavor:x}, leaving the
            // @SerializedName labels as plain text.
            val text = gson.toJson(state.model).replace(oldValue = "\"", newValue = "")
            postSideEffect(CopyToClipboard(text))
        }
    }

    /**
     * onCreate passes this view model to loadData so the loader can reach its injected helpers.
     */
    override val container = container<AdditionalInformationViewState, AdditionalInformationAction>(
        initialState = AdditionalInformationViewState.EMPTY,
        onCreate = { loadData(this@AdditionalInformationViewModel) }
    )
}
