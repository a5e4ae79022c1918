package readarticle;

import app.feed.ads.FeedItem2;
import app.mvi.ActionState;

import kotlin.jvm.functions.Function1;

/**
 * Copies the ReadArticleViewState with the given article and dark theme flag.
 */
public final class ArticleFlagMapper implements Function1 {

    public final FeedItem2 article;
    public final boolean   isDarkTheme;

    public ArticleFlagMapper(FeedItem2 article, boolean isDarkTheme) {
        this.article     = article;
        this.isDarkTheme = isDarkTheme;
    }

     @Override
    public Object invoke(Object actionState) {
        ReadArticleViewState state = (ReadArticleViewState) ((ActionState) actionState).state;
        // The other arguments are placeholders; the mask 57 is passed to copy unchanged and
        // decides which of them are kept from the current state.
        ReadArticleViewState copy = ReadArticleViewState.copy(
                state,
                /* article               = */ article,
                /* isDarkTheme           = */ isDarkTheme,
                /* saveToBookmarks       = */ null,
                /* isFormalTone          = */ false,
                /* engageArtConfig       = */ null,
                /* extraBits             = */ 57
        );
        return copy;
    }
}
