package com.lanvora.contentapp.proto;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by SetNotificationDataResponse and its Builder.
 */
public interface SetNotificationDataResponseOrBuilder extends MessageLiteOrBuilder {

}
