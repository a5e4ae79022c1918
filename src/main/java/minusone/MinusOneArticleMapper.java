package minusone;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;


import analytics.model.MinusOneClickedArticle;

import android.os.Bundle;

import org.jetbrains.annotations.NotNull;

import com.google.gson.Gson;

/**
 * Converts a [MinusOneClickedArticle] to a [Bundle].
 */
public final class MinusOneArticleMapper {

    /**
     * Created on first use, so the serializer is not built until the first article is mapped.
     */
    @NotNull
    public final Lazy serializer = LazyKt.lazy(new ModelFactory());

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
            result = ((Gson) serializer.getValue()).toJson(article);
        } catch (Throwable error) {
            result = ResultKt.createFailure(error);
        }
        Throwable failure = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
        // On failure the error is logged and the article key is set to null, so the bundle is
        // still produced.
        if (failure != null) {
            timber.log.Timber.Forest tree = timber.log.Timber.Forest;
            tree.tag("MinusOneClickedArticleMapper");
            tree.w("Could not serialize model=[" + article + "]; error=[" + failure + ']');
            result = null;
        }
        // The event name is fixed; the index is stored unchanged, so it is 0-based only if the
        // caller passes it that way.
        return androidx.core.os.BundleKt.bundleOf(
                new Pair<>("event_name", "c_dynamic_item_click"),
                new Pair<>("KEY_ARTICLE_INDEX", position),
                new Pair<>("KEY_ARTICLE", (String) result)
        );
    }
}
