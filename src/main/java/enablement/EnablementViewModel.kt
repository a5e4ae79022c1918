package enablement

import bindings.WebContentBinding

/** What the Wi-Fi calling enablement screen shows: the web flow's page once it is shown, else null. */
class EnablementViewModel {
    @JvmField
    var webBinding: WebContentBinding? = null
}
