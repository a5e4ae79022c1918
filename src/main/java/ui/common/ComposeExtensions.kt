package ui.common

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import coil.compose.AsyncImage
import com.torsano.R
import com.torsano.domain.entities.theme.builders.ThemeBuilder
import kotlinx.coroutines.CoroutineScope

/**
 * Modifier to detect whether a Composable is visible on the screen or not.
 */
fun Modifier.onVisibilityChanged(onVisibilityChanged: (Boolean) -> Unit): Modifier {
    // composed gives each element that uses this modifier its own VisibilityChangedModifier
    // instance.
    return composed {
        VisibilityChangedModifier(onVisibilityChanged).invoke(this)
    }
}

/**
 * Conditionally applies modifier to [Modifier] based on a [condition].
 */
inline fun Modifier.applyIf(
    condition: Boolean,
    modifier: Modifier.() -> Modifier,
): Modifier {
    // When condition is false the receiver is returned unchanged and the modifier lambda is never
    // run.
    return if (condition) {
        then(Modifier.modifier())
    } else {
        this
    }
}

@Composable
fun Image(
    drawable: ThemeBuilder.StorytellerResource.StorytellerDrawable,
    modifier: Modifier,
    contentDescription: String,
    colorFilter: ColorFilter? = null,
) {
    when (drawable) {
        is ThemeBuilder.StorytellerResource.StorytellerDrawable.DrawableResource -> Image(
            painter = painterResource(id = drawable.drawable),
            contentDescription = contentDescription,
            modifier = modifier.fillMaxWidth(),
            contentScale = ContentScale.Fit,
            colorFilter = colorFilter,
        )

        is ThemeBuilder.StorytellerResource.StorytellerDrawable.DrawableFile -> {
            // Only an empty url skips drawing entirely; a null url still reaches AsyncImage, which
            // shows the placeholder instead.
            if (drawable.url?.isEmpty() == true)
                return
            AsyncImage(
                model = drawable.url,
                contentDescription = contentDescription,
                modifier = modifier.fillMaxWidth(),
                placeholder = painterResource(id = R.drawable.no_image_place_holder),
                colorFilter = colorFilter,
            )
        }

        else -> Image(
            painter = painterResource(id = R.drawable.no_image_place_holder),
            contentDescription = contentDescription,
            modifier = modifier.fillMaxWidth(),
            contentScale = ContentScale.Fit,
            colorFilter = colorFilter,
        )
    }
}

/**
 * Create a new [LifecycleRepeatLambda] object for the lambda to be executed while [Lifecycle] is in
 * the given [lifecycleState].
 *
 * @param lifecycleState [Lifecycle.State] in which this job will be executed
 * @param block lambda to execute every time the lifecycle enters the given [lifecycleState].
 */
fun LifecycleOwner.lifecycleHandler(
    lifecycleState: Lifecycle.State,
    block: suspend CoroutineScope.() -> Unit,
): LifecycleRepeatLambda {
    // Only builds the handler; nothing runs until now() is called on the result.
    return LifecycleRepeatLambda(
        lifecycleOwner = this,
        lifecycleState = lifecycleState,
        block = block,
    )
}

@Composable
fun ApplicationLifecycleEffect(
    key: Any?,
    onEvent: (Activity) -> Unit = {},
    onAction: (Activity) -> Unit = {},
) {
    val context = LocalContext.current
    // Re-registers the callbacks whenever key changes; onDispose unregisters the previous set
    // first, so callbacks never pile up on the application.
    DisposableEffect(key) {
        // Forwards activity lifecycle callbacks of the whole application while in composition
        val application = context.applicationContext as Application
        val callbacks = object : Application.ActivityLifecycleCallbacks {
            // onEvent runs on activity creation and onAction on activity stop; all other lifecycle
            // events are ignored.
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = onEvent(activity)
            override fun onActivityStarted(activity: Activity) = Unit
            override fun onActivityResumed(activity: Activity) = Unit
            override fun onActivityPaused(activity: Activity) = Unit
            override fun onActivityStopped(activity: Activity) = onAction(activity)
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
            override fun onActivityDestroyed(activity: Activity) = Unit
        }
        application.registerActivityLifecycleCallbacks(callbacks)
        onDispose {
            application.unregisterActivityLifecycleCallbacks(callbacks)
        }
    }
}

@Composable
fun FocusEffectFoTablet(focusRequester: FocusRequester) {
    // On devices that are not tablets with a hardware QWERTY keyboard, neither the focus manager
    // nor the effect enters composition.
    if (isTabletWithKeyboard()) {
        val focusManager = LocalFocusManager.current
        // Keyed on Unit, so focus is requested once per entry into composition, not on
        // recomposition.
        LaunchedEffect(Unit) { //focuses automatically
            // Clearing existing focus first moves focus to focusRequester even when another field
            // already holds it.
            focusManager.clearFocus()
            focusRequester.requestFocus()
        }
    }
}

fun LayoutCoordinates.isWithinScreen(context: Context): Boolean {
    val displayMetrics = context.resources.displayMetrics
    val screenWidth = displayMetrics.widthPixels
    val screenHeight = displayMetrics.heightPixels

    val bounds = boundsInRoot()
    // Partial overlap counts as visible: a node spanning left -50 to right 10 on a 1080px-wide
    // screen passes, because 0 < 10 and -50 < 1080.
    return bounds.left < screenWidth && 0f < bounds.right &&
            bounds.top < screenHeight && 0f < bounds.bottom
}

/**
 * Checks device if is tablet or small screen device
 * @return True if is Tablet
 */
@androidx.compose.runtime.Composable
fun isTablet(): Boolean {
    // 600dp smallest width is the usual tablet cutoff; it does not change with orientation.
    return LocalConfiguration.current.smallestScreenWidthDp >= 600
}

/**
 * Checks device if has qwerty keyboard and tablet screen
 * @return True if devece is QWERTY keyboard and screen is Tablet
 */
@androidx.compose.runtime.Composable
fun isTabletWithKeyboard(): Boolean {
    // Both keyboard type and screen size must match; a phone with a QWERTY keyboard returns false.
    return LocalConfiguration.current.keyboard == Configuration.KEYBOARD_QWERTY && isTablet()
}
