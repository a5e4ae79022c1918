package com.lanvora.contentapp.proto;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by GetFilterConfigurationResponse and its Builder.
 */
public interface GetFilterConfigurationResponseOrBuilder extends MessageLiteOrBuilder {
    GetFilterConfigurationResponse.CategorySettings getCategories();

    boolean hasCategories();
}
