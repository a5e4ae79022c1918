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

public final class GetMinusOneFeedRequest extends GeneratedMessageLite<GetMinusOneFeedRequest, GetMinusOneFeedRequest.Builder> implements GetMinusOneFeedRequestOrBuilder {
    public static final int APP_CONTEXT_FIELD_NUMBER = 1;
    private static final GetMinusOneFeedRequest DEFAULT_INSTANCE;
    private static volatile Parser<GetMinusOneFeedRequest> PARSER;
    private AppContext appContext_;
    private int bitField0_;

    @Override // com.lanvora.contentapp.proto.GetMinusOneFeedRequestOrBuilder
    public boolean hasAppContext() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override // com.lanvora.contentapp.proto.GetMinusOneFeedRequestOrBuilder
    public AppContext getAppContext() {
        AppContext savedNetworkAvailable = this.appContext_;
        return savedNetworkAvailable == null ? AppContext.getDefaultInstance() : savedNetworkAvailable;
    }

    public static void setAppContext22(GetMinusOneFeedRequest visible, AppContext savedNetworkAvailable) {
        if (visible == null) {
            throw null;
        }
        if (savedNetworkAvailable == null) {
            throw null;
        }
        visible.appContext_ = savedNetworkAvailable;
        visible.bitField0_ |= 1;
    }

    public static void clearAppContext22(GetMinusOneFeedRequest visible) {
        visible.appContext_ = null;
        visible.bitField0_ &= -2;
    }

    public static void mergeAppContext22(GetMinusOneFeedRequest visible, AppContext savedNetworkAvailable) {
        if (visible == null) {
            throw null;
        }
        if (savedNetworkAvailable == null) {
            throw null;
        }
        AppContext appContext = visible.appContext_;
        if (appContext != null && appContext != AppContext.getDefaultInstance()) {
            visible.appContext_ = AppContext.newBuilder(visible.appContext_).mergeFrom(savedNetworkAvailable).buildPartial();
        } else {
            visible.appContext_ = savedNetworkAvailable;
        }
        visible.bitField0_ |= 1;
    }

    public static GetMinusOneFeedRequest parseFrom(ByteBuffer cardDesignate) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, cardDesignate);
    }

    public static GetMinusOneFeedRequest parseFrom(ByteBuffer cardDesignate, ExtensionRegistryLite widthHeight) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, cardDesignate, widthHeight);
    }

    public static GetMinusOneFeedRequest parseFrom(ByteString request) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, request);
    }

    public static GetMinusOneFeedRequest parseFrom(ByteString request, ExtensionRegistryLite widthHeight) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, request, widthHeight);
    }

    public static GetMinusOneFeedRequest parseFrom(byte[] videoLoading) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, videoLoading);
    }

    public static GetMinusOneFeedRequest parseFrom(byte[] videoLoading, ExtensionRegistryLite widthHeight) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, videoLoading, widthHeight);
    }

    public static GetMinusOneFeedRequest parseFrom(InputStream channel) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, channel);
    }

    public static GetMinusOneFeedRequest parseFrom(InputStream channel, ExtensionRegistryLite widthHeight) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, channel, widthHeight);
    }

    public static GetMinusOneFeedRequest parseFrom(CodedInputStream breadcrumb) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, breadcrumb);
    }

    public static GetMinusOneFeedRequest parseFrom(CodedInputStream breadcrumb, ExtensionRegistryLite widthHeight) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, breadcrumb, widthHeight);
    }

    public static GetMinusOneFeedRequest parseDelimitedFrom(InputStream channel) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, channel);
    }

    public static GetMinusOneFeedRequest parseDelimitedFrom(InputStream channel, ExtensionRegistryLite widthHeight) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, channel, widthHeight);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GetMinusOneFeedRequest prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<GetMinusOneFeedRequest, Builder> implements GetMinusOneFeedRequestOrBuilder {
        public Builder() {
            super(GetMinusOneFeedRequest.defaultInstanceForBuilder());
        }

        @Override // com.lanvora.contentapp.proto.GetMinusOneFeedRequestOrBuilder
        public boolean hasAppContext() {
            return this.instance.hasAppContext();
        }

        @Override // com.lanvora.contentapp.proto.GetMinusOneFeedRequestOrBuilder
        public AppContext getAppContext() {
            return this.instance.getAppContext();
        }

        public Builder setAppContext(AppContext savedNetworkAvailable) {
            copyOnWrite();
            GetMinusOneFeedRequest.setAppContext22(this.instance, savedNetworkAvailable);
            return this;
        }

        public Builder setAppContext(AppContext.Builder tagElement) {
            copyOnWrite();
            GetMinusOneFeedRequest.setAppContext22(this.instance, tagElement.build());
            return this;
        }

        public Builder mergeAppContext(AppContext savedNetworkAvailable) {
            copyOnWrite();
            GetMinusOneFeedRequest.mergeAppContext22(this.instance, savedNetworkAvailable);
            return this;
        }

        public Builder clearAppContext() {
            copyOnWrite();
            GetMinusOneFeedRequest.clearAppContext22(this.instance);
            return this;
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object o, Object o1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GetMinusOneFeedRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000", new Object[]{"bitField0_", "appContext_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GetMinusOneFeedRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (GetMinusOneFeedRequest.class) {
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
        GetMinusOneFeedRequest defaultInstance = new GetMinusOneFeedRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(GetMinusOneFeedRequest.class, defaultInstance);
    }

    public static GetMinusOneFeedRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Default instance that new builders start from.
    public static GetMinusOneFeedRequest defaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<GetMinusOneFeedRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
