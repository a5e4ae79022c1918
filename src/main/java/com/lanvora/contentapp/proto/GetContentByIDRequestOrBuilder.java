package com.lanvora.contentapp.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by GetContentByIDRequest and its Builder.
 */
public interface GetContentByIDRequestOrBuilder extends MessageLiteOrBuilder {
    boolean hasAppContext();

    AppContext getAppContext();

    String getId();

    ByteString getIdBytes();

    int getContentTypeValue();

    GetContentByIDRequest.ContentType getContentType();
}
