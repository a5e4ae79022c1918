package registry

/**
 * Holds the callback that app.clip's cachedCallback keeps for the TV clip item.
 */
class CallbackHolder {
    /** The callback held. */
    interface Callback
}
