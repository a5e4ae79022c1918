/*
 * Backs CategorySource with a consecutive-failure counter kept in AppPreferenceStore. categoryFlow
 * watches the counter and wraps it in FailureThresholdFlow, loadCategories adds to it and
 * saveCategories sets it to 0. Both writes pass the store's suspension marker up unchanged so the
 * caller's coroutine can suspend, and return Unit otherwise.
 */
package app.briefings4;

import app.briefings5.AppPreferenceStore;
import app.datastore.ContentDataSource;
import app.datastore.KeyFlow;

import data.remote.CategorySource;
import data.remote.ModelRepository;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BriefingsOnboardingDataSource implements CategorySource {

    @NotNull
    public final AppPreferenceStore onboardingPreferences;

    @NotNull
    public final ModelRepository onboardingSettings;

    public BriefingsOnboardingDataSource(@NotNull AppPreferenceStore onboardingPreferences, @NotNull ModelRepository onboardingSettings) {
        this.onboardingPreferences = onboardingPreferences;
        this.onboardingSettings = onboardingSettings;
    }

    @Override
    @NotNull
    public final FailureThresholdFlow categoryFlow() {
        ContentDataSource datastore = onboardingPreferences;
        // An unset key reads as 0 failures, so the flow has a value before anything is written.
        Integer defaultValue = 0;
        KeyFlow upstream = datastore.observeValue(AppPreferenceStore.Companion.getMobileServicesConsecutiveFailures(), defaultValue);
        return new FailureThresholdFlow(upstream, this);
    }

    @Override
    @Nullable
    public final Object loadCategories(int failures, @NotNull Continuation continuation) {
        Object result = onboardingPreferences.addMobileServicesFailures(failures, continuation);
        // COROUTINE_SUSPENDED goes straight back to the caller so it suspends; any other result
        // from the store is replaced by Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    @Nullable
    public final Object saveCategories(@NotNull Continuation continuation) {
        ContentDataSource datastore = onboardingPreferences;
        Integer defaultValue = new Integer(0);
        Object result = datastore.setValue(AppPreferenceStore.Companion.getMobileServicesConsecutiveFailures(), defaultValue, continuation);
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Both checks reduce to one rule: a suspended write returns COROUTINE_SUSPENDED and a
        // finished write returns Unit, whatever setValue itself returned.
        if (result != coroutineSingletons) {
            result = Unit.INSTANCE;
        }
        if (result == coroutineSingletons) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
