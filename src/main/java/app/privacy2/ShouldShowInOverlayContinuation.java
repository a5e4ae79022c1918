/*
 * Suspend lambda that combines an enabled flag, a privacy-policy URL and an
 * EngagementConfigurationModel into a PrivacyPolicySnackbarModel. invoke copies the three values
 * into a fresh arity-4 instance and runs invokeSuspend immediately. The returned model always
 * carries the URL, whether or not it is visible.
 */
package app.privacy2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;
import app.notifications.model.EngagementConfigurationModel;
import app.notifications.model.PrivacyPolicySnackbarModel;

@DebugMetadata(c = "com.lanvora.lib.domain.usecase.engagement.GetPrivacyPolicySnackbarConfigurationUseCase$shouldShowPrivacySnackbarInEvroNoOverlay$2", f = "GetPrivacyPolicySnackbarConfigurationUseCase.kt", l = {}, m = "invokeSuspend")
public final class ShouldShowInOverlayContinuation extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public boolean enabled;
    public String policyUrl;
    public EngagementConfigurationModel settings;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        String str = (String) obj2;
        EngagementConfigurationModel engagementConfigurationModel = (EngagementConfigurationModel) obj3;
        Continuation continuation = (Continuation) obj4;
        // Arity 4 counts the three values plus the continuation.
        ShouldShowInOverlayContinuation shouldShowInOverlayContinuation = new ShouldShowInOverlayContinuation(4, continuation);
        shouldShowInOverlayContinuation.enabled = booleanValue;
        shouldShowInOverlayContinuation.policyUrl = str;
        shouldShowInOverlayContinuation.settings = engagementConfigurationModel;
        return shouldShowInOverlayContinuation.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        boolean enabled = this.enabled;
        String policyUrl = this.policyUrl;
        EngagementConfigurationModel settings = this.settings;
        // All three checks must pass, and they are evaluated left to right with short-circuiting,
        // so settings is read only when enabled is true and the URL is non-empty. Example: true, a
        // non-empty URL and privacy policy disabled in the EvroNo screen model give visible=false.
        boolean visible = enabled && policyUrl.length() > 0 && settings.getEvroNoScreenModel().getPrivacyPolicyEnabled();
        return new PrivacyPolicySnackbarModel(visible, policyUrl);
    }

    public ShouldShowInOverlayContinuation(int i, Continuation continuation) {
        super(i, continuation);
    }
}
