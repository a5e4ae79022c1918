/*
 * Reducer with the same effect as SetFollowingLambda: it sets isFollowing to the captured value
 * rather than flipping the current one, and it keeps showDropDownMenu.
 */
package app.follow;

import kotlin.jvm.functions.Function1;

import org.orbitmvi.orbit.syntax.IntentContext;

public final class ToggleFollowingLambda implements Function1 {

    public final boolean isFollowing;
	
	public ToggleFollowingLambda(boolean isFollowing) {
		super();
		this.isFollowing = isFollowing;
	}

    @Override
    public final Object invoke(Object p1) {
        return FollowContentViewState.copy(((FollowContentViewState)((IntentContext)p1).getState()), isFollowing, false, 2);
    }
}
