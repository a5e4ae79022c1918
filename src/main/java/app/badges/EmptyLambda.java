/*
 * Returns Unit and does nothing; YourBadgesIndicator remembers one as its chip's click handler.
 */
package app.badges;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

// No-op click handler
public final class EmptyLambda implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
