/*
 * Builds the UserTrackerRepo from a new UserIdGenerator and the userTracker lazy, cast to
 * UserTrackerStore; AnalyticsServices.userTrackerRepo caches it.
 */
package com.moloco.sdk.service_locator;

import com.moloco.sdk.internal.services.usertracker.UserIdGenerator;
import com.moloco.sdk.internal.services.usertracker.UserTrackerRepo;
import com.moloco.sdk.internal.services.usertracker.UserTrackerStore;

import kotlin.jvm.functions.Function0;

public final class UserTrackerRepoFactory implements Function0 {
    @Override
    public final Object invoke() {
        return new UserTrackerRepo(new UserIdGenerator(), (UserTrackerStore) AnalyticsServices.userTracker.getValue());
    }
}
