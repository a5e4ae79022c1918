/*
 * Builds the event-builder value: a new UserEventDataHolder whose state starts at
 * EventDefaults.defaultState.
 */
package com.moloco.sdk.service_locator;

import com.moloco.sdk.internal.services.events.EventDefaults;
import com.moloco.sdk.internal.services.events.UserEventDataHolder;

import kotlin.jvm.functions.Function0;

public final class EventBuilderFactory implements Function0 {
    @Override
    public final Object invoke() {
        UserEventDataHolder userEventDataHolder = new UserEventDataHolder();
        // The state is set before the holder is returned, so the lazy publishes it with this state
        // already in place.
        userEventDataHolder.state = EventDefaults.defaultState;
        return userEventDataHolder;
    }
}
