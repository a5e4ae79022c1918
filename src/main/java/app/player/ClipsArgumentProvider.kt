/*
 * Acts as a zero-argument function that reads one value from a fragment's argument bundle each
 * time it is invoked. A caseIndex of 0 returns a required id string from a QuizFragment. Any other
 * index builds a StorytellerEmbeddedClipsState from a StorytellerClipsFragment's arguments. The
 * owner must match the type of its branch, or invoke throws ClassCastException.
 */
package app.player

import androidx.core.os.BundleCompat
import com.torsano.domain.entities.theme.builders.UiTheme
import com.torsano.ui.compose.embedded.StorytellerEmbeddedClipsState
import com.torsano.ui.pager.StorytellerClipsFragment

internal class ClipsArgumentProvider(private val owner: Any, private val caseIndex: Int) : () -> Any? {
    override fun invoke(): Any {
        return when (caseIndex) {
            0 -> {
                val bundle = (owner as QuizFragment).requireArguments()
                val key = "ARG_STORY_ID"
                // Throws IllegalArgumentException with this message when the key is absent or
                // holds null, so this branch never returns null.
                requireNotNull(bundle.getString(key)) { "Bundle missing required extra: [storyId] $key" }
            }

            else -> {
                val typedOwner = owner as StorytellerClipsFragment
                // Defaults apply when keys are missing: an empty collection id, false for both
                // booleans, and null for the other fields. Malformed theme JSON throws.
                StorytellerEmbeddedClipsState(
                    collectionId = typedOwner.requireArguments().getString(
                        "ARG_COLLECTION_ID"
                    ).orEmpty(),
                    topLevelBack = typedOwner.requireArguments().getBoolean(
                        "ARG_CLIP_IS_BACK_ENABLED",
                        false
                    ),
                    clipId = typedOwner.requireArguments().getString("ARG_CLIP_ID"),
                    initialCategory = typedOwner.requireArguments().getString(
                        "ARG_CLIP_EMBEDDED_CATEGORY_ID"
                    ),
                    clipsTheme = typedOwner.requireArguments().getString(
                        "ARG_THEME"
                    )?.let { StorytellerClipsFragment.json.decodeFromString(UiTheme.serializer(), it) },
                    isOpenedReasonDeeplink = typedOwner.requireArguments().getBoolean(
                        "ARG_IS_OPENED_REASON_DEEPLINK",
                        false
                    ),
                    context = BundleCompat.getSerializable(
                        typedOwner.requireArguments(),
                        "ARG_ANALYTICS_CONTEXT",
                        java.util.HashMap::class.java
                    ) as? java.util.HashMap<String, String>
                )
            }
        }
    }
}
