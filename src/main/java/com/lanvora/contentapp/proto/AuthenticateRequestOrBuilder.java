package com.lanvora.contentapp.proto;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by AuthenticateRequest and its Builder.
 */
public interface AuthenticateRequestOrBuilder extends MessageLiteOrBuilder {
    boolean hasAppInfo();

    AppInfo getAppInfo();
}
