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

public final class GetBriefingsFeedRequest extends GeneratedMessageLite<GetBriefingsFeedRequest, GetBriefingsFeedRequest.Builder> implements GetBriefingsFeedRequestOrBuilder {
    public static final int APP_CONTEXT_FIELD_NUMBER = 1;
    private static final GetBriefingsFeedRequest DEFAULT_INSTANCE;
    public static final int DEDUPLICATION_SESSION_FIELD_NUMBER = 3;
    public static final int ITEMS_COUNT_FIELD_NUMBER = 2;
    private static volatile Parser<GetBriefingsFeedRequest> PARSER = null;
    public static final int VIEW_ID_FIELD_NUMBER = 15;
    private AppContext appContext_;
    private int bitField0_;
    private String deduplicationSession_ = "";
    private int itemsCount_;
    private String viewId_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder<GetBriefingsFeedRequest, Builder> implements GetBriefingsFeedRequestOrBuilder {
        public Builder() {
            super(GetBriefingsFeedRequest.builderDefaultInstance());
        }

        @Override
        public boolean hasAppContext() {
            return ((GetBriefingsFeedRequest) this.instance).hasAppContext();
        }

        @Override
        public AppContext getAppContext() {
            return ((GetBriefingsFeedRequest) this.instance).getAppContext();
        }

        public Builder setAppContext(AppContext value) {
            copyOnWrite();
            GetBriefingsFeedRequest.setAppContext(this.instance, value);
            return this;
        }

        public Builder setAppContext(AppContext.Builder builderForValue) {
            copyOnWrite();
            GetBriefingsFeedRequest.setAppContext(this.instance, builderForValue.build());
            return this;
        }

        public Builder mergeAppContext(AppContext value) {
            copyOnWrite();
            GetBriefingsFeedRequest.mergeAppContext(this.instance, value);
            return this;
        }

        public Builder clearAppContext() {
            copyOnWrite();
            GetBriefingsFeedRequest.clearAppContext(this.instance);
            return this;
        }

        @Override
        public int getItemsCount() {
            return ((GetBriefingsFeedRequest) this.instance).getItemsCount();
        }

        public Builder setItemsCount(int value) {
            copyOnWrite();
            GetBriefingsFeedRequest.setItemsCount(this.instance, value);
            return this;
        }

        public Builder clearItemsCount() {
            copyOnWrite();
            GetBriefingsFeedRequest.clearItemsCount(this.instance);
            return this;
        }

        @Override
        public String getDeduplicationSession() {
            return ((GetBriefingsFeedRequest) this.instance).getDeduplicationSession();
        }

        @Override
        public ByteString getDeduplicationSessionBytes() {
            return ((GetBriefingsFeedRequest) this.instance).getDeduplicationSessionBytes();
        }

        public Builder setDeduplicationSession(String value) {
            copyOnWrite();
            GetBriefingsFeedRequest.setDeduplicationSession(this.instance, value);
            return this;
        }

        public Builder setDeduplicationSessionBytes(ByteString value) {
            copyOnWrite();
            GetBriefingsFeedRequest.setDeduplicationSessionBytes(this.instance, value);
            return this;
        }

        public Builder clearDeduplicationSession() {
            copyOnWrite();
            GetBriefingsFeedRequest.clearDeduplicationSession(this.instance);
            return this;
        }

        @Override
        public String getViewId() {
            return ((GetBriefingsFeedRequest) this.instance).getViewId();
        }

        @Override
        public ByteString getViewIdBytes() {
            return ((GetBriefingsFeedRequest) this.instance).getViewIdBytes();
        }

        public Builder setViewId(String value) {
            copyOnWrite();
            GetBriefingsFeedRequest.setViewId(this.instance, value);
            return this;
        }

        public Builder setViewIdBytes(ByteString value) {
            copyOnWrite();
            GetBriefingsFeedRequest.setViewIdBytes(this.instance, value);
            return this;
        }

        public Builder clearViewId() {
            copyOnWrite();
            GetBriefingsFeedRequest.clearViewId(this.instance);
            return this;
        }
    }

    private GetBriefingsFeedRequest() {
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

    public static void setAppContext(GetBriefingsFeedRequest request, AppContext value) {
        value.getClass();
        request.appContext_ = value;
        request.bitField0_ |= 1;
    }

    public static void mergeAppContext(GetBriefingsFeedRequest request, AppContext value) {
        value.getClass();
        AppContext appContext = request.appContext_;
        if (appContext == null || appContext == AppContext.getDefaultInstance()) {
            request.appContext_ = value;
        } else {
            request.appContext_ = AppContext.newBuilder(request.appContext_).mergeFrom(value).buildPartial();
        }
        request.bitField0_ |= 1;
    }

    public static void clearAppContext(GetBriefingsFeedRequest request) {
        request.appContext_ = null;
        request.bitField0_ &= -2;
    }

    @Override
    public int getItemsCount() {
        return this.itemsCount_;
    }

    public static void setItemsCount(GetBriefingsFeedRequest request, int value) {
        request.itemsCount_ = value;
    }

    public static void clearItemsCount(GetBriefingsFeedRequest request) {
        request.itemsCount_ = 0;
    }

    @Override
    public String getDeduplicationSession() {
        return this.deduplicationSession_;
    }

    @Override
    public ByteString getDeduplicationSessionBytes() {
        return ByteString.copyFromUtf8(this.deduplicationSession_);
    }

    public static void setDeduplicationSession(GetBriefingsFeedRequest request, String value) {
        value.getClass();
        request.deduplicationSession_ = value;
    }

    public static void setDeduplicationSessionBytes(GetBriefingsFeedRequest request, ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        request.deduplicationSession_ = value.toStringUtf8();
    }

    public static void clearDeduplicationSession(GetBriefingsFeedRequest request) {
        request.deduplicationSession_ = getDefaultInstance().getDeduplicationSession();
    }

    @Override
    public String getViewId() {
        return this.viewId_;
    }

    @Override
    public ByteString getViewIdBytes() {
        return ByteString.copyFromUtf8(this.viewId_);
    }

    public static void setViewId(GetBriefingsFeedRequest request, String value) {
        value.getClass();
        request.viewId_ = value;
    }

    public static void setViewIdBytes(GetBriefingsFeedRequest request, ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        request.viewId_ = value.toStringUtf8();
    }

    public static void clearViewId(GetBriefingsFeedRequest request) {
        request.viewId_ = getDefaultInstance().getViewId();
    }

    public static GetBriefingsFeedRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (GetBriefingsFeedRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetBriefingsFeedRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetBriefingsFeedRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetBriefingsFeedRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (GetBriefingsFeedRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetBriefingsFeedRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetBriefingsFeedRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetBriefingsFeedRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (GetBriefingsFeedRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetBriefingsFeedRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetBriefingsFeedRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetBriefingsFeedRequest parseFrom(InputStream input) throws IOException {
        return (GetBriefingsFeedRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetBriefingsFeedRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GetBriefingsFeedRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetBriefingsFeedRequest parseDelimitedFrom(InputStream input) throws IOException {
        return (GetBriefingsFeedRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetBriefingsFeedRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GetBriefingsFeedRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetBriefingsFeedRequest parseFrom(CodedInputStream input) throws IOException {
        return (GetBriefingsFeedRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetBriefingsFeedRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GetBriefingsFeedRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GetBriefingsFeedRequest prototype) {
        return (Builder) ((Builder) DEFAULT_INSTANCE.createBuilder(prototype));
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GetBriefingsFeedRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\0\u0004\0\u0001\u0001\u000f\u0004\0\0\0\u0001\u1009\0\u0002\u0004\u0003\u0208\u000f\u0208", new Object[]{"bitField0_", "appContext_", "itemsCount_", "deduplicationSession_", "viewId_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GetBriefingsFeedRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (GetBriefingsFeedRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        GetBriefingsFeedRequest defaultInstance = new GetBriefingsFeedRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(GetBriefingsFeedRequest.class, defaultInstance);
    }

    public static GetBriefingsFeedRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Default instance handed to the Builder constructor.
    public static GetBriefingsFeedRequest builderDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<GetBriefingsFeedRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
