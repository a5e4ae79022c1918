package app.storyteller3

import app.storyteller5.StorytellerError
import app.storyteller5.StorytellerVerticalVideoInitializerData
import app.storyteller5.VideoLoadState
import com.torsano.domain.entities.StorytellerError as SdkError

/** The SDK's initialization failure callback: hands the host an [StorytellerError] with the SDK error's message. */
internal class ActivityTracker(private val data: StorytellerVerticalVideoInitializerData) : (SdkError) -> Unit {
    override fun invoke(error: SdkError) = data.onSdkError(StorytellerError(error.message.orEmpty(), VideoLoadState.ERROR))
}
