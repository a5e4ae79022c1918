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

public final class GetTopicsRequest extends
    GeneratedMessageLite<GetTopicsRequest, GetTopicsRequest.Builder> implements
    GetTopicsRequestOrBuilder {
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
  public static void setAppContext(GetTopicsRequest request, AppContext value) {
    value.getClass();  // throws on null
    request.appContext_ = value;
    request.bitField0_ |= 0x00000001;
    }
  public static void mergeAppContext(GetTopicsRequest request, AppContext value) {
    value.getClass();  // throws on null
    if (request.appContext_ != null &&
        request.appContext_ != AppContext.getDefaultInstance()) {
      request.appContext_ =
        AppContext.newBuilder(request.appContext_).mergeFrom(value).buildPartial();
    } else {
      request.appContext_ = value;
    }
    request.bitField0_ |= 0x00000001;
  }
  public static void clearAppContext(GetTopicsRequest request) {
    request.appContext_ = null;
    request.bitField0_ &= ~0x00000001;
  }

  public static final int FEED_TYPE_FIELD_NUMBER = 2;
  private int feedType_;
  /**
   * @return The enum numeric value on the wire for feedType.
   */
  @Override
  public int getFeedTypeValue() {
    return feedType_;
  }
  /**
   * @return The feedType.
   */
  @Override
  public FeedType getFeedType() {
    FeedType result = FeedType.forNumber(feedType_);
    return result == null ? FeedType.UNRECOGNIZED : result;
  }
  /**
   * @param value The enum numeric value on the wire for feedType to set.
   */
  public static void setFeedTypeValue(GetTopicsRequest request, int value) {
      request.feedType_ = value;
  }
  /**
   * @param value The feedType to set.
   */
  public static void setFeedType(GetTopicsRequest request, FeedType value) {
    request.feedType_ = value.getNumber();
  }
  public static void clearFeedType(GetTopicsRequest request) {
    request.feedType_ = 0;
  }

  public static GetTopicsRequest parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetTopicsRequest parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetTopicsRequest parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetTopicsRequest parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetTopicsRequest parseFrom(InputStream input) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static GetTopicsRequest parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetTopicsRequest parseFrom(CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static GetTopicsRequest parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static GetTopicsRequest parseDelimitedFrom(InputStream input) throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static GetTopicsRequest parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static GetTopicsRequest parseFrom(ByteBuffer input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static GetTopicsRequest parseFrom(
      ByteBuffer input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }


  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(GetTopicsRequest prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<GetTopicsRequest, Builder> implements
      GetTopicsRequestOrBuilder {
    // Construct using com.lanvora.contentapp.proto.GetTopicsRequest.newBuilder()
    public Builder() {
      super(GetTopicsRequest.defaultInstance());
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
      GetTopicsRequest.setAppContext(instance, value);
      return this;
      }
    public Builder setAppContext(
        AppContext.Builder builderForValue) {
      copyOnWrite();
      GetTopicsRequest.setAppContext(instance, builderForValue.build());
      return this;
    }
    public Builder mergeAppContext(AppContext value) {
      copyOnWrite();
      GetTopicsRequest.mergeAppContext(instance, value);
      return this;
    }
    public Builder clearAppContext() {  copyOnWrite();
      GetTopicsRequest.clearAppContext(instance);
      return this;
    }

    /**
     * @return The enum numeric value on the wire for feedType.
     */
    @Override
    public int getFeedTypeValue() {
      return instance.getFeedTypeValue();
    }
    /**
     * @param value The enum numeric value on the wire for feedType to set.
     * @return This builder for chaining.
     */
    public Builder setFeedTypeValue(int value) {
      copyOnWrite();
      GetTopicsRequest.setFeedTypeValue(instance, value);
      return this;
    }
    /**
     * @return The feedType.
     */
    @Override
    public FeedType getFeedType() {
      return instance.getFeedType();
    }
    /**
     * @param value The feedType to set.
     * @return This builder for chaining.
     */
    public Builder setFeedType(FeedType value) {
      copyOnWrite();
      GetTopicsRequest.setFeedType(instance, value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearFeedType() {  copyOnWrite();
      GetTopicsRequest.clearFeedType(instance);
      return this;
    }

  }

  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new GetTopicsRequest();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "appContext_",
            "feedType_",
          };
          String info =
              "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002" +
              "\f";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<GetTopicsRequest> parser = PARSER;
        if (parser == null) {
          synchronized (GetTopicsRequest.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER =
                  parser =
                      new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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


  private int bitField0_;
  private static final GetTopicsRequest DEFAULT_INSTANCE;
  static {
    GetTopicsRequest defaultInstance = new GetTopicsRequest();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      GetTopicsRequest.class, defaultInstance);
  }

  public static GetTopicsRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static GetTopicsRequest defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Parser<GetTopicsRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  private static volatile Parser<GetTopicsRequest> PARSER;

}
