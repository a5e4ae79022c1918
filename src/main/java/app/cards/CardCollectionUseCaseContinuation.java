/*
 * Holds the state that lets a suspended CardCollectionUseCase.invoke resume: the value delivered
 * on resumption, a label word, and the use case to call back into.
 */
package app.cards;

import com.torsano.domain.entities.StorytellerError;

/**
 * Suspension state of {@link CardCollectionUseCase#invoke}.
 */
public final class CardCollectionUseCaseContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int labelBits;
    public final CardCollectionUseCase useCase;

    public CardCollectionUseCaseContinuation(CardCollectionUseCase useCase, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.useCase = useCase;
    }

    @Override
    public final Object invokeSuspend(Object result) throws StorytellerError.InvalidAPIKeyError,
            StorytellerError.NetworkError {
        this.result = result;
        // Setting the sign bit marks this call as a resumption, so invoke can tell it apart from a
        // fresh call.
        labelBits |= Integer.MIN_VALUE;
        // Passes null for the first argument and this object as the continuation.
        return useCase.invoke(null, this);
    }
}
