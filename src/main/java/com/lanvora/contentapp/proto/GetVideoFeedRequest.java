package com.lanvora.contentapp.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

public final class GetVideoFeedRequest extends GeneratedMessageLite<GetVideoFeedRequest, GetVideoFeedRequest.Builder> implements GetVideoFeedRequestOrBuilder {
   public static final int APP_CONTEXT_FIELD_NUMBER = 1;
   public static final int CATEGORY_ID_FIELD_NUMBER = 4;
   private static final GetVideoFeedRequest DEFAULT_INSTANCE;
   public static final int ITEMS_COUNT_FIELD_NUMBER = 2;
   private static volatile Parser<GetVideoFeedRequest> PARSER;
   public static final int SORT_BY_PRIORITY_FIELD_NUMBER = 5;
   public static final int USER_SESSION_FIELD_NUMBER = 3;
   private AppContext appContext_;
   private int bitField0_;
   private String categoryId_ = "";
   private int itemsCount_;
   private boolean sortByPriority_;
   private String userSession_ = "";

   static {
      GetVideoFeedRequest defaultInstance = new GetVideoFeedRequest();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(GetVideoFeedRequest.class, defaultInstance);
   }

   public static void clearAppContext(GetVideoFeedRequest request) {
      request.appContext_ = null;
      request.bitField0_ &= -2;
   }

   public static void clearCategoryId(GetVideoFeedRequest request) {
      request.categoryId_ = getDefaultInstance().getCategoryId();
   }

   public static void clearItemsCount(GetVideoFeedRequest request) {
      request.itemsCount_ = 0;
   }

   public static void clearSortByPriority(GetVideoFeedRequest request) {
      request.sortByPriority_ = false;
   }

   public static void clearUserSession(GetVideoFeedRequest request) {
      request.userSession_ = getDefaultInstance().getUserSession();
   }

   public static GetVideoFeedRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static void mergeAppContext(GetVideoFeedRequest request, AppContext value) {
      Objects.requireNonNull(value);
      AppContext current = request.appContext_;
      if (current != null && current != AppContext.getDefaultInstance()) {
         request.appContext_ = AppContext.newBuilder(request.appContext_).mergeFrom(value).buildPartial();
      } else {
         request.appContext_ = value;
      }

      request.bitField0_ |= 1;
   }

   public static Builder newBuilder() {
      return (Builder)DEFAULT_INSTANCE.createBuilder();
   }

   public static Builder newBuilder(GetVideoFeedRequest prototype) {
      return (Builder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static GetVideoFeedRequest parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static GetVideoFeedRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static GetVideoFeedRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static GetVideoFeedRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static GetVideoFeedRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static GetVideoFeedRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static GetVideoFeedRequest parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static GetVideoFeedRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static GetVideoFeedRequest parseFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static GetVideoFeedRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static GetVideoFeedRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static GetVideoFeedRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static Parser<GetVideoFeedRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   public static void setAppContext(GetVideoFeedRequest request, AppContext value) {
      Objects.requireNonNull(value);
      request.appContext_ = value;
      request.bitField0_ |= 1;
   }

   public static void setCategoryId(GetVideoFeedRequest request, String value) {
      Objects.requireNonNull(value);
      request.categoryId_ = value;
   }

   public static void setCategoryIdBytes(GetVideoFeedRequest request, ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      request.categoryId_ = value.toStringUtf8();
   }

   public static void setItemsCount(GetVideoFeedRequest request, int value) {
      request.itemsCount_ = value;
   }

   public static void setSortByPriority(GetVideoFeedRequest request, boolean value) {
      request.sortByPriority_ = value;
   }

   public static void setUserSession(GetVideoFeedRequest request, String value) {
      Objects.requireNonNull(value);
      request.userSession_ = value;
   }

   public static void setUserSessionBytes(GetVideoFeedRequest request, ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      request.userSession_ = value.toStringUtf8();
   }

   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
         case NEW_MUTABLE_INSTANCE:
            return new GetVideoFeedRequest();
         case NEW_BUILDER:
            return new Builder();
         case BUILD_MESSAGE_INFO:
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u0004\u0003\u0208\u0004\u0208\u0005\u0007", new Object[]{"bitField0_", "appContext_", "itemsCount_", "userSession_", "categoryId_", "sortByPriority_"});
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            Parser<GetVideoFeedRequest> parser = PARSER;
            if (parser == null) {
               synchronized (GetVideoFeedRequest.class) {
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

   public AppContext getAppContext() {
      AppContext context = this.appContext_;
      AppContext result = context;
      if (context == null) {
         result = AppContext.getDefaultInstance();
      }

      return result;
   }

   public String getCategoryId() {
      return this.categoryId_;
   }

   public ByteString getCategoryIdBytes() {
      return ByteString.copyFromUtf8(this.categoryId_);
   }

   public int getItemsCount() {
      return this.itemsCount_;
   }

   public boolean getSortByPriority() {
      return this.sortByPriority_;
   }

   public String getUserSession() {
      return this.userSession_;
   }

   public ByteString getUserSessionBytes() {
      return ByteString.copyFromUtf8(this.userSession_);
   }

   public boolean hasAppContext() {
      int bits = this.bitField0_;
      boolean has = true;
      if ((bits & 1) == 0) {
         has = false;
      }

      return has;
   }

   public static final class Builder extends GeneratedMessageLite.Builder<GetVideoFeedRequest, GetVideoFeedRequest.Builder> implements GetVideoFeedRequestOrBuilder {
      public Builder() {
         super(GetVideoFeedRequest.DEFAULT_INSTANCE);
      }

      public GetVideoFeedRequest.Builder clearAppContext() {
         this.copyOnWrite();
         GetVideoFeedRequest.clearAppContext(this.instance);
         return this;
      }

      public GetVideoFeedRequest.Builder clearCategoryId() {
         this.copyOnWrite();
         GetVideoFeedRequest.clearCategoryId(this.instance);
         return this;
      }

      public GetVideoFeedRequest.Builder clearItemsCount() {
         this.copyOnWrite();
         GetVideoFeedRequest.clearItemsCount(this.instance);
         return this;
      }

      public GetVideoFeedRequest.Builder clearSortByPriority() {
         this.copyOnWrite();
         GetVideoFeedRequest.clearSortByPriority(this.instance);
         return this;
      }

      public GetVideoFeedRequest.Builder clearUserSession() {
         this.copyOnWrite();
         GetVideoFeedRequest.clearUserSession(this.instance);
         return this;
      }

      public AppContext getAppContext() {
         return this.instance.getAppContext();
      }

      public String getCategoryId() {
         return this.instance.getCategoryId();
      }

      public ByteString getCategoryIdBytes() {
         return this.instance.getCategoryIdBytes();
      }

      public int getItemsCount() {
         return this.instance.getItemsCount();
      }

      public boolean getSortByPriority() {
         return this.instance.getSortByPriority();
      }

      public String getUserSession() {
         return this.instance.getUserSession();
      }

      public ByteString getUserSessionBytes() {
         return this.instance.getUserSessionBytes();
      }

      public boolean hasAppContext() {
         return this.instance.hasAppContext();
      }

      public GetVideoFeedRequest.Builder mergeAppContext(AppContext value) {
         this.copyOnWrite();
         GetVideoFeedRequest.mergeAppContext(this.instance, value);
         return this;
      }

      public GetVideoFeedRequest.Builder setAppContext(AppContext value) {
         this.copyOnWrite();
         GetVideoFeedRequest.setAppContext(this.instance, value);
         return this;
      }

      public GetVideoFeedRequest.Builder setAppContext(AppContext.Builder builderForValue) {
         this.copyOnWrite();
         GetVideoFeedRequest.setAppContext(this.instance, builderForValue.build());
         return this;
      }

      public GetVideoFeedRequest.Builder setCategoryId(String value) {
         this.copyOnWrite();
         GetVideoFeedRequest.setCategoryId(this.instance, value);
         return this;
      }

      public GetVideoFeedRequest.Builder setCategoryIdBytes(ByteString value) {
         this.copyOnWrite();
         GetVideoFeedRequest.setCategoryIdBytes(this.instance, value);
         return this;
      }

      public GetVideoFeedRequest.Builder setItemsCount(int value) {
         this.copyOnWrite();
         GetVideoFeedRequest.setItemsCount(this.instance, value);
         return this;
      }

      public GetVideoFeedRequest.Builder setSortByPriority(boolean value) {
         this.copyOnWrite();
         GetVideoFeedRequest.setSortByPriority(this.instance, value);
         return this;
      }

      public GetVideoFeedRequest.Builder setUserSession(String value) {
         this.copyOnWrite();
         GetVideoFeedRequest.setUserSession(this.instance, value);
         return this;
      }

      public GetVideoFeedRequest.Builder setUserSessionBytes(ByteString value) {
         this.copyOnWrite();
         GetVideoFeedRequest.setUserSessionBytes(this.instance, value);
         return this;
      }
   }
}
