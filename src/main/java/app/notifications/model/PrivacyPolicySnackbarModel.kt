/*
 * Holds whether the privacy-policy snackbar is visible and the disclaimer text it shows.
 */
package app.notifications.model

data class PrivacyPolicySnackbarModel(
    val isSnackbarVisible: Boolean,
    val disclaimerText: String,
) {
    /**
     * DEFAULT keeps the snackbar hidden, while ACTIVATED shows it with the agreement disclaimer.
     */
    companion object {
        val DEFAULT = PrivacyPolicySnackbarModel(
            disclaimerText = "",
            isSnackbarVisible = false,
        )
        val ACTIVATED =
            PrivacyPolicySnackbarModel(
                disclaimerText = "By continuing to use this app you agree to our Privacy Policy and Terms & Conditions.",
               isSnackbarVisible = true
            )
    }
}
