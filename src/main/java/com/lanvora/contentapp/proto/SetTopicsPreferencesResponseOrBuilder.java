package com.lanvora.contentapp.proto;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by SetTopicsPreferencesResponse and its Builder.
 */
public interface SetTopicsPreferencesResponseOrBuilder extends MessageLiteOrBuilder {

}
