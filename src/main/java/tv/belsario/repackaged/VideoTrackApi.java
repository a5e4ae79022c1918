/*
 * Declares the video track contract. A control lists, selects, refreshes and counts tracks and
 * reports the current one. A listener receives the control as a ResultCallback2 result and hears
 * when the track changes.
 */
package tv.belsario.repackaged;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import tv.belsario.api.VideoTrackInfo;

public interface VideoTrackApi {

    public interface VideoTrackControlListener extends ResultCallback2<VideoTrackControl> {
        void onVideoTrackChanged();
    }

    public interface VideoTrackControl extends DismissListener {
        /**
         * Per its annotation, null may be passed here, and getCurrentVideoTrack may likewise
         * return null.
         */
        void selectVideoTrack(@Nullable VideoTrackInfo videoInfo);

        @NotNull
        List<VideoTrackInfo> getVideoTracks();

        void refreshVideoTracks();

        @Nullable
        VideoTrackInfo getCurrentVideoTrack();

        int getVideoTrackCount();
    }
}
