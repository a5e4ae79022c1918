package com.lanvora.contentapp.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by AuthenticateResponse and its Builder.
 */
public interface AuthenticateResponseOrBuilder extends MessageLiteOrBuilder {
    String getAuthToken();

    ByteString getAuthTokenBytes();
}
