package com.lanvora.contentapp.proto;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by SetNotificationPreferencesResponse and its Builder.
 */
public interface SetNotificationPreferencesResponseOrBuilder extends MessageLiteOrBuilder {

}
