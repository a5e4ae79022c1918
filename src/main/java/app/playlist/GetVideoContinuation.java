/*
 * Holds the paused state of VideoRepositoryImpl.getVideo: one saved int, the resume value and the
 * step label. invokeSuspend stores the value handed back and re-enters getVideo with this object
 * as its continuation.
 */
package app.playlist;

import app.video.VideoConfigurationEntity;

import java.util.LinkedHashSet;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.lanvora.lib.data.repository.video.VideoRepositoryImpl", f = "VideoRepositoryImpl.kt", l = {25}, m = "getVideo")
public final class GetVideoContinuation extends ContinuationImpl {
    // Keeps an int local alive across the suspension, because the method's stack frame is gone
    // while it waits.
    public int I$0;
    public final VideoRepositoryImpl repository;
    public Object result;
    public int label;

    public GetVideoContinuation(VideoRepositoryImpl videoRepositoryImpl, ContinuationImpl continuation) {
        super(continuation);
        this.repository = videoRepositoryImpl;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // The sign bit flags a resumption rather than a first call.
        this.label |= Integer.MIN_VALUE;
        LinkedHashSet<VideoConfigurationEntity> configurations = VideoRepositoryImpl.configurations;
        VideoRepositoryImpl videoRepository = this.repository;
        // The first argument is null on each resumption, so anything the method needs afterwards
        // must be kept in fields such as I$0.
        return videoRepository.getVideo(null, this);
    }
}
