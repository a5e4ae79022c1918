package com.lanvora.contentapp.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Parser;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class GetOnboardingConfigurationRequest extends
        GeneratedMessageLite<GetOnboardingConfigurationRequest, GetOnboardingConfigurationRequest.Builder> implements
        GetOnboardingConfigurationRequestOrBuilder {
    private static final GetOnboardingConfigurationRequest DEFAULT_INSTANCE;
    public static final int APP_CONTEXT_FIELD_NUMBER = 1;
    private static volatile Parser<GetOnboardingConfigurationRequest> PARSER;
    private int bitField0_;
    private AppContext appContext_;

    private GetOnboardingConfigurationRequest() {
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static GetOnboardingConfigurationRequest parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetOnboardingConfigurationRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder(GetOnboardingConfigurationRequest prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static GetOnboardingConfigurationRequest parseDelimitedFrom(InputStream input,
                                                                       ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetOnboardingConfigurationRequest parseFrom(ByteBuffer data,
                                                              ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetOnboardingConfigurationRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetOnboardingConfigurationRequest parseFrom(ByteString data,
                                                              ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetOnboardingConfigurationRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetOnboardingConfigurationRequest parseFrom(byte[] data,
                                                              ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetOnboardingConfigurationRequest parseFrom(InputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetOnboardingConfigurationRequest parseFrom(InputStream input,
                                                              ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetOnboardingConfigurationRequest parseFrom(CodedInputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetOnboardingConfigurationRequest parseFrom(CodedInputStream input,
                                                              ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static void clearAppContext24(GetOnboardingConfigurationRequest request) {
        request.appContext_ = null;
        request.bitField0_ &= ~1;
    }

    public AppContext getAppContext() {
        AppContext context = this.appContext_;
        return context == null ? AppContext.getDefaultInstance() : context;
    }

    public static GetOnboardingConfigurationRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public boolean hasAppContext() {
        return (this.bitField0_ & 1) != 0;
    }

    public static void mergeAppContext24(GetOnboardingConfigurationRequest request, AppContext value) {
        request.getClass();
        value.getClass();
        AppContext current = request.appContext_;
        if (current != null && current != AppContext.getDefaultInstance()) {
            request.appContext_ = AppContext.newBuilder(request.appContext_).mergeFrom(value).buildPartial();
        } else {
            request.appContext_ = value;
        }
        request.bitField0_ |= 1;
    }

    public static void setAppContext24(GetOnboardingConfigurationRequest request, AppContext value) {
        request.getClass();
        value.getClass();
        request.appContext_ = value;
        request.bitField0_ |= 1;
    }

    public static GetOnboardingConfigurationRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<GetOnboardingConfigurationRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000", new Object[]{"bitField0_", "appContext_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (GetOnboardingConfigurationRequest.class) {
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
            case NEW_BUILDER:
                return new Builder();
            case NEW_MUTABLE_INSTANCE:
                return new GetOnboardingConfigurationRequest();
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        GetOnboardingConfigurationRequest instance = new GetOnboardingConfigurationRequest();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(GetOnboardingConfigurationRequest.class, instance);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<GetOnboardingConfigurationRequest, Builder> implements GetOnboardingConfigurationRequestOrBuilder {
        public Builder() {
            super(GetOnboardingConfigurationRequest.defaultInstance());
        }

        public Builder setAppContext(AppContext value) {
            this.copyOnWrite();
            GetOnboardingConfigurationRequest.setAppContext24(this.instance, value);
            return this;
        }

        public Builder setAppContext(AppContext.Builder builderForValue) {
            this.copyOnWrite();
            GetOnboardingConfigurationRequest.setAppContext24(this.instance, builderForValue.build());
            return this;
        }

        public Builder clearAppContext() {
            this.copyOnWrite();
            GetOnboardingConfigurationRequest.clearAppContext24(this.instance);
            return this;
        }

        public AppContext getAppContext() {
            return this.instance.getAppContext();
        }

        public boolean hasAppContext() {
            return this.instance.hasAppContext();
        }

        public Builder mergeAppContext(AppContext value) {
            this.copyOnWrite();
            GetOnboardingConfigurationRequest.mergeAppContext24(this.instance, value);
            return this;
        }
    }
}
