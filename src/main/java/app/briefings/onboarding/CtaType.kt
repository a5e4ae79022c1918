package app.briefings.onboarding

/** Which of the onboarding sheet's buttons was clicked, as its click event names it (cta_type). */
enum class CtaType(val value: String) {
    OPT_IN("opt_in"),
    REMIND_ME_LATER("remind_me_later"),
}
