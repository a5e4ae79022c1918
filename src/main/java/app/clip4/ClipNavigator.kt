package app.clip4

import android.content.Context
import android.content.Intent
import android.os.ResultReceiver
import com.lanvora.content.R
import app.search.CategoryModel
import com.torsano.cliprefactoring.presentation.clip.ClipPhoneActivity
import com.torsano.cliprefactoring.presentation.clip.ClipTabletActivity
import com.torsano.domain.entities.OpenedReason
import com.torsano.domain.entities.theme.builders.UiTheme
import java.util.HashMap

/**
 * Starts the clip screen, choosing the tablet or phone activity from the device configuration.
 */
internal object ClipNavigator {

    fun startClipActivity(
        context: Context,
        collectionId: String,
        clipId: String,
        openedReason: OpenedReason,
        analyticsContext: HashMap<String, Any>?,
        clipSearchInput: CategoryModel? = null,
        resultReceiver: ResultReceiver?,
        embeddedCategoryId: String? = null,
        animated: Boolean = true,
        useExternalId: Boolean = false,
        theme: UiTheme.Theme? = null,
        isPtrEnabled: Boolean = true,
        isSingleClip: Boolean = false,
    ) {
        // The resource boolean picks the activity class; both share ClipActivity, which reads the
        // same extras.
        val clipType = if (context.resources.getBoolean(R.bool.isTablet)) {
            ClipTabletActivity::class.java
        } else {
            ClipPhoneActivity::class.java
        }
        val args = Intent(context, clipType)
            .putExtra("ARG_CLIP_COLLECTION_ID", collectionId)
            .putExtra("ARG_CLIP_ID", clipId)
            .putExtra("ARG_CLIP_SEARCH_INPUT", clipSearchInput)
            .putExtra("ARG_RESULT_RECEIVER", resultReceiver)
            .putExtra("ARG_CLIP_EMBEDDED_CATEGORY_ID", embeddedCategoryId)
            .putExtra("ARG_USE_EXTERNAL_ID", useExternalId)
            .putExtra(
                "ARG_THEME",
                theme?.let { ClipActivity.json.encodeToString(UiTheme.Theme.serializer(), it) },
            )
            .putExtra("ARG_IS_PTR_ENABLED", isPtrEnabled)
            .putExtra("ARG_IS_SINGLE_CLIP", isSingleClip)
            .putExtra("ARG_OPENED_REASON", openedReason.serializedValue)


        // Added only when present, so the receiving side gets null for this key otherwise.
        analyticsContext?.let {
            args.putExtra("ARG_ANALYTICS_CONTEXT", analyticsContext)
        }
        // Suppresses the launch transition when animated is false.
        if (!animated) args.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        context.startActivity(args)
    }
}
