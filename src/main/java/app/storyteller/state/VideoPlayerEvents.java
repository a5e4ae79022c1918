package app.storyteller.state;

import Jw.S_2;

import com.torsano.domain.entities.StorytellerUserActivity;

import java.util.Set;

public abstract class VideoPlayerEvents {
    /**
     * Set holding only the video current player changed event type.
     */
    public static final Set videoPlayerEvents = S_2.f(StorytellerUserActivity.EventType.VIDEO_CURRENT_PLAYER_CHANGED);
}
