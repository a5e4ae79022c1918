/*
 * Coroutine state object for loading the video web view model. Between suspensions it keeps the
 * repository, the step label, the last result and a GetVideoWebViewResponse. Each resume stores
 * the incoming result and calls the repository's analyticsTracker, passing itself in.
 */
package verticalvideo;

import com.lanvora.contentapp.proto.GetVideoWebViewResponse;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.lanvora.lib.data.repository.verticalvideo.VerticalVideoRepositoryImpl", f = "VerticalVideoRepositoryImpl.kt", m = "getVideoWebViewModel", l = {26, 28, 39})
public final class VideoWebViewModelContinuation extends ContinuationImpl {
	public final VideoWebViewSource repository;
	public int label;
	
	public Object result;
	public GetVideoWebViewResponse response;
	
	public VideoWebViewModelContinuation(VideoWebViewSource merged, kotlin.coroutines.Continuation continuation) {
		super(continuation);
		this.repository = merged;
	}
	
	@Override
	@Nullable
	public final Object invokeSuspend(@NotNull Object obj) {
		this.result = obj;
		// Setting the sign bit marks this as a resume, so analyticsTracker continues from the
		// stored label and response rather than starting fresh.
		this.label = this.label | Integer.MIN_VALUE;
		return this.repository.analyticsTracker(this);
	}
}
