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

public final class GetBriefingConfigurationRequest extends
        GeneratedMessageLite<
                GetBriefingConfigurationRequest, GetBriefingConfigurationRequest.Builder> implements
        GetBriefingConfigurationRequestOrBuilder {
    public GetBriefingConfigurationRequest() {
    }

    private int bitField0_;
    public static final int APP_CONTEXT_FIELD_NUMBER = 1;
    private AppContext appContext_;

    /**
     * <pre>
     * Context of the app
     * </pre>
     *
     * @return Whether the appContext field is set.
     */
    @Override
    public boolean hasAppContext() {
        return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <pre>
     * Context of the app
     * </pre>
     *
     * @return The appContext.
     */
    @Override
    public AppContext getAppContext() {
        return appContext_ == null ? AppContext.getDefaultInstance() : appContext_;
    }
    /**
     * <pre>
     * Context of the app
     * </pre>
     */
    private void setAppContext(
            AppContext value) {
        value.getClass();
        appContext_ = value;
        bitField0_ |= 0x00000001;
    }
    /**
     * <pre>
     * Context of the app
     * </pre>
     */
    private void mergeAppContext(AppContext value) {
        value.getClass();
        if (appContext_ != null &&
                appContext_ != AppContext.getDefaultInstance()) {
            appContext_ =
                    AppContext.newBuilder(appContext_).mergeFrom(value).buildPartial();
        } else {
            appContext_ = value;
        }
        bitField0_ |= 0x00000001;
    }
    /**
     * <pre>
     * Context of the app
     * </pre>
     */
    private void clearAppContext() {
        appContext_ = null;
        bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static GetBriefingConfigurationRequest parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GetBriefingConfigurationRequest parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetBriefingConfigurationRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GetBriefingConfigurationRequest parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetBriefingConfigurationRequest parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GetBriefingConfigurationRequest parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetBriefingConfigurationRequest parseFrom(
            InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static GetBriefingConfigurationRequest parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GetBriefingConfigurationRequest parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GetBriefingConfigurationRequest parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GetBriefingConfigurationRequest parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static GetBriefingConfigurationRequest parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(GetBriefingConfigurationRequest prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    GetBriefingConfigurationRequest, Builder>
            implements
            GetBriefingConfigurationRequestOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         * Context of the app
         * </pre>
         *
         * @return Whether the appContext field is set.
         */
        @Override
        public boolean hasAppContext() {
            return instance.hasAppContext();
        }
        /**
         * <pre>
         * Context of the app
         * </pre>
         *
         * @return The appContext.
         */
        @Override
        public AppContext getAppContext() {
            return instance.getAppContext();
        }
        /**
         * <pre>
         * Context of the app
         * </pre>
         */
        public Builder setAppContext(AppContext value) {
            copyOnWrite();
            instance.setAppContext(value);
            return this;
        }
        /**
         * <pre>
         * Context of the app
         * </pre>
         */
        public Builder setAppContext(
                AppContext.Builder builderForValue) {
            copyOnWrite();
            instance.setAppContext(builderForValue.build());
            return this;
        }
        /**
         * <pre>
         * Context of the app
         * </pre>
         */
        public Builder mergeAppContext(AppContext value) {
            copyOnWrite();
            instance.mergeAppContext(value);
            return this;
        }
        /**
         * <pre>
         * Context of the app
         * </pre>
         */
        public Builder clearAppContext() {
            copyOnWrite();
            instance.clearAppContext();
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
                return new GetBriefingConfigurationRequest();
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
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<GetBriefingConfigurationRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (GetBriefingConfigurationRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER =
                                    parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    private static final GetBriefingConfigurationRequest DEFAULT_INSTANCE;
    static {
        GetBriefingConfigurationRequest defaultInstance = new GetBriefingConfigurationRequest();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(GetBriefingConfigurationRequest.class, defaultInstance);
    }

    public static GetBriefingConfigurationRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<GetBriefingConfigurationRequest> PARSER;

    public static Parser<GetBriefingConfigurationRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
