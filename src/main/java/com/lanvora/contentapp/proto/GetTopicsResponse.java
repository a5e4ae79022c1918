package com.lanvora.contentapp.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class GetTopicsResponse extends
    GeneratedMessageLite<GetTopicsResponse, GetTopicsResponse.Builder> implements
    GetTopicsResponseOrBuilder {
  public GetTopicsResponse() {
    topics_ = emptyProtobufList();
  }
  public interface TopicOrBuilder extends
      MessageLiteOrBuilder {

    @Override
    MessageLite getDefaultInstanceForType();

    /**
     * <code>string id = 1;</code>
     * @return The id.
     */
    String getId();
    /**
     * <code>string id = 1;</code>
     * @return The bytes for id.
     */
    ByteString
        getIdBytes();

    /**
     * <code>string name = 2;</code>
     * @return The name.
     */
    String getName();
    /**
     * <code>string name = 2;</code>
     * @return The bytes for name.
     */
    ByteString
        getNameBytes();

    @Override
    boolean isInitialized();
  }
  public static final class Topic extends
      GeneratedMessageLite<Topic, Topic.Builder> implements
      TopicOrBuilder {
    public Topic() {
      id_ = "";
      name_ = "";
    }
    public static final int ID_FIELD_NUMBER = 1;
    private String id_;
    /**
     * <code>string id = 1;</code>
     * @return The id.
     */
    @Override
    public String getId() {
      return id_;
    }
    /**
     * <code>string id = 1;</code>
     * @return The bytes for id.
     */
    @Override
    public ByteString
        getIdBytes() {
      return ByteString.copyFromUtf8(id_);
    }
    /**
     * <code>string id = 1;</code>
     * @param value The id to set.
     */
    public static void setId(Topic topic,
        String value) {
      value.getClass();
      topic.id_ = value;
    }
    /**
     * <code>string id = 1;</code>
     */
    public static void clearId(Topic topic) {
      
      topic.id_ = getDefaultInstance().getId();
    }
    /**
     * <code>string id = 1;</code>
     * @param value The bytes for id to set.
     */
    public static void setIdBytes(Topic topic,
        ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      topic.id_ = value.toStringUtf8();
    }

    public static final int NAME_FIELD_NUMBER = 2;
    private String name_;
    /**
     * <code>string name = 2;</code>
     * @return The name.
     */
    @Override
    public String getName() {
      return name_;
    }
    /**
     * <code>string name = 2;</code>
     * @return The bytes for name.
     */
    @Override
    public ByteString
        getNameBytes() {
      return ByteString.copyFromUtf8(name_);
    }
    /**
     * <code>string name = 2;</code>
     * @param value The name to set.
     */
    public static void setName(Topic topic,
        String value) {
      value.getClass();
      topic.name_ = value;
    }
    /**
     * <code>string name = 2;</code>
     */
    public static void clearName(Topic topic) {
      
      topic.name_ = getDefaultInstance().getName();
    }
    /**
     * <code>string name = 2;</code>
     * @param value The bytes for name to set.
     */
    public static void setNameBytes(Topic topic,
        ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      topic.name_ = value.toStringUtf8();
    }

    public static Topic parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Topic parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Topic parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Topic parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Topic parseFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Topic parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Topic parseFrom(CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Topic parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Topic parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Topic parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Topic parseFrom(ByteBuffer input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Topic parseFrom(
        ByteBuffer input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }


    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(Topic prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<Topic, Builder> implements
        TopicOrBuilder {
      // Construct using com.lanvora.contentapp.proto.GetTopicsResponse.Topic.newBuilder()
      public Builder() {
        super(Topic.defaultInstance());
      }


      /**
       * <code>string id = 1;</code>
       * @return The id.
       */
      @Override
      public String getId() {
        return instance.getId();
      }
      /**
       * <code>string id = 1;</code>
       * @return The bytes for id.
       */
      @Override
      public ByteString
          getIdBytes() {
        return instance.getIdBytes();
      }
      /**
       * <code>string id = 1;</code>
       * @param value The id to set.
       * @return This builder for chaining.
       */
      public Builder setId(
          String value) {
        copyOnWrite();
        Topic.setId(instance, value);
        return this;
      }
      /**
       * <code>string id = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearId() {  copyOnWrite();
        Topic.clearId(instance);
        return this;
      }
      /**
       * <code>string id = 1;</code>
       * @param value The bytes for id to set.
       * @return This builder for chaining.
       */
      public Builder setIdBytes(
          ByteString value) {
        copyOnWrite();
        Topic.setIdBytes(instance, value);
        return this;
      }

      /**
       * <code>string name = 2;</code>
       * @return The name.
       */
      @Override
      public String getName() {
        return instance.getName();
      }
      /**
       * <code>string name = 2;</code>
       * @return The bytes for name.
       */
      @Override
      public ByteString
          getNameBytes() {
        return instance.getNameBytes();
      }
      /**
       * <code>string name = 2;</code>
       * @param value The name to set.
       * @return This builder for chaining.
       */
      public Builder setName(
          String value) {
        copyOnWrite();
        Topic.setName(instance, value);
        return this;
      }
      /**
       * <code>string name = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearName() {  copyOnWrite();
        Topic.clearName(instance);
        return this;
      }
      /**
       * <code>string name = 2;</code>
       * @param value The bytes for name to set.
       * @return This builder for chaining.
       */
      public Builder setNameBytes(
          ByteString value) {
        copyOnWrite();
        Topic.setNameBytes(instance, value);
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
          return new Topic();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "id_",
              "name_",
            };
            String info =
                "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0208"
                ;
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<Topic> parser = PARSER;
          if (parser == null) {
            synchronized (Topic.class) {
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


    private static final Topic DEFAULT_INSTANCE;
    static {
      Topic defaultInstance = new Topic();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        Topic.class, defaultInstance);
    }

    public static Topic getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Topic defaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Parser<Topic> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    private static volatile Parser<Topic> PARSER;

  }

  public static final int TOPICS_FIELD_NUMBER = 2;
  private Internal.ProtobufList<Topic> topics_;
  /**
   * <code>repeated Topic topics = 2;</code>
   */
  @Override
  public List<Topic> getTopicsList() {
    return topics_;
  }
  /**
   * <code>repeated Topic topics = 2;</code>
   */
  public List<? extends TopicOrBuilder>
      getTopicsOrBuilderList() {
    return topics_;
  }
  /**
   * <code>repeated Topic topics = 2;</code>
   */
  @Override
  public int getTopicsCount() {
    return topics_.size();
  }
  /**
   * <code>repeated Topic topics = 2;</code>
   */
  @Override
  public Topic getTopics(int index) {
    return topics_.get(index);
  }
  /**
   * <code>repeated Topic topics = 2;</code>
   */
  public TopicOrBuilder getTopicsOrBuilder(
      int index) {
    return topics_.get(index);
  }
  public final void ensureTopicsIsMutable() {
    Internal.ProtobufList<Topic> tmp = topics_;
    if (!tmp.isModifiable()) {
      topics_ =
          GeneratedMessageLite.mutableCopy(tmp);
     }
   }
  /**
   * <code>repeated Topic topics = 2;</code>
   */
  public static void setTopics(GetTopicsResponse response,
      int index, Topic value) {
    value.getClass();
    response.ensureTopicsIsMutable();
    response.topics_.set(index, value);
  }
  /**
   * <code>repeated Topic topics = 2;</code>
   */
  public static void addTopics(GetTopicsResponse response, Topic value) {
    value.getClass();
    response.ensureTopicsIsMutable();
    response.topics_.add(value);
  }
  /**
   * <code>repeated Topic topics = 2;</code>
   */
  public static void addTopics(GetTopicsResponse response,
      int index, Topic value) {
    value.getClass();
    response.ensureTopicsIsMutable();
    response.topics_.add(index, value);
  }
  /**
   * <code>repeated Topic topics = 2;</code>
   */
  public static void addAllTopics(GetTopicsResponse response,
      Iterable<? extends Topic> values) {
    response.ensureTopicsIsMutable();
    AbstractMessageLite.addAll(values, response.topics_);
  }
  /**
   * <code>repeated Topic topics = 2;</code>
   */
  public static void clearTopics(GetTopicsResponse response) {
    response.topics_ = emptyProtobufList();
  }
  /**
   * <code>repeated Topic topics = 2;</code>
   */
  public static void removeTopics(GetTopicsResponse response, int index) {
    response.ensureTopicsIsMutable();
    response.topics_.remove(index);
  }

  public static GetTopicsResponse parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetTopicsResponse parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetTopicsResponse parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetTopicsResponse parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetTopicsResponse parseFrom(InputStream input) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static GetTopicsResponse parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetTopicsResponse parseFrom(CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static GetTopicsResponse parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static GetTopicsResponse parseDelimitedFrom(InputStream input) throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static GetTopicsResponse parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static GetTopicsResponse parseFrom(ByteBuffer input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static GetTopicsResponse parseFrom(
      ByteBuffer input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }


  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(GetTopicsResponse prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<GetTopicsResponse, Builder> implements
      GetTopicsResponseOrBuilder {
    // Construct using com.lanvora.contentapp.proto.GetTopicsResponse.newBuilder()
    public Builder() {
      super(GetTopicsResponse.defaultInstance());
    }


    /**
     * <code>repeated Topic topics = 2;</code>
     */
    @Override
    public List<Topic> getTopicsList() {
      return Collections.unmodifiableList(
          instance.getTopicsList());
    }
    /**
     * <code>repeated Topic topics = 2;</code>
     */
    @Override
    public int getTopicsCount() {
      return instance.getTopicsCount();
    }/**
     * <code>repeated Topic topics = 2;</code>
     */
    @Override
    public Topic getTopics(int index) {
      return instance.getTopics(index);
    }
    /**
     * <code>repeated Topic topics = 2;</code>
     */
    public Builder setTopics(
        int index, Topic value) {
      copyOnWrite();
      GetTopicsResponse.setTopics(instance, index, value);
      return this;
    }
    /**
     * <code>repeated Topic topics = 2;</code>
     */
    public Builder setTopics(
        int index, Topic.Builder builderForValue) {
      copyOnWrite();
      GetTopicsResponse.setTopics(instance, index,
          builderForValue.build());
      return this;
    }
    /**
     * <code>repeated Topic topics = 2;</code>
     */
    public Builder addTopics(Topic value) {
      copyOnWrite();
      GetTopicsResponse.addTopics(instance, value);
      return this;
    }
    /**
     * <code>repeated Topic topics = 2;</code>
     */
    public Builder addTopics(
        int index, Topic value) {
      copyOnWrite();
      GetTopicsResponse.addTopics(instance, index, value);
      return this;
    }
    /**
     * <code>repeated Topic topics = 2;</code>
     */
    public Builder addTopics(
        Topic.Builder builderForValue) {
      copyOnWrite();
      GetTopicsResponse.addTopics(instance, builderForValue.build());
      return this;
    }
    /**
     * <code>repeated Topic topics = 2;</code>
     */
    public Builder addTopics(
        int index, Topic.Builder builderForValue) {
      copyOnWrite();
      GetTopicsResponse.addTopics(instance, index,
          builderForValue.build());
      return this;
    }
    /**
     * <code>repeated Topic topics = 2;</code>
     */
    public Builder addAllTopics(
        Iterable<? extends Topic> values) {
      copyOnWrite();
      GetTopicsResponse.addAllTopics(instance, values);
      return this;
    }
    /**
     * <code>repeated Topic topics = 2;</code>
     */
    public Builder clearTopics() {  copyOnWrite();
      GetTopicsResponse.clearTopics(instance);
      return this;
    }
    /**
     * <code>repeated Topic topics = 2;</code>
     */
    public Builder removeTopics(int index) {
      copyOnWrite();
      GetTopicsResponse.removeTopics(instance, index);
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
        return new GetTopicsResponse();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "topics_",
            Topic.class,
          };
          String info =
              "\u0000\u0001\u0000\u0000\u0002\u0002\u0001\u0000\u0001\u0000\u0002\u001b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<GetTopicsResponse> parser = PARSER;
        if (parser == null) {
          synchronized (GetTopicsResponse.class) {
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


  private static final GetTopicsResponse DEFAULT_INSTANCE;
  static {
    GetTopicsResponse defaultInstance = new GetTopicsResponse();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      GetTopicsResponse.class, defaultInstance);
  }

  public static GetTopicsResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static GetTopicsResponse defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Parser<GetTopicsResponse> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  private static volatile Parser<GetTopicsResponse> PARSER;

}
