/*
 * Single-element set holding VIDEO_CURRENT_PLAYER_CHANGED, created once when the class loads.
 */
package app.storyteller.state;

import kotlin.collections.SetsKt;

import com.torsano.domain.entities.UserActivity;

import java.util.Set;

public abstract class VideoPlayerEvents {
    public static final Set videoPlayerEvents = SetsKt.setOf(UserActivity.EventType.VIDEO_CURRENT_PLAYER_CHANGED);
}
