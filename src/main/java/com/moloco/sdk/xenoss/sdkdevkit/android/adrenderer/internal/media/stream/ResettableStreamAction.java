/*
 * No-argument action whose behavior is chosen by id. Id 0 clears the three callbacks on a
 * StreamStateHolder target, and any other id returns the layout info of a LazyListState target.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import androidx.compose.foundation.lazy.LazyListState;

public final class ResettableStreamAction implements Function0 {
    public final int id;
    public final Object target;

    public ResettableStreamAction(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                // After this reset, updateState stops forwarding chunk events, while the held
                // state itself is kept.
                StreamStateHolder streamStateHolder = (StreamStateHolder) this.target;
                streamStateHolder.fileWriter = null;
                streamStateHolder.listener = null;
                streamStateHolder.chunkListener = null;
                return Unit.INSTANCE;
            default:
                // The target must match the type the id expects, otherwise the cast throws
                // ClassCastException.
                return ((LazyListState) this.target).getLayoutInfo();
        }
    }
}
