package com.lanvora.contentapp.proto;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by SetNotificationPreferencesRequest and its Builder.
 */
public interface SetNotificationPreferencesRequestOrBuilder extends MessageLiteOrBuilder {
    boolean hasAppContext();

    AppContext getAppContext();

    boolean getEnabled();
}
