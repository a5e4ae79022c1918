/*
 * Holds one title and subtitle pair shown as a screen section.
 */
package app.notifications.model

data class DescriptionModel(val title: String ,val subtitle: String)
