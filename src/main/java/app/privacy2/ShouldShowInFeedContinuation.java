/*
 * Suspend lambda that turns a Boolean and a URL string into a PrivacyPolicySnackbarModel. Each
 * invoke creates a new arity-3 instance, so separate calls never share enabled or policyUrl, and
 * it finishes synchronously through invokeSuspend.
 */
package app.privacy2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import app.notifications.model.PrivacyPolicySnackbarModel;

@DebugMetadata(c = "com.lanvora.lib.domain.usecase.engagement.GetPrivacyPolicySnackbarConfigurationUseCase$shouldShowPrivacySnackbarInFeed$2", f = "GetPrivacyPolicySnackbarConfigurationUseCase.kt", l = {}, m = "invokeSuspend")
public final class ShouldShowInFeedContinuation extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public boolean enabled;
    public String policyUrl;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        String str = (String) obj2;
        Continuation continuation = (Continuation) obj3;
        ShouldShowInFeedContinuation shouldShowInFeedContinuation = new ShouldShowInFeedContinuation(3, continuation);
        shouldShowInFeedContinuation.enabled = booleanValue;
        shouldShowInFeedContinuation.policyUrl = str;
        return shouldShowInFeedContinuation.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        boolean enabled = this.enabled;
        String policyUrl = this.policyUrl;
        // Example: enabled=false hides the snackbar even when a URL is set, while enabled=true
        // with a non-empty URL shows it. Because of short-circuit evaluation, length() runs only
        // when enabled is true.
        boolean visible = enabled && policyUrl.length() > 0;
        return new PrivacyPolicySnackbarModel(visible, policyUrl);
    }

    public ShouldShowInFeedContinuation(int i, Continuation continuation) {
        super(i, continuation);
    }
}
