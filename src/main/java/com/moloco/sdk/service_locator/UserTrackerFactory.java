/*
 * Function0 whose k field picks the product: 0 builds a UserTrackerImpl over the shared
 * UserProfile, and any other value returns a new empty LinkedHashMap.
 */
package com.moloco.sdk.service_locator;

import java.util.LinkedHashMap;

import com.moloco.sdk.internal.services.UserProfile;
import com.moloco.sdk.internal.services.usertracker.UserTrackerImpl;

import kotlin.jvm.functions.Function0;

public final class UserTrackerFactory implements Function0 {
    public final int k;

    public UserTrackerFactory(int i) {
        this.k = i;
    }

    @Override
    public final Object invoke() {
        // AnalyticsServices.userTracker uses k of 0.
        switch (this.k) {
            case 0:
                return new UserTrackerImpl((UserProfile) UserTrackerDeps.userProfileLazy.getValue());
            default:
                return new LinkedHashMap();
        }
    }
}
