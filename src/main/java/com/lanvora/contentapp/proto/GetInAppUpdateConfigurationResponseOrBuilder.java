package com.lanvora.contentapp.proto;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by GetInAppUpdateConfigurationResponse and its Builder.
 */
public interface GetInAppUpdateConfigurationResponseOrBuilder extends MessageLiteOrBuilder {
    boolean getEnabled();

    long getImmediateUpdateMinVersionCode();
}
