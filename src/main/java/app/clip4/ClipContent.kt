package app.clip4

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.core.content.IntentCompat
import androidx.core.os.BundleCompat
import clip.navigation.ClipNavHost
import app.search.CategoryModel
import com.torsano.domain.entities.OpenedReason
import com.torsano.domain.entities.theme.builders.UiTheme
import java.util.HashMap

@Composable
fun ClipContent(activity: ClipActivity) {
    Box(modifier = Modifier.fillMaxSize().systemBarsPadding()) {
        // Collection id, clip id and opened reason are required; a missing one throws here and
        // aborts composition of the screen.
        val collectionId = activity.intent.getStringExtra(
            "ARG_CLIP_COLLECTION_ID",
        ) ?: throw IllegalArgumentException(
            "Intent missing required extra:[clipCollectionId] ARG_CLIP_COLLECTION_ID",
        )
        val clipId = activity.getIntent().getStringExtra(
            "ARG_CLIP_ID",
        ) ?: throw IllegalArgumentException(
            "Intent missing required extra:[clipId] ARG_CLIP_ID",
        )
        val clipSearchInput =
            IntentCompat.getParcelableExtra(activity.intent, "ARG_CLIP_SEARCH_INPUT", CategoryModel::class.java)
        val clipEmbeddedCategoryId =
            activity.intent.getStringExtra("ARG_CLIP_EMBEDDED_CATEGORY_ID")
        val useExternalId =
            activity.intent.getBooleanExtra("ARG_USE_EXTERNAL_ID", false)
        // Decoded with the same Json instance used to encode it in ClipNavigator, so unknown keys
        // in the stored theme are ignored.
        val theme =
            activity.intent.getStringExtra("ARG_THEME")?.let { themeString ->
                ClipActivity.json.decodeFromString(UiTheme.Theme.serializer(), themeString)
            }
        // Defaults to false here while the navigator's parameter defaults to true, so an intent
        // built without that extra disables pull-to-refresh.
        val isPtrEnabled =
            activity.intent.getBooleanExtra("ARG_IS_PTR_ENABLED", false)
        val isSingleClip =
            activity.intent.getBooleanExtra("ARG_IS_SINGLE_CLIP", false)
        // The stored string must match some entry's serializedValue exactly; an unknown value
        // makes first throw NoSuchElementException rather than the missing-extra error.
        val openedReason =
            activity.intent.getStringExtra("ARG_OPENED_REASON")
                ?.let { serializedValue ->
                    OpenedReason.entries.first { it.serializedValue == serializedValue }
                }
                ?: throw IllegalArgumentException(
                    "Intent missing required extra: [openedReason] ARG_OPENED_REASON",
                )
        // Stays null when the intent has no extras or the key is absent.
        val analyticsContext =
            if (activity.intent.extras != null) {
                activity.intent.extras?.let { extras ->
                    BundleCompat.getSerializable(
                        extras,
                        "ARG_ANALYTICS_CONTEXT",
                        HashMap::class.java,
                    )
                }
            } else {
                null
            }

        ClipNavHost(
            collectionId = collectionId,
            clipId = clipId,
            categoryId = clipEmbeddedCategoryId,
            category = clipSearchInput,
            customEvents = analyticsContext as HashMap<String, Any?>? ?: HashMap(),
            openedReason = openedReason,
            theme = theme,
            // This version's ClipNavHost takes these two instead of onClipIdChange, exitFn,
            // useExternalId, isPtrEnabled and isSingleClip: dark as the passed theme says (the system
            // night mode without one, as UiTheme.resolve picks), branding shown.
            isDarkTheme = theme?.isDark ?: isSystemInDarkTheme(),
            showStorytellerBranding = true,
        )
    }
}
