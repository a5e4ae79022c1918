package app.ui6

/**
 * Outcome shown by [ContentSnackbarVisuals]: picks the success or the error styling.
 */
enum class ResultStatus {
    SUCCESS,
    ERROR,
}
