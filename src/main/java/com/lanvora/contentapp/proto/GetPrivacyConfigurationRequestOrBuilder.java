package com.lanvora.contentapp.proto;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by GetPrivacyConfigurationRequest and its Builder.
 */
public interface GetPrivacyConfigurationRequestOrBuilder extends MessageLiteOrBuilder {

}
