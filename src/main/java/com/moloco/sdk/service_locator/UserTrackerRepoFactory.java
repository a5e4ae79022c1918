package com.moloco.sdk.service_locator;

import com.moloco.sdk.internal.services.usertracker.UserTrackerRepo;
import com.moloco.sdk.internal.services.usertracker.UserTrackerStore;

import Ke.a_2;

import kotlin.jvm.functions.Function0;

/**
 * The repo shares the single user tracker from AnalyticsServices and does not create its own.
 */
public final class UserTrackerRepoFactory implements Function0 {
    @Override
    public final Object invoke() {
        return new UserTrackerRepo(new a_2(), (UserTrackerStore) AnalyticsServices.userTracker.getValue());
    }
}
