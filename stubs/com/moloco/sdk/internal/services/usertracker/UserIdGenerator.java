package com.moloco.sdk.internal.services.usertracker;

import java.util.UUID;

/**
 * Stand-in for the Moloco SDK's user id generator, the first argument of the user tracker repo
 * (its id generator) that UserTrackerRepoFactory builds: each call gives a new random UUID string.
 */
public final class UserIdGenerator {
    public String generateId() {
        return UUID.randomUUID().toString();
    }
}
