package app.gamification6;

import a0.l2_2;

import qx.J_2;

import Yw.Function0;

/**
 * Each call launches a new HideSheetEffect in the scope, so repeated calls start separate effects.
 */
public final class ScopeLaunchAction implements Function0 {
    public final J_2 scope;

    public final Function0 block;

    public final l2_2 action;

    public ScopeLaunchAction(Function0 yCallback, l2_2 channel, J_2 coroutineScope) {
        this.scope = coroutineScope;
        this.block = yCallback;
        this.action = channel;
    }

    @Override
    public final Object invoke() {
        HideSheetEffect effect = new HideSheetEffect(block, action, null);
        // The final 3 is passed to the launch helper unchanged, together with the two nulls before
        // it.
        return qx.g_2.c(scope, null, null, effect, 3);
    }
}
