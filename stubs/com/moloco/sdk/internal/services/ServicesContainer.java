package com.moloco.sdk.internal.services;

/**
 * Stand-in for the Moloco SDK's core services type that AppServices hands out.
 */
public interface ServicesContainer {
}
