/*
 * Holds the benefits onboarding screen's content: images, header, checklist, and the labels for
 * its left and right actions.
 */
package app.model

data class OnboardingBenefitsScreenModel(val imageList: List<String>,
                                         val headerLabel: String,
                                         val checkItems: ArrayList<CheckItems>,
                                         val rightActionLabel: String,
                                         val leftActionLabel: String)
