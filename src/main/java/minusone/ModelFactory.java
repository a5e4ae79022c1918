package minusone;

import Yw.Function0;

import pd.j_2;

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
        return new j_2();
    }
}
