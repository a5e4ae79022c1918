package readarticle;

import app.feed.ads.FeedItem2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Saves the article when present, then launches the follow-up action with it.
 */
public final class ArticleSaveHandler implements Function2 {

    public final ReadArticleViewModel viewModel;

    public ArticleSaveHandler(ReadArticleViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * p1 may be null and p2 must be a non-null Boolean, or the unboxing throws.
     */
    @Override
    public Object invoke(Object p1, Object p2) {
        FeedItem2 feedItem = (FeedItem2) p1;
        boolean shouldSave = (Boolean) p2;

            // Saving is skipped for a null item, but the follow-up launch still runs with it.
            if (feedItem != null) {
                viewModel.BookmarkPreferences.save(feedItem);
            }

        viewModel.launch(new AdItemLambda(feedItem, shouldSave, null));
        return Unit.INSTANCE;
    }

}
