/*
 * Coroutine body that starts a Google Mobile Ads interstitial load for one ad unit and request.
 * The results go to an InterstitialLoadCallback bound to the provider and that ad unit. The
 * coroutine never suspends: it issues the load and completes with Unit at once, and the ad arrives
 * later through the callback.
 */
package interstitial;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import app.ads7.GoogleInterstitialAdConfig;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.lanvora.sharedlibs.interstitials.google.GoogleInterstitialProviderImpl$load$1", f = "GoogleInterstitialProviderImpl.kt", l = {}, m = "invokeSuspend")
public final class LoadInterstitialLambda extends SuspendLambda implements Function2 {
    public final GoogleInterstitialAdConfig $adUnit;
    public final AdRequest $request;
    public final GoogleInterstitialProviderImpl this$0;

    public LoadInterstitialLambda(GoogleInterstitialProviderImpl googleInterstitialProviderImpl, GoogleInterstitialAdConfig googleInterstitialAdConfig, AdRequest adRequest, Continuation<? super LoadInterstitialLambda> continuation) {
        // Arity 2 matches the (CoroutineScope, Continuation) pair that invoke receives.
        super(2, (Continuation) continuation);
        this.this$0 = googleInterstitialProviderImpl;
        this.$adUnit = googleInterstitialAdConfig;
        this.$request = adRequest;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each launch copies the captured provider, ad unit and request into a new instance, so
        // one lambda object can be started more than once without sharing coroutine state.
        return (Continuation<Unit>) (Continuation) new LoadInterstitialLambda(this.this$0, this.$adUnit, this.$request, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance and runs its body immediately, with Unit as the resume value.
        return ((LoadInterstitialLambda) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure, that exception is rethrown here before any
        // load starts.
        ResultKt.throwOnFailure(obj);
        // The context and ad unit id come from the provider and config; the callback gets both so
        // it can report per ad unit.
        InterstitialAd.load(this.this$0.context, this.$adUnit.adUnitId, this.$request, new InterstitialLoadCallback(this.this$0, this.$adUnit));
        return Unit.INSTANCE;
    }
}
