package com.lanvora.contentapp.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Protobuf type {@code GetContentFeedRequest}
 */
public final class GetContentFeedRequest extends
            com.google.protobuf.GeneratedMessageLite<
            GetContentFeedRequest, GetContentFeedRequest.Builder> implements
        // @@protoc_insertion_point(message_implements:GetContentFeedRequest)
        GetContentFeedRequestOrBuilder {
    private int bitField0_;
    public static final int APP_CONTEXT_FIELD_NUMBER = 1;
    private AppContext appContext_;
    /**
     * <code>AppContext app_context = 1;</code>
     */
    @Override
    public boolean hasAppContext() {
        return (bitField0_ & 0x00000001) != 0;
    }
    /**
     * <code>AppContext app_context = 1;</code>
     */
    @Override
    public AppContext getAppContext() {
        return appContext_ == null ? AppContext.getDefaultInstance() : appContext_;
    }
    /**
     * <code>AppContext app_context = 1;</code>
     */
    public static void setAppContext(GetContentFeedRequest request, AppContext value) {
        value.getClass();
  request.appContext_ = value;
  request.bitField0_ |= 0x00000001;
    }
    /**
     * <code>AppContext app_context = 1;</code>
     */
    @SuppressWarnings("unused")
    public static void mergeAppContext(GetContentFeedRequest request, AppContext value) {
        value.getClass();
  if (request.appContext_ != null &&
        request.appContext_ != AppContext.getDefaultInstance()) {
      request.appContext_ =
        AppContext.newBuilder(request.appContext_).mergeFrom(value).buildPartial();
    } else {
      request.appContext_ = value;
    }
  request.bitField0_ |= 0x00000001;
    }
    /**
     * <code>AppContext app_context = 1;</code>
     */
    @SuppressWarnings("unused")
    public static void clearAppContext(GetContentFeedRequest request) {  request.appContext_ = null;
      request.bitField0_ = (request.bitField0_ & ~0x00000001);
    }

    public static final int ITEMS_COUNT_FIELD_NUMBER = 2;
    private int itemsCount_;
    /**
     * <pre>
     * Number of items to fetch
     * </pre>
     *
     * <code>int32 items_count = 2;</code>
     */
    @Override
    public int getItemsCount() {
        return itemsCount_;
    }
    /**
     * <pre>
     * Number of items to fetch
     * </pre>
     *
     * <code>int32 items_count = 2;</code>
     */
    public static void setItemsCount(GetContentFeedRequest request, int value) {
        
        request.itemsCount_ = value;
    }
    /**
     * <pre>
     * Number of items to fetch
     * </pre>
     *
     * <code>int32 items_count = 2;</code>
     */
    public static void clearItemsCount(GetContentFeedRequest request) {
        
      request.itemsCount_ = 0;
    }

    public static final int USER_SESSION_FIELD_NUMBER = 3;
    private String userSession_ = "";
    /**
     * Session identifier for the user
     *
     * <code>string user_session = 3;</code>
     */
    @Override
    public String getUserSession() {
        return userSession_;
    }
    /**
     * Session identifier for the user
     *
     * <code>string user_session = 3;</code>
     */
    @Override
    public ByteString getUserSessionBytes() {
        return ByteString.copyFromUtf8(userSession_);
    }
    /**
     * Session identifier for the user
     *
     * <code>string user_session = 3;</code>
     */
    public static void setUserSession(GetContentFeedRequest request,
            String value) {
        value.getClass();
  
      request.userSession_ = value;
    }
    /**
     * Session identifier for the user
     *
     * <code>string user_session = 3;</code>
     */
    @SuppressWarnings("unused")
    public static void clearUserSession(GetContentFeedRequest request) {
        
      request.userSession_ = getDefaultInstance().getUserSession();
    }
    /**
     * Session identifier for the user
     *
     * <code>string user_session = 3;</code>
     */
    public static void setUserSessionBytes(GetContentFeedRequest request,
            ByteString value) {
        checkByteStringIsUtf8(value);
      request.userSession_ = value.toStringUtf8();
    }

    public static final int CATEGORY_ID_FIELD_NUMBER = 4;
    private String categoryId_ = "";
    /**
     * <pre>
     * Category filter
     * </pre>
     *
     * <code>string category_id = 4;</code>
     */
    @Override
    public String getCategoryId() {
        return categoryId_;
    }
    /**
     * <pre>
     * Category filter
     * </pre>
     *
     * <code>string category_id = 4;</code>
     */
    @Override
    public ByteString getCategoryIdBytes() {
        return ByteString.copyFromUtf8(categoryId_);
    }
    /**
     * <pre>
     * Category filter
     * </pre>
     *
     * <code>string category_id = 4;</code>
     */
    public static void setCategoryId(GetContentFeedRequest request,
            String value) {
        value.getClass();
  
      request.categoryId_ = value;
    }
    /**
     * <pre>
     * Category filter
     * </pre>
     *
     * <code>string category_id = 4;</code>
     */
    @SuppressWarnings("unused")
    public static void clearCategoryId(GetContentFeedRequest request) {
        
      request.categoryId_ = getDefaultInstance().getCategoryId();
    }
    /**
     * <pre>
     * Category filter
     * </pre>
     *
     * <code>string category_id = 4;</code>
     */
    public static void setCategoryIdBytes(GetContentFeedRequest request,
            ByteString value) {
        checkByteStringIsUtf8(value);
      request.categoryId_ = value.toStringUtf8();
    }

    public static GetContentFeedRequest parseFrom(
            CodedInputStream data)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GetContentFeedRequest parseFrom(
            CodedInputStream data,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetContentFeedRequest parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GetContentFeedRequest parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetContentFeedRequest parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GetContentFeedRequest parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetContentFeedRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GetContentFeedRequest parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetContentFeedRequest parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static GetContentFeedRequest parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
    }


    public static GetContentFeedRequest parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GetContentFeedRequest parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(GetContentFeedRequest prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }
    /**
     * Protobuf type {@code GetContentFeedRequest}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    GetContentFeedRequest, Builder> implements
            // @@protoc_insertion_point(builder_implements:GetContentFeedRequest)
            GetContentFeedRequestOrBuilder {
        // Construct using GetContentFeedRequest.newBuilder()
        public Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>AppContext app_context = 1;</code>
         */
        @Override
        public boolean hasAppContext() {
            return instance.hasAppContext();
        }
        /**
         * <code>AppContext app_context = 1;</code>
         */
        @Override
        public AppContext getAppContext() {
            return instance.getAppContext();
        }
        /**
         * <code>AppContext app_context = 1;</code>
         */
        public Builder setAppContext(AppContext value) {
            copyOnWrite();
            GetContentFeedRequest.setAppContext(instance, value);
            return this;
            }
        /**
         * <code>AppContext app_context = 1;</code>
         */
        public Builder setAppContext(
            AppContext.Builder builderForValue) {
            copyOnWrite();
            GetContentFeedRequest.setAppContext(instance, builderForValue.build());
            return this;
        }
        /**
         * <code>AppContext app_context = 1;</code>
         */
        public Builder mergeAppContext(AppContext value) {
            copyOnWrite();
            GetContentFeedRequest.mergeAppContext(instance, value);
            return this;
          }
        /**
         * <code>AppContext app_context = 1;</code>
         */
        public Builder clearAppContext() { copyOnWrite();
            GetContentFeedRequest.clearAppContext(instance);
            return this;
        }

        /**
         * <pre>
         * Number of items to fetch
         * </pre>
         *
         * <code>int32 items_count = 2;</code>
         */
        @Override
        public int getItemsCount() {
            return instance.getItemsCount();
        }
        /**
         * <pre>
         * Number of items to fetch
         * </pre>
         *
         * <code>int32 items_count = 2;</code>
         */
        public Builder setItemsCount(int value) {
            copyOnWrite();
            GetContentFeedRequest.setItemsCount(instance, value);
            return this;
        }
        /**
         * <pre>
         * Number of items to fetch
         * </pre>
         *
         * <code>int32 items_count = 2;</code>
         */
        public Builder clearItemsCount() {  copyOnWrite();
            GetContentFeedRequest.clearItemsCount(instance);
            return this;
        }

        /**
         * Session identifier for the user
         *
         * <code>string user_session = 3;</code>
         */
        @Override
        public String getUserSession() {
            return instance.getUserSession();
        }
        /**
         * Session identifier for the user
         *
         * <code>string user_session = 3;</code>
         */
        @Override
        public ByteString getUserSessionBytes() {
            return instance.getUserSessionBytes();
        }
        /**
         * Session identifier for the user
         *
         * <code>string user_session = 3;</code>
         */
        public Builder setUserSession(
                String value) {
            copyOnWrite();
            GetContentFeedRequest.setUserSession(instance, value);
            return this;
        }
        /**
         * Session identifier for the user
         *
         * <code>string user_session = 3;</code>
         */
        public Builder clearUserSession() {
            copyOnWrite();
            GetContentFeedRequest.clearUserSession(instance);
            return this;
        }
        /**
         * Session identifier for the user
         *
         * <code>string user_session = 3;</code>
         */
        public Builder setUserSessionBytes(
                ByteString value) {
            copyOnWrite();
            GetContentFeedRequest.setUserSessionBytes(instance, value);
            return this;
        }

        /**
         * <pre>
         * Category filter
         * </pre>
         *
         * <code>string category_id = 4;</code>
         */
        @Override
        public String getCategoryId() {
            return instance.getCategoryId();
        }
        /**
         * <pre>
         * Category filter
         * </pre>
         *
         * <code>string category_id = 4;</code>
         */
        @Override
        public ByteString getCategoryIdBytes() {
            return instance.getCategoryIdBytes();
        }
        /**
         * <pre>
         * Category filter
         * </pre>
         *
         * <code>string category_id = 4;</code>
         */
        public Builder setCategoryId(
                String value) {
            copyOnWrite();
            GetContentFeedRequest.setCategoryId(instance, value);
            return this;
        }
        /**
         * <pre>
         * Category filter
         * </pre>
         *
         * <code>string category_id = 4;</code>
         */
        public Builder clearCategoryId() {
            copyOnWrite();
            GetContentFeedRequest.clearCategoryId(instance);
            return this;
        }
        /**
         * <pre>
         * Category filter
         * </pre>
         *
         * <code>string category_id = 4;</code>
         */
        public Builder setCategoryIdBytes(
                ByteString value) {
            copyOnWrite();
            GetContentFeedRequest.setCategoryIdBytes(instance, value);
            return this;
        }

        // @@protoc_insertion_point(builder_scope:GetContentFeedRequest)
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
              return new GetContentFeedRequest();
            }
            case NEW_BUILDER: {
              return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                    "bitField0_",
                    "appContext_",
                    "itemsCount_",
                    "userSession_",
                    "categoryId_",
                };
                String info =
                    "\u0000\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1009\u0000" +
                    "\u0002\u0004\u0003\u0208\u0004\u0208";
              return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
              return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<GetContentFeedRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (GetContentFeedRequest.class) {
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


    private static final GetContentFeedRequest DEFAULT_INSTANCE = new GetContentFeedRequest();

    static {
      GeneratedMessageLite.registerDefaultInstance(
          GetContentFeedRequest.class, DEFAULT_INSTANCE);
    }

    public static GetContentFeedRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static GetContentFeedRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<GetContentFeedRequest> PARSER;

    public static Parser<GetContentFeedRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
