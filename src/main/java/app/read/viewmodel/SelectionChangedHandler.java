/*
 * Two-argument callback that casts its arguments to a FeedItem2 and a Boolean and launches a
 * FilterSelectionChanged action with them on the view model.
 */
package app.read.viewmodel;

import app.feed.ads.FeedItem2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SelectionChangedHandler implements Function2 {

    public final ReadViewModel viewModel;

    public SelectionChangedHandler(ReadViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object filter, Object obj2) {
        FeedItem2 item = (FeedItem2) filter;
        // Unboxing throws NullPointerException if the second argument is null, and the casts throw
        // ClassCastException for other types.
        boolean z = (Boolean) obj2;
        this.viewModel.launchAction(new FilterSelectionChanged(item, z, null));
        return Unit.INSTANCE;
    }
}
