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

public final class GetPublishersPreferencesRequest extends GeneratedMessageLite<GetPublishersPreferencesRequest, GetPublishersPreferencesRequest.Builder> implements GetPublishersPreferencesRequestOrBuilder {
    public static final int APP_CONTEXT_FIELD_NUMBER = 1;
    private AppContext appContext_;
    private int bitField0_;
    private static final GetPublishersPreferencesRequest DEFAULT_INSTANCE;
    public static final int FEED_TYPE_FIELD_NUMBER = 2;
    private int feedType_;
    private static volatile Parser<GetPublishersPreferencesRequest> PARSER;

    static {
        GetPublishersPreferencesRequest getPublishersPreferencesRequest = new GetPublishersPreferencesRequest();
        DEFAULT_INSTANCE = getPublishersPreferencesRequest;
        GeneratedMessageLite.registerDefaultInstance(GetPublishersPreferencesRequest.class, getPublishersPreferencesRequest);
    }

    @Override // com.lanvora.contentapp.proto.GetPublishersPreferencesRequestOrBuilder
    public boolean hasAppContext() {
        return (this.bitField0_ & 1) != 0;
    }

    public static void doClearAppContext(GetPublishersPreferencesRequest request) {
        request.appContext_ = null;
        request.bitField0_ &= -2;
    }

    @Override // com.lanvora.contentapp.proto.GetPublishersPreferencesRequestOrBuilder
    public AppContext getAppContext() {
        AppContext appContext = this.appContext_;
        return appContext == null ? AppContext.getDefaultInstance() : appContext;
    }

    public static void doSetAppContext(GetPublishersPreferencesRequest request, AppContext value) {
        value.getClass();
        request.appContext_ = value;
        request.bitField0_ |= 1;
    }

    public static void doMergeAppContext(GetPublishersPreferencesRequest request, AppContext value) {
        value.getClass();
        AppContext appContext = request.appContext_;
        if (appContext == null || appContext == AppContext.getDefaultInstance()) {
            request.appContext_ = value;
        } else {
            request.appContext_ = AppContext.newBuilder(request.appContext_).mergeFrom(value).buildPartial();
        }
        request.bitField0_ |= 1;
    }

    @Override // com.lanvora.contentapp.proto.GetPublishersPreferencesRequestOrBuilder
    public int getFeedTypeValue() {
        return this.feedType_;
    }

    @Override // com.lanvora.contentapp.proto.GetPublishersPreferencesRequestOrBuilder
    public FeedType getFeedType() {
        FeedType result = FeedType.forNumber(this.feedType_);
        return result == null ? FeedType.UNRECOGNIZED : result;
    }

    public static void doSetFeedTypeValue(GetPublishersPreferencesRequest request, int value) {
        request.feedType_ = value;
    }

    public static void doSetFeedType(GetPublishersPreferencesRequest request, FeedType value) {
        request.feedType_ = value.getNumber();
    }

    public static void doClearFeedType(GetPublishersPreferencesRequest request) {
        request.feedType_ = 0;
    }

    public static GetPublishersPreferencesRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetPublishersPreferencesRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetPublishersPreferencesRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetPublishersPreferencesRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetPublishersPreferencesRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetPublishersPreferencesRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetPublishersPreferencesRequest parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetPublishersPreferencesRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetPublishersPreferencesRequest parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetPublishersPreferencesRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetPublishersPreferencesRequest parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetPublishersPreferencesRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GetPublishersPreferencesRequest prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static GetPublishersPreferencesRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Default instance handed to new builders.
    public static GetPublishersPreferencesRequest defaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<GetPublishersPreferencesRequest, Builder> implements GetPublishersPreferencesRequestOrBuilder {
        public Builder() {
            super(GetPublishersPreferencesRequest.defaultInstanceForBuilder());
        }

        @Override // com.lanvora.contentapp.proto.GetPublishersPreferencesRequestOrBuilder
        public boolean hasAppContext() {
            return this.instance.hasAppContext();
        }

        public Builder clearAppContext() {
            copyOnWrite();
            GetPublishersPreferencesRequest.doClearAppContext(this.instance);
            return this;
        }

        @Override // com.lanvora.contentapp.proto.GetPublishersPreferencesRequestOrBuilder
        public AppContext getAppContext() {
            return this.instance.getAppContext();
        }

        public Builder setAppContext(AppContext value) {
            copyOnWrite();
            GetPublishersPreferencesRequest.doSetAppContext(this.instance, value);
            return this;
        }

        public Builder setAppContext(AppContext.Builder builderForValue) {
            copyOnWrite();
            GetPublishersPreferencesRequest.doSetAppContext(this.instance, builderForValue.build());
            return this;
        }

        public Builder mergeAppContext(AppContext value) {
            copyOnWrite();
            GetPublishersPreferencesRequest.doMergeAppContext(this.instance, value);
            return this;
        }

        @Override // com.lanvora.contentapp.proto.GetPublishersPreferencesRequestOrBuilder
        public int getFeedTypeValue() {
            return this.instance.getFeedTypeValue();
        }

        @Override // com.lanvora.contentapp.proto.GetPublishersPreferencesRequestOrBuilder
        public FeedType getFeedType() {
            return this.instance.getFeedType();
        }

        public Builder setFeedTypeValue(int value) {
            copyOnWrite();
            GetPublishersPreferencesRequest.doSetFeedTypeValue(this.instance, value);
            return this;
        }

        public Builder setFeedType(FeedType value) {
            copyOnWrite();
            GetPublishersPreferencesRequest.doSetFeedType(this.instance, value);
            return this;
        }

        public Builder clearFeedType() {
            copyOnWrite();
            GetPublishersPreferencesRequest.doClearFeedType(this.instance);
            return this;
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case NEW_MUTABLE_INSTANCE:
                return new GetPublishersPreferencesRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"bitField0_", "appContext_", "feedType_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002\f", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GetPublishersPreferencesRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (GetPublishersPreferencesRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static Parser<GetPublishersPreferencesRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
