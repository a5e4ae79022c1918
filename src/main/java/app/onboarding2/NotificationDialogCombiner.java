/*
 * Decides whether the notification dialog should show by combining three boolean flags with the
 * device's Android version. The result is true only when all three flags are false and
 * VersionUtils reports Android 13 or later. It takes the shape of a four-argument suspend lambda
 * whose last argument is the continuation, and it returns its answer directly without suspending.
 */
package app.onboarding2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;

import app.device.VersionUtils;

@DebugMetadata(c = "com.lanvora.lib.domain.usecase.onboarding.ShouldShowNotificationDialogUseCase$invoke$1$1", f =
        "ShouldShowNotificationDialogUseCase.kt", l = {}, m = "invokeSuspend")
public final class NotificationDialogCombiner
extends SuspendLambda
implements Function4 {

    public boolean Z$0;
    public boolean Z$1;
    public boolean Z$2;

    public final ShouldShowNotificationDialogUseCase this$0;

    public NotificationDialogCombiner(ShouldShowNotificationDialogUseCase shouldShowNotificationDialogUseCase, Continuation<? super NotificationDialogCombiner> continuation) {
        super(4, (Continuation) continuation);
        this.this$0 = shouldShowNotificationDialogUseCase;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        boolean booleanValue2 = ((Boolean) obj2).booleanValue();
        boolean booleanValue3 = ((Boolean) obj3).booleanValue();
        // A fresh instance is built for each call to hold the three flags. It shares the owner
        // ShouldShowNotificationDialogUseCase, so androidVersionUtil stays reachable from
        // invokeSuspend.
        NotificationDialogCombiner notificationDialogCombiner = new NotificationDialogCombiner(this.this$0, (Continuation) obj4);
        notificationDialogCombiner.Z$0 = booleanValue;
        notificationDialogCombiner.Z$1 = booleanValue2;
        notificationDialogCombiner.Z$2 = booleanValue3;
        return notificationDialogCombiner.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        boolean z = this.Z$0;
        boolean z2 = this.Z$1;
        boolean z3 = this.Z$2;
        boolean z4 = false;
        // Any true flag forces the result to false. For example, (false, false, false) gives true
        // on Android 13 and false on Android 12, while (true, false, false) gives false on any
        // version.
        if (!z && !z2 && !z3) {
            this.this$0.androidVersionUtil.getClass();
            if (VersionUtils.isAndroid13OrLater()) {
                z4 = true;
            }
        }
        return Boolean.valueOf(z4);
    }
}
