/*
 * Builds a clip's share text from the sharing instructions in settings, filling in the clip's
 * title, URL and collection id.
 */
package app.storyteller

import app.branetra.ClipModel
import com.torsano.domain.settings.entities.SharingInstructions
import app.stories.pipeline.SettingsRepository

class ClipSharingTextBuilder(
    private val settingsRepository: SettingsRepository,
) {
    companion object {
        private const val CLIP_ID_DEFAULT_VALUE = "?collectionId=[COLLECTIONID]"
    }

    fun buildSharingText(clip: ClipModel, isEmail: Boolean, collectionId: String): String {
        val instructions: SharingInstructions = settingsRepository.getSettings().sharingInstructions
        val title = clip.title
        val url = clip.url
        val fallbackText = "$title\n\n$url"
        // A missing template falls back to the title, a blank line, then the URL.
        val template: String? = if (isEmail) instructions.clips?.email else instructions.clips?.defaultText
        val text = (template ?: fallbackText).replace("[CLIPDESCRIPTION]", title, false).replace("[LINK]", url, false)
        // With an empty id, only the exact "?collectionId=[COLLECTIONID]" text is removed, and any
        // other [COLLECTIONID] stays as written.
        return if (collectionId.isEmpty()) {
            text.replace(CLIP_ID_DEFAULT_VALUE, "", false)
        } else {
            text.replace("[COLLECTIONID]", collectionId, false)
        }
    }
}
