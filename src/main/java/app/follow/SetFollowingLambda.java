/*
 * Reducer that returns the current state with isFollowing set to the captured value; the false
 * argument is discarded, because mask 2 keeps the state's showDropDownMenu.
 */
package app.follow;

import kotlin.jvm.functions.Function1;

import org.orbitmvi.orbit.syntax.IntentContext;

public final class SetFollowingLambda implements Function1 {
    public final boolean isFollowing;

    public SetFollowingLambda(boolean isFollowing) {
        super();
        this.isFollowing = isFollowing;
    }

    @Override
    public final Object invoke(Object p1) {
        return FollowContentViewState.copy(((FollowContentViewState)((IntentContext)p1).getState()), this.isFollowing, false, 2);
    }
}
