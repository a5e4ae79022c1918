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

public final class GetContentModularFeedResponse extends GeneratedMessageLite<
    GetContentModularFeedResponse, GetContentModularFeedResponse.Builder> implements
    GetContentModularFeedResponseOrBuilder {

  private int bitField0_;
  public static final int ITEMS_FIELD_NUMBER = 1;
  private Internal.ProtobufList<ModularItem> items_ = emptyProtobufList();
  @Override
  public List<ModularItem> getItemsList() {
    return items_;
  }
  public List<? extends ModularItemOrBuilder>
      getItemsOrBuilderList() {
    return items_;
  }
  @Override
  public int getItemsCount() {
    return items_.size();
  }
  @Override
  public ModularItem getItems(int index) {
    return items_.get(index);
  }
  public ModularItemOrBuilder getItemsOrBuilder(
      int index) {
    return items_.get(index);
  }
  // Replaces a shared immutable list with a modifiable copy before changing it.
  public final void ensureItemsMutable() {
    Internal.ProtobufList<ModularItem> tmp = items_;
    if (!tmp.isModifiable()) {
      items_ =
          GeneratedMessageLite.mutableCopy(tmp);
     }
  }

  public static void setItems(GetContentModularFeedResponse response,
      int index, ModularItem value) {
    value.getClass();
  response.ensureItemsMutable();
    response.items_.set(index, value);
  }
  public static void addItems(GetContentModularFeedResponse response, ModularItem value) {
    value.getClass();
  response.ensureItemsMutable();
    response.items_.add(value);
  }
  public static void addItems(GetContentModularFeedResponse response,
      int index, ModularItem value) {
    value.getClass();
  response.ensureItemsMutable();
    response.items_.add(index, value);
  }
  public static void addAllItems(GetContentModularFeedResponse response,
      Iterable<? extends ModularItem> values) {
    response.ensureItemsMutable();
    AbstractMessageLite.addAll(values, response.items_);
  }
  public static void clearItems(GetContentModularFeedResponse response) {
    response.items_ = emptyProtobufList();
  }
  public static void removeItems(GetContentModularFeedResponse response, int index) {
    response.ensureItemsMutable();
    response.items_.remove(index);
  }

  public static final int NEXT_PAGE_TOKEN_FIELD_NUMBER = 2;
  private String nextPageToken_ = "";
  /**
   * @return The nextPageToken.
   */
  @Override
  public String getNextPageToken() {
    return nextPageToken_;
  }
  /**
   * @return The bytes for nextPageToken.
   */
  @Override
  public ByteString
      getNextPageTokenBytes() {
    return ByteString.copyFromUtf8(nextPageToken_);
  }
  /**
   * @param value The nextPageToken to set.
   */
  public static void setNextPageToken(GetContentModularFeedResponse response,
      String value) {
    value.getClass();
    response.bitField0_ |= 0x00000001;
    response.nextPageToken_ = value;
  }
  public static void clearNextPageToken(GetContentModularFeedResponse response) {
    response.bitField0_ = (response.bitField0_ & ~0x00000001);
    response.nextPageToken_ = getDefaultInstance().getNextPageToken();
  }
  /**
   * @param value The bytes for nextPageToken to set.
   */
  public static void setNextPageTokenBytes(GetContentModularFeedResponse response,
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    response.nextPageToken_ = value.toStringUtf8();
    response.bitField0_ |= 0x00000001;
  }

  /**
   * @return Whether the nextPageToken field is set.
   */
  @Override
  public boolean hasNextPageToken() {
    return ((bitField0_ & 0x00000001) != 0);
  }

  public static GetContentModularFeedResponse parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetContentModularFeedResponse parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetContentModularFeedResponse parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetContentModularFeedResponse parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetContentModularFeedResponse parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetContentModularFeedResponse parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetContentModularFeedResponse parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static GetContentModularFeedResponse parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetContentModularFeedResponse parseFrom(CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static GetContentModularFeedResponse parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetContentModularFeedResponse parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GetContentModularFeedResponse parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(GetContentModularFeedResponse prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
          GetContentModularFeedResponse, Builder> implements
      GetContentModularFeedResponseOrBuilder {
    public Builder() {
      super(GetContentModularFeedResponse.defaultInstanceForBuilder());
    }


    @Override
    public List<ModularItem> getItemsList() {
      return Collections.unmodifiableList(
          instance.getItemsList());
    }
    @Override
    public int getItemsCount() {
      return instance.getItemsCount();
    }
    @Override
    public ModularItem getItems(int index) {
      return instance.getItems(index);
    }
    public Builder setItems(
        int index, ModularItem value) {
      copyOnWrite();
      GetContentModularFeedResponse.setItems(instance, index, value);
      return this;
    }
    public Builder setItems(
        int index, ModularItem.Builder builderForValue) {
      copyOnWrite();
      GetContentModularFeedResponse.setItems(instance, index,
          builderForValue.build());
      return this;
    }
    public Builder addItems(ModularItem value) {
      copyOnWrite();
      GetContentModularFeedResponse.addItems(instance, value);
      return this;
    }
    public Builder addItems(
        int index, ModularItem value) {
      copyOnWrite();
      GetContentModularFeedResponse.addItems(instance, index, value);
      return this;
    }
    public Builder addItems(
        ModularItem.Builder builderForValue) {
      copyOnWrite();
      GetContentModularFeedResponse.addItems(instance, builderForValue.build());
      return this;
    }
    public Builder addItems(
        int index, ModularItem.Builder builderForValue) {
      copyOnWrite();
      GetContentModularFeedResponse.addItems(instance, index,
          builderForValue.build());
      return this;
    }
    public Builder addAllItems(
        Iterable<? extends ModularItem> values) {
      copyOnWrite();
      GetContentModularFeedResponse.addAllItems(instance, values);
      return this;
    }
    public Builder clearItems() {  copyOnWrite();
      GetContentModularFeedResponse.clearItems(instance);
      return this;
    }
    public Builder removeItems(int index) {
      copyOnWrite();
      GetContentModularFeedResponse.removeItems(instance, index);
      return this;
    }

    /**
     * @return The nextPageToken.
     */
    @Override
    public String getNextPageToken() {
      return instance.getNextPageToken();
    }
    /**
     * @return The bytes for nextPageToken.
     */
    @Override
    public ByteString
        getNextPageTokenBytes() {
      return instance.getNextPageTokenBytes();
    }
    /**
     * @param value The nextPageToken to set.
     * @return This builder for chaining.
     */
    public Builder setNextPageToken(
        String value) {
      copyOnWrite();
      GetContentModularFeedResponse.setNextPageToken(instance, value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearNextPageToken() {
      copyOnWrite();
      GetContentModularFeedResponse.clearNextPageToken(instance);
      return this;
    }
    /**
     * @param value The bytes for nextPageToken to set.
     * @return This builder for chaining.
     */
    public Builder setNextPageTokenBytes(
        ByteString value) {
      copyOnWrite();
      GetContentModularFeedResponse.setNextPageTokenBytes(instance, value);
      return this;
    }

    /**
     * @return Whether the nextPageToken field is set.
     */
    @Override
    public boolean hasNextPageToken() {
      return instance.hasNextPageToken();
    }

  }
  @Override
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new GetContentModularFeedResponse();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "items_",
            ModularItem.class,
            "nextPageToken_",
          };
          String info =
              "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u001b\u0002"
              + "\u1208\u0000";
          return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<GetContentModularFeedResponse> parser = PARSER;
        if (parser == null) {
          synchronized (GetContentModularFeedResponse.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER = parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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


  private static final GetContentModularFeedResponse DEFAULT_INSTANCE;
  static {
    GetContentModularFeedResponse defaultInstance = new GetContentModularFeedResponse();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      GetContentModularFeedResponse.class, defaultInstance);
  }

  public static GetContentModularFeedResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  // Default instance a new Builder starts from.
  public static GetContentModularFeedResponse defaultInstanceForBuilder() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<GetContentModularFeedResponse> PARSER;

  public static Parser<GetContentModularFeedResponse> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
