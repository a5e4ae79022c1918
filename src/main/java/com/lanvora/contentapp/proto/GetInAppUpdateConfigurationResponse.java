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

public final class GetInAppUpdateConfigurationResponse extends GeneratedMessageLite<GetInAppUpdateConfigurationResponse, GetInAppUpdateConfigurationResponse.Builder> implements GetInAppUpdateConfigurationResponseOrBuilder {
    public static final int ENABLED_FIELD_NUMBER = 1;
    private static final GetInAppUpdateConfigurationResponse DEFAULT_INSTANCE;
    public static final int IMMEDIATE_UPDATE_MIN_VERSION_CODE_FIELD_NUMBER = 2;
    private static volatile Parser<GetInAppUpdateConfigurationResponse> PARSER;
    private boolean enabled_;
    private long immediateUpdateMinVersionCode_;

    @Override // com.lanvora.contentapp.proto.GetInAppUpdateConfigurationResponseOrBuilder
    public boolean getEnabled() {
        return this.enabled_;
    }

    public static void setEnabled2(GetInAppUpdateConfigurationResponse visible, boolean requestStack) {
        visible.enabled_ = requestStack;
    }

    public static void clearEnabled2(GetInAppUpdateConfigurationResponse visible) {
        visible.enabled_ = false;
    }

    @Override // com.lanvora.contentapp.proto.GetInAppUpdateConfigurationResponseOrBuilder
    public long getImmediateUpdateMinVersionCode() {
        return this.immediateUpdateMinVersionCode_;
    }

    public static void setImmediateUpdateMinVersionCode2(GetInAppUpdateConfigurationResponse visible, long requestStack) {
        visible.immediateUpdateMinVersionCode_ = requestStack;
    }

    public static void clearImmediateUpdateMinVersionCode2(GetInAppUpdateConfigurationResponse visible) {
        visible.immediateUpdateMinVersionCode_ = 0L;
    }

    public static GetInAppUpdateConfigurationResponse parseFrom(ByteBuffer cardDesignate) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, cardDesignate);
    }

    public static GetInAppUpdateConfigurationResponse parseFrom(ByteBuffer cardDesignate, ExtensionRegistryLite widthHeight) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, cardDesignate, widthHeight);
    }

    public static GetInAppUpdateConfigurationResponse parseFrom(ByteString request) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, request);
    }

    public static GetInAppUpdateConfigurationResponse parseFrom(ByteString request, ExtensionRegistryLite widthHeight) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, request, widthHeight);
    }

    public static GetInAppUpdateConfigurationResponse parseFrom(byte[] videoLoading) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, videoLoading);
    }

    public static GetInAppUpdateConfigurationResponse parseFrom(byte[] videoLoading, ExtensionRegistryLite widthHeight) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, videoLoading, widthHeight);
    }

    public static GetInAppUpdateConfigurationResponse parseFrom(InputStream channel) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, channel);
    }

    public static GetInAppUpdateConfigurationResponse parseFrom(InputStream channel, ExtensionRegistryLite widthHeight) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, channel, widthHeight);
    }

    public static GetInAppUpdateConfigurationResponse parseFrom(CodedInputStream breadcrumb) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, breadcrumb);
    }

    public static GetInAppUpdateConfigurationResponse parseFrom(CodedInputStream breadcrumb, ExtensionRegistryLite widthHeight) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, breadcrumb, widthHeight);
    }

    public static GetInAppUpdateConfigurationResponse parseDelimitedFrom(InputStream channel) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, channel);
    }

    public static GetInAppUpdateConfigurationResponse parseDelimitedFrom(InputStream channel, ExtensionRegistryLite widthHeight) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, channel, widthHeight);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GetInAppUpdateConfigurationResponse prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<GetInAppUpdateConfigurationResponse, Builder> implements GetInAppUpdateConfigurationResponseOrBuilder {
        public Builder() {
            super(GetInAppUpdateConfigurationResponse.defaultInstanceForBuilder());
        }

        @Override // com.lanvora.contentapp.proto.GetInAppUpdateConfigurationResponseOrBuilder
        public boolean getEnabled() {
            return this.instance.getEnabled();
        }

        public Builder setEnabled(boolean requestStack) {
            copyOnWrite();
            GetInAppUpdateConfigurationResponse.setEnabled2(this.instance, requestStack);
            return this;
        }

        public Builder clearEnabled() {
            copyOnWrite();
            GetInAppUpdateConfigurationResponse.clearEnabled2(this.instance);
            return this;
        }

        @Override // com.lanvora.contentapp.proto.GetInAppUpdateConfigurationResponseOrBuilder
        public long getImmediateUpdateMinVersionCode() {
            return this.instance.getImmediateUpdateMinVersionCode();
        }

        public Builder setImmediateUpdateMinVersionCode(long requestStack) {
            copyOnWrite();
            GetInAppUpdateConfigurationResponse.setImmediateUpdateMinVersionCode2(this.instance, requestStack);
            return this;
        }

        public Builder clearImmediateUpdateMinVersionCode() {
            copyOnWrite();
            GetInAppUpdateConfigurationResponse.clearImmediateUpdateMinVersionCode2(this.instance);
            return this;
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object o, Object o1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GetInAppUpdateConfigurationResponse();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0007\u0002\u0002", new Object[]{"enabled_", "immediateUpdateMinVersionCode_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GetInAppUpdateConfigurationResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (GetInAppUpdateConfigurationResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        GetInAppUpdateConfigurationResponse defaultInstance = new GetInAppUpdateConfigurationResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(GetInAppUpdateConfigurationResponse.class, defaultInstance);
    }

    public static GetInAppUpdateConfigurationResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Default instance that new builders start from.
    public static GetInAppUpdateConfigurationResponse defaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<GetInAppUpdateConfigurationResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
