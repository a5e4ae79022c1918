package com.lanvora.contentapp.proto;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by GetOnboardingConfigurationRequest and its Builder.
 */
public interface GetOnboardingConfigurationRequestOrBuilder extends MessageLiteOrBuilder {

}
