package app.tv.clips

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import app.branetra.ClipKey
import com.torsano.ui.tv.ClipTvActivity
import java.util.HashMap

@Composable
internal fun ClipTvScreen2(activity: ClipTvActivity, clipCollection: ClipKey) {
    // Both extras are required; a missing one fails fast with IllegalArgumentException rather than
    // showing an empty screen.
    val clipCollectionId = activity.intent.getStringExtra("ARG_CLIP_COLLECTION_ID")
        ?: throw IllegalArgumentException("Intent missing required extra:[clipCollectionId] ARG_CLIP_COLLECTION_ID")
    val clipId = activity.intent.getStringExtra("ARG_CLIP_ID")
        ?: throw IllegalArgumentException("Intent missing required extra:[clipId] ARG_CLIP_ID")

    clipsTvScreen(
        Modifier.background(androidx.compose.ui.graphics.Color.Black, RectangleShape),
        clipCollectionId,
        clipId,
        clipCollection,
        activity.intent.extras?.let { androidx.core.os.BundleCompat.getSerializable(it, "ARG_ANALYTICS_CONTEXT", HashMap::class.java) as HashMap<String, Any?>? },
        ActiveClipListener(activity),
    )
}
