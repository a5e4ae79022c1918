package ads.inline;

import android.graphics.BitmapFactory;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import java.io.InputStream;

/**
 * Coroutine body that downloads a companion image and decodes it into a bitmap.
 */
@Pw.e_2(c = "com.adsbynimbus.render.CompanionController$preloadStatic$1$1$1", f = "CompanionController.kt", l = {}, m = "invokeSuspend")
public final class CompanionPreloadJob extends Pw.i_2 implements Yw.p_2 {
	public Object scope;
	public final CompanionController controller;
	public final VastResource.UrlResourceWithFallback companion;

	public CompanionPreloadJob(CompanionController companionController, VastResource.UrlResourceWithFallback urlResourceWithFallback, Nw.e_2<? super CompanionPreloadJob> continuation) {
		super(2, (Nw.e_2) continuation);
		this.controller = companionController;
		this.companion = urlResourceWithFallback;
	}

	@Override
	public final Nw.e_2<Iw.G_2> create(Object obj, Nw.e_2<?> continuation) {
		CompanionPreloadJob companionPreloadJob = new CompanionPreloadJob(this.controller, this.companion, (Nw.e_2) continuation);
		// The coroutine scope is kept so invokeSuspend can read it.
		companionPreloadJob.scope = obj;
		return (Nw.e_2<Iw.G_2>) (Nw.e_2) companionPreloadJob;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		return ((CompanionPreloadJob) (Object) create((qx.J_2) obj, (Nw.e_2) obj2)).invokeSuspend(Iw.G_2.a);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		Object m2;
		Ow.a_2 coroutineSingletons = Ow.a_2.COROUTINE_SUSPENDED;

		// Rethrows any failure carried in the resumed result before work starts.
		Iw.s_2.b(obj);
		qx.J_2 coroutineScope = (qx.J_2) this.scope;
		CompanionController companionController = this.controller;
		VastResource.UrlResourceWithFallback urlResourceWithFallback = this.companion;
		try {
			Yx.y_2 client = (Yx.y_2) companionController.mutex.getValue();
			Yx.A_2.a_2 requestBuilder = new Yx.A_2.a_2();
			requestBuilder.h(urlResourceWithFallback.url);
			// Stays null if the response has no body or stream, and then the result holds null
			// instead of an error.
			m2 = null;
			requestBuilder.f("GET", null);
			Yx.F_2 execute = FirebasePerfOkHttpClient.execute(client.a(requestBuilder.b()));
			try {
				Yx.G_2 body = execute.o;
				if (body != null) {
					InputStream stream = body.byteStream();
					if (stream != null) {
						// Returns null when the bytes are not a decodable image; that counts as
						// success, not failure.
						m2 = BitmapFactory.decodeStream(stream);
					}
				}
			} catch (Throwable th2) {
				// close the response with the failure attached, then rethrow
				Uw.b_2.a(execute, th2);
				throw th2;
			}
			// The response is closed only after decoding, because the stream reads from the open
			// body.
			execute.close();
		} catch (Throwable th) {
			// Any failure, network or decoding, is kept in the result rather than thrown out of
			// the coroutine.
			m2 = Iw.s_2.a(th);
		}
		// Only a failed result reports cantFetchCompanionResource; a null bitmap reports nothing.
		if (Iw.r_2.a(m2) != null) {
			ErrorReporting.trackError(companionController.vast, VastErrorCode.cantFetchCompanionResource);
		}
		// Wraps either the bitmap or the captured failure for the caller.
		return new Iw.r_2<>(m2);
	}
}
