/*
 * Models an ad's click-through actions as sealed variants, each carrying a title and description,
 * so callers can match on them with an exhaustive when.
 */
package tv.belsario.api.session

import org.json.JSONObject

/**
 * Subclasses redeclare title and description in their primary constructors so these take part in
 * equals, hashCode and copy.
 */
sealed class ClickThroughAction(open val title: String,
                                open val description: String) {
    data class View(val url: String,
                         override val title: String,
                         override val description: String): ClickThroughAction(title, description)

    data class Call(val phoneNumber: String,
                         override val title: String,
                         override val description: String): ClickThroughAction(title, description)

    /**
     * JSONObject does not override equals, so two Custom values compare equal only when customData
     * is the same instance.
     */
    data class Custom(val action: String,
                           val customData: JSONObject,
                           override val title: String,
                           override val description: String): ClickThroughAction(title, description)

}
