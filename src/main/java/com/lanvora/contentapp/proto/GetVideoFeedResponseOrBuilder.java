package com.lanvora.contentapp.proto;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by GetVideoFeedResponse and its Builder.
 */
public interface GetVideoFeedResponseOrBuilder extends MessageLiteOrBuilder {

}
