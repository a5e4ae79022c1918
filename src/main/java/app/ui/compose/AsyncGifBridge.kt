@file:JvmName("AsyncGifBridge")

package app.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

/** Kotlin composable form of ImageUtilsKt.AsyncGif (Java, takes the Composer by hand). */
@Composable
fun AsyncGif(model: Any?, modifier: Modifier, placeholder: String?, contentScale: ContentScale) =
    ImageUtilsKt.AsyncGif(model, modifier, placeholder, contentScale, currentComposer, 0)
