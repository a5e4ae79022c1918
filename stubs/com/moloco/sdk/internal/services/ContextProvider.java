package com.moloco.sdk.internal.services;

/**
 * Stand-in for the Moloco SDK's session services type that ServiceLocator hands out.
 */
public interface ContextProvider {
}
