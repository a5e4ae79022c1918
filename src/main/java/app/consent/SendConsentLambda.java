/*
 * Suspend body that logs a consent string and hands it to the toolbar SDK delegate as a CCPA
 * consent state. create copies the captured string into a new instance bound to the given
 * continuation. invoke runs that copy's invokeSuspend. invokeSuspend does its work without
 * suspending and returns Unit.
 */
package app.consent;

import app.consent6.ToolbarSdkHolder;
import consent.ConsentState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

@DebugMetadata(c = "com.lanvora.content.cmp.thirdparty.RibbonConsentControllerImpl$sendUserConsent$2", f = "RibbonConsentControllerImpl.kt", l = {}, m = "invokeSuspend")
public final class SendConsentLambda extends SuspendLambda implements Function1<Object, Object> {
    public final String $consentString;

    public SendConsentLambda(String consentString, Continuation<? super SendConsentLambda> $completion) {
        // Arity 1: the continuation is the only parameter.
        super(1, (Continuation) $completion);
        this.$consentString = consentString;
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SendConsentLambda(this.$consentString, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((SendConsentLambda) (Object) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows first if the value passed on resume carries a failure, so nothing is logged or
        // sent in that case.
        ResultKt.throwOnFailure(obj);
        timber.log.Timber.Forest companion = timber.log.Timber.Forest;
        companion.tag("RibbonConsentControllerImpl");
        String consentString = this.$consentString;
        companion.d("Sending Ribbon consent string=" + consentString);
        // The string is logged under a fixed tag before setCallback, so the log entry exists even
        // if setCallback throws.
        ToolbarSdkHolder.ToolbarSdkDelegate.setCallback(new ConsentState.CCPAConsent(consentString, ""));

        return Unit.INSTANCE;
    }
}
