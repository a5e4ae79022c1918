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

public final class NotificationStack extends GeneratedMessageLite<com.lanvora.contentapp.proto.NotificationStack, com.lanvora.contentapp.proto.NotificationStack.Builder>
        implements NotificationStackOrBuilder {

  public static final int ID_FIELD_NUMBER = 1;
  private String id_ = "";

  @Override
  public String getId() {
    return id_;
  }

  @Override
  public ByteString getIdBytes() {
    return ByteString.copyFromUtf8(id_);
  }

  public static void clearId32(com.lanvora.contentapp.proto.NotificationStack instance) {
    instance.getClass();
    instance.id_ = getDefaultInstance().getId();
  }

  public static void setId33(com.lanvora.contentapp.proto.NotificationStack instance, String value) {
    instance.getClass();
    value.getClass();
    instance.id_ = value;
  }

  public static void setIdBytes27(com.lanvora.contentapp.proto.NotificationStack instance, ByteString value) {
    instance.getClass();
    AbstractMessageLite.checkByteStringIsUtf8(value);
    instance.id_ = value.toStringUtf8();
  }

  public static final int SINGLE_ONLY_FIELD_NUMBER = 2;
  private boolean singleOnly_;

  @Override
  public boolean getSingleOnly() {
    return singleOnly_;
  }

  public static void clearSingleOnly2(com.lanvora.contentapp.proto.NotificationStack instance) {
    instance.singleOnly_ = false;
  }

  public static void setSingleOnly2(com.lanvora.contentapp.proto.NotificationStack instance, boolean value) {
    instance.singleOnly_ = value;
  }

  public static final int VISIBILITY_SECONDS_FIELD_NUMBER = 3;
  private long visibilitySeconds_;

  @Override
  public long getVisibilitySeconds() {
    return visibilitySeconds_;
  }

  public static void clearVisibilitySeconds2(com.lanvora.contentapp.proto.NotificationStack instance) {
    instance.visibilitySeconds_ = 0L;
  }

  public static void setVisibilitySeconds2(com.lanvora.contentapp.proto.NotificationStack instance, long value) {
    instance.visibilitySeconds_ = value;
  }

  public static final int SUMMARY_FIELD_NUMBER = 4;
  private String summary_ = "";

  @Override
  public String getSummary() {
    return summary_;
  }

  @Override
  public ByteString getSummaryBytes() {
    return ByteString.copyFromUtf8(summary_);
  }

  public static void clearSummary2(com.lanvora.contentapp.proto.NotificationStack instance) {
    instance.getClass();
    instance.summary_ = getDefaultInstance().getSummary();
  }

  public static void setSummary2(com.lanvora.contentapp.proto.NotificationStack instance, String value) {
    instance.getClass();
    value.getClass();
    instance.summary_ = value;
  }

  public static void setSummaryBytes2(com.lanvora.contentapp.proto.NotificationStack instance, ByteString value) {
    instance.getClass();
    AbstractMessageLite.checkByteStringIsUtf8(value);
    instance.summary_ = value.toStringUtf8();
  }

  public static com.lanvora.contentapp.proto.NotificationStack parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static com.lanvora.contentapp.proto.NotificationStack parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.lanvora.contentapp.proto.NotificationStack parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static com.lanvora.contentapp.proto.NotificationStack parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.lanvora.contentapp.proto.NotificationStack parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static com.lanvora.contentapp.proto.NotificationStack parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.lanvora.contentapp.proto.NotificationStack parseFrom(CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static com.lanvora.contentapp.proto.NotificationStack parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.lanvora.contentapp.proto.NotificationStack parseFrom(ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static com.lanvora.contentapp.proto.NotificationStack parseFrom(
          ByteBuffer data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.lanvora.contentapp.proto.NotificationStack parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static com.lanvora.contentapp.proto.NotificationStack parseDelimitedFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(com.lanvora.contentapp.proto.NotificationStack prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
          com.lanvora.contentapp.proto.NotificationStack, Builder> implements NotificationStackOrBuilder {
    public Builder() {
      super(NotificationStack.getDefaultInstanceForBuilder());
    }

    @Override
    public String getId() {
      return instance.getId();
    }

    @Override
    public ByteString getIdBytes() {
      return instance.getIdBytes();
    }

    public Builder setId(
        String value) {
      copyOnWrite();
      setId33(instance, value);
      return this;
    }
    public Builder clearId() {
      copyOnWrite();
      clearId32(instance);
      return this;
    }
    public Builder setIdBytes(
        ByteString value) {
      copyOnWrite();
      setIdBytes27(instance, value);
      return this;
    }

    @Override
    public boolean getSingleOnly() {
      return instance.getSingleOnly();
    }

    public Builder setSingleOnly(boolean value) {
      copyOnWrite();
      setSingleOnly2(instance, value);
      return this;
    }
    public Builder clearSingleOnly() {
      copyOnWrite();
      clearSingleOnly2(instance);
      return this;
    }

    @Override
    public long getVisibilitySeconds() {
      return instance.getVisibilitySeconds();
    }

    public Builder setVisibilitySeconds(long value) {
      copyOnWrite();
      setVisibilitySeconds2(instance, value);
      return this;
    }
    public Builder clearVisibilitySeconds() {
      copyOnWrite();
      clearVisibilitySeconds2(instance);
      return this;
    }

    @Override
    public String getSummary() {
      return instance.getSummary();
    }

    @Override
    public ByteString getSummaryBytes() {
      return instance.getSummaryBytes();
    }

    public Builder setSummary(
        String value) {
      copyOnWrite();
      setSummary2(instance, value);
      return this;
    }
    public Builder clearSummary() {
      copyOnWrite();
      clearSummary2(instance);
      return this;
    }
    public Builder setSummaryBytes(
        ByteString value) {
      copyOnWrite();
      setSummaryBytes2(instance, value);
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
        return new com.lanvora.contentapp.proto.NotificationStack();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "id_",
            "singleOnly_",
            "visibilitySeconds_",
            "summary_",
          };
          String info =
              "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002" +
              "\u0007\u0003\u0002\u0004\u0208";
          return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<com.lanvora.contentapp.proto.NotificationStack> parser = PARSER;
        if (parser == null) {
          synchronized (NotificationStack.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<com.lanvora.contentapp.proto.NotificationStack>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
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


  private static final com.lanvora.contentapp.proto.NotificationStack DEFAULT_INSTANCE;
  static {
    NotificationStack defaultInstance = new NotificationStack();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      NotificationStack.class, defaultInstance);
  }

  public static com.lanvora.contentapp.proto.NotificationStack getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  // Default instance handed to the Builder constructor.
  public static com.lanvora.contentapp.proto.NotificationStack getDefaultInstanceForBuilder() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<com.lanvora.contentapp.proto.NotificationStack> PARSER;

  public static Parser<com.lanvora.contentapp.proto.NotificationStack> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
