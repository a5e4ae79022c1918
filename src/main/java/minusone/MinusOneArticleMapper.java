package minusone;

import Iw.Lazy;
import Iw.LazyKt;
import Iw.Pair;
import Iw.Result;
import Iw.ResultKt;

import Q1.BundleKt;

import analytics.model.MinusOneClickedArticle;

import android.os.Bundle;

import org.jetbrains.annotations.NotNull;

import pd.j_2;

/**
 * Converts a [MinusOneClickedArticle] to a [Bundle].
 */
public final class MinusOneArticleMapper {

    /**
     * Created on first use, so the serializer is not built until the first article is mapped.
     */
    @NotNull
    public final Lazy serializer = LazyKt.b(new ModelFactory());

    /**
     * Maps the article model to a bundle.
     *
     * @param article of type MinusOneClickedArticle to map
     * @param position index of the article
     * @return [Bundle] with the event name, the index and the serialized article (null if serialization failed)
     */
    @NotNull
    public final Bundle toBundle(@NotNull MinusOneClickedArticle article, int position) {
        Object result;
        // Any throwable from serialization, not just exceptions, is caught and turned into a
        // failure result.
        try {
            result = ((j_2) serializer.getValue()).h(article);
        } catch (Throwable error) {
            result = ResultKt.a(error);
        }
        Throwable failure = Result.a(result);
        // On failure the error is logged and the article key is set to null, so the bundle is
        // still produced.
        if (failure != null) {
            Ky.a_2.a_3 tree = Ky.a_2.a;
            tree.o("MinusOneClickedArticleMapper");
            tree.l("Could not serialize model=[" + article + "]; error=[" + failure + ']');
            result = null;
        }
        // The event name is fixed; the index is stored unchanged, so it is 0-based only if the
        // caller passes it that way.
        return BundleKt.a(
                new Pair<>("event_name", "c_dynamic_item_click"),
                new Pair<>("KEY_ARTICLE_INDEX", position),
                new Pair<>("KEY_ARTICLE", (String) result)
        );
    }
}
