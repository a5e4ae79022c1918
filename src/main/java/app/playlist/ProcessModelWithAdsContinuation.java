/*
 * Stores the paused state of processModelWithAds, which has four suspension points: a saved
 * configuration entity, a video model and an int, plus the resume value and step label.
 * invokeSuspend records the resumed value, flags the label and re-enters the method with this
 * continuation.
 */
package app.playlist;

import app.video.VideoConfigurationEntity;
import video.model.VideoModel;

import java.util.LinkedHashSet;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.lanvora.lib.data.repository.video.VideoRepositoryImpl", f = "VideoRepositoryImpl.kt", l = {42, 43, 46, 49}, m = "processModelWithAds")
public final class ProcessModelWithAdsContinuation extends ContinuationImpl {
    // L$0, L$1 and I$0 hold locals that must survive a suspension, and their types fix what can be
    // carried from one step to the next.
    public VideoConfigurationEntity L$0;
    public VideoModel L$1;
    public int I$0;
    public final VideoRepositoryImpl repository;
    public Object result;
    public int label;

    public ProcessModelWithAdsContinuation(VideoRepositoryImpl videoRepositoryImpl, ContinuationImpl continuation) {
        super(continuation);
        this.repository = videoRepositoryImpl;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // The sign bit marks a resumption. The method is entered with null as its first argument,
        // so only these fields carry data across.
        this.label |= Integer.MIN_VALUE;
        LinkedHashSet<VideoConfigurationEntity> configurations = VideoRepositoryImpl.configurations;
        VideoRepositoryImpl videoRepository = this.repository;
        return videoRepository.processModelWithAds(null, this);
    }
}
