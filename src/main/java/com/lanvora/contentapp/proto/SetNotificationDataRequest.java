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

public final class SetNotificationDataRequest extends
    GeneratedMessageLite<SetNotificationDataRequest, SetNotificationDataRequest.Builder> implements
    SetNotificationDataRequestOrBuilder {
  private SetNotificationDataRequest() {
    fcmKey_ = "";
  }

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

  public static void setAppContext(SetNotificationDataRequest request, AppContext value) {
    value.getClass();
    request.appContext_ = value;
    request.bitField0_ |= 0x00000001;
  }

  public static void mergeAppContext(SetNotificationDataRequest request, AppContext value) {
    value.getClass();
    if (request.appContext_ != null && request.appContext_ != AppContext.getDefaultInstance()) {
      request.appContext_ =
        AppContext.newBuilder(request.appContext_).mergeFrom(value).buildPartial();
    } else {
      request.appContext_ = value;
    }
    request.bitField0_ |= 0x00000001;
  }

  public static void clearAppContext(SetNotificationDataRequest request) {
    request.appContext_ = null;
    request.bitField0_ = (request.bitField0_ & ~0x00000001);
  }

  public static final int FCM_KEY_FIELD_NUMBER = 2;
  private String fcmKey_;

  @Override
  public String getFcmKey() {
    return fcmKey_;
  }

  @Override
  public ByteString
      getFcmKeyBytes() {
    return ByteString.copyFromUtf8(fcmKey_);
  }

  public static void setFcmKey(SetNotificationDataRequest request,
      String value) {
    value.getClass();
    request.fcmKey_ = value;
  }

  public static void clearFcmKey(SetNotificationDataRequest request) {
    request.fcmKey_ = getDefaultInstance().getFcmKey();
  }

  public static void setFcmKeyBytes(SetNotificationDataRequest request,
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    request.fcmKey_ = value.toStringUtf8();
  }

  public static SetNotificationDataRequest parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static SetNotificationDataRequest parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SetNotificationDataRequest parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static SetNotificationDataRequest parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SetNotificationDataRequest parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static SetNotificationDataRequest parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static SetNotificationDataRequest parseFrom(CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static SetNotificationDataRequest parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static SetNotificationDataRequest parseFrom(ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static SetNotificationDataRequest parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SetNotificationDataRequest parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static SetNotificationDataRequest parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(SetNotificationDataRequest prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
          SetNotificationDataRequest, Builder> implements
      SetNotificationDataRequestOrBuilder {
    // Construct using com.lanvora.contentapp.proto.SetNotificationDataRequest.newBuilder()
    public Builder() {
      super(SetNotificationDataRequest.defaultInstance());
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
      SetNotificationDataRequest.setAppContext(instance, value);
      return this;
      }
    public Builder setAppContext(
        AppContext.Builder builderForValue) {
      copyOnWrite();
      SetNotificationDataRequest.setAppContext(instance, builderForValue.build());
      return this;
    }
    public Builder mergeAppContext(AppContext value) {
      copyOnWrite();
      SetNotificationDataRequest.mergeAppContext(instance, value);
      return this;
    }
    public Builder clearAppContext() {
      copyOnWrite();
      SetNotificationDataRequest.clearAppContext(instance);
      return this;
    }

    @Override
    public String getFcmKey() {
      return instance.getFcmKey();
    }
    @Override
    public ByteString
        getFcmKeyBytes() {
      return instance.getFcmKeyBytes();
    }
    public Builder setFcmKey(
        String value) {
      copyOnWrite();
      SetNotificationDataRequest.setFcmKey(instance, value);
      return this;
    }
    public Builder clearFcmKey() {
      copyOnWrite();
      SetNotificationDataRequest.clearFcmKey(instance);
      return this;
    }
    public Builder setFcmKeyBytes(
        ByteString value) {
      copyOnWrite();
      SetNotificationDataRequest.setFcmKeyBytes(instance, value);
      return this;
    }
  }
  @java.lang.Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new SetNotificationDataRequest();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "appContext_",
            "fcmKey_",
          };
          String info =
              "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002" +
              "\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<SetNotificationDataRequest> parser = PARSER;
        if (parser == null) {
          synchronized (SetNotificationDataRequest.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER =
                  parser = new DefaultInstanceBasedParser<>(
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
    }
    throw new UnsupportedOperationException();
  }


  private static final SetNotificationDataRequest DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new SetNotificationDataRequest();
    GeneratedMessageLite.registerDefaultInstance(
      SetNotificationDataRequest.class, DEFAULT_INSTANCE);
  }

  public static SetNotificationDataRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static SetNotificationDataRequest defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<SetNotificationDataRequest> PARSER;

  public static Parser<SetNotificationDataRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
