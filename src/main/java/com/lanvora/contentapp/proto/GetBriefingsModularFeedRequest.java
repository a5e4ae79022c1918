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

public final class GetBriefingsModularFeedRequest extends GeneratedMessageLite<GetBriefingsModularFeedRequest, GetBriefingsModularFeedRequest.Builder> implements GetBriefingsModularFeedRequestOrBuilder {
    public static final int APP_CONTEXT_FIELD_NUMBER = 1;
    private static volatile Parser<GetBriefingsModularFeedRequest> PARSER;
    private static final GetBriefingsModularFeedRequest DEFAULT_INSTANCE = new GetBriefingsModularFeedRequest();
    private AppContext appContext_;
    private int bitField0_;

    static {
        GeneratedMessageLite.registerDefaultInstance(GetBriefingsModularFeedRequest.class, DEFAULT_INSTANCE);
    }

    @Override
    public boolean hasAppContext() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override
    public AppContext getAppContext() {
        AppContext appContext = this.appContext_;
        return appContext == null ? AppContext.getDefaultInstance() : appContext;
    }

    public static void setAppContext(GetBriefingsModularFeedRequest request, AppContext value) {
        value.getClass();
        request.appContext_ = value;
        request.bitField0_ |= 1;
    }

    public static void mergeAppContext(GetBriefingsModularFeedRequest request, AppContext value) {
        value.getClass();
        AppContext appContext = request.appContext_;
        if (appContext == null || appContext == AppContext.getDefaultInstance()) {
            request.appContext_ = value;
        } else {
            request.appContext_ = AppContext.newBuilder(request.appContext_).mergeFrom(value).buildPartial();
        }
        request.bitField0_ |= 1;
    }

    public static void clearAppContext(GetBriefingsModularFeedRequest request) {
        request.appContext_ = null;
        request.bitField0_ &= -2;
    }

    public static GetBriefingsModularFeedRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetBriefingsModularFeedRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetBriefingsModularFeedRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetBriefingsModularFeedRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetBriefingsModularFeedRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetBriefingsModularFeedRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetBriefingsModularFeedRequest parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetBriefingsModularFeedRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetBriefingsModularFeedRequest parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetBriefingsModularFeedRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetBriefingsModularFeedRequest parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetBriefingsModularFeedRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GetBriefingsModularFeedRequest prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<GetBriefingsModularFeedRequest, Builder> implements GetBriefingsModularFeedRequestOrBuilder {
        public Builder() {
            super(GetBriefingsModularFeedRequest.defaultInstance());
        }

        @Override
        public AppContext getAppContext() {
            return this.instance.getAppContext();
        }

        public Builder setAppContext(AppContext value) {
            copyOnWrite();
            GetBriefingsModularFeedRequest.setAppContext(this.instance, value);
            return this;
        }

        public Builder setAppContext(AppContext.Builder builderForValue) {
            copyOnWrite();
            GetBriefingsModularFeedRequest.setAppContext(this.instance, builderForValue.build());
            return this;
        }

        public Builder mergeAppContext(AppContext value) {
            copyOnWrite();
            GetBriefingsModularFeedRequest.mergeAppContext(this.instance, value);
            return this;
        }

        public Builder clearAppContext() {
            copyOnWrite();
            GetBriefingsModularFeedRequest.clearAppContext(this.instance);
            return this;
        }

        @Override
        public boolean hasAppContext() {
            return this.instance.hasAppContext();
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GetBriefingsModularFeedRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u1009\0", new Object[]{"bitField0_", "appContext_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GetBriefingsModularFeedRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (GetBriefingsModularFeedRequest.class) {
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

    public static GetBriefingsModularFeedRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Default instance handed to new builders.
    public static GetBriefingsModularFeedRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<GetBriefingsModularFeedRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
