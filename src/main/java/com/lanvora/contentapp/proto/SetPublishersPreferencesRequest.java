package com.lanvora.contentapp.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

/**
 * Protobuf type {@code SetPublishersPreferencesRequest}
 */
public  final class SetPublishersPreferencesRequest extends
        GeneratedMessageLite<
        SetPublishersPreferencesRequest, SetPublishersPreferencesRequest.Builder> implements
        // @@protoc_insertion_point(message_implements:SetPublishersPreferencesRequest)
        SetPublishersPreferencesRequestOrBuilder {
  private SetPublishersPreferencesRequest() {
    publisherIds_ = emptyProtobufList();
  }
  private int bitField0_;
  public static final int APP_CONTEXT_FIELD_NUMBER = 1;
  private AppContext appContext_;
  /**
   * <code>.AppContext app_context = 1;</code>
   */
  @Override
  public boolean hasAppContext() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * <code>.AppContext app_context = 1;</code>
   */
  @Override
  public AppContext getAppContext() {
    return appContext_ == null ? AppContext.getDefaultInstance() : appContext_;
  }
  /**
   * <code>.AppContext app_context = 1;</code>
   */
  private void setAppContext(AppContext value) {
    value.getClass();
    appContext_ = value;
    bitField0_ |= 0x00000001;
    }
  /**
   * <code>.AppContext app_context = 1;</code>
   */
  @SuppressWarnings("ReferenceEquality")
  private void mergeAppContext(AppContext value) {
    value.getClass();
    if (appContext_ != null &&
            appContext_ != AppContext.getDefaultInstance()) {
      appContext_ = AppContext.newBuilder(appContext_).mergeFrom(value).buildPartial();
    } else {
      appContext_ = value;
    }
    bitField0_ |= 0x00000001;
    }
  /**
   * <code>.AppContext app_context = 1;</code>
   */
  private void clearAppContext() {  appContext_ = null;
    bitField0_ = (bitField0_ & ~0x00000001);
  }

  public static final int FEED_TYPE_FIELD_NUMBER = 2;
  private int feedType_;
  /**
   * <code>.FeedType feed_type = 2;</code>
   * @return The enum numeric value on the wire for feedType.
   */
  @Override public int getFeedTypeValue() {
    return feedType_;
  }
  /**
   * <code>.FeedType feed_type = 2;</code>
   * @param value The enum numeric value on the wire for feedType to set.
   */
  private void setFeedTypeValue(int value) {
      feedType_ = value;
  }
  /**
   * <code>.FeedType feed_type = 2;</code>
   * @return The feedType.
   */
  @Override public FeedType getFeedType() {
    FeedType result = FeedType.forNumber(feedType_);
    return result == null ? FeedType.UNRECOGNIZED : result;
  }
  /**
   * <code>.FeedType feed_type = 2;</code>
   * @param value The feedType to set.
   */
  private void setFeedType(FeedType value) {
      feedType_ = value.getNumber();

  }
  /**
   * <code>.FeedType feed_type = 2;</code>
   */
  private void clearFeedType() {

    feedType_ = 0;
  }

  public static final int PUBLISHER_IDS_FIELD_NUMBER = 3;
  private Internal.ProtobufList<String> publisherIds_;
  /**
   * <code>repeated string publisher_ids = 3;</code>
   * @return A list containing the publisherIds.
   */
  @Override
  public List<String>
  getPublisherIdsList() {
    return publisherIds_;
  }
  /**
   * <code>repeated string publisher_ids = 3;</code>
   * @return The count of publisherIds.
   */
  @Override
  public int getPublisherIdsCount() {
    return publisherIds_.size();
  }
  /**
   * <code>repeated string publisher_ids = 3;</code>
   * @param index The index of the element to return.
   * @return The publisherIds at the given index.
   */
  @Override
  public String getPublisherIds(int index) {
    return publisherIds_.get(index);
  }
  /**
   * <code>repeated string publisher_ids = 3;</code>
   * @param index The index of the value to return.
   * @return The bytes of the publisherIds at the given index.
   */
  @Override
  public ByteString
  getPublisherIdsBytes(int index) {
    return ByteString.copyFromUtf8(
            publisherIds_.get(index));
  }
  private void ensureIsMutable() {
    Internal.ProtobufList<String> tmp = publisherIds_;
    if (!tmp.isModifiable()) {
      publisherIds_ =
              GeneratedMessageLite.mutableCopy(tmp);
     }
  }
  /**
   * <code>repeated string publisher_ids = 3;</code>
   * @param index The index to set the value at.
   * @param value The publisherIds to set.
   */
  private void setPublisherIds(
      int index, String value) {
    value.getClass();
  ensureIsMutable();
    publisherIds_.set(index, value);
  }
  /**
   * <code>repeated string publisher_ids = 3;</code>
   * @param value The publisherIds to add.
   */
  private void addPublisherIds(
      String value) {
    value.getClass();
  ensureIsMutable();
    publisherIds_.add(value);
  }
  /**
   * <code>repeated string publisher_ids = 3;</code>
   * @param values The publisherIds to add.
   */
  private void addAllPublisherIds(
      Iterable<String> values) {
    ensureIsMutable();
    AbstractMessageLite.addAll(
        values, publisherIds_);
  }
  /**
   * <code>repeated string publisher_ids = 3;</code>
   */
  private void clearPublisherIds() {
    publisherIds_ = emptyProtobufList();
  }
  /**
   * <code>repeated string publisher_ids = 3;</code>
   * @param value The bytes of the publisherIds to add.
   */
  private void addPublisherIdsBytes(
          ByteString value) {
    checkByteStringIsUtf8(value);
    ensureIsMutable();
    publisherIds_.add(value.toStringUtf8());
  }

  public static SetPublishersPreferencesRequest parseFrom(
          ByteBuffer data)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static SetPublishersPreferencesRequest parseFrom(
          ByteBuffer data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SetPublishersPreferencesRequest parseFrom(
          ByteString data)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static SetPublishersPreferencesRequest parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SetPublishersPreferencesRequest parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static SetPublishersPreferencesRequest parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SetPublishersPreferencesRequest parseFrom(InputStream input)
          throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static SetPublishersPreferencesRequest parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static SetPublishersPreferencesRequest parseFrom(
          CodedInputStream input)
          throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static SetPublishersPreferencesRequest parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static SetPublishersPreferencesRequest parseDelimitedFrom(InputStream input)
          throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static SetPublishersPreferencesRequest parseDelimitedFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(SetPublishersPreferencesRequest prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code SetPublishersPreferencesRequest}
   */
  public static final class Builder extends
          GeneratedMessageLite.Builder<SetPublishersPreferencesRequest, Builder> implements
          // @@protoc_insertion_point(builder_implements:SetPublishersPreferencesRequest)
          SetPublishersPreferencesRequestOrBuilder {
    // Construct using com.lanvora.contentapp.proto.SetPublishersPreferencesRequest.newBuilder()
    public Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>.AppContext app_context = 1;</code>
     */
    @Override
    public boolean hasAppContext() {
      return instance.hasAppContext();
    }
    /**
     * <code>.AppContext app_context = 1;</code>
     */
    @Override
    public AppContext getAppContext() {
      return instance.getAppContext();
    }
    /**
     * <code>.AppContext app_context = 1;</code>
     */
    public Builder setAppContext(AppContext value) {
      copyOnWrite();
      instance.setAppContext(value);
      return this;
      }
    /**
     * <code>.AppContext app_context = 1;</code>
     */
    public Builder setAppContext(
        AppContext.Builder builderForValue) {
      copyOnWrite();
      instance.setAppContext(builderForValue.build());
      return this;
    }
    /**
     * <code>.AppContext app_context = 1;</code>
     */
    public Builder mergeAppContext(AppContext value) {
      copyOnWrite();
      instance.mergeAppContext(value);
      return this;
      }
    /**
     * <code>.AppContext app_context = 1;</code>
     */
    public Builder clearAppContext() {  copyOnWrite();
      instance.clearAppContext();
      return this;
    }

    /**
     * <code>.FeedType feed_type = 2;</code>
     * @return The enum numeric value on the wire for feedType.
     */
    @Override
    public int getFeedTypeValue() {
      return instance.getFeedTypeValue();
    }
    /**
     * <code>.FeedType feed_type = 2;</code>
     * @param value The enum numeric value on the wire for feedType to set.
     * @return This builder for chaining.
     */
    public Builder setFeedTypeValue(int value) {
      copyOnWrite();
      instance.setFeedTypeValue(value);
      return this;
    }
    /**
     * <code>.FeedType feed_type = 2;</code>
     * @return The feedType.
     */
    @Override
    public FeedType getFeedType() {
      return instance.getFeedType();
    }
    /**
     * <code>.FeedType feed_type = 2;</code>
     * @param value The feedType to set.
     * @return This builder for chaining.
     */
    public Builder setFeedType(FeedType value) {
      copyOnWrite();
      instance.setFeedType(value);
      return this;
    }
    /**
     * <code>.FeedType feed_type = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearFeedType() {
      copyOnWrite();
      instance.clearFeedType();
      return this;
    }

    /**
     * <code>repeated string publisher_ids = 3;</code>
     * @return A list containing the publisherIds.
     */
    @Override
    public List<String>
    getPublisherIdsList() {
      return Collections.unmodifiableList(
          instance.getPublisherIdsList());
    }
    /**
     * <code>repeated string publisher_ids = 3;</code>
     * @return The count of publisherIds.
     */
    @Override
    public int getPublisherIdsCount() {
      return instance.getPublisherIdsCount();
    }/**
     * <code>repeated string publisher_ids = 3;</code>
     * @param index The index of the element to return.
     * @return The publisherIds at the given index.
     */
    @Override
    public String getPublisherIds(int index) {
      return instance.getPublisherIds(index);
    }
    /**
     * <code>repeated string publisher_ids = 3;</code>
     * @param index The index of the value to return.
     * @return The bytes of the publisherIds at the given index.
     */
    @Override
    public ByteString
    getPublisherIdsBytes(int index) {
      return instance.getPublisherIdsBytes(index);
    }
    /**
     * <code>repeated string publisher_ids = 3;</code>
     * @param index The index to set the value at.
     * @param value The publisherIds to set.
     * @return This builder for chaining.
     */
    public Builder setPublisherIds(
        int index, String value) {
      copyOnWrite();
      instance.setPublisherIds(index, value);
      return this;
    }
    /**
     * <code>repeated string publisher_ids = 3;</code>
     * @param value The publisherIds to add.
     * @return This builder for chaining.
     */
    public Builder addPublisherIds(
        String value) {
      copyOnWrite();
      instance.addPublisherIds(value);
      return this;
    }
    /**
     * <code>repeated string publisher_ids = 3;</code>
     * @param values The publisherIds to add.
     * @return This builder for chaining.
     */
    public Builder addAllPublisherIds(
        Iterable<String> values) {
      copyOnWrite();
      instance.addAllPublisherIds(values);
      return this;
    }
    /**
     * <code>repeated string publisher_ids = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearPublisherIds() {
      copyOnWrite();
      instance.clearPublisherIds();
      return this;
    }
    /**
     * <code>repeated string publisher_ids = 3;</code>
     * @param value The bytes of the publisherIds to add.
     * @return This builder for chaining.
     */
    public Builder addPublisherIdsBytes(
            ByteString value) {
      copyOnWrite();
      instance.addPublisherIdsBytes(value);
      return this;
    }

    // @@protoc_insertion_point(builder_scope:SetPublishersPreferencesRequest)
  }

  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(MethodToInvoke method,
                                       Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new SetPublishersPreferencesRequest();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
        Object[] objects = new Object[] {
          "bitField0_",
          "appContext_",
          "feedType_",
          "publisherIds_",
        };
        String info =
            "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u1009\u0000" +
            "\u0002\f\u0003\u021a";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<SetPublishersPreferencesRequest> parser = PARSER;
        if (parser == null) {
          synchronized (SetPublishersPreferencesRequest.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER =
                  parser = new DefaultInstanceBasedParser<SetPublishersPreferencesRequest>(DEFAULT_INSTANCE);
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


  // @@protoc_insertion_point(class_scope:SetPublishersPreferencesRequest)
  private static final SetPublishersPreferencesRequest DEFAULT_INSTANCE;
  static {
    SetPublishersPreferencesRequest defaultInstance = new SetPublishersPreferencesRequest();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      SetPublishersPreferencesRequest.class, defaultInstance);
  }

  public static SetPublishersPreferencesRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<SetPublishersPreferencesRequest> PARSER;

  public static Parser<SetPublishersPreferencesRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
