package app.storyteller3

import app.storyteller5.StorytellerVerticalVideoInitializerData

/** The SDK's initialization success callback: passes the success on to the host's [StorytellerVerticalVideoInitializerData.onSdkSuccess]. */
internal class ActionsCallback(private val data: StorytellerVerticalVideoInitializerData) : () -> Unit {
    override fun invoke() = data.onSdkSuccess()
}
