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

public final class GetInAppUpdateConfigurationRequest extends GeneratedMessageLite<GetInAppUpdateConfigurationRequest, GetInAppUpdateConfigurationRequest.Builder> implements GetInAppUpdateConfigurationRequestOrBuilder {
    public static final int APP_CONTEXT_FIELD_NUMBER = 1;
    private static final GetInAppUpdateConfigurationRequest DEFAULT_INSTANCE;
    private static volatile Parser<GetInAppUpdateConfigurationRequest> PARSER;
    private AppContext appContext_;
    private int bitField0_;

    @Override // com.lanvora.contentapp.proto.GetInAppUpdateConfigurationRequestOrBuilder
    public boolean hasAppContext() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override // com.lanvora.contentapp.proto.GetInAppUpdateConfigurationRequestOrBuilder
    public AppContext getAppContext() {
        AppContext requestStack = this.appContext_;
        return requestStack == null ? AppContext.getDefaultInstance() : requestStack;
    }

    public static void setAppContext21(GetInAppUpdateConfigurationRequest visible, AppContext requestStack) {
        if (visible == null) {
            throw null;
        }
        if (requestStack == null) {
            throw null;
        }
        visible.appContext_ = requestStack;
        visible.bitField0_ |= 1;
    }

    public static void clearAppContext21(GetInAppUpdateConfigurationRequest visible) {
        visible.appContext_ = null;
        visible.bitField0_ &= -2;
    }

    public static void mergeAppContext21(GetInAppUpdateConfigurationRequest visible, AppContext requestStack) {
        if (visible == null) {
            throw null;
        }
        if (requestStack == null) {
            throw null;
        }
        AppContext appContext = visible.appContext_;
        if (appContext != null && appContext != AppContext.getDefaultInstance()) {
            visible.appContext_ = AppContext.newBuilder(visible.appContext_).mergeFrom(requestStack).buildPartial();
        } else {
            visible.appContext_ = requestStack;
        }
        visible.bitField0_ |= 1;
    }

    public static GetInAppUpdateConfigurationRequest parseFrom(ByteBuffer cardDesignate) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, cardDesignate);
    }

    public static GetInAppUpdateConfigurationRequest parseFrom(ByteBuffer cardDesignate, ExtensionRegistryLite widthHeight) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, cardDesignate, widthHeight);
    }

    public static GetInAppUpdateConfigurationRequest parseFrom(ByteString request) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, request);
    }

    public static GetInAppUpdateConfigurationRequest parseFrom(ByteString request, ExtensionRegistryLite widthHeight) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, request, widthHeight);
    }

    public static GetInAppUpdateConfigurationRequest parseFrom(byte[] videoLoading) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, videoLoading);
    }

    public static GetInAppUpdateConfigurationRequest parseFrom(byte[] videoLoading, ExtensionRegistryLite widthHeight) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, videoLoading, widthHeight);
    }

    public static GetInAppUpdateConfigurationRequest parseFrom(InputStream channel) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, channel);
    }

    public static GetInAppUpdateConfigurationRequest parseFrom(InputStream channel, ExtensionRegistryLite widthHeight) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, channel, widthHeight);
    }

    public static GetInAppUpdateConfigurationRequest parseFrom(CodedInputStream breadcrumb) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, breadcrumb);
    }

    public static GetInAppUpdateConfigurationRequest parseFrom(CodedInputStream breadcrumb, ExtensionRegistryLite widthHeight) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, breadcrumb, widthHeight);
    }

    public static GetInAppUpdateConfigurationRequest parseDelimitedFrom(InputStream channel) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, channel);
    }

    public static GetInAppUpdateConfigurationRequest parseDelimitedFrom(InputStream channel, ExtensionRegistryLite widthHeight) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, channel, widthHeight);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GetInAppUpdateConfigurationRequest prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<GetInAppUpdateConfigurationRequest, Builder> implements GetInAppUpdateConfigurationRequestOrBuilder {
        public Builder() {
            super(GetInAppUpdateConfigurationRequest.defaultInstanceForBuilder());
        }

        @Override // com.lanvora.contentapp.proto.GetInAppUpdateConfigurationRequestOrBuilder
        public boolean hasAppContext() {
            return this.instance.hasAppContext();
        }

        @Override // com.lanvora.contentapp.proto.GetInAppUpdateConfigurationRequestOrBuilder
        public AppContext getAppContext() {
            return this.instance.getAppContext();
        }

        public Builder setAppContext(AppContext requestStack) {
            copyOnWrite();
            GetInAppUpdateConfigurationRequest.setAppContext21(this.instance, requestStack);
            return this;
        }

        public Builder setAppContext(AppContext.Builder tagElement) {
            copyOnWrite();
            GetInAppUpdateConfigurationRequest.setAppContext21(this.instance, tagElement.build());
            return this;
        }

        public Builder mergeAppContext(AppContext requestStack) {
            copyOnWrite();
            GetInAppUpdateConfigurationRequest.mergeAppContext21(this.instance, requestStack);
            return this;
        }

        public Builder clearAppContext() {
            copyOnWrite();
            GetInAppUpdateConfigurationRequest.clearAppContext21(this.instance);
            return this;
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object o, Object o1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GetInAppUpdateConfigurationRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000", new Object[]{"bitField0_", "appContext_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GetInAppUpdateConfigurationRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (GetInAppUpdateConfigurationRequest.class) {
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
        GetInAppUpdateConfigurationRequest defaultInstance = new GetInAppUpdateConfigurationRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(GetInAppUpdateConfigurationRequest.class, defaultInstance);
    }

    public static GetInAppUpdateConfigurationRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Default instance that new builders start from.
    public static GetInAppUpdateConfigurationRequest defaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<GetInAppUpdateConfigurationRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
