// Stand-in for the Apptentive feedback SDK (com.apptentive:apptentive-feedback), which no reachable registry serves:
// it holds the configuration and host activity it is given; as there is no Apptentive service, no
// survey or prompt is ever shown, and every engagement completes as "not shown".
package apptentive.com.android.feedback

import android.app.Application

object Apptentive {
    @Volatile
    private var configuration: ApptentiveConfiguration? = null

    @Volatile
    private var activityInfo: ApptentiveActivityInfo? = null

    /** Keeps the configuration; there is no service to register with, so the result is a failure. */
    @JvmStatic
    @JvmOverloads
    fun register(
        application: Application,
        configuration: ApptentiveConfiguration,
        callback: ((RegisterResult) -> Unit)? = null,
    ) {
        this.configuration = configuration
        callback?.invoke(RegisterResult.Failure("Apptentive is not available in this build"))
    }

    @JvmStatic
    fun registerApptentiveActivityInfoCallback(apptentiveActivityInfo: ApptentiveActivityInfo) {
        activityInfo = apptentiveActivityInfo
    }

    @JvmStatic
    fun unregisterApptentiveActivityInfoCallback() {
        activityInfo = null
    }

    /** Nothing is ever shown for an event here: the listener gets InteractionNotShown. */
    @JvmStatic
    @JvmOverloads
    fun engage(
        eventName: String,
        customData: Map<String, Any?>? = null,
        listener: EngagementCallback? = null,
    ) {
        listener?.onComplete(EngagementResult.InteractionNotShown("No interaction for event $eventName"))
    }
}
