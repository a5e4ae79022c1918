package com.lanvora.contentapp.proto;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by GetReadFilterConfigurationResponse and its Builder.
 */
public interface GetReadFilterConfigurationResponseOrBuilder extends MessageLiteOrBuilder {
    boolean hasCategories();

    GetReadFilterConfigurationResponse.CategorySettings getCategories();
}
