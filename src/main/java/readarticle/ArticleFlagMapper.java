package readarticle;

import app.feed.ads.FeedItem2;
import org.orbitmvi.orbit.syntax.IntentContext;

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
        ReadArticleViewState state = (ReadArticleViewState) ((IntentContext) actionState).getState();
        // The other arguments are kept from the current state.
        ReadArticleViewState copy = state.copy(
                /* articleModel          = */ state.getArticle(),
                /* article               = */ article,
                /* isDarkTheme           = */ isDarkTheme,
                /* saveToBookmarks       = */ state.getNotificationsPermissionState(),
                /* isFormalTone          = */ state.getShouldShowNotificationRequestIcon(),
                /* engageArtConfig       = */ state.getGaldefenConfigModel()
        );
        return copy;
    }
}
