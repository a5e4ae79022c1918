package com.lanvora.contentapp.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class GetBriefingsFeedResponse extends GeneratedMessageLite<GetBriefingsFeedResponse, GetBriefingsFeedResponse.Builder> implements GetBriefingsFeedResponseOrBuilder {
    private static final GetBriefingsFeedResponse DEFAULT_INSTANCE;
    public static final int DEDUPLICATION_SESSION_FIELD_NUMBER = 2;
    public static final int FEED_ITEMS_FIELD_NUMBER = 1;
    private static volatile Parser<GetBriefingsFeedResponse> PARSER = null;
    private String deduplicationSession_ = "";
    private Internal.ProtobufList<FeedItem> feedItems_ = emptyProtobufList();

    public static final class Builder extends GeneratedMessageLite.Builder<GetBriefingsFeedResponse, Builder> implements GetBriefingsFeedResponseOrBuilder {
        public Builder() {
            super(GetBriefingsFeedResponse.builderDefaultInstance());
        }

        @Override
        public List<FeedItem> getFeedItemsList() {
            return Collections.unmodifiableList(((GetBriefingsFeedResponse) this.instance).getFeedItemsList());
        }

        @Override
        public int getFeedItemsCount() {
            return ((GetBriefingsFeedResponse) this.instance).getFeedItemsCount();
        }

        @Override
        public FeedItem getFeedItems(int index) {
            return ((GetBriefingsFeedResponse) this.instance).getFeedItems(index);
        }

        public Builder setFeedItems(int index, FeedItem value) {
            copyOnWrite();
            GetBriefingsFeedResponse.setFeedItem(this.instance, index, value);
            return this;
        }

        public Builder setFeedItems(int index, FeedItem.Builder builderForValue) {
            copyOnWrite();
            GetBriefingsFeedResponse.setFeedItem(this.instance, index, builderForValue.build());
            return this;
        }

        public Builder addFeedItems(FeedItem value) {
            copyOnWrite();
            GetBriefingsFeedResponse.addFeedItem(this.instance, value);
            return this;
        }

        public Builder addFeedItems(int index, FeedItem value) {
            copyOnWrite();
            GetBriefingsFeedResponse.insertFeedItem(this.instance, index, value);
            return this;
        }

        public Builder addFeedItems(FeedItem.Builder builderForValue) {
            copyOnWrite();
            GetBriefingsFeedResponse.addFeedItem(this.instance, builderForValue.build());
            return this;
        }

        public Builder addFeedItems(int index, FeedItem.Builder builderForValue) {
            copyOnWrite();
            GetBriefingsFeedResponse.insertFeedItem(this.instance, index, builderForValue.build());
            return this;
        }

        public Builder addAllFeedItems(Iterable<? extends FeedItem> values) {
            copyOnWrite();
            GetBriefingsFeedResponse.addAllFeedItems(this.instance, values);
            return this;
        }

        public Builder clearFeedItems() {
            copyOnWrite();
            GetBriefingsFeedResponse.clearFeedItems(this.instance);
            return this;
        }

        public Builder removeFeedItems(int index) {
            copyOnWrite();
            GetBriefingsFeedResponse.removeFeedItem(this.instance, index);
            return this;
        }

        @Override
        public String getDeduplicationSession() {
            return ((GetBriefingsFeedResponse) this.instance).getDeduplicationSession();
        }

        @Override
        public ByteString getDeduplicationSessionBytes() {
            return ((GetBriefingsFeedResponse) this.instance).getDeduplicationSessionBytes();
        }

        public Builder setDeduplicationSession(String value) {
            copyOnWrite();
            GetBriefingsFeedResponse.setDeduplicationSession(this.instance, value);
            return this;
        }

        public Builder setDeduplicationSessionBytes(ByteString value) {
            copyOnWrite();
            GetBriefingsFeedResponse.setDeduplicationSessionBytes(this.instance, value);
            return this;
        }

        public Builder clearDeduplicationSession() {
            copyOnWrite();
            GetBriefingsFeedResponse.clearDeduplicationSession(this.instance);
            return this;
        }
    }

    private GetBriefingsFeedResponse() {
    }

    @Override
    public List<FeedItem> getFeedItemsList() {
        return this.feedItems_;
    }

    public List<? extends FeedItemOrBuilder> getFeedItemsOrBuilderList() {
        return this.feedItems_;
    }

    @Override
    public int getFeedItemsCount() {
        return this.feedItems_.size();
    }

    @Override
    public FeedItem getFeedItems(int index) {
        return (FeedItem) this.feedItems_.get(index);
    }

    public FeedItemOrBuilder getFeedItemsOrBuilder(int index) {
        return (FeedItemOrBuilder) this.feedItems_.get(index);
    }

    public final void ensureFeedItemsIsMutable() {
        if (!this.feedItems_.isModifiable()) {
            this.feedItems_ = GeneratedMessageLite.mutableCopy(this.feedItems_);
        }
    }

    public static void setFeedItem(GetBriefingsFeedResponse response, int index, FeedItem value) {
        value.getClass();
        response.ensureFeedItemsIsMutable();
        response.feedItems_.set(index, value);
    }

    public static void addFeedItem(GetBriefingsFeedResponse response, FeedItem value) {
        value.getClass();
        response.ensureFeedItemsIsMutable();
        response.feedItems_.add(value);
    }

    public static void insertFeedItem(GetBriefingsFeedResponse response, int index, FeedItem value) {
        value.getClass();
        response.ensureFeedItemsIsMutable();
        response.feedItems_.add(index, value);
    }

    public static void addAllFeedItems(GetBriefingsFeedResponse response, Iterable<? extends FeedItem> values) {
        response.ensureFeedItemsIsMutable();
        AbstractMessageLite.addAll(values, response.feedItems_);
    }

    public static void clearFeedItems(GetBriefingsFeedResponse response) {
        response.feedItems_ = emptyProtobufList();
    }

    public static void removeFeedItem(GetBriefingsFeedResponse response, int index) {
        response.ensureFeedItemsIsMutable();
        response.feedItems_.remove(index);
    }

    @Override
    public String getDeduplicationSession() {
        return this.deduplicationSession_;
    }

    @Override
    public ByteString getDeduplicationSessionBytes() {
        return ByteString.copyFromUtf8(this.deduplicationSession_);
    }

    public static void setDeduplicationSession(GetBriefingsFeedResponse response, String value) {
        value.getClass();
        response.deduplicationSession_ = value;
    }

    public static void setDeduplicationSessionBytes(GetBriefingsFeedResponse response, ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        response.deduplicationSession_ = value.toStringUtf8();
    }

    public static void clearDeduplicationSession(GetBriefingsFeedResponse response) {
        response.deduplicationSession_ = getDefaultInstance().getDeduplicationSession();
    }

    public static GetBriefingsFeedResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (GetBriefingsFeedResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetBriefingsFeedResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetBriefingsFeedResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetBriefingsFeedResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (GetBriefingsFeedResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetBriefingsFeedResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetBriefingsFeedResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetBriefingsFeedResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (GetBriefingsFeedResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetBriefingsFeedResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetBriefingsFeedResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetBriefingsFeedResponse parseFrom(InputStream input) throws IOException {
        return (GetBriefingsFeedResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetBriefingsFeedResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GetBriefingsFeedResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetBriefingsFeedResponse parseDelimitedFrom(InputStream input) throws IOException {
        return (GetBriefingsFeedResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetBriefingsFeedResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GetBriefingsFeedResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetBriefingsFeedResponse parseFrom(CodedInputStream input) throws IOException {
        return (GetBriefingsFeedResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetBriefingsFeedResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GetBriefingsFeedResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GetBriefingsFeedResponse prototype) {
        return (Builder) ((Builder) DEFAULT_INSTANCE.createBuilder(prototype));
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GetBriefingsFeedResponse();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\0\u0001\u0002\u0002\0\u0001\0\u0001\u001b\u0002\u0208", new Object[]{"feedItems_", FeedItem.class, "deduplicationSession_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GetBriefingsFeedResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (GetBriefingsFeedResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        GetBriefingsFeedResponse defaultInstance = new GetBriefingsFeedResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(GetBriefingsFeedResponse.class, defaultInstance);
    }

    public static GetBriefingsFeedResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Default instance handed to the Builder constructor.
    public static GetBriefingsFeedResponse builderDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<GetBriefingsFeedResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
