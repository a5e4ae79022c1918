/*
 * Starts the Google mobile ads SDK from a coroutine. The initializer and a completion callback are
 * captured at construction, and create copies both into a fresh instance for each run.
 * invokeSuspend calls MobileAds.initialize once, without suspending, and hands completion to an
 * AdSdkInitializationListener built from the same pair.
 */
package app.ads2;

import android.content.Context;

import app.adsdk.AdSdkInitializationCallback;

import com.google.android.gms.ads.MobileAds;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.lanvora.sharedlibs.ads.google.initializer.GoogleAdSdkInitializerImpl$initialize$1", f = "GoogleAdSdkInitializerImpl.kt", l = {}, m = "invokeSuspend")
public final class GoogleAdSdkInitCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final AdSdkInitializer initializer;
    public final AdSdkInitializationCallback listener;

    public GoogleAdSdkInitCoroutine(AdSdkInitializer adSdkInitializer, AdSdkInitializationCallback adSdkInitializationCallback, Continuation continuation) {
        // Arity 2 matches the (scope, continuation) parameters of Function2.
        super(2, continuation);
        this.initializer = adSdkInitializer;
        this.listener = adSdkInitializationCallback;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        AdSdkInitializationCallback adSdkInitializationCallback = this.listener;
        return (Continuation<Unit>) (Continuation) new GoogleAdSdkInitCoroutine(this.initializer, adSdkInitializationCallback, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // Each invoke goes through create, so every run starts from a new instance that is fed
        // Unit at once.
        return ((GoogleAdSdkInitCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine is resumed with a failure, before any SDK call happens.
        ResultKt.throwOnFailure(obj);
        AdSdkInitializer adSdkInitializer = this.initializer;
        Context context = adSdkInitializer.context;
        // The SDK reports completion later through the listener, and this method returns Unit
        // without waiting for it.
        MobileAds.initialize(context, new AdSdkInitializationListener(adSdkInitializer, this.listener));
        return Unit.INSTANCE;
    }
}
