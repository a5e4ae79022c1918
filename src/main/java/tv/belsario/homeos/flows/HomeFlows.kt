package tv.belsario.homeos.flows

import android.content.Context

abstract class HomeFlows : HomeFlowsCommon() {

    /**
     * Android-specific method to start a flow with an Activity context.
     *
     * @param activityContext The Activity context, stored in the options
     * @param type The type of flow to start
     * @param state The current state of the device
     * @param options Configuration options for the flow
     */
    fun startFlow(activityContext: Context, type: HomeFlowType, state: HomeFlowState, options: HomeFlowOptions) {
        // This mutates the caller's options object, so a reused options instance keeps this
        // Activity context after the flow starts.
        options.context = activityContext
        // Delegates to the context-free overload, which subclasses must implement.
        startFlow(type, state, options)
    }

    /**
     * Start a flow with the given type, state, and options (without context).
     *
     * @param type The type of flow to start
     * @param state The current state of the device
     * @param options Configuration options for the flow
     */
    abstract override fun startFlow(type: HomeFlowType, state: HomeFlowState, options: HomeFlowOptions)

}
