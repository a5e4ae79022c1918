package com.lanvora.contentapp.proto;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by GetPrivacyConfigurationResponse and its Builder.
 */
public interface GetPrivacyConfigurationResponseOrBuilder extends MessageLiteOrBuilder {
    com.lanvora.contentapp.proto.GetPrivacyConfigurationResponse.StateSuppression getStateSuppression();

    boolean hasStateSuppression();
}
