package com.lanvora.contentapp.proto;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by DeleteUserDataResponse and its Builder.
 */
public interface DeleteUserDataResponseOrBuilder extends MessageLiteOrBuilder {

}
