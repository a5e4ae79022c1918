package com.lanvora.contentapp.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by GetVideoWebViewRequest and its Builder.
 */
public interface GetVideoWebViewRequestOrBuilder extends MessageLiteOrBuilder {
    boolean hasAppContext();

    AppContext getAppContext();

    String getWebviewSession();

    ByteString getWebviewSessionBytes();
}
