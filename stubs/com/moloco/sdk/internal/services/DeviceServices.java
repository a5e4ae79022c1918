package com.moloco.sdk.internal.services;

/**
 * Stand-in for the Moloco SDK's device services, the core services AppServices builds.
 */
public final class DeviceServices implements ServicesContainer {
}
