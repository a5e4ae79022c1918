/*
 * Downloads one companion image on the calling thread and turns the outcome into a kotlin.Result.
 * invoke builds a fresh instance through create, which stores the scope, and then runs
 * invokeSuspend at once. The body never suspends, so the blocking OkHttp call finishes before
 * invoke returns. Any exception becomes a Result failure and is reported as
 * cantFetchCompanionResource against the controller's VAST document. An image that cannot be
 * decoded yields a successful null result instead.
 */
package ads.inline;

import android.graphics.BitmapFactory;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import java.io.InputStream;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.adsbynimbus.render.CompanionController$preloadStatic$1$1$1", f = "CompanionController.kt", l = {}, m = "invokeSuspend")
public final class CompanionPreloadJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2 {
	public Object scope;
	public final CompanionController controller;
	public final VastResource.UrlResourceWithFallback companion;

	public CompanionPreloadJob(CompanionController companionController, VastResource.UrlResourceWithFallback urlResourceWithFallback, kotlin.coroutines.Continuation<? super CompanionPreloadJob> continuation) {
		super(2, (kotlin.coroutines.Continuation) continuation);
		this.controller = companionController;
		this.companion = urlResourceWithFallback;
	}

	@Override
	public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
		CompanionPreloadJob companionPreloadJob = new CompanionPreloadJob(this.controller, this.companion, (kotlin.coroutines.Continuation) continuation);
		companionPreloadJob.scope = obj;
		return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) companionPreloadJob;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		return ((CompanionPreloadJob) (Object) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		Object m2;
		kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;

		// Rethrows if the coroutine was resumed with a failure rather than a value.
		kotlin.ResultKt.throwOnFailure(obj);
		kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
		CompanionController companionController = this.controller;
		VastResource.UrlResourceWithFallback urlResourceWithFallback = this.companion;
		try {
			// A throw from reading the client or building the request lands in the outer catch,
			// like one from the call itself.
			okhttp3.OkHttpClient client = (okhttp3.OkHttpClient) companionController.mutex.getValue();
			okhttp3.Request.Builder requestBuilder = new okhttp3.Request.Builder();
			requestBuilder.url(urlResourceWithFallback.url);
			m2 = null;
			requestBuilder.method("GET", null);
			// The call is synchronous and runs through the Firebase Performance wrapper, which
			// also records it as a network trace.
			okhttp3.Response execute = FirebasePerfOkHttpClient.execute(client.newCall(requestBuilder.build()));
			try {
				okhttp3.ResponseBody body = execute.body();
				if (body != null) {
					InputStream stream = body.byteStream();
					if (stream != null) {
						// BitmapFactory returns null rather than throwing when the bytes are not a
						// decodable image, so m2 stays null here, just as it does when there is no
						// body or stream.
						m2 = BitmapFactory.decodeStream(stream);
					}
				}
			} catch (Throwable th2) {
				// close the response with the failure attached, then rethrow
				kotlin.io.CloseableKt.closeFinally(execute, th2);
				// The rethrow reaches the outer catch, which wraps it as a failure result.
				throw th2;
			}
			// On the success path the response is closed here, once decoding has finished reading
			// the stream.
			execute.close();
		} catch (Throwable th) {
			m2 = kotlin.ResultKt.createFailure(th);
		}
		// Only a thrown failure is tracked; a null bitmap passes through as a success.
		if (m2 instanceof kotlin.Result.Failure) {
			ErrorReporting.trackError(companionController.vast, VastErrorCode.cantFetchCompanionResource);
		}
		return new kotlin.Result<>(m2);
	}
}
