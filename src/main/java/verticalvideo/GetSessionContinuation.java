/*
 * Coroutine state object for the session lookup. Between suspensions it keeps the repository, the
 * step label, the last result and a session string. Each resume stores the incoming result and
 * calls the repository's loadUser, passing itself in.
 */
package verticalvideo;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.lanvora.lib.data.repository.verticalvideo.VerticalVideoSessionRepositoryImpl", f = "VerticalVideoSessionRepositoryImpl.kt", m = "getSession", l = {17, 18})
public final class GetSessionContinuation extends ContinuationImpl {
	public final WebViewSessionCache repository;
	public int label;
	
	public Object result;
	public String session;
	
	public GetSessionContinuation(WebViewSessionCache merged, kotlin.coroutines.Continuation continuation) {
		super(continuation);
		this.repository = merged;
	}
	
	@Override
	@Nullable
	public final Object invokeSuspend(@NotNull Object obj) {
		this.result = obj;
		// Setting the sign bit marks this as a resume, so loadUser continues from the stored label
		// instead of starting over.
		this.label = this.label | Integer.MIN_VALUE;
		return this.repository.loadUser(this);
	}
}
