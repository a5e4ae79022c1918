/*
 * Keeps the state of AppInfoProvider.buildConsent across a suspension: a Consent.Builder kept
 * alive, a step counter and the resume value. invokeSuspend stores the value and hands this object
 * back to buildConsent.
 */
package app.appinfo;

import com.lanvora.contentapp.proto.Consent;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(
        c = "com.lanvora.lib.network.factory.AppInfoFactory",
        f = "AppInfoFactory.kt",
        l = {25},
        m = "createConsent"
)
public final class AppInfoConsentContinuation extends ContinuationImpl {
    public Consent.Builder builder;

    public int label;

    public Object result;

    public final AppInfoProvider factory;

    public AppInfoConsentContinuation(AppInfoProvider factory, ContinuationImpl completion) {
        super(completion);
        this.factory = factory;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // Setting only the sign bit leaves the low 31 bits intact, so label 0 becomes
        // Integer.MIN_VALUE and its step stays 0.
        this.label |= Integer.MIN_VALUE;
        return this.factory.buildConsent(this);
    }
}
