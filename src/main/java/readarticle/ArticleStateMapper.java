package readarticle;

import org.orbitmvi.orbit.syntax.IntentContext;
import app.galdefen.config.ArticleGaldefenConfigModel;

import kotlin.jvm.functions.Function1;

/**
 * Copies the ReadArticleViewState with the given galdefen config.
 */
public final class ArticleStateMapper implements Function1 {

    public final ArticleGaldefenConfigModel dataSource;

    public ArticleStateMapper(ArticleGaldefenConfigModel dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public Object invoke(Object actionState) {
        ReadArticleViewState state = (ReadArticleViewState) ((IntentContext) actionState).getState();
        // The mask 31 kept every field but the last, so only the galdefen config is replaced.
        ReadArticleViewState copy = state.copy(
                state.getArticle(),
                state.getBottomBannerAdItem(),
                state.getShouldDisplayLoadingRetractableBannerPlaceholder(),
                state.getNotificationsPermissionState(),
                state.getShouldShowNotificationRequestIcon(),
                dataSource
        );
        return copy;
    }
}
