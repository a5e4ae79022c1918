package com.lanvora.contentapp.proto;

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

/**
 * Protobuf type {@code GetContentFeedResponse}
 */
public final class GetContentFeedResponse extends
            com.google.protobuf.GeneratedMessageLite<
            GetContentFeedResponse, GetContentFeedResponse.Builder> implements
        // @@protoc_insertion_point(message_implements:GetContentFeedResponse)
        GetContentFeedResponseOrBuilder {
    public static final int USER_SESSION_FIELD_NUMBER = 1;
    private String userSession_ = "";
    /**
     * <pre>
     * Session identifier
     * </pre>
     *
     * <code>string user_session = 1;</code>
     */
    @Override
    public String getUserSession() {
        return userSession_;
    }
    /**
     * <pre>
     * Session identifier
     * </pre>
     *
     * <code>string user_session = 1;</code>
     */
    @Override
    public ByteString getUserSessionBytes() {
        return ByteString.copyFromUtf8(userSession_);
    }
    /**
     * <pre>
     * Session identifier
     * </pre>
     *
     * <code>string user_session = 1;</code>
     */
    public static void setUserSession(GetContentFeedResponse response,
            String value) {
        value.getClass();
  
      response.userSession_ = value;
    }
    /**
     * <pre>
     * Session identifier
     * </pre>
     *
     * <code>string user_session = 1;</code>
     */
    @SuppressWarnings("unused")
    public static void clearUserSession(GetContentFeedResponse response) {
        
      response.userSession_ = getDefaultInstance().getUserSession();
    }
    /**
     * <pre>
     * Session identifier
     * </pre>
     *
     * <code>string user_session = 1;</code>
     */
    public static void setUserSessionBytes(GetContentFeedResponse response,
            ByteString value) {
        checkByteStringIsUtf8(value);
      response.userSession_ = value.toStringUtf8();
    }

    public static final int FEED_ITEMS_FIELD_NUMBER = 2;
    private Internal.ProtobufList<FeedItem> feedItems_ = emptyProtobufList();
    /**
     * <pre>
     * List of feed items
     * </pre>
     *
     * <code>repeated FeedItem feed_items = 2;</code>
     */
    @Override
    public List<FeedItem> getFeedItemsList() {
        return feedItems_;
    }
    /**
     * <pre>
     * List of feed items
     * </pre>
     *
     * <code>repeated FeedItem feed_items = 2;</code>
     */
    public List<? extends FeedItemOrBuilder> 
            getFeedItemsOrBuilderList() {
        return feedItems_;
    }
    /**
     * <pre>
     * List of feed items
     * </pre>
     *
     * <code>repeated FeedItem feed_items = 2;</code>
     */
    @Override
    public int getFeedItemsCount() {
        return feedItems_.size();
    }
    /**
     * <pre>
     * List of feed items
     * </pre>
     *
     * <code>repeated FeedItem feed_items = 2;</code>
     */
    @Override
    public FeedItem getFeedItems(int index) {
        return feedItems_.get(index);
    }
    /**
     * <pre>
     * List of feed items
     * </pre>
     *
     * <code>repeated FeedItem feed_items = 2;</code>
     */
    public FeedItemOrBuilder getFeedItemsOrBuilder(
            int index) {
        return feedItems_.get(index);
    }
    public final void ensureFeedItemsMutable() {
        Internal.ProtobufList<FeedItem> tmp = feedItems_;
        if (!tmp.isModifiable()) {
            feedItems_ =
                GeneratedMessageLite.mutableCopy(tmp);
         }
    }

    /**
     * <pre>
     * List of feed items
     * </pre>
     *
     * <code>repeated FeedItem feed_items = 2;</code>
     */
    public static void setFeedItems(GetContentFeedResponse response,
            int index, FeedItem value) {
        value.getClass();
  response.ensureFeedItemsMutable();
      response.feedItems_.set(index, value);
    }
    /**
     * <pre>
     * List of feed items
     * </pre>
     *
     * <code>repeated FeedItem feed_items = 2;</code>
     */
    public static void addFeedItems(GetContentFeedResponse response, FeedItem value) {
        value.getClass();
  response.ensureFeedItemsMutable();
      response.feedItems_.add(value);
    }
    /**
     * <pre>
     * List of feed items
     * </pre>
     *
     * <code>repeated FeedItem feed_items = 2;</code>
     */
    public static void addFeedItems(GetContentFeedResponse response,
            int index, FeedItem value) {
        value.getClass();
  response.ensureFeedItemsMutable();
      response.feedItems_.add(index, value);
    }
    /**
     * <pre>
     * List of feed items
     * </pre>
     *
     * <code>repeated FeedItem feed_items = 2;</code>
     */
    public static void addAllFeedItems(GetContentFeedResponse response,
            Iterable<? extends FeedItem> values) {
        response.ensureFeedItemsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
            values, response.feedItems_);
    }
    /**
     * <pre>
     * List of feed items
     * </pre>
     *
     * <code>repeated FeedItem feed_items = 2;</code>
     */
    public static void clearFeedItems(GetContentFeedResponse response) {  response.feedItems_ = emptyProtobufList();
    }
    /**
     * <pre>
     * List of feed items
     * </pre>
     *
     * <code>repeated FeedItem feed_items = 2;</code>
     */
    public static void removeFeedItems(GetContentFeedResponse response, int index) {
        response.ensureFeedItemsMutable();
      response.feedItems_.remove(index);
    }

    public static final int HAS_NEXT_PAGE_FIELD_NUMBER = 3;
    private boolean hasNextPage_;
    /**
     * <pre>
     * Whether more items are available
     * </pre>
     *
     * <code>bool has_next_page = 3;</code>
     */
    @Override
    public boolean getHasNextPage() {
        return hasNextPage_;
    }
    /**
     * <pre>
     * Whether more items are available
     * </pre>
     *
     * <code>bool has_next_page = 3;</code>
     */
    public static void setHasNextPage(GetContentFeedResponse response, boolean value) {
        
        response.hasNextPage_ = value;
    }
    /**
     * <pre>
     * Whether more items are available
     * </pre>
     *
     * <code>bool has_next_page = 3;</code>
     */
    @SuppressWarnings("unused")
    public static void clearHasNextPage(GetContentFeedResponse response) {
        
      response.hasNextPage_ = false;
    }

    public static GetContentFeedResponse parseFrom(
            CodedInputStream data)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GetContentFeedResponse parseFrom(
            CodedInputStream data,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetContentFeedResponse parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GetContentFeedResponse parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetContentFeedResponse parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GetContentFeedResponse parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetContentFeedResponse parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GetContentFeedResponse parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetContentFeedResponse parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static GetContentFeedResponse parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
    }


    public static GetContentFeedResponse parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GetContentFeedResponse parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(GetContentFeedResponse prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }
    /**
     * Protobuf type {@code GetContentFeedResponse}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    GetContentFeedResponse, Builder> implements
            // @@protoc_insertion_point(builder_implements:GetContentFeedResponse)
            GetContentFeedResponseOrBuilder {
        // Construct using GetContentFeedResponse.newBuilder()
        public Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         * Session identifier
         * </pre>
         *
         * <code>string user_session = 1;</code>
         */
        @Override
        public String getUserSession() {
            return instance.getUserSession();
        }
        /**
         * <pre>
         * Session identifier
         * </pre>
         *
         * <code>string user_session = 1;</code>
         */
        @Override
        public ByteString getUserSessionBytes() {
            return instance.getUserSessionBytes();
        }
        /**
         * <pre>
         * Session identifier
         * </pre>
         *
         * <code>string user_session = 1;</code>
         */
        public Builder setUserSession(
                String value) {
            copyOnWrite();
            GetContentFeedResponse.setUserSession(instance, value);
            return this;
        }
        /**
         * <pre>
         * Session identifier
         * </pre>
         *
         * <code>string user_session = 1;</code>
         */
        public Builder clearUserSession() {
            copyOnWrite();
            GetContentFeedResponse.clearUserSession(instance);
            return this;
        }
        /**
         * <pre>
         * Session identifier
         * </pre>
         *
         * <code>string user_session = 1;</code>
         */
        public Builder setUserSessionBytes(
                ByteString value) {
            copyOnWrite();
            GetContentFeedResponse.setUserSessionBytes(instance, value);
            return this;
        }

        /**
         * <pre>
         * List of feed items
         * </pre>
         *
         * <code>repeated FeedItem feed_items = 2;</code>
         */
        @Override
        public List<FeedItem> getFeedItemsList() {
            return Collections.unmodifiableList(
                instance.getFeedItemsList());
        }
        /**
         * <pre>
         * List of feed items
         * </pre>
         *
         * <code>repeated FeedItem feed_items = 2;</code>
         */
        @Override
        public int getFeedItemsCount() {
            return instance.getFeedItemsCount();
        }/**
         * <pre>
         * List of feed items
         * </pre>
         *
         * <code>repeated FeedItem feed_items = 2;</code>
         */
        @Override
        public FeedItem getFeedItems(int index) {
            return instance.getFeedItems(index);
        }
        /**
         * <pre>
         * List of feed items
         * </pre>
         *
         * <code>repeated FeedItem feed_items = 2;</code>
         */
        public Builder setFeedItems(
                int index, FeedItem value) {
            copyOnWrite();
            GetContentFeedResponse.setFeedItems(instance, index, value);
            return this;
        }
        /**
         * <pre>
         * List of feed items
         * </pre>
         *
         * <code>repeated FeedItem feed_items = 2;</code>
         */
        public Builder setFeedItems(
                int index, FeedItem.Builder builderForValue) {
            copyOnWrite();
            GetContentFeedResponse.setFeedItems(instance, index, builderForValue.build());
            return this;
        }
        /**
         * <pre>
         * List of feed items
         * </pre>
         *
         * <code>repeated FeedItem feed_items = 2;</code>
         */
        public Builder addFeedItems(FeedItem value) {
            copyOnWrite();
            GetContentFeedResponse.addFeedItems(instance, value);
            return this;
        }
        /**
         * <pre>
         * List of feed items
         * </pre>
         *
         * <code>repeated FeedItem feed_items = 2;</code>
         */
        public Builder addFeedItems(
                int index, FeedItem value) {
            copyOnWrite();
            GetContentFeedResponse.addFeedItems(instance, index, value);
            return this;
        }
        /**
         * <pre>
         * List of feed items
         * </pre>
         *
         * <code>repeated FeedItem feed_items = 2;</code>
         */
        public Builder addFeedItems(
                FeedItem.Builder builderForValue) {
            copyOnWrite();
            GetContentFeedResponse.addFeedItems(instance, builderForValue.build());
            return this;
        }
        /**
         * <pre>
         * List of feed items
         * </pre>
         *
         * <code>repeated FeedItem feed_items = 2;</code>
         */
        public Builder addFeedItems(
                int index, FeedItem.Builder builderForValue) {
            copyOnWrite();
            GetContentFeedResponse.addFeedItems(instance, index, builderForValue.build());
            return this;
        }
        /**
         * <pre>
         * List of feed items
         * </pre>
         *
         * <code>repeated FeedItem feed_items = 2;</code>
         */
        public Builder addAllFeedItems(
                Iterable<? extends FeedItem> values) {
            copyOnWrite();
            GetContentFeedResponse.addAllFeedItems(instance, values);
            return this;
        }
        /**
         * <pre>
         * List of feed items
         * </pre>
         *
         * <code>repeated FeedItem feed_items = 2;</code>
         */
        public Builder clearFeedItems() {
            copyOnWrite();
            GetContentFeedResponse.clearFeedItems(instance);
            return this;
        }
        /**
         * <pre>
         * List of feed items
         * </pre>
         *
         * <code>repeated FeedItem feed_items = 2;</code>
         */
        public Builder removeFeedItems(int index) {
            copyOnWrite();
            GetContentFeedResponse.removeFeedItems(instance, index);
            return this;
        }

        /**
         * <pre>
         * Whether more items are available
         * </pre>
         *
         * <code>bool has_next_page = 3;</code>
         */
        @Override
        public boolean getHasNextPage() {
            return instance.getHasNextPage();
        }
        /**
         * <pre>
         * Whether more items are available
         * </pre>
         *
         * <code>bool has_next_page = 3;</code>
         */
        public Builder setHasNextPage(boolean value) {
            copyOnWrite();
            GetContentFeedResponse.setHasNextPage(instance, value);
            return this;
        }
        /**
         * <pre>
         * Whether more items are available
         * </pre>
         *
         * <code>bool has_next_page = 3;</code>
         */
        public Builder clearHasNextPage() {  copyOnWrite();
            GetContentFeedResponse.clearHasNextPage(instance);
            return this;
        }

        // @@protoc_insertion_point(builder_scope:GetContentFeedResponse)
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
              return new GetContentFeedResponse();
            }
            case NEW_BUILDER: {
              return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                    "userSession_",
                    "feedItems_",
                    FeedItem.class,
                    "hasNextPage_",
                };
                String info =
                    "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u0208\u0002" +
                    "\u001b\u0003\u0007";
              return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
              return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<GetContentFeedResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (GetContentFeedResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                          PARSER =
                                  parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
        }
        throw new UnsupportedOperationException();
    }


    private static final GetContentFeedResponse DEFAULT_INSTANCE = new GetContentFeedResponse();

    static {
      GeneratedMessageLite.registerDefaultInstance(
          GetContentFeedResponse.class, DEFAULT_INSTANCE);
    }

    public static GetContentFeedResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static GetContentFeedResponse defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<GetContentFeedResponse> PARSER;

    public static Parser<GetContentFeedResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
