package app.briefings.onboarding

/** How the onboarding sheet was dismissed, as its dismiss event names it (dismiss_type). */
enum class DismissReason(val value: String) {
    NATIVE_BACK_BUTTON("native_back_button"),
}
