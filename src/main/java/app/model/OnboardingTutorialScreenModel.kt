/*
 * Holds the tutorial onboarding screen's content: light and dark video URLs, a header, a checklist
 * of CheckItems, and the labels for its left and right actions.
 */
package app.model

data class OnboardingTutorialScreenModel(val videoUrl: String,
                                         val videoUrlDark: String,
                                         val headerLabel: String,
                                         val checkItems: ArrayList<CheckItems>,
                                         val rightActionLabel: String,
                                         val leftActionLabel: String)
