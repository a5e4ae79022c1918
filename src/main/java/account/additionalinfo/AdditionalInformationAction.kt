package account.additionalinfo

/**
 * One-off side effects of the additional information screen.
 */
sealed class AdditionalInformationAction
