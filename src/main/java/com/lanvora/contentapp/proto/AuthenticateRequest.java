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

public final class AuthenticateRequest extends GeneratedMessageLite<AuthenticateRequest, AuthenticateRequest.Builder> implements AuthenticateRequestOrBuilder {
    public static final int APP_INFO_FIELD_NUMBER = 1;
    private static volatile Parser<AuthenticateRequest> PARSER = null;
    private static final AuthenticateRequest DEFAULT_INSTANCE = new AuthenticateRequest();
    private int bitField0_;
    private AppInfo appInfo_;

    static {
        GeneratedMessageLite.registerDefaultInstance(AuthenticateRequest.class, DEFAULT_INSTANCE);
    }

    public static AuthenticateRequest parseDelimitedFrom(InputStream entryList) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, entryList);
    }

    public static AuthenticateRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AuthenticateRequest parseDelimitedFrom(InputStream entryList, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, entryList, extensionRegistryLite);
    }

    public static AuthenticateRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static AuthenticateRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AuthenticateRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static AuthenticateRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AuthenticateRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static AuthenticateRequest parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AuthenticateRequest parseFrom(InputStream data, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static AuthenticateRequest parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AuthenticateRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistryLite);
    }

    public static void clearAppInfo(AuthenticateRequest request) {
        request.appInfo_ = null;
        request.bitField0_ &= -2;
    }

    public static void mergeAppInfo(AuthenticateRequest request, AppInfo value) {
        value.getClass();
        if (request.appInfo_ == null || request.appInfo_ == AppInfo.getDefaultInstance()) {
            request.appInfo_ = value;
        } else {
            request.appInfo_ = AppInfo.newBuilder(request.appInfo_).mergeFrom(value).buildPartial();
        }
        request.bitField0_ |= 1;
    }

    public static void setAppInfo(AuthenticateRequest request, AppInfo value) {
        value.getClass();
        request.appInfo_ = value;
        request.bitField0_ |= 1;
    }

    // Default instance handed to new builders.
    public static AuthenticateRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AuthenticateRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<AuthenticateRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(AuthenticateRequest value) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(value);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        Parser<AuthenticateRequest> parser;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new AuthenticateRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000", new Object[]{"bitField0_", "appInfo_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<AuthenticateRequest> parser2 = PARSER;
                if (parser2 != null) {
                    return parser2;
                }
                synchronized (AuthenticateRequest.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        PARSER = parser;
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

    @Override // com.lanvora.contentapp.proto.AuthenticateRequestOrBuilder
    public boolean hasAppInfo() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override // com.lanvora.contentapp.proto.AuthenticateRequestOrBuilder
    public AppInfo getAppInfo() {
        return this.appInfo_ == null ? AppInfo.getDefaultInstance() : this.appInfo_;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<AuthenticateRequest, Builder> implements AuthenticateRequestOrBuilder {
        public Builder() {
            super(AuthenticateRequest.defaultInstance());
        }

        @Override // com.lanvora.contentapp.proto.AuthenticateRequestOrBuilder
        public boolean hasAppInfo() {
            return this.instance.hasAppInfo();
        }

        @Override // com.lanvora.contentapp.proto.AuthenticateRequestOrBuilder
        public AppInfo getAppInfo() {
            return this.instance.getAppInfo();
        }

        public Builder setAppInfo(AppInfo value) {
            copyOnWrite();
            AuthenticateRequest.setAppInfo(this.instance, value);
            return this;
        }

        public Builder setAppInfo(AppInfo.Builder builderForValue) {
            copyOnWrite();
            AuthenticateRequest.setAppInfo(this.instance, builderForValue.build());
            return this;
        }

        public Builder mergeAppInfo(AppInfo value) {
            copyOnWrite();
            AuthenticateRequest.mergeAppInfo(this.instance, value);
            return this;
        }

        public Builder clearAppInfo() {
            copyOnWrite();
            AuthenticateRequest.clearAppInfo(this.instance);
            return this;
        }
    }
}
