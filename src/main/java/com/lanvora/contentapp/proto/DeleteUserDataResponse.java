/*
 * Defines a protobuf-lite message with no fields, used as the reply to a user-data deletion
 * request. Each parse overload hands the work to GeneratedMessageLite with DEFAULT_INSTANCE as the
 * template. Each builder also starts from that instance. dynamicMethod is the hook the runtime
 * calls to get new instances, builders, schema info, the shared default and the lazily built
 * parser. The static initializer must create and register DEFAULT_INSTANCE before any of these
 * paths can work.
 */
package com.lanvora.contentapp.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Declares no fields, so the builder adds nothing beyond what GeneratedMessageLite.Builder
 * inherits, and a parsed instance exposes no readable values.
 */
public final class DeleteUserDataResponse extends
  GeneratedMessageLite<DeleteUserDataResponse, DeleteUserDataResponse.Builder> implements
  DeleteUserDataResponseOrBuilder {

  /**
   * Every parseFrom overload passes DEFAULT_INSTANCE as the prototype, and malformed bytes surface
   * as InvalidProtocolBufferException.
   */
  public static DeleteUserDataResponse parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static DeleteUserDataResponse parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DeleteUserDataResponse parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static DeleteUserDataResponse parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DeleteUserDataResponse parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static DeleteUserDataResponse parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DeleteUserDataResponse parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static DeleteUserDataResponse parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix first and then only that many bytes. This lets several messages
   * be read one after another from the same stream.
   */
  public static DeleteUserDataResponse parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input);
  }
  public static DeleteUserDataResponse parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static DeleteUserDataResponse parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static DeleteUserDataResponse parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  /**
   * Seeds the new builder with the prototype's contents rather than the empty default.
   */
  public static Builder newBuilder(DeleteUserDataResponse prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<DeleteUserDataResponse, Builder> implements
      DeleteUserDataResponseOrBuilder {
    // Construct using com.lanvora.contentapp.proto.DeleteUserDataResponse.newBuilder()
    public Builder() {
      // The builder's working instance begins as the shared default, which is why DEFAULT_INSTANCE
      // must already exist when a builder is created.
      super(DeleteUserDataResponse.defaultInstanceForBuilder());
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new DeleteUserDataResponse();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      // There are no field names to pair with the schema string, so the objects array is passed as
      // null.
      case BUILD_MESSAGE_INFO: {
          String info =
              "\0\0";
          return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, null);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      // Double-checked locking: the volatile PARSER is read once, then read again under the class
      // lock, so concurrent first callers end up sharing a single parser.
      case GET_PARSER: {
        Parser<DeleteUserDataResponse> parser = PARSER;
        if (parser == null) {
          synchronized (DeleteUserDataResponse.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER =
                  parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
      }
    // Reports the message as initialized, since it has no fields to check; the matching SET case
    // below stores nothing.
    case GET_MEMOIZED_IS_INITIALIZED: {
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }}
    // Any MethodToInvoke value not handled above falls through to this throw.
    throw new UnsupportedOperationException();
  }

  private static volatile Parser<DeleteUserDataResponse> PARSER;
  private static final DeleteUserDataResponse DEFAULT_INSTANCE;

  static {
    // Assigned before registration so that the runtime's class-to-default lookup never sees null.
    DEFAULT_INSTANCE = new DeleteUserDataResponse(); 

    GeneratedMessageLite.registerDefaultInstance(DeleteUserDataResponse.class, DEFAULT_INSTANCE); 
  }

  public static DeleteUserDataResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  // Default instance handed to a new Builder
  public static DeleteUserDataResponse defaultInstanceForBuilder() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Resolves through getParserForType into the GET_PARSER case above, so it returns the same
   * lazily created parser.
   */
  public static Parser<DeleteUserDataResponse> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
