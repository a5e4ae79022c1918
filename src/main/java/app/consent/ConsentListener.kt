package app.consent

import privacy.ConsentMode

interface ConsentListener {
    fun applyConsent(consentString: ConsentMode)
}
