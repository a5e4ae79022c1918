package com.lanvora.contentapp.proto;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by GetReadFilterConfigurationRequest and its Builder.
 */
public interface GetReadFilterConfigurationRequestOrBuilder extends MessageLiteOrBuilder {
    AppContext getAppContext();

    boolean hasAppContext();
}
