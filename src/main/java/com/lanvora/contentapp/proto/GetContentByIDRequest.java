package com.lanvora.contentapp.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class GetContentByIDRequest extends GeneratedMessageLite<GetContentByIDRequest, GetContentByIDRequest.Builder> implements GetContentByIDRequestOrBuilder {
    public static final int APP_CONTEXT_FIELD_NUMBER = 1;
    public static final int CONTENT_TYPE_FIELD_NUMBER = 3;
    public static final int ID_FIELD_NUMBER = 2;
    private static volatile Parser<GetContentByIDRequest> PARSER;
    private AppContext appContext_;
    private int bitField0_;
    private int contentType_;
    private static final GetContentByIDRequest DEFAULT_INSTANCE = new GetContentByIDRequest();
    private String id_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(GetContentByIDRequest.class, DEFAULT_INSTANCE);
    }

    public enum ContentType implements Internal.EnumLite {
        CONTENT_TYPE_UNSPECIFIED(0),
        CONTENT_TYPE_GARRETIX(1),
        UNRECOGNIZED(-1);

        public static final int CONTENT_TYPE_GARRETIX_VALUE = 1;
        public static final int CONTENT_TYPE_UNSPECIFIED_VALUE = 0;
        private static final Internal.EnumLiteMap<ContentType> internalValueMap = new Internal.EnumLiteMap<ContentType>() {
            @Override // com.google.protobuf.Internal.EnumLiteMap
            public ContentType findValueByNumber(int number) {
                return ContentType.forNumber(number);
            }
        };
        private final int value;

        @Deprecated
        public static ContentType valueOf(int value) {
            return forNumber(value);
        }

        public static final class ContentTypeRangeVerifier implements Internal.EnumVerifier {
            public static final ContentTypeRangeVerifier INSTANCE = new ContentTypeRangeVerifier();

            @Override // com.google.protobuf.Internal.EnumVerifier
            public boolean isInRange(int number) {
                return ContentType.forNumber(number) != null;
            }
        }

        @Override // com.google.protobuf.Internal.EnumLite
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            }
            return this.value;
        }

        public static ContentType forNumber(int value) {
            if (value == 0) {
                return CONTENT_TYPE_UNSPECIFIED;
            }
            if (value != 1) {
                return null;
            }
            return CONTENT_TYPE_GARRETIX;
        }

        public static Internal.EnumLiteMap<ContentType> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return ContentTypeRangeVerifier.INSTANCE;
        }

        ContentType(int value) {
            this.value = value;
        }
    }

    @Override // com.lanvora.contentapp.proto.GetContentByIDRequestOrBuilder
    public boolean hasAppContext() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override // com.lanvora.contentapp.proto.GetContentByIDRequestOrBuilder
    public AppContext getAppContext() {
        AppContext appContext = this.appContext_;
        return appContext == null ? AppContext.getDefaultInstance() : appContext;
    }

    private void setAppContext(AppContext value) {
        value.getClass();
        this.appContext_ = value;
        this.bitField0_ |= 1;
    }

    private void clearAppContext() {
        this.appContext_ = null;
        this.bitField0_ &= -2;
    }

    private void mergeAppContext(AppContext value) {
        value.getClass();
        AppContext appContext = this.appContext_;
        if (appContext == null || appContext == AppContext.getDefaultInstance()) {
            this.appContext_ = value;
        } else {
            this.appContext_ = AppContext.newBuilder(this.appContext_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 1;
    }

    @Override // com.lanvora.contentapp.proto.GetContentByIDRequestOrBuilder
    public String getId() {
        return this.id_;
    }

    @Override // com.lanvora.contentapp.proto.GetContentByIDRequestOrBuilder
    public ByteString getIdBytes() {
        return ByteString.copyFromUtf8(this.id_);
    }

    private void setId(String value) {
        value.getClass();
        this.id_ = value;
    }

    private void clearId() {
        this.id_ = getDefaultInstance().getId();
    }

    private void setIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.id_ = value.toStringUtf8();
    }

    @Override // com.lanvora.contentapp.proto.GetContentByIDRequestOrBuilder
    public int getContentTypeValue() {
        return this.contentType_;
    }

    @Override // com.lanvora.contentapp.proto.GetContentByIDRequestOrBuilder
    public ContentType getContentType() {
        ContentType result = ContentType.forNumber(this.contentType_);
        return result == null ? ContentType.UNRECOGNIZED : result;
    }

    private void setContentTypeValue(int value) {
        this.contentType_ = value;
    }

    private void setContentType(ContentType value) {
        this.contentType_ = value.getNumber();
    }

    private void clearContentType() {
        this.contentType_ = 0;
    }

    public static GetContentByIDRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (GetContentByIDRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetContentByIDRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetContentByIDRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetContentByIDRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (GetContentByIDRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetContentByIDRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetContentByIDRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetContentByIDRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (GetContentByIDRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetContentByIDRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetContentByIDRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetContentByIDRequest parseFrom(InputStream input) throws IOException {
        return (GetContentByIDRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetContentByIDRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GetContentByIDRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetContentByIDRequest parseDelimitedFrom(InputStream input) throws IOException {
        return (GetContentByIDRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetContentByIDRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GetContentByIDRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetContentByIDRequest parseFrom(CodedInputStream input) throws IOException {
        return (GetContentByIDRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetContentByIDRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GetContentByIDRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GetContentByIDRequest prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GetContentByIDRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"bitField0_", "appContext_", "id_", "contentType_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\u1009\0\u0002\u0208\u0003\f", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GetContentByIDRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (GetContentByIDRequest.class) {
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

    public static GetContentByIDRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<GetContentByIDRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    // Static entry points through which the Builder mutates its instance.
    public static void mergeAppContextOn(GetContentByIDRequest getContentByIDRequest, AppContext appContext) {
        getContentByIDRequest.mergeAppContext(appContext);
    }

    public static GetContentByIDRequest defaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    public static void setIdBytesOn(GetContentByIDRequest getContentByIDRequest, ByteString value) {
        getContentByIDRequest.setIdBytes(value);
    }

    public static void setContentTypeValueOn(GetContentByIDRequest getContentByIDRequest, int i) {
        getContentByIDRequest.setContentTypeValue(i);
    }

    public static void setContentTypeOn(GetContentByIDRequest getContentByIDRequest, ContentType contentType) {
        getContentByIDRequest.setContentType(contentType);
    }

    public static void clearContentTypeOn(GetContentByIDRequest getContentByIDRequest) {
        getContentByIDRequest.clearContentType();
    }

    public static void clearIdOn(GetContentByIDRequest getContentByIDRequest) {
        getContentByIDRequest.clearId();
    }

    public static void setIdOn(GetContentByIDRequest getContentByIDRequest, String str) {
        getContentByIDRequest.setId(str);
    }

    public static void clearAppContextOn(GetContentByIDRequest getContentByIDRequest) {
        getContentByIDRequest.clearAppContext();
    }

    public static void setAppContextOn(GetContentByIDRequest getContentByIDRequest, AppContext appContext) {
        getContentByIDRequest.setAppContext(appContext);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<GetContentByIDRequest, Builder> implements GetContentByIDRequestOrBuilder {
        public Builder() {
            super(GetContentByIDRequest.defaultInstanceForBuilder());
        }

        @Override // com.lanvora.contentapp.proto.GetContentByIDRequestOrBuilder
        public boolean hasAppContext() {
            return ((GetContentByIDRequest) this.instance).hasAppContext();
        }

        @Override // com.lanvora.contentapp.proto.GetContentByIDRequestOrBuilder
        public AppContext getAppContext() {
            return ((GetContentByIDRequest) this.instance).getAppContext();
        }

        public Builder setAppContext(AppContext value) {
            copyOnWrite();
            GetContentByIDRequest.setAppContextOn((GetContentByIDRequest) this.instance, value);
            return this;
        }

        public Builder setAppContext(AppContext.Builder builderForValue) {
            copyOnWrite();
            GetContentByIDRequest.setAppContextOn((GetContentByIDRequest) this.instance, builderForValue.build());
            return this;
        }

        public Builder mergeAppContext(AppContext value) {
            copyOnWrite();
            GetContentByIDRequest.mergeAppContextOn((GetContentByIDRequest) this.instance, value);
            return this;
        }

        public Builder clearAppContext() {
            copyOnWrite();
            GetContentByIDRequest.clearAppContextOn((GetContentByIDRequest) this.instance);
            return this;
        }

        @Override // com.lanvora.contentapp.proto.GetContentByIDRequestOrBuilder
        public String getId() {
            return ((GetContentByIDRequest) this.instance).getId();
        }

        @Override // com.lanvora.contentapp.proto.GetContentByIDRequestOrBuilder
        public ByteString getIdBytes() {
            return ((GetContentByIDRequest) this.instance).getIdBytes();
        }

        public Builder setId(String value) {
            copyOnWrite();
            GetContentByIDRequest.setIdOn((GetContentByIDRequest) this.instance, value);
            return this;
        }

        public Builder clearId() {
            copyOnWrite();
            GetContentByIDRequest.clearIdOn((GetContentByIDRequest) this.instance);
            return this;
        }

        public Builder setIdBytes(ByteString value) {
            copyOnWrite();
            GetContentByIDRequest.setIdBytesOn((GetContentByIDRequest) this.instance, value);
            return this;
        }

        @Override // com.lanvora.contentapp.proto.GetContentByIDRequestOrBuilder
        public int getContentTypeValue() {
            return ((GetContentByIDRequest) this.instance).getContentTypeValue();
        }

        public Builder setContentTypeValue(int value) {
            copyOnWrite();
            GetContentByIDRequest.setContentTypeValueOn((GetContentByIDRequest) this.instance, value);
            return this;
        }

        @Override // com.lanvora.contentapp.proto.GetContentByIDRequestOrBuilder
        public ContentType getContentType() {
            return ((GetContentByIDRequest) this.instance).getContentType();
        }

        public Builder setContentType(ContentType value) {
            copyOnWrite();
            GetContentByIDRequest.setContentTypeOn((GetContentByIDRequest) this.instance, value);
            return this;
        }

        public Builder clearContentType() {
            copyOnWrite();
            GetContentByIDRequest.clearContentTypeOn((GetContentByIDRequest) this.instance);
            return this;
        }
    }
}
