package readarticle;

import app.mvi.ActionState;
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
        ReadArticleViewState state = (ReadArticleViewState) ((ActionState) actionState).state;
        // Article, theme, bookmark and tone are passed as placeholders; the mask 31 is passed to
        // copy unchanged and decides which arguments take effect.
        ReadArticleViewState copy = ReadArticleViewState.copy(
                state,
                /* article               = */ null,
                /* isDarkTheme           = */ false,
                /* saveToBookmarks       = */ null,
                /* isFormalTone          = */ false,
                /* engageArtConfig       = */ dataSource,
                /* extraBits             = */ 31
        );
        return copy;
    }
}
