package com.lanvora.contentapp.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Parser;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Request to get user's topic preferences.
 */
public final class GetTopicsPreferencesRequest extends
    GeneratedMessageLite<GetTopicsPreferencesRequest, GetTopicsPreferencesRequest.Builder> implements
    GetTopicsPreferencesRequestOrBuilder {

  private int bitField0_;

  private AppContext appContext_;
  public static final int APP_CONTEXT_FIELD_NUMBER = 1;

  /**
   * The type of feed requesting topics for, as its numeric wire value.
   */
  private int feedType_;
  public static final int FEED_TYPE_FIELD_NUMBER = 2;

  @Override
  public boolean hasAppContext() {
    return (bitField0_ & 0x00000001) != 0;
  }

  @Override
  public AppContext getAppContext() {
    return appContext_ == null ? AppContext.getDefaultInstance() : appContext_;
  }

  @Override
  public int getFeedTypeValue() {
    return feedType_;
  }

  @Override
  public FeedType getFeedType() {
    FeedType result = FeedType.forNumber(feedType_);
    return result == null ? FeedType.UNRECOGNIZED : result;
  }

  public static GetTopicsPreferencesRequest parseFrom(ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static GetTopicsPreferencesRequest parseFrom(ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static GetTopicsPreferencesRequest parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static GetTopicsPreferencesRequest parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static GetTopicsPreferencesRequest parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static GetTopicsPreferencesRequest parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static GetTopicsPreferencesRequest parseFrom(InputStream input) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static GetTopicsPreferencesRequest parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static GetTopicsPreferencesRequest parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static GetTopicsPreferencesRequest parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static GetTopicsPreferencesRequest parseFrom(CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static GetTopicsPreferencesRequest parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }

  public static Builder newBuilder(GetTopicsPreferencesRequest prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Request to get user's topic preferences.
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<GetTopicsPreferencesRequest, Builder> implements
      GetTopicsPreferencesRequestOrBuilder {
    public Builder() {
      super(DEFAULT_INSTANCE);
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
      instance.setAppContext7(value);
      return this;
    }

    public Builder setAppContext(
        AppContext.Builder builderForValue) {
      copyOnWrite();
      instance.setAppContext7(builderForValue.build());
      return this;
    }

    public Builder mergeAppContext(AppContext value) {
      copyOnWrite();
      instance.mergeAppContext7(value);
      return this;
    }

    public Builder clearAppContext() {
      copyOnWrite();
      instance.clearAppContext7();
      return this;
    }

    @Override
    public int getFeedTypeValue() {
      return instance.getFeedTypeValue();
    }

    public Builder setFeedTypeValue(int value) {
      copyOnWrite();
      instance.setFeedTypeValue3(value);
      return this;
    }

    @Override
    public FeedType getFeedType() {
      return instance.getFeedType();
    }

    public Builder setFeedType(FeedType value) {
      copyOnWrite();
      instance.setFeedType3(value);
      return this;
    }

    public Builder clearFeedType() {
      copyOnWrite();
      instance.clearFeedType3();
      return this;
    }
  }

  @Override
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new GetTopicsPreferencesRequest();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED:
        return null;
      case BUILD_MESSAGE_INFO: {
        Object[] objects = new Object[]{
            "bitField0_",
            "appContext_",
            "feedType_"
        };
        String info =
            "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002" +
                "\f";
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<GetTopicsPreferencesRequest> parser = PARSER;
        if (parser == null) {
          synchronized (GetTopicsPreferencesRequest.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER =
                  parser =
                      new GeneratedMessageLite.DefaultInstanceBasedParser<
                          GetTopicsPreferencesRequest>(DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
      }
    }
    throw new UnsupportedOperationException();
  }


  private static final GetTopicsPreferencesRequest DEFAULT_INSTANCE;

  static {
    GetTopicsPreferencesRequest defaultInstance = new GetTopicsPreferencesRequest();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
        GetTopicsPreferencesRequest.class, defaultInstance);
  }

  public static GetTopicsPreferencesRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<GetTopicsPreferencesRequest> PARSER;

  public static Parser<GetTopicsPreferencesRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  private void setAppContext7(AppContext value) {
    value.getClass();
    appContext_ = value;
    bitField0_ |= 0x00000001;
  }

  private void mergeAppContext7(AppContext value) {
    value.getClass();
    if (appContext_ != null &&
        appContext_ != AppContext.getDefaultInstance()) {
      appContext_ =
          AppContext.newBuilder(appContext_).mergeFrom(value).buildPartial();
    } else {
      appContext_ = value;
    }
    bitField0_ |= 0x00000001;
  }

  private void clearAppContext7() {
    appContext_ = null;
    bitField0_ &= ~0x00000001;
  }

  /**
   * @param value The enum numeric value on the wire for feedType to set.
   */
  private void setFeedTypeValue3(int value) {
    feedType_ = value;
  }
  /**
   * @param value The feedType to set.
   */
  private void setFeedType3(FeedType value) {
    feedType_ = value.getNumber();
  }

  private void clearFeedType3() {

    feedType_ = 0;
  }
}
