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

public final class GetContentModularFeedRequest extends GeneratedMessageLite<
    GetContentModularFeedRequest, GetContentModularFeedRequest.Builder> implements
    GetContentModularFeedRequestOrBuilder {

  private int bitField0_;
  public static final int APP_CONTEXT_FIELD_NUMBER = 1;
  private AppContext appContext_;
  @Override
  public boolean hasAppContext() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  @Override
  public AppContext getAppContext() {
    return appContext_ == null ? AppContext.getDefaultInstance() : appContext_;
  }
  public static void setAppContext(GetContentModularFeedRequest request, AppContext value) {
    value.getClass();
    request.appContext_ = value;
    request.bitField0_ |= 0x00000001;
    }
  public static void mergeAppContext(GetContentModularFeedRequest request, AppContext value) {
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
  public static void clearAppContext(GetContentModularFeedRequest request) {
    request.appContext_ = null;
    request.bitField0_ = (request.bitField0_ & ~0x00000001);
  }
  public static final int CATEGORY_ID_FIELD_NUMBER = 2;
  private String categoryId_ = "";
  @Override
  public boolean hasCategoryId() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  /**
   * @return The categoryId.
   */
  @Override
  public String getCategoryId() {
    return categoryId_;
  }
  /**
   * @return The bytes for categoryId.
   */
  @Override
  public ByteString
      getCategoryIdBytes() {
    return ByteString.copyFromUtf8(categoryId_);
  }
  /**
   * @param value The categoryId to set.
   */
  public static void setCategoryId(GetContentModularFeedRequest request,
      String value) {
    value.getClass();
    request.bitField0_ |= 0x00000002;
    request.categoryId_ = value;
  }
  public static void clearCategoryId(GetContentModularFeedRequest request) {
    request.bitField0_ = (request.bitField0_ & ~0x00000002);
    request.categoryId_ = getDefaultInstance().getCategoryId();
  }
  /**
   * @param value The bytes for categoryId to set.
   */
  public static void setCategoryIdBytes(GetContentModularFeedRequest request,
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    request.categoryId_ = value.toStringUtf8();
    request.bitField0_ |= 0x00000002;
  }

  public static final int NEXT_PAGE_TOKEN_FIELD_NUMBER = 3;
  private String nextPageToken_ = "";
  @Override
  public boolean hasNextPageToken() {
    return ((bitField0_ & 0x00000004) != 0);
  }
  /**
   * @return The nextPageToken.
   */
  @Override
  public String getNextPageToken() {
    return nextPageToken_;
  }
  /**
   * @return The bytes for nextPageToken.
   */
  @Override
  public ByteString
      getNextPageTokenBytes() {
    return ByteString.copyFromUtf8(nextPageToken_);
  }
  /**
   * @param value The nextPageToken to set.
   */
  public static void setNextPageToken(GetContentModularFeedRequest request,
      String value) {
    value.getClass();
    request.bitField0_ |= 0x00000004;
    request.nextPageToken_ = value;
  }
  public static void clearNextPageToken(GetContentModularFeedRequest request) {
    request.bitField0_ = (request.bitField0_ & ~0x00000004);
    request.nextPageToken_ = getDefaultInstance().getNextPageToken();
  }
  /**
   * @param value The bytes for nextPageToken to set.
   */
  public static void setNextPageTokenBytes(GetContentModularFeedRequest request,
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    request.nextPageToken_ = value.toStringUtf8();
    request.bitField0_ |= 0x00000004;
  }

  public static final int ITEM_COUNT_FIELD_NUMBER = 4;
  private int itemCount_;
  @Override
  public boolean hasItemCount() {
    return ((bitField0_ & 0x00000008) != 0);
  }
  /**
   * @return The itemCount.
   */
  @Override
  public int getItemCount() {
    return itemCount_;
  }
  /**
   * @param value The itemCount to set.
   */
  public static void setItemCount(GetContentModularFeedRequest request, int value) {
    request.bitField0_ |= 0x00000008;
    request.itemCount_ = value;
  }
  public static void clearItemCount(GetContentModularFeedRequest request) {
    request.bitField0_ = (request.bitField0_ & ~0x00000008);
    request.itemCount_ = 0;
  }

  public static GetContentModularFeedRequest parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetContentModularFeedRequest parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetContentModularFeedRequest parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetContentModularFeedRequest parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetContentModularFeedRequest parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetContentModularFeedRequest parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetContentModularFeedRequest parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static GetContentModularFeedRequest parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetContentModularFeedRequest parseFrom(CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static GetContentModularFeedRequest parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetContentModularFeedRequest parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GetContentModularFeedRequest parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(GetContentModularFeedRequest prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
          GetContentModularFeedRequest, Builder> implements
      GetContentModularFeedRequestOrBuilder {
    public Builder() {
      super(GetContentModularFeedRequest.defaultInstanceForBuilder());
    }


    @Override
    public boolean hasAppContext() {
      return instance.hasAppContext();
    }
    @Override
    public AppContext getAppContext() {
      return instance.getAppContext();
    }
    public Builder setAppContext(AppContext value) {
      copyOnWrite();
      GetContentModularFeedRequest.setAppContext(instance, value);
      return this;
      }
    public Builder setAppContext(
        AppContext.Builder builderForValue) {
      copyOnWrite();
      GetContentModularFeedRequest.setAppContext(instance, builderForValue.build());
      return this;
    }
    public Builder mergeAppContext(AppContext value) {
      copyOnWrite();
      GetContentModularFeedRequest.mergeAppContext(instance, value);
      return this;
    }
    public Builder clearAppContext() {  copyOnWrite();
      GetContentModularFeedRequest.clearAppContext(instance);
      return this;
    }

    @Override
    public boolean hasCategoryId() {
      return instance.hasCategoryId();
    }
    /**
     * @return The categoryId.
     */
    @Override
    public String getCategoryId() {
      return instance.getCategoryId();
    }
    /**
     * @return The bytes for categoryId.
     */
    @Override
    public ByteString
        getCategoryIdBytes() {
      return instance.getCategoryIdBytes();
    }
    /**
     * @param value The categoryId to set.
     */
    public Builder setCategoryId(
        String value) {
      copyOnWrite();
      GetContentModularFeedRequest.setCategoryId(instance, value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearCategoryId() {
      copyOnWrite();
      GetContentModularFeedRequest.clearCategoryId(instance);
      return this;
    }
    /**
     * @param value The bytes for categoryId to set.
     */
    public Builder setCategoryIdBytes(
        ByteString value) {
      copyOnWrite();
      GetContentModularFeedRequest.setCategoryIdBytes(instance, value);
      return this;
    }

    @Override
    public boolean hasNextPageToken() {
      return instance.hasNextPageToken();
    }
    /**
     * @return The nextPageToken.
     */
    @Override
    public String getNextPageToken() {
      return instance.getNextPageToken();
    }
    /**
     * @return The bytes for nextPageToken.
     */
    @Override
    public ByteString
        getNextPageTokenBytes() {
      return instance.getNextPageTokenBytes();
    }
    /**
     * @param value The nextPageToken to set.
     */
    public Builder setNextPageToken(
        String value) {
      copyOnWrite();
      GetContentModularFeedRequest.setNextPageToken(instance, value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearNextPageToken() {
      copyOnWrite();
      GetContentModularFeedRequest.clearNextPageToken(instance);
      return this;
    }
    /**
     * @param value The bytes for nextPageToken to set.
     */
    public Builder setNextPageTokenBytes(
        ByteString value) {
      copyOnWrite();
      GetContentModularFeedRequest.setNextPageTokenBytes(instance, value);
      return this;
    }

    @Override
    public boolean hasItemCount() {
      return instance.hasItemCount();
    }
    /**
     * @return The itemCount.
     */
    @Override
    public int getItemCount() {
      return instance.getItemCount();
    }
    /**
     * @param value The itemCount to set.
     * @return This builder for chaining.
     */
    public Builder setItemCount(int value) {
      copyOnWrite();
      GetContentModularFeedRequest.setItemCount(instance, value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearItemCount() {
      copyOnWrite();
      GetContentModularFeedRequest.clearItemCount(instance);
      return this;
    }

  }
  @Override
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new GetContentModularFeedRequest();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "appContext_",
            "categoryId_",
            "nextPageToken_",
            "itemCount_",
          };
          String info =
              "\u0000\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1009\u0000\u0002"
              + "\u1208\u0001\u0003\u1208\u0002\u0004\u1004\u0003";
          return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<GetContentModularFeedRequest> parser = PARSER;
        if (parser == null) {
          synchronized (GetContentModularFeedRequest.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER = parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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


  private static final GetContentModularFeedRequest DEFAULT_INSTANCE;
  static {
    GetContentModularFeedRequest defaultInstance = new GetContentModularFeedRequest();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      GetContentModularFeedRequest.class, defaultInstance);
  }

  public static GetContentModularFeedRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  // Default instance a new Builder starts from.
  public static GetContentModularFeedRequest defaultInstanceForBuilder() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<GetContentModularFeedRequest> PARSER;

  public static Parser<GetContentModularFeedRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
