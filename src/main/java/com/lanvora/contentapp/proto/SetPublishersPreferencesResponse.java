package com.lanvora.contentapp.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Protobuf type {@code SetPublishersPreferencesResponse}
 */
public  final class SetPublishersPreferencesResponse extends
        GeneratedMessageLite<
        SetPublishersPreferencesResponse, SetPublishersPreferencesResponse.Builder> implements
        // @@protoc_insertion_point(message_implements:SetPublishersPreferencesResponse)
        SetPublishersPreferencesResponseOrBuilder {
  private SetPublishersPreferencesResponse() {
  }
  public static SetPublishersPreferencesResponse parseFrom(
          ByteBuffer data)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static SetPublishersPreferencesResponse parseFrom(
          ByteBuffer data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SetPublishersPreferencesResponse parseFrom(
          ByteString data)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static SetPublishersPreferencesResponse parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SetPublishersPreferencesResponse parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static SetPublishersPreferencesResponse parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SetPublishersPreferencesResponse parseFrom(java.io.InputStream input)
          throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static SetPublishersPreferencesResponse parseFrom(
          java.io.InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static SetPublishersPreferencesResponse parseFrom(
          CodedInputStream input)
          throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static SetPublishersPreferencesResponse parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static SetPublishersPreferencesResponse parseDelimitedFrom(java.io.InputStream input)
          throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static SetPublishersPreferencesResponse parseDelimitedFrom(
          java.io.InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(SetPublishersPreferencesResponse prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code SetPublishersPreferencesResponse}
   */
  public static final class Builder extends
          GeneratedMessageLite.Builder<SetPublishersPreferencesResponse, Builder> implements
          // @@protoc_insertion_point(builder_implements:SetPublishersPreferencesResponse)
          SetPublishersPreferencesResponseOrBuilder {
    // Construct using com.lanvora.contentapp.proto.SetPublishersPreferencesResponse.newBuilder()
    public Builder() {
      super(DEFAULT_INSTANCE);
    }



    // @@protoc_insertion_point(builder_scope:SetPublishersPreferencesResponse)
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(MethodToInvoke method,
                                       Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new SetPublishersPreferencesResponse();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
        Object[] objects = null;
        String info =
                "\u0000\u0000";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<SetPublishersPreferencesResponse> parser = PARSER;
        if (parser == null) {
          synchronized (SetPublishersPreferencesResponse.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER =
                      parser = new DefaultInstanceBasedParser<SetPublishersPreferencesResponse>(DEFAULT_INSTANCE);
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


  // @@protoc_insertion_point(class_scope:SetPublishersPreferencesResponse)
  private static final SetPublishersPreferencesResponse DEFAULT_INSTANCE;
  static {
    SetPublishersPreferencesResponse defaultInstance = new SetPublishersPreferencesResponse();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
            SetPublishersPreferencesResponse.class, defaultInstance);
  }

  public static SetPublishersPreferencesResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<SetPublishersPreferencesResponse> PARSER;

  public static Parser<SetPublishersPreferencesResponse> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
