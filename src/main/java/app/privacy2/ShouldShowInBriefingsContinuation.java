/*
 * Suspend lambda that maps an enabled flag and a privacy-policy URL to a
 * PrivacyPolicySnackbarModel. invoke makes a fresh arity-3 instance per call, stores both values
 * on it and runs invokeSuspend directly, because the body has no suspension point.
 */
package app.privacy2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import app.notifications.model.PrivacyPolicySnackbarModel;

@DebugMetadata(c = "com.lanvora.lib.domain.usecase.engagement.GetPrivacyPolicySnackbarConfigurationUseCase$shouldShowPrivacySnackbarInBriefings$2", f = "GetPrivacyPolicySnackbarConfigurationUseCase.kt", l = {}, m = "invokeSuspend")
public final class ShouldShowInBriefingsContinuation extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public boolean enabled;
    public String policyUrl;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        String str = (String) obj2;
        Continuation continuation = (Continuation) obj3;
        ShouldShowInBriefingsContinuation shouldShowInBriefingsContinuation = new ShouldShowInBriefingsContinuation(3, continuation);
        shouldShowInBriefingsContinuation.enabled = booleanValue;
        shouldShowInBriefingsContinuation.policyUrl = str;
        return shouldShowInBriefingsContinuation.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows only when obj is a failed Result; invoke always passes Unit, so nothing is
        // thrown on that path.
        ResultKt.throwOnFailure(obj);
        boolean enabled = this.enabled;
        String policyUrl = this.policyUrl;
        // Visibility needs both a true flag and a non-empty URL: enabled=true with "" gives false,
        // but the model still carries the empty URL. A null URL would throw at length().
        boolean visible = enabled && policyUrl.length() > 0;
        return new PrivacyPolicySnackbarModel(visible, policyUrl);
    }

    public ShouldShowInBriefingsContinuation(int i, Continuation continuation) {
        super(i, continuation);
    }
}
