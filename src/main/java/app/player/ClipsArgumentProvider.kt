package app.player

import androidx.core.os.BundleCompat
import androidx.datastore.core.okio.OkioStorage
import com.torsano.domain.entities.theme.builders.UiTheme
import com.torsano.ui.compose.embedded.StorytellerEmbeddedClipsState
import com.torsano.ui.pager.StorytellerClipsFragment
import okio.Path.Companion.toPath

/**
 * owner must match the type the chosen caseIndex branch casts to.
 */
internal class ClipsArgumentProvider(private val owner: Any, private val caseIndex: Int) : () -> Any? {
    override fun invoke(): Any {
        return when (caseIndex) {
            0 -> {
                val bundle = (owner as QuizFragment).requireArguments()
                val key = "ARG_STORY_ID"
                // The story id is required, so a missing one throws IllegalArgumentException
                // naming the key.
                requireNotNull(bundle.getString(key)) { "Bundle missing required extra: [storyId] $key" }
            }

            1 -> {
                val options = owner as OkioStorage<*>

                // producePath is called on each invoke, so its result is checked every time.
                val path = (options.producePath)()
                check(path.isAbsolute) {
                    "OkioStorage requires absolute paths, but did not get an absolute path from producePath = " +
                        "${options.producePath}, instead got $path"
                }
                // Rebuilds the already-absolute path from its string form, passing true to toPath.
                path.toString().toPath(
                    true
                )
            }

            else -> {
                val typedOwner = owner as StorytellerClipsFragment
                // A missing collection id becomes an empty string, missing flags default to false,
                // and clip and category ids stay null. A theme is decoded only when present. An
                // analytics context that is not a HashMap becomes null.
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
