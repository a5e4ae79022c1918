package app.storyteller.ads

import android.content.Context
import app.storyteller.ClipSharingTextBuilder

/**
 * ClipViewModel's audioRepository. Its factory builds it from a context and the clip sharing text
 * builder (the inputs ClipShareLauncher takes); the view model reads nothing of it, so it only keeps
 * the two.
 */
class AudioRepository(
    val context: Context,
    val textFormatter: ClipSharingTextBuilder,
)
