/*
 * Restart body for FollowContentView: it stores every argument of one call and, when invoked with
 * a composer, calls FollowContentView again with the same values.
 */
package app.follow;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class FollowContentViewWrapper implements Function2 {

    public final String title;
    public final String subtitle;
    public final String label;
    public final boolean isFollowing;
    public final Function0 onFollowClick;
    public final String contentDescription;
    public final androidx.compose.ui.Modifier modifier;
    public final FollowContentViewModel state;
    /**
     * Change flags from the original call; the second invoke argument is ignored and these are
     * used instead.
     */
    public final int changed;

    public FollowContentViewWrapper(String title, String subtitle, String label, boolean isFollowing, Function0 onFollowClick, String contentDescription, androidx.compose.ui.Modifier modifier, FollowContentViewModel state, int changed) {
        this.title = title;
        this.subtitle = subtitle;
        this.label = label;
        this.isFollowing = isFollowing;
        this.onFollowClick = onFollowClick;
        this.contentDescription = contentDescription;
        this.modifier = modifier;
        this.state = state;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // ORs 1 into the stored flags and passes the result through updateChangedFlags before the
        // call, so the replay never reuses the raw original flags.
        FollowContentViewKt.FollowContentView(title, subtitle, label, isFollowing, onFollowClick, contentDescription, modifier, state, ((Composer)p1), androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
