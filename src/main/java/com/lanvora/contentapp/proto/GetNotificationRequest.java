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

public final class GetNotificationRequest extends GeneratedMessageLite<GetNotificationRequest, GetNotificationRequest.Builder> implements GetNotificationRequestOrBuilder {
    private GetNotificationRequest() {
    }

    public static final class Builder extends GeneratedMessageLite.Builder<GetNotificationRequest, Builder> implements GetNotificationRequestOrBuilder {
        // Construct using com.lanvora.contentapp.proto.GetNotificationRequest.newBuilder()
        public Builder() {
            super(GetNotificationRequest.getSharedDefaultInstance());
        }


        @Override
        public boolean hasAppContext() {
            return instance.hasAppContext();
        }

        @Override
        public AppContext getAppContext() {
            return instance.getAppContext();
        }

        public Builder setAppContext(AppContext value) {
            copyOnWrite();
            GetNotificationRequest.setAppContext(instance, value);
            return this;
        }

        public Builder setAppContext(
                AppContext.Builder builderForValue) {
            copyOnWrite();
            GetNotificationRequest.setAppContext(instance, builderForValue.build());
            return this;
        }

        public Builder mergeAppContext(AppContext value) {
            copyOnWrite();
            GetNotificationRequest.mergeAppContext(instance, value);
            return this;
        }

        public Builder clearAppContext() {
            copyOnWrite();
            GetNotificationRequest.clearAppContext(instance);
            return this;
        }

        @Override
        public String getContentType() {
            return instance.getContentType();
        }

        @Override
        public ByteString getContentTypeBytes() {
            return instance.getContentTypeBytes();
        }

        public Builder setContentType(
                String value) {
            copyOnWrite();
            GetNotificationRequest.setContentType(instance, value);
            return this;
        }

        public Builder setContentTypeBytes(
                ByteString value) {
            copyOnWrite();
            GetNotificationRequest.setContentTypeBytes(instance, value);
            return this;
        }

        public Builder clearContentType() {
            copyOnWrite();
            GetNotificationRequest.clearContentType(instance);
            return this;
        }

        @Override
        public String getAnalyticsLabel() {
            return instance.getAnalyticsLabel();
        }

        @Override
        public ByteString getAnalyticsLabelBytes() {
            return instance.getAnalyticsLabelBytes();
        }

        public Builder setAnalyticsLabel(
                String value) {
            copyOnWrite();
            GetNotificationRequest.setAnalyticsLabel(instance, value);
            return this;
        }

        public Builder setAnalyticsLabelBytes(
                ByteString value) {
            copyOnWrite();
            GetNotificationRequest.setAnalyticsLabelBytes(instance, value);
            return this;
        }

        public Builder clearAnalyticsLabel() {
            copyOnWrite();
            GetNotificationRequest.clearAnalyticsLabel(instance);
            return this;
        }

        @Override
        public String getMessageId() {
            return instance.getMessageId();
        }

        @Override
        public ByteString getMessageIdBytes() {
            return instance.getMessageIdBytes();
        }

        public Builder setMessageId(
                String value) {
            copyOnWrite();
            GetNotificationRequest.setMessageId(instance, value);
            return this;
        }

        public Builder setMessageIdBytes(
                ByteString value) {
            copyOnWrite();
            GetNotificationRequest.setMessageIdBytes(instance, value);
            return this;
        }

        public Builder clearMessageId() {
            copyOnWrite();
            GetNotificationRequest.clearMessageId(instance);
            return this;
        }

        @Override
        public String getDeduplicationSession() {
            return instance.getDeduplicationSession();
        }

        @Override
        public ByteString getDeduplicationSessionBytes() {
            return instance.getDeduplicationSessionBytes();
        }

        public Builder setDeduplicationSession(
                String value) {
            copyOnWrite();
            GetNotificationRequest.setDeduplicationSession(instance, value);
            return this;
        }

        public Builder setDeduplicationSessionBytes(
                ByteString value) {
            copyOnWrite();
            GetNotificationRequest.setDeduplicationSessionBytes(instance, value);
            return this;
        }

        public Builder clearDeduplicationSession() {
            copyOnWrite();
            GetNotificationRequest.clearDeduplicationSession(instance);
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GetNotificationRequest();
            }
            case NEW_BUILDER: {
                return new GetNotificationRequest.Builder();
            }
            case BUILD_MESSAGE_INFO: {
                // Field names are resolved reflectively by the protobuf runtime.
                Object[] objects = new Object[]{
                        "bitField0_",
                        "appContext_",
                        "contentType_",
                        "analyticsLabel_",
                        "messageId_",
                        "deduplicationSession_",
                };
                String info =
                        "\u0000\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u1009\u0000" +
                                "\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<GetNotificationRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (GetNotificationRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<GetNotificationRequest>(DEFAULT_INSTANCE);
                            PARSER = parser;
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


    private int bitField0_;
    public static final int APP_CONTEXT_FIELD_NUMBER = 1;
    private AppContext appContext_;

    @Override
    public boolean hasAppContext() {
        return (bitField0_ & 0x00000001) != 0;
    }

    @Override
    public AppContext getAppContext() {
        return appContext_ == null ? AppContext.getDefaultInstance() : appContext_;
    }

    // Static mutators below are applied by the Builder to its copy-on-write instance.
    public static void setAppContext(GetNotificationRequest request, AppContext value) {
        value.getClass();
        request.appContext_ = value;
        request.bitField0_ |= 0x00000001;
    }

    @SuppressWarnings("ReferenceEquality")
    public static void mergeAppContext(GetNotificationRequest request, AppContext value) {
        value.getClass();
        if (request.appContext_ != null &&
                request.appContext_ != AppContext.getDefaultInstance()) {
            request.appContext_ =
                    AppContext.newBuilder(request.appContext_).mergeFrom(value).buildPartial();
        } else {
            request.appContext_ = value;
        }
        request.bitField0_ |= 0x00000001;
    }

    public static void clearAppContext(GetNotificationRequest request) {
        request.appContext_ = null;
        request.bitField0_ = (request.bitField0_ & ~0x00000001);
    }

    public static final int CONTENT_TYPE_FIELD_NUMBER = 2;
    private String contentType_ = "";

    @Override
    public String getContentType() {
        return contentType_;
    }

    @Override
    public ByteString getContentTypeBytes() {
        return ByteString.copyFromUtf8(contentType_);
    }

    public static void setContentType(GetNotificationRequest request,
            String value) {
        value.getClass();
        request.contentType_ = value;
    }

    public static void setContentTypeBytes(GetNotificationRequest request,
            ByteString value) {
        checkByteStringIsUtf8(value);
        request.contentType_ = value.toStringUtf8();
    }

    public static void clearContentType(GetNotificationRequest request) {
        request.contentType_ = getDefaultInstance().getContentType();
    }

    public static final int ANALYTICS_LABEL_FIELD_NUMBER = 3;
    private String analyticsLabel_ = "";

    @Override
    public String getAnalyticsLabel() {
        return analyticsLabel_;
    }

    @Override
    public ByteString getAnalyticsLabelBytes() {
        return ByteString.copyFromUtf8(analyticsLabel_);
    }

    public static void setAnalyticsLabel(GetNotificationRequest request,
            String value) {
        value.getClass();
        request.analyticsLabel_ = value;
    }

    public static void setAnalyticsLabelBytes(GetNotificationRequest request,
            ByteString value) {
        checkByteStringIsUtf8(value);
        request.analyticsLabel_ = value.toStringUtf8();
    }

    public static void clearAnalyticsLabel(GetNotificationRequest request) {
        request.analyticsLabel_ = getDefaultInstance().getAnalyticsLabel();
    }

    public static final int MESSAGE_ID_FIELD_NUMBER = 4;
    private String messageId_ = "";

    @Override
    public String getMessageId() {
        return messageId_;
    }

    @Override
    public ByteString getMessageIdBytes() {
        return ByteString.copyFromUtf8(messageId_);
    }

    public static void setMessageId(GetNotificationRequest request,
            String value) {
        value.getClass();
        request.messageId_ = value;
    }

    public static void setMessageIdBytes(GetNotificationRequest request,
            ByteString value) {
        checkByteStringIsUtf8(value);
        request.messageId_ = value.toStringUtf8();
    }

    public static void clearMessageId(GetNotificationRequest request) {
        request.messageId_ = getDefaultInstance().getMessageId();
    }

    public static final int DEDUPLICATION_SESSION_FIELD_NUMBER = 5;
    private String deduplicationSession_ = "";

    @Override
    public String getDeduplicationSession() {
        return deduplicationSession_;
    }

    @Override
    public ByteString getDeduplicationSessionBytes() {
        return ByteString.copyFromUtf8(deduplicationSession_);
    }

    public static void setDeduplicationSession(GetNotificationRequest request,
            String value) {
        value.getClass();
        request.deduplicationSession_ = value;
    }

    public static void setDeduplicationSessionBytes(GetNotificationRequest request,
            ByteString value) {
        checkByteStringIsUtf8(value);
        request.deduplicationSession_ = value.toStringUtf8();
    }

    public static void clearDeduplicationSession(GetNotificationRequest request) {
        request.deduplicationSession_ = getDefaultInstance().getDeduplicationSession();
    }

    public static GetNotificationRequest parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetNotificationRequest parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetNotificationRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetNotificationRequest parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetNotificationRequest parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetNotificationRequest parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetNotificationRequest parseFrom(CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetNotificationRequest parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetNotificationRequest parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetNotificationRequest parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetNotificationRequest parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetNotificationRequest parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GetNotificationRequest prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static GetNotificationRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<GetNotificationRequest> PARSER;

    private static final GetNotificationRequest DEFAULT_INSTANCE;

    static {
        GetNotificationRequest defaultInstance = new GetNotificationRequest();
        GeneratedMessageLite.registerDefaultInstance(GetNotificationRequest.class, defaultInstance);
        DEFAULT_INSTANCE = defaultInstance;
    }

    public static GetNotificationRequest getSharedDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<GetNotificationRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
