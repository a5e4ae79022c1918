package com.lanvora.contentapp.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class GetVideoWebViewRequest extends GeneratedMessageLite<GetVideoWebViewRequest, GetVideoWebViewRequest.Builder> implements GetVideoWebViewRequestOrBuilder {
    public static final int APP_CONTEXT_FIELD_NUMBER = 1;
    private static final GetVideoWebViewRequest DEFAULT_INSTANCE;
    private static volatile Parser<GetVideoWebViewRequest> PARSER = null;
    public static final int WEBVIEW_SESSION_FIELD_NUMBER = 2;
    private AppContext appContext_;
    private int bitField0_;
    private String webviewSession_ = "";

    private GetVideoWebViewRequest() {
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

    // Mutators applied by the Builder to its copy-on-write instance.
    public static void setAppContext(GetVideoWebViewRequest request, AppContext value) {
        value.getClass();
        request.appContext_ = value;
        request.bitField0_ |= 1;
    }

    public static void mergeAppContext(GetVideoWebViewRequest request, AppContext value) {
        value.getClass();
        AppContext appContext = request.appContext_;
        if (appContext == null || appContext == AppContext.getDefaultInstance()) {
            request.appContext_ = value;
        } else {
            request.appContext_ = AppContext.newBuilder(request.appContext_).mergeFrom(value).buildPartial();
        }
        request.bitField0_ |= 1;
    }

    public static void clearAppContext(GetVideoWebViewRequest request) {
        request.appContext_ = null;
        request.bitField0_ &= -2;
    }

    @Override
    public String getWebviewSession() {
        return this.webviewSession_;
    }

    @Override
    public ByteString getWebviewSessionBytes() {
        return ByteString.copyFromUtf8(this.webviewSession_);
    }

    public static void setWebviewSession(GetVideoWebViewRequest request, String value) {
        value.getClass();
        request.webviewSession_ = value;
    }

    public static void clearWebviewSession(GetVideoWebViewRequest request) {
        request.webviewSession_ = getDefaultInstance().getWebviewSession();
    }

    public static void setWebviewSessionBytes(GetVideoWebViewRequest request, ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        request.webviewSession_ = value.toStringUtf8();
    }

    public static GetVideoWebViewRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (GetVideoWebViewRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetVideoWebViewRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetVideoWebViewRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetVideoWebViewRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (GetVideoWebViewRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetVideoWebViewRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetVideoWebViewRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetVideoWebViewRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (GetVideoWebViewRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetVideoWebViewRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetVideoWebViewRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetVideoWebViewRequest parseFrom(InputStream input) throws IOException {
        return (GetVideoWebViewRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetVideoWebViewRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GetVideoWebViewRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetVideoWebViewRequest parseDelimitedFrom(InputStream input) throws IOException {
        return (GetVideoWebViewRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetVideoWebViewRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GetVideoWebViewRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetVideoWebViewRequest parseFrom(CodedInputStream input) throws IOException {
        return (GetVideoWebViewRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetVideoWebViewRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GetVideoWebViewRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GetVideoWebViewRequest prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GetVideoWebViewRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1009\0\u0002\u0208", new Object[]{"bitField0_", "appContext_", "webviewSession_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GetVideoWebViewRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (GetVideoWebViewRequest.class) {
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
        GetVideoWebViewRequest defaultInstance = new GetVideoWebViewRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(GetVideoWebViewRequest.class, defaultInstance);
    }

    public static GetVideoWebViewRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<GetVideoWebViewRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static GetVideoWebViewRequest getDefaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<GetVideoWebViewRequest, Builder> implements GetVideoWebViewRequestOrBuilder {
        public Builder() {
            super(GetVideoWebViewRequest.getDefaultInstanceForBuilder());
        }

        @Override
        public boolean hasAppContext() {
            return ((GetVideoWebViewRequest) this.instance).hasAppContext();
        }

        @Override
        public AppContext getAppContext() {
            return ((GetVideoWebViewRequest) this.instance).getAppContext();
        }

        public Builder setAppContext(AppContext value) {
            copyOnWrite();
            GetVideoWebViewRequest.setAppContext((GetVideoWebViewRequest) this.instance, value);
            return this;
        }

        public Builder setAppContext(AppContext.Builder builderForValue) {
            copyOnWrite();
            GetVideoWebViewRequest.setAppContext((GetVideoWebViewRequest) this.instance, builderForValue.build());
            return this;
        }

        public Builder mergeAppContext(AppContext value) {
            copyOnWrite();
            GetVideoWebViewRequest.mergeAppContext((GetVideoWebViewRequest) this.instance, value);
            return this;
        }

        public Builder clearAppContext() {
            copyOnWrite();
            GetVideoWebViewRequest.clearAppContext((GetVideoWebViewRequest) this.instance);
            return this;
        }

        @Override
        public String getWebviewSession() {
            return ((GetVideoWebViewRequest) this.instance).getWebviewSession();
        }

        @Override
        public ByteString getWebviewSessionBytes() {
            return ((GetVideoWebViewRequest) this.instance).getWebviewSessionBytes();
        }

        public Builder setWebviewSession(String value) {
            copyOnWrite();
            GetVideoWebViewRequest.setWebviewSession((GetVideoWebViewRequest) this.instance, value);
            return this;
        }

        public Builder clearWebviewSession() {
            copyOnWrite();
            GetVideoWebViewRequest.clearWebviewSession((GetVideoWebViewRequest) this.instance);
            return this;
        }

        public Builder setWebviewSessionBytes(ByteString value) {
            copyOnWrite();
            GetVideoWebViewRequest.setWebviewSessionBytes((GetVideoWebViewRequest) this.instance, value);
            return this;
        }
    }
}
