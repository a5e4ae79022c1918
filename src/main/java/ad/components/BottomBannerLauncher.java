/*
 * Given a feed item, starts a ValuationRefreshCoroutine that carries the captured dismiss callback
 * and content lambda. It runs in the appScope of the captured BottomBannerProvider, and invoke
 * returns Unit at once without waiting for it.
 */
package ad.components;

import app.feed.ads.FeedItem2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BottomBannerLauncher implements Function1 {
    public final Function2 $content;
    public final Function0 $onDismiss;
    public final BottomBannerProvider this$0;

    public BottomBannerLauncher(BottomBannerProvider bottomBannerProvider, Function0 function0, Function2 function2) {
        this.this$0 = bottomBannerProvider;
        this.$onDismiss = function0;
        this.$content = function2;
    }

    @Override
    public final Object invoke(Object obj) {
        FeedItem2 feedItem2 = (FeedItem2) obj;
        // Every call builds and launches a new coroutine, so invoking this twice for the same item
        // runs two of them. The last constructor argument is null.
        ValuationRefreshCoroutine coroutine = new ValuationRefreshCoroutine(this.$onDismiss, this.$content, feedItem2, null);
        // Launches the banner coroutine in the provider's scope with the default context and start.
        kotlinx.coroutines.BuildersKt.launch(this.this$0.appScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, coroutine);
        return Unit.INSTANCE;
    }
}
