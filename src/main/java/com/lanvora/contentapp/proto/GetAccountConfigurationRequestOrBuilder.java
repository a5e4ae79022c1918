package com.lanvora.contentapp.proto;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by GetAccountConfigurationRequest and its Builder.
 */
public interface GetAccountConfigurationRequestOrBuilder extends MessageLiteOrBuilder {
    boolean hasAppContext();

    AppContext getAppContext();
}
