package com.lanvora.contentapp.proto;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by SetPublishersPreferencesResponse and its Builder.
 */
public interface SetPublishersPreferencesResponseOrBuilder extends MessageLiteOrBuilder {

}
