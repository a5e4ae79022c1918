package com.moloco.sdk.internal.services.proto;

/**
 * Stand-in for the Moloco SDK's proto serializer.
 */
public final class ProtoSerializer {
}
