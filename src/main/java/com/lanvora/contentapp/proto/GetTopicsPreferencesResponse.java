package com.lanvora.contentapp.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Parser;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

/**
 * Response with user's topic preferences.
 */
public final class GetTopicsPreferencesResponse extends
    GeneratedMessageLite<GetTopicsPreferencesResponse, GetTopicsPreferencesResponse.Builder> implements
    GetTopicsPreferencesResponseOrBuilder {

  public static final int TOPIC_IDS_FIELD_NUMBER = 1;

  /**
   * Topic IDs that the user prefers.
   */
  private Internal.ProtobufList<String> topicIds_ = GeneratedMessageLite.emptyProtobufList();

  @Override
  public List<String> getTopicIdsList() {
    return topicIds_;
  }

  @Override
  public int getTopicIdsCount() {
    return topicIds_.size();
  }

  @Override
  public String getTopicIds(int index) {
    return topicIds_.get(index);
  }

  @Override
  public ByteString getTopicIdsBytes(int index) {
    return ByteString.copyFromUtf8(topicIds_.get(index));
  }

  private void ensureTopicIdsIsMutable() {
    Internal.ProtobufList<String> tmp = topicIds_;
    if (!tmp.isModifiable()) {
      topicIds_ =
          GeneratedMessageLite.mutableCopy(tmp);
    }
  }

  public static GetTopicsPreferencesResponse parseFrom(ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static GetTopicsPreferencesResponse parseFrom(ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static GetTopicsPreferencesResponse parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static GetTopicsPreferencesResponse parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static GetTopicsPreferencesResponse parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static GetTopicsPreferencesResponse parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static GetTopicsPreferencesResponse parseFrom(InputStream input) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static GetTopicsPreferencesResponse parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static GetTopicsPreferencesResponse parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static GetTopicsPreferencesResponse parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static GetTopicsPreferencesResponse parseFrom(CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static GetTopicsPreferencesResponse parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }

  public static Builder newBuilder(GetTopicsPreferencesResponse prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Response with user's topic preferences.
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<GetTopicsPreferencesResponse, Builder> implements
      GetTopicsPreferencesResponseOrBuilder {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }


    @Override
    public List<String> getTopicIdsList() {
      return Collections.unmodifiableList(
          instance.getTopicIdsList());
    }

    @Override
    public int getTopicIdsCount() {
      return instance.getTopicIdsCount();
    }

    @Override
    public String getTopicIds(int index) {
      return instance.getTopicIds(index);
    }

    @Override
    public ByteString getTopicIdsBytes(int index) {
      return instance.getTopicIdsBytes(index);
    }

    public Builder setTopicIds(
        int index, String value) {
      copyOnWrite();
      instance.setTopicIds2(index, value);
      return this;
    }

    public Builder addTopicIds(String value) {
      copyOnWrite();
      instance.addTopicIds2(value);
      return this;
    }

    public Builder addAllTopicIds(
        Iterable<String> values) {
      copyOnWrite();
      instance.addAllTopicIds2(values);
      return this;
    }

    public Builder clearTopicIds() {
      copyOnWrite();
      instance.clearTopicIds2();
      return this;
    }

    public Builder addTopicIdsBytes(
        ByteString value) {
      copyOnWrite();
      instance.addTopicIdsBytes2(value);
      return this;
    }
  }

  @Override
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new GetTopicsPreferencesResponse();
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
            "topicIds_"
        };
        String info =
            "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u021a";
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<GetTopicsPreferencesResponse> parser = PARSER;
        if (parser == null) {
          synchronized (GetTopicsPreferencesResponse.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER =
                  parser =
                      new GeneratedMessageLite.DefaultInstanceBasedParser<
                          GetTopicsPreferencesResponse>(DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
      }
    }
    throw new UnsupportedOperationException();
  }


  private static final GetTopicsPreferencesResponse DEFAULT_INSTANCE;

  static {
    GetTopicsPreferencesResponse defaultInstance = new GetTopicsPreferencesResponse();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
        GetTopicsPreferencesResponse.class, defaultInstance);
  }

  public static GetTopicsPreferencesResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<GetTopicsPreferencesResponse> PARSER;

  public static Parser<GetTopicsPreferencesResponse> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  private void setTopicIds2(
      int index, String value) {
    value.getClass();
    ensureTopicIdsIsMutable();
    topicIds_.set(index, value);
  }

  private void addTopicIds2(
      String value) {
    value.getClass();
    ensureTopicIdsIsMutable();
    topicIds_.add(value);
  }

  private void addAllTopicIds2(
      Iterable<String> values) {
    ensureTopicIdsIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(values, topicIds_);
  }

  private void clearTopicIds2() {
    topicIds_ = GeneratedMessageLite.emptyProtobufList();
  }

  private void addTopicIdsBytes2(
      ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    ensureTopicIdsIsMutable();
    topicIds_.add(value.toStringUtf8());
  }
}
