/*
 * Holds the state that lets a suspended CardCollectionLoader.invoke resume: the value delivered on
 * resumption, a label word, and the loader to call back into.
 */
package app.cards;

import com.torsano.domain.entities.StorytellerError;

/**
 * Suspension state of {@link CardCollectionLoader#invoke}.
 */
public final class CardCollectionLoaderContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int labelBits;
    public final CardCollectionLoader loader;

    public CardCollectionLoaderContinuation(CardCollectionLoader loader, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.loader = loader;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws StorytellerError.InvalidAPIKeyError,
            StorytellerError.NetworkError {
        result = obj;
        // Setting the sign bit marks this call as a resumption, so invoke can tell it apart from a
        // first call.
        labelBits |= Integer.MIN_VALUE;
        // Passes null for the first argument and this object as the continuation.
        return loader.invoke(null, this);
    }
}
