package com.lanvora.contentapp.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Internal;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.ByteString;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class Cookie extends
  GeneratedMessageLite<Cookie, Cookie.Builder> implements
  CookieOrBuilder {
  public static final int NAME_FIELD_NUMBER = 1;
  private String name_ = "";
  /**
   * <code>string name = 1;</code>
   */
  @Override
  public String getName() {
    return name_;
  }
  /**
   * <code>string name = 1;</code>
   */
  @Override
  public ByteString
      getNameBytes() {
    return ByteString.copyFromUtf8(name_);
  }
  /**
   * <code>string name = 1;</code>
   */
  public static void setName(
      Cookie cookie, String value) {
    value.getClass();
  
    cookie.name_ = value;
  }
  /**
   * <code>string name = 1;</code>
   */
  public static void clearName(Cookie cookie) {
    
    cookie.name_ = getDefaultInstance().getName();
  }
  /**
   * <code>string name = 1;</code>
   */
  public static void setNameBytes(
      Cookie cookie, ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    cookie.name_ = value.toStringUtf8();
    
  }

  public static final int VALUE_FIELD_NUMBER = 2;
  private String value_ = "";
  /**
   * <code>string value = 2;</code>
   */
  @Override
  public String getValue() {
    return value_;
  }
  /**
   * <code>string value = 2;</code>
   */
  @Override
  public ByteString
      getValueBytes() {
    return ByteString.copyFromUtf8(value_);
  }
  /**
   * <code>string value = 2;</code>
   */
  public static void setValue(
      Cookie cookie, String value) {
    value.getClass();
  
    cookie.value_ = value;
  }
  /**
   * <code>string value = 2;</code>
   */
  public static void clearValue(Cookie cookie) {
    
    cookie.value_ = getDefaultInstance().getValue();
  }
  /**
   * <code>string value = 2;</code>
   */
  public static void setValueBytes(
      Cookie cookie, ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    cookie.value_ = value.toStringUtf8();
    
  }

  public static final int MAX_AGE_IN_SECONDS_FIELD_NUMBER = 3;
  private long maxAgeInSeconds_;
  /**
   * <code>int64 max_age_in_seconds = 3;</code>
   */
  @Override
  public long getMaxAgeInSeconds() {
    return maxAgeInSeconds_;
  }
  /**
   * <code>int64 max_age_in_seconds = 3;</code>
   */
  public static void setMaxAgeInSeconds(Cookie cookie, long value) {
    
    cookie.maxAgeInSeconds_ = value;
  }
  /**
   * <code>int64 max_age_in_seconds = 3;</code>
   */
  public static void clearMaxAgeInSeconds(Cookie cookie) {
    
    cookie.maxAgeInSeconds_ = 0L;
  }

  public static final int ENDPOINTS_FIELD_NUMBER = 4;
  private Internal.ProtobufList<String> endpoints_ =
      GeneratedMessageLite.emptyProtobufList();
  /**
   * <code>repeated string endpoints = 4;</code>
   */
  @Override
  public List<String>
      getEndpointsList() {
    return endpoints_;
  }
  /**
   * <code>repeated string endpoints = 4;</code>
   */
  @Override
  public int getEndpointsCount() {
    return endpoints_.size();
  }
  /**
   * <code>repeated string endpoints = 4;</code>
   */
  @Override
  public String getEndpoints(int index) {
    return endpoints_.get(index);
  }
  /**
   * <code>repeated string endpoints = 4;</code>
   */
  @Override
  public ByteString
      getEndpointsBytes(int index) {
    return ByteString.copyFromUtf8(
        endpoints_.get(index));
  }
  /**
   * <code>repeated string endpoints = 4;</code>
   */
  public final void ensureEndpointsIsMutable() {
    Internal.ProtobufList<String> tmp =
        endpoints_;
    if (!tmp.isModifiable()) {
      endpoints_ =
          GeneratedMessageLite.mutableCopy(tmp);
      }
    }
    
  /**
   * <code>repeated string endpoints = 4;</code>
   */
  public static void setEndpoints(
      Cookie cookie, int index, String value) {
    value.getClass();
  cookie.ensureEndpointsIsMutable();
    cookie.endpoints_.set(index, value);
  }
  /**
   * <code>repeated string endpoints = 4;</code>
   */
  public static void addEndpoints(
      Cookie cookie, String value) {
    value.getClass();
  cookie.ensureEndpointsIsMutable();
    cookie.endpoints_.add(value);
  }
  /**
   * <code>repeated string endpoints = 4;</code>
   */
  public static void addAllEndpoints(
      Cookie cookie, Iterable<String> values) {
    cookie.ensureEndpointsIsMutable();
    AbstractMessageLite.addAll(
        values, cookie.endpoints_);
  }
  /**
   * <code>repeated string endpoints = 4;</code>
   */
  public static void clearEndpoints(Cookie cookie) {
    cookie.endpoints_ = GeneratedMessageLite.emptyProtobufList();
  }
  /**
   * <code>repeated string endpoints = 4;</code>
   */
  public static void addEndpointsBytes(
      Cookie cookie, ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    cookie.ensureEndpointsIsMutable();
    cookie.endpoints_.add(value.toStringUtf8());
  }

  public static Cookie parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Cookie parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Cookie parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Cookie parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Cookie parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Cookie parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Cookie parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Cookie parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Cookie parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Cookie parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Cookie parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Cookie parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(Cookie prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<Cookie, Builder> implements
      CookieOrBuilder {
    // Construct using com.lanvora.contentapp.proto.Cookie.newBuilder()
    public Builder() {
      super(Cookie.defaultInstanceForBuilder());
    }


    /**
     * <code>string name = 1;</code>
     */
    @Override
    public String getName() {
      return instance.getName();
    }
    /**
     * <code>string name = 1;</code>
     */
    @Override
    public ByteString
        getNameBytes() {
      return instance.getNameBytes();
    }
    /**
     * <code>string name = 1;</code>
     */
    public Builder setName(
        String value) {
      copyOnWrite();
      Cookie.setName(instance, value);
      return this;
    }
    /**
     * <code>string name = 1;</code>
     */
    public Builder clearName() {
      copyOnWrite();
      Cookie.clearName(instance);
      return this;
    }
    /**
     * <code>string name = 1;</code>
     */
    public Builder setNameBytes(
        ByteString value) {
      copyOnWrite();
      Cookie.setNameBytes(instance, value);
      return this;
    }

    /**
     * <code>string value = 2;</code>
     */
    @Override
    public String getValue() {
      return instance.getValue();
    }
    /**
     * <code>string value = 2;</code>
     */
    @Override
    public ByteString
        getValueBytes() {
      return instance.getValueBytes();
    }
    /**
     * <code>string value = 2;</code>
     */
    public Builder setValue(
        String value) {
      copyOnWrite();
      Cookie.setValue(instance, value);
      return this;
    }
    /**
     * <code>string value = 2;</code>
     */
    public Builder clearValue() {
      copyOnWrite();
      Cookie.clearValue(instance);
      return this;
    }
    /**
     * <code>string value = 2;</code>
     */
    public Builder setValueBytes(
        ByteString value) {
      copyOnWrite();
      Cookie.setValueBytes(instance, value);
      return this;
    }

    /**
     * <code>int64 max_age_in_seconds = 3;</code>
     */
    @Override
    public long getMaxAgeInSeconds() {
      return instance.getMaxAgeInSeconds();
    }
    /**
     * <code>int64 max_age_in_seconds = 3;</code>
     */
    public Builder setMaxAgeInSeconds(long value) {
      copyOnWrite();
      Cookie.setMaxAgeInSeconds(instance, value);
      return this;
    }
    /**
     * <code>int64 max_age_in_seconds = 3;</code>
     */
    public Builder clearMaxAgeInSeconds() {
      copyOnWrite();
      Cookie.clearMaxAgeInSeconds(instance);
      return this;
    }

    /**
     * <code>repeated string endpoints = 4;</code>
     */
    @Override
    public List<String>
        getEndpointsList() {
      return Collections.unmodifiableList(
          instance.getEndpointsList());
    }
    /**
     * <code>repeated string endpoints = 4;</code>
     */
    @Override
    public int getEndpointsCount() {
      return instance.getEndpointsCount();
    }/**
     * <code>repeated string endpoints = 4;</code>
     */
    @Override
    public String getEndpoints(int index) {
      return instance.getEndpoints(index);
    }
    /**
     * <code>repeated string endpoints = 4;</code>
     */
    @Override
    public ByteString
        getEndpointsBytes(int index) {
      return instance.getEndpointsBytes(index);
    }
    /**
     * <code>repeated string endpoints = 4;</code>
     */
    public Builder setEndpoints(
        int index, String value) {
      copyOnWrite();
      Cookie.setEndpoints(instance, index, value);
      return this;
    }
    /**
     * <code>repeated string endpoints = 4;</code>
     */
    public Builder addEndpoints(
        String value) {
      copyOnWrite();
      Cookie.addEndpoints(instance, value);
      return this;
    }

    /**
     * <code>repeated string endpoints = 4;</code>
     */
    public Builder addAllEndpoints(
        Iterable<String> values) {
      copyOnWrite();
      Cookie.addAllEndpoints(instance, values);
      return this;
    }
    /**
     * <code>repeated string endpoints = 4;</code>
     */
    public Builder clearEndpoints() {
      copyOnWrite();
      Cookie.clearEndpoints(instance);
      return this;
    }
    /**
     * <code>repeated string endpoints = 4;</code>
     */
    public Builder addEndpointsBytes(
        ByteString value) {
      copyOnWrite();
      Cookie.addEndpointsBytes(instance, value);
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
        return new Cookie();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "name_",
            "value_",
            "maxAgeInSeconds_",
            "endpoints_",
          };
          String info =
              "\0\u0004\0\0\u0001\u0004\u0004\0\u0001\0\u0001\u0208\u0002\u0208\u0003\u0002\u0004\u021a";
          return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<Cookie> parser = PARSER;
        if (parser == null) {
          synchronized (Cookie.class) {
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

  private static volatile Parser<Cookie> PARSER;
  private static final Cookie DEFAULT_INSTANCE;

  static {
    DEFAULT_INSTANCE = new Cookie(); 

    GeneratedMessageLite.registerDefaultInstance(Cookie.class, DEFAULT_INSTANCE); 
  }

  public static Cookie getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  // Default instance handed to a new Builder
  public static Cookie defaultInstanceForBuilder() {
    return DEFAULT_INSTANCE;
  }

  public static Parser<Cookie> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
