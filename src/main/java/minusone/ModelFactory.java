package minusone;

import kotlin.jvm.functions.Function0;

import com.google.gson.Gson;

/**
 * Creates the serializer used by {@link MinusOneArticleMapper}.
 */
public final class ModelFactory implements Function0 {
    /**
     * Each call builds a new serializer; the mapper wraps this in a lazy so it runs at most once
     * per mapper.
     */
    @Override
    public final Object invoke() {
        return new Gson();
    }
}
