package com.lanvora.contentapp.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class AdvertisingInfo extends
        com.google.protobuf.GeneratedMessageLite<
                AdvertisingInfo, AdvertisingInfo.Builder> implements
        AdvertisingInfoOrBuilder {
    private AdvertisingInfo() {
        id_ = "";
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
    public static void setId(
            AdvertisingInfo info, String value) {
        value.getClass();

        info.id_ = value;
    }
    /**
     * <code>string id = 1;</code>
     */
    public static void clearId(AdvertisingInfo info) {

        info.id_ = getDefaultInstance().getId();
    }
    /**
     * <code>string id = 1;</code>
     * @param value The bytes for id to set.
     */
    public static void setIdBytes(
            AdvertisingInfo info, ByteString value) {
        checkByteStringIsUtf8(value);
        info.id_ = value.toStringUtf8();

    }

    public static final int IS_LIMITED_AD_TRACKING_FIELD_NUMBER = 2;
    private boolean isLimitedAdTracking_;
    /**
     * Whether the user has restricted the use information for ad targeting.
     *
     * <code>bool is_limited_ad_tracking = 2;</code>
     * @return The isLimitedAdTracking.
     */
    @Override
    public boolean getIsLimitedAdTracking() {
        return isLimitedAdTracking_;
    }
    /**
     * Whether the user has restricted the use information for ad targeting.
     *
     * <code>bool is_limited_ad_tracking = 2;</code>
     * @param value The isLimitedAdTracking to set.
     */
    public static void setIsLimitedAdTracking(AdvertisingInfo info, boolean value) {

        info.isLimitedAdTracking_ = value;
    }
    /**
     * Whether the user has restricted the use information for ad targeting.
     *
     * <code>bool is_limited_ad_tracking = 2;</code>
     */
    public static void clearIsLimitedAdTracking(AdvertisingInfo info) {

        info.isLimitedAdTracking_ = false;
    }

    public static AdvertisingInfo parseFrom(
            ByteString data)
            throws
            InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static AdvertisingInfo parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws
            InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AdvertisingInfo parseFrom(byte[] data)
            throws
            InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static AdvertisingInfo parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws
            InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AdvertisingInfo parseFrom(InputStream input)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static AdvertisingInfo parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AdvertisingInfo parseFrom(CodedInputStream input)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static AdvertisingInfo parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AdvertisingInfo parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static AdvertisingInfo parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AdvertisingInfo parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static AdvertisingInfo parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(AdvertisingInfo prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    AdvertisingInfo, Builder> implements
            AdvertisingInfoOrBuilder {
        // Construct using com.lanvora.contentapp.proto.AdvertisingInfo.newBuilder()
        public Builder() {
            super(DEFAULT_INSTANCE);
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
            AdvertisingInfo.setId(instance, value);
            return this;
        }
        /**
         * <code>string id = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearId() {
            copyOnWrite();
            AdvertisingInfo.clearId(instance);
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
            AdvertisingInfo.setIdBytes(instance, value);
            return this;
        }

        /**
         * Whether the user has restricted the use information for ad targeting.
         *
         * <code>bool is_limited_ad_tracking = 2;</code>
         * @return The isLimitedAdTracking.
         */
        @Override
        public boolean getIsLimitedAdTracking() {
            return instance.getIsLimitedAdTracking();
        }
        /**
         * Whether the user has restricted the use information for ad targeting.
         *
         * <code>bool is_limited_ad_tracking = 2;</code>
         * @param value The isLimitedAdTracking to set.
         * @return This builder for chaining.
         */
        public Builder setIsLimitedAdTracking(boolean value) {
            copyOnWrite();
            AdvertisingInfo.setIsLimitedAdTracking(instance, value);
            return this;
        }
        /**
         * Whether the user has restricted the use information for ad targeting.
         *
         * <code>bool is_limited_ad_tracking = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearIsLimitedAdTracking() {
            copyOnWrite();
            AdvertisingInfo.clearIsLimitedAdTracking(instance);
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
                return new AdvertisingInfo();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "id_",
                        "isLimitedAdTracking_",
                };
                String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002" +
                                "\u0007";
                return com.google.protobuf.GeneratedMessageLite.newMessageInfo(
                        DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<AdvertisingInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (AdvertisingInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<AdvertisingInfo>(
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


    private static final AdvertisingInfo DEFAULT_INSTANCE;
    static {
        AdvertisingInfo defaultInstance = new AdvertisingInfo();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                AdvertisingInfo.class, defaultInstance);
    }

    public static AdvertisingInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<AdvertisingInfo> PARSER;

    public static Parser<AdvertisingInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
