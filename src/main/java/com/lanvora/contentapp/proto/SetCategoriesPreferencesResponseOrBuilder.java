package com.lanvora.contentapp.proto;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by SetCategoriesPreferencesResponse and its Builder.
 */
public interface SetCategoriesPreferencesResponseOrBuilder extends MessageLiteOrBuilder {

}
