/*
 * Holds a message id, a content type and an analytics label as plain strings.
 */
package app.notification

data class NotificationRequestModel(
    val messageId: String,
    val contentType :String,
    val analyticsLabel:String
){


}
