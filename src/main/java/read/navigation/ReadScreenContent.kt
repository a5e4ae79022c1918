package read.navigation

import app.content.read.ReadScreen
import layout.PaddingValues
import navigation.ArticleViewRetractableBanner
import privacy.ConsentManager
import androidx.compose.runtime.Composer
import runtime.Tracing
import tracking.ActivityTracker
import transition.ContentScope

class ReadScreenContent(
    private val navHost: ConsentManager,
    private val viewModelFactory: Function0<Unit>,
    private val screenArgs: ActivityTracker,
    private val callbacks: PaddingValues,
) : Function4<ContentScope, ArticleViewRetractableBanner, Composer, Int, Unit> {

    /**
     * The changed bit mask from the caller is only forwarded to the trace event and is not used to
     * skip recomposition.
     */
    override fun invoke(
        scope: ContentScope,
        entry: ArticleViewRetractableBanner,
        composer: Composer,
        changed: Int,
    ) {
        // Start and end are each checked separately, so a trace that begins between the two checks
        // records an end with no start.
        if (Tracing.isTraceInProgress()) {
            Tracing.traceEventStart(
                -149719754,
                changed,
                -1,
                "com.example.content.features.read.navigation.readScreen.<anonymous> (ReadNavigation.kt:59)",
            )
        }
        // The trailing null and 0 pass no optional argument and no changed flags, so ReadScreen
        // treats every parameter as possibly changed.
        ReadScreen(navHost, viewModelFactory, screenArgs, callbacks, null, composer, 0)
        if (Tracing.isTraceInProgress()) {
            Tracing.traceEventEnd()
        }
    }
}
