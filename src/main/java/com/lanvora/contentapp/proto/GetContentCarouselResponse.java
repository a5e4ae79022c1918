package com.lanvora.contentapp.proto;

import java.io.IOException;
import java.io.InputStream;

@Deprecated
public final class GetContentCarouselResponse extends
        com.google.protobuf.GeneratedMessageLite<
                GetContentCarouselResponse, GetContentCarouselResponse.Builder>
        implements GetContentCarouselResponseOrBuilder {
    private GetContentCarouselResponse() {
        feedItems_ = emptyProtobufList();
    }

    public static final int SCROLL_DURATION_MS_FIELD_NUMBER = 1;
    private int scrollDurationMs_;

    @Override
    public int getScrollDurationMs() {
        return scrollDurationMs_;
    }

    public static void setScrollDurationMs(GetContentCarouselResponse response, int value) {
        response.scrollDurationMs_ = value;
    }

    public static void clearScrollDurationMs(GetContentCarouselResponse response) {
        response.scrollDurationMs_ = 0;
    }

    public static final int FEED_ITEMS_FIELD_NUMBER = 2;
    private com.google.protobuf.Internal.ProtobufList<FeedItem> feedItems_;

    @Override
    public java.util.List<FeedItem> getFeedItemsList() {
        return feedItems_;
    }

    public java.util.List<? extends FeedItemOrBuilder>
    getFeedItemsOrBuilderList() {
        return feedItems_;
    }

    @Override
    public int getFeedItemsCount() {
        return feedItems_.size();
    }

    @Override
    public FeedItem getFeedItems(int index) {
        return feedItems_.get(index);
    }

    public FeedItemOrBuilder getFeedItemsOrBuilder(
            int index) {
        return feedItems_.get(index);
    }

    public final void ensureFeedItemsIsMutable() {
        com.google.protobuf.Internal.ProtobufList<FeedItem> tmp =
                feedItems_;
        if (!tmp.isModifiable()) {
            feedItems_ =
                    com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    public static void setFeedItems(GetContentCarouselResponse response,
            int index, FeedItem value) {
        value.getClass();
        response.ensureFeedItemsIsMutable();
        response.feedItems_.set(index, value);
    }

    public static void addFeedItems(GetContentCarouselResponse response, FeedItem value) {
        value.getClass();
        response.ensureFeedItemsIsMutable();
        response.feedItems_.add(value);
    }

    public static void addFeedItems(GetContentCarouselResponse response,
            int index, FeedItem value) {
        value.getClass();
        response.ensureFeedItemsIsMutable();
        response.feedItems_.add(index, value);
    }

    public static void addAllFeedItems(GetContentCarouselResponse response,
            Iterable<? extends FeedItem> values) {
        response.ensureFeedItemsIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, response.feedItems_);
    }

    public static void clearFeedItems(GetContentCarouselResponse response) {
        response.feedItems_ = emptyProtobufList();
    }

    public static void removeFeedItems(GetContentCarouselResponse response, int index) {
        response.ensureFeedItemsIsMutable();
        response.feedItems_.remove(index);
    }

    public static GetContentCarouselResponse parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetContentCarouselResponse parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetContentCarouselResponse parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetContentCarouselResponse parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetContentCarouselResponse parseFrom(
            byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetContentCarouselResponse parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetContentCarouselResponse parseFrom(InputStream input) throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetContentCarouselResponse parseFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetContentCarouselResponse parseDelimitedFrom(InputStream input) throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetContentCarouselResponse parseDelimitedFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetContentCarouselResponse parseFrom(
            com.google.protobuf.CodedInputStream input) throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetContentCarouselResponse parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GetContentCarouselResponse prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    GetContentCarouselResponse, Builder>
            implements GetContentCarouselResponseOrBuilder {
        // Construct using com.lanvora.contentapp.proto.GetContentCarouselResponse.newBuilder()
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        @Override
        public int getScrollDurationMs() {
            return instance.getScrollDurationMs();
        }

        public Builder setScrollDurationMs(int value) {
            copyOnWrite();
            GetContentCarouselResponse.setScrollDurationMs(instance, value);
            return this;
        }

        public Builder clearScrollDurationMs() {
            copyOnWrite();
            GetContentCarouselResponse.clearScrollDurationMs(instance);
            return this;
        }

        @Override
        public java.util.List<FeedItem> getFeedItemsList() {
            return java.util.Collections.unmodifiableList(
                    instance.getFeedItemsList());
        }

        @Override
        public int getFeedItemsCount() {
            return instance.getFeedItemsCount();
        }

        @Override
        public FeedItem getFeedItems(int index) {
            return instance.getFeedItems(index);
        }

        public Builder setFeedItems(
                int index, FeedItem value) {
            copyOnWrite();
            GetContentCarouselResponse.setFeedItems(instance, index, value);
            return this;
        }

        public Builder setFeedItems(
                int index, FeedItem.Builder builderForValue) {
            copyOnWrite();
            GetContentCarouselResponse.setFeedItems(instance, index, builderForValue.build());
            return this;
        }

        public Builder addFeedItems(FeedItem value) {
            copyOnWrite();
            GetContentCarouselResponse.addFeedItems(instance, value);
            return this;
        }

        public Builder addFeedItems(
                int index, FeedItem value) {
            copyOnWrite();
            GetContentCarouselResponse.addFeedItems(instance, index, value);
            return this;
        }

        public Builder addFeedItems(
                FeedItem.Builder builderForValue) {
            copyOnWrite();
            GetContentCarouselResponse.addFeedItems(instance, builderForValue.build());
            return this;
        }

        public Builder addFeedItems(
                int index, FeedItem.Builder builderForValue) {
            copyOnWrite();
            GetContentCarouselResponse.addFeedItems(instance, index, builderForValue.build());
            return this;
        }

        public Builder addAllFeedItems(
                Iterable<? extends FeedItem> values) {
            copyOnWrite();
            GetContentCarouselResponse.addAllFeedItems(instance, values);
            return this;
        }

        public Builder clearFeedItems() {
            copyOnWrite();
            GetContentCarouselResponse.clearFeedItems(instance);
            return this;
        }

        public Builder removeFeedItems(int index) {
            copyOnWrite();
            GetContentCarouselResponse.removeFeedItems(instance, index);
            return this;
        }
    }

    public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                                      Object arg0, Object arg1) {
        switch (method) {
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "scrollDurationMs_",
                        "feedItems_",
                        FeedItem.class,
                };
                String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u0004\u0002\u001b";
                return com.google.protobuf.GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                com.google.protobuf.Parser<GetContentCarouselResponse> parser =
                        PARSER;
                if (parser == null) {
                    synchronized (GetContentCarouselResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER =
                                    parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(
                                            DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
            case NEW_MUTABLE_INSTANCE:
                return new GetContentCarouselResponse();
            case NEW_BUILDER:
                return new Builder();
            default:
                throw new UnsupportedOperationException();
        }
    }

    private static final GetContentCarouselResponse DEFAULT_INSTANCE;

    static {
        GetContentCarouselResponse defaultInstance = new GetContentCarouselResponse();
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                GetContentCarouselResponse.class, defaultInstance);
        DEFAULT_INSTANCE = defaultInstance;
    }

    public static GetContentCarouselResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<GetContentCarouselResponse> PARSER;

    public static com.google.protobuf.Parser<GetContentCarouselResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
