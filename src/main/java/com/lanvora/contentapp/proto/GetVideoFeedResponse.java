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
import java.util.Objects;

public final class GetVideoFeedResponse extends GeneratedMessageLite<GetVideoFeedResponse, GetVideoFeedResponse.Builder> implements GetVideoFeedResponseOrBuilder {
   private static final GetVideoFeedResponse DEFAULT_INSTANCE;
   public static final int FEED_ITEMS_FIELD_NUMBER = 2;
   public static final int HAS_NEXT_PAGE_FIELD_NUMBER = 3;
   private static volatile Parser<GetVideoFeedResponse> PARSER;
   public static final int USER_SESSION_FIELD_NUMBER = 1;
   private boolean hasNextPage_;
   private Internal.ProtobufList<VideoFeedItem> feedItems_;
   private String userSession_ = "";

   static {
      GetVideoFeedResponse defaultInstance = new GetVideoFeedResponse();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(GetVideoFeedResponse.class, defaultInstance);
   }

   public GetVideoFeedResponse() {
      this.feedItems_ = emptyProtobufList();
   }

   public static void addAllFeedItems(GetVideoFeedResponse response, Iterable<? extends VideoFeedItem> values) {
      response.ensureFeedItemsIsMutable();
      AbstractMessageLite.addAll(values, response.feedItems_);
   }

   public static void addFeedItems(GetVideoFeedResponse response, VideoFeedItem value) {
      Objects.requireNonNull(value);
      response.ensureFeedItemsIsMutable();
      response.feedItems_.add(value);
   }

   public static void addFeedItems(GetVideoFeedResponse response, int index, VideoFeedItem value) {
      Objects.requireNonNull(value);
      response.ensureFeedItemsIsMutable();
      response.feedItems_.add(index, value);
   }

   public static void clearFeedItems(GetVideoFeedResponse response) {
      response.feedItems_ = emptyProtobufList();
   }

   public static void clearHasNextPage(GetVideoFeedResponse response) {
      response.hasNextPage_ = false;
   }

   public static void clearUserSession(GetVideoFeedResponse response) {
      response.userSession_ = getDefaultInstance().getUserSession();
   }

   public final void ensureFeedItemsIsMutable() {
      Internal.ProtobufList<VideoFeedItem> items = this.feedItems_;
      if (!items.isModifiable()) {
         this.feedItems_ = mutableCopy(items);
      }

   }

   public static GetVideoFeedResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Builder newBuilder() {
      return (Builder)DEFAULT_INSTANCE.createBuilder();
   }

   public static Builder newBuilder(GetVideoFeedResponse prototype) {
      return (Builder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static GetVideoFeedResponse parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static GetVideoFeedResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static GetVideoFeedResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static GetVideoFeedResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static GetVideoFeedResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static GetVideoFeedResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static GetVideoFeedResponse parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static GetVideoFeedResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static GetVideoFeedResponse parseFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static GetVideoFeedResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static GetVideoFeedResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static GetVideoFeedResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static Parser<GetVideoFeedResponse> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   public static void removeFeedItems(GetVideoFeedResponse response, int index) {
      response.ensureFeedItemsIsMutable();
      response.feedItems_.remove(index);
   }

   public static void setFeedItems(GetVideoFeedResponse response, int index, VideoFeedItem value) {
      Objects.requireNonNull(value);
      response.ensureFeedItemsIsMutable();
      response.feedItems_.set(index, value);
   }

   public static void setHasNextPage(GetVideoFeedResponse response, boolean value) {
      response.hasNextPage_ = value;
   }

   public static void setUserSession(GetVideoFeedResponse response, String value) {
      Objects.requireNonNull(value);
      response.userSession_ = value;
   }

   public static void setUserSessionBytes(GetVideoFeedResponse response, ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      response.userSession_ = value.toStringUtf8();
   }

   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
         case NEW_MUTABLE_INSTANCE:
            return new GetVideoFeedResponse();
         case NEW_BUILDER:
            return new Builder();
         case BUILD_MESSAGE_INFO:
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u0208\u0002\u001b\u0003\u0007", new Object[]{"userSession_", "feedItems_", VideoFeedItem.class, "hasNextPage_"});
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            Parser<GetVideoFeedResponse> parser = PARSER;
            if (parser == null) {
               synchronized (GetVideoFeedResponse.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                     PARSER = parser;
                  }
               }
            }

            return parser;
         case GET_MEMOIZED_IS_INITIALIZED:
            return (byte)1;
         case SET_MEMOIZED_IS_INITIALIZED:
            return null;
         default:
            throw new UnsupportedOperationException();
      }
   }

   public VideoFeedItem getFeedItems(int index) {
      return this.feedItems_.get(index);
   }

   public int getFeedItemsCount() {
      return this.feedItems_.size();
   }

   public List<VideoFeedItem> getFeedItemsList() {
      return this.feedItems_;
   }

   public VideoFeedItemOrBuilder getFeedItemsOrBuilder(int index) {
      return this.feedItems_.get(index);
   }

   public List<? extends VideoFeedItemOrBuilder> getFeedItemsOrBuilderList() {
      return this.feedItems_;
   }

   public boolean getHasNextPage() {
      return this.hasNextPage_;
   }

   public String getUserSession() {
      return this.userSession_;
   }

   public ByteString getUserSessionBytes() {
      return ByteString.copyFromUtf8(this.userSession_);
   }

   public static final class Builder extends GeneratedMessageLite.Builder<GetVideoFeedResponse, GetVideoFeedResponse.Builder> implements GetVideoFeedResponseOrBuilder {
      public Builder() {
         super(GetVideoFeedResponse.DEFAULT_INSTANCE);
      }

      public GetVideoFeedResponse.Builder addAllFeedItems(Iterable<? extends VideoFeedItem> values) {
         this.copyOnWrite();
         GetVideoFeedResponse.addAllFeedItems(this.instance, values);
         return this;
      }

      public GetVideoFeedResponse.Builder addFeedItems(int index, VideoFeedItem value) {
         this.copyOnWrite();
         GetVideoFeedResponse.addFeedItems(this.instance, index, value);
         return this;
      }

      public GetVideoFeedResponse.Builder addFeedItems(int index, VideoFeedItem.Builder builderForValue) {
         this.copyOnWrite();
         GetVideoFeedResponse.addFeedItems(this.instance, index, builderForValue.build());
         return this;
      }

      public GetVideoFeedResponse.Builder addFeedItems(VideoFeedItem value) {
         this.copyOnWrite();
         GetVideoFeedResponse.addFeedItems(this.instance, value);
         return this;
      }

      public GetVideoFeedResponse.Builder addFeedItems(VideoFeedItem.Builder builderForValue) {
         this.copyOnWrite();
         GetVideoFeedResponse.addFeedItems(this.instance, builderForValue.build());
         return this;
      }

      public GetVideoFeedResponse.Builder clearFeedItems() {
         this.copyOnWrite();
         GetVideoFeedResponse.clearFeedItems(this.instance);
         return this;
      }

      public GetVideoFeedResponse.Builder clearHasNextPage() {
         this.copyOnWrite();
         GetVideoFeedResponse.clearHasNextPage(this.instance);
         return this;
      }

      public GetVideoFeedResponse.Builder clearUserSession() {
         this.copyOnWrite();
         GetVideoFeedResponse.clearUserSession(this.instance);
         return this;
      }

      public VideoFeedItem getFeedItems(int index) {
         return this.instance.getFeedItems(index);
      }

      public int getFeedItemsCount() {
         return this.instance.getFeedItemsCount();
      }

      public List<VideoFeedItem> getFeedItemsList() {
         return Collections.unmodifiableList(((GetVideoFeedResponse)this.instance).getFeedItemsList());
      }

      public boolean getHasNextPage() {
         return this.instance.getHasNextPage();
      }

      public String getUserSession() {
         return this.instance.getUserSession();
      }

      public ByteString getUserSessionBytes() {
         return this.instance.getUserSessionBytes();
      }

      public GetVideoFeedResponse.Builder removeFeedItems(int index) {
         this.copyOnWrite();
         GetVideoFeedResponse.removeFeedItems(this.instance, index);
         return this;
      }

      public GetVideoFeedResponse.Builder setFeedItems(int index, VideoFeedItem value) {
         this.copyOnWrite();
         GetVideoFeedResponse.setFeedItems(this.instance, index, value);
         return this;
      }

      public GetVideoFeedResponse.Builder setFeedItems(int index, VideoFeedItem.Builder builderForValue) {
         this.copyOnWrite();
         GetVideoFeedResponse.setFeedItems(this.instance, index, builderForValue.build());
         return this;
      }

      public GetVideoFeedResponse.Builder setHasNextPage(boolean value) {
         this.copyOnWrite();
         GetVideoFeedResponse.setHasNextPage(this.instance, value);
         return this;
      }

      public GetVideoFeedResponse.Builder setUserSession(String value) {
         this.copyOnWrite();
         GetVideoFeedResponse.setUserSession(this.instance, value);
         return this;
      }

      public GetVideoFeedResponse.Builder setUserSessionBytes(ByteString value) {
         this.copyOnWrite();
         GetVideoFeedResponse.setUserSessionBytes(this.instance, value);
         return this;
      }
   }
}
