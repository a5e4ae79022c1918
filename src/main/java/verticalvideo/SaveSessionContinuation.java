/*
 * Coroutine state object for saving the session. Between suspensions it keeps the repository, the
 * step label and the last result. Each resume stores the incoming result and calls updateUser with
 * null and this object.
 */
package verticalvideo;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.lanvora.lib.data.repository.verticalvideo.VerticalVideoSessionRepositoryImpl", f = "VerticalVideoSessionRepositoryImpl.kt", m = "saveSession", l = {27, 28})
public final class SaveSessionContinuation extends ContinuationImpl {
	public final WebViewSessionCache repository;
	public int label;
	
	public Object result;
	
	public SaveSessionContinuation(WebViewSessionCache merged, kotlin.coroutines.Continuation continuation) {
		super(continuation);
		this.repository = merged;
	}
	
	@Override
	@Nullable
	public final Object invokeSuspend(@NotNull Object obj) {
		this.result = obj;
		// Setting the sign bit marks this as a resume, so updateUser picks up from the stored
		// label instead of starting over.
		this.label = this.label | Integer.MIN_VALUE;
		return this.repository.updateUser(null, this);
	}
}
