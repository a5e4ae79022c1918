/*
 * Coroutine-context element keyed by a MutexKey, marking that a coroutine is already running under
 * a given mutex. The key passed to the constructor is what getKey returns. The get, plus and
 * minusKey methods defer to the standard Element default behaviour, which matches requests against
 * that key.
 */
package com.moloco.sdk.internal.utils;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ContextElement implements CoroutineContext.Element {

    @NotNull
    public final MutexKey key;

    public ContextElement(@NotNull MutexKey mutexKey) {
        this.key = mutexKey;
    }

    @Override
    @Nullable
    public final <E extends CoroutineContext.Element> E get(@NotNull CoroutineContext.Key<E> key) {
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override
    @NotNull
    public final CoroutineContext plus(@NotNull CoroutineContext coroutineContext) {
        return CoroutineContext.Element.DefaultImpls.plus(this, coroutineContext);
    }

    /**
     * Folding visits only this single element, so the function is invoked once with the
     * accumulator and this element.
     */
    @Override
    public final <R> R fold(R obj, @NotNull Function2<? super R, ? super CoroutineContext.Element, ? extends R> function2) {
        return function2.invoke(obj, this);
    }

    @Override
    public final CoroutineContext.Key getKey() {
        return this.key;
    }

    @Override
    @NotNull
    public final CoroutineContext minusKey(@NotNull CoroutineContext.Key<?> key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }
}
