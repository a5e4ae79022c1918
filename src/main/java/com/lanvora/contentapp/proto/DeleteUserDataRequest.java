package com.lanvora.contentapp.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class DeleteUserDataRequest extends
  GeneratedMessageLite<DeleteUserDataRequest, DeleteUserDataRequest.Builder> implements
  DeleteUserDataRequestOrBuilder {
  public static final int APP_CONTEXT_FIELD_NUMBER = 1;
  private int bitField0_;  private AppContext appContext_;
  /**
   * <code>AppContext app_context = 1;</code>
   */
  @Override
  public boolean hasAppContext() {
    return ((bitField0_ & 0x00000001) != 0);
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
  public static void setAppContext(DeleteUserDataRequest request, AppContext value) {
    value.getClass();
    request.appContext_ = value;
    request.bitField0_ |= 0x00000001;
    }
  /**
   * <code>AppContext app_context = 1;</code>
   */
  public static void mergeAppContext(DeleteUserDataRequest request, AppContext value) {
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
  public static void clearAppContext(DeleteUserDataRequest request) {  request.appContext_ = null;
    request.bitField0_ = (request.bitField0_ & ~0x00000001);
  }

  public static DeleteUserDataRequest parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static DeleteUserDataRequest parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DeleteUserDataRequest parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static DeleteUserDataRequest parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DeleteUserDataRequest parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static DeleteUserDataRequest parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DeleteUserDataRequest parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static DeleteUserDataRequest parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static DeleteUserDataRequest parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input);
  }
  public static DeleteUserDataRequest parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static DeleteUserDataRequest parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static DeleteUserDataRequest parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(DeleteUserDataRequest prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<DeleteUserDataRequest, Builder> implements
      DeleteUserDataRequestOrBuilder {
    // Construct using com.lanvora.contentapp.proto.DeleteUserDataRequest.newBuilder()
    public Builder() {
      super(DeleteUserDataRequest.defaultInstanceForBuilder());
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
      DeleteUserDataRequest.setAppContext(instance, value);
      return this;
      }
    /**
     * <code>AppContext app_context = 1;</code>
     */
    public Builder setAppContext(
        AppContext.Builder builderForValue) {
      copyOnWrite();
      DeleteUserDataRequest.setAppContext(instance, builderForValue.build());
      return this;
    }
    /**
     * <code>AppContext app_context = 1;</code>
     */
    public Builder mergeAppContext(AppContext value) {
      copyOnWrite();
      DeleteUserDataRequest.mergeAppContext(instance, value);
      return this;
    }
    /**
     * <code>AppContext app_context = 1;</code>
     */
    public Builder clearAppContext() {  copyOnWrite();
      DeleteUserDataRequest.clearAppContext(instance);
      return this;
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new DeleteUserDataRequest();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "appContext_",
          };
          String info =
              "\0\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u1009\0";
          return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<DeleteUserDataRequest> parser = PARSER;
        if (parser == null) {
          synchronized (DeleteUserDataRequest.class) {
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
    }}
    throw new UnsupportedOperationException();
  }

  private static volatile Parser<DeleteUserDataRequest> PARSER;
  private static final DeleteUserDataRequest DEFAULT_INSTANCE;

  static {
    DEFAULT_INSTANCE = new DeleteUserDataRequest(); 

    GeneratedMessageLite.registerDefaultInstance(DeleteUserDataRequest.class, DEFAULT_INSTANCE); 
  }

  public static DeleteUserDataRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  // Default instance handed to a new Builder
  public static DeleteUserDataRequest defaultInstanceForBuilder() {
    return DEFAULT_INSTANCE;
  }

  public static Parser<DeleteUserDataRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
