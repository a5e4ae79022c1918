package com.lanvora.contentapp.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

/**
 * Read-only view shared by Cookie and its Builder.
 */
public interface CookieOrBuilder extends MessageLiteOrBuilder {
    String getName();

    ByteString getNameBytes();

    String getValue();

    ByteString getValueBytes();

    long getMaxAgeInSeconds();

    List<String> getEndpointsList();

    int getEndpointsCount();

    String getEndpoints(int index);

    ByteString getEndpointsBytes(int index);
}
