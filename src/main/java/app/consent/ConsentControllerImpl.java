/*
 * Runs the consent controller's two suspend operations, deleting user data and sending a consent
 * string, in continuation-passing form. Each method first calls isBlank on a fixed string literal.
 * Only when that check is false does it run the work: the delete-data task singleton, or a new
 * SendConsentLambda for sending. It returns the coroutine suspended marker if the work suspended,
 * and otherwise returns Unit.
 */
package app.consent;

import app.cmp.ConsentController;

import kotlin.coroutines.Continuation;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ConsentControllerImpl implements ConsentController {
    @Override
    @Nullable
    public final Object deleteUserData(@NotNull Continuation<? super Unit> $completion) {
        Object deleteData;
        // If the literal is blank, the task is skipped and deleteData becomes Unit. A
        // non-suspending result also collapses to Unit.
        if (kotlin.text.StringsKt.isBlank("ec8ff3b7-c52b-5d56-be18-a8ac0eae138a") || (deleteData = RibbonDeleteDataTask.INSTANCE.deleteData($completion)) != CoroutineSingletons.COROUTINE_SUSPENDED) {
            deleteData = Unit.INSTANCE;
        }
        // Returning COROUTINE_SUSPENDED tells the caller the real result will arrive later through
        // $completion.
        if (deleteData == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return deleteData;
        }
        return Unit.INSTANCE;
    }

    @Override
    @Nullable
    public final Object sendUserConsent(@NotNull String consentString, @NotNull Continuation<? super Unit> $completion) {
        SendConsentLambda sendConsent = new SendConsentLambda(consentString, null);
        Object sendUserConsent;
        if (kotlin.text.StringsKt.isBlank("ec8ff3b7-c52b-5d56-be18-a8ac0eae138a") || (sendUserConsent = sendConsent.invoke($completion)) != CoroutineSingletons.COROUTINE_SUSPENDED) {
            sendUserConsent = Unit.INSTANCE;
        }
        if (sendUserConsent == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return sendUserConsent;
        }
        return Unit.INSTANCE;
    }
}
