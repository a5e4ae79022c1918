package com.lanvora.contentapp.proto;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by GetVideoFeedRequest and its Builder.
 */
public interface GetVideoFeedRequestOrBuilder extends MessageLiteOrBuilder {

}
