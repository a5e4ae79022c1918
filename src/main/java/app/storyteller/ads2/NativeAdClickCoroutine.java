/*
 * Coroutine body that performs a click on a custom-format native ad. It clicks the Image asset
 * when that asset has a URI, otherwise the VideoURL asset when its text exists, otherwise nothing.
 * create and invoke each build a fresh instance holding the same ad, and invokeSuspend completes
 * in one pass without ever suspending.
 */
package app.storyteller.ads2;

import kotlin.Unit;
import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeCustomFormatAd;

import kotlinx.coroutines.CoroutineScope;

public final class NativeAdClickCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final NativeCustomFormatAd ad;

    public NativeAdClickCoroutine(NativeCustomFormatAd ad, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.ad = ad;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new NativeAdClickCoroutine(this.ad, continuation);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope $this$launch = (CoroutineScope) obj;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj2;
        // The scope argument is cast but never read by the work.
        Object obj_ret = new NativeAdClickCoroutine(this.ad, continuation).invokeSuspend(Unit.INSTANCE);
        return obj_ret;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended;
        coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when started with a failed result, before the ad is touched.
        ResultKt.throwOnFailure(obj);
        NativeAd.Image image = this.ad.getImage("Image");
        // An image without a URI counts as missing, so the VideoURL check runs next. For example,
        // an image with a null URI plus VideoURL text clicks VideoURL.
        if ((image == null ? null : image.getUri()) != null) {
            this.ad.performClick("Image");
            return Unit.INSTANCE;
        }
        if (this.ad.getText("VideoURL") != null) {
            this.ad.performClick("VideoURL");
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
