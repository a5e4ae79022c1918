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
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class GetBriefingsChipsRequest extends GeneratedMessageLite<GetBriefingsChipsRequest, GetBriefingsChipsRequest.Builder> implements GetBriefingsChipsRequestOrBuilder {
    public static final int APP_CONTEXT_FIELD_NUMBER = 1;
    private static final GetBriefingsChipsRequest DEFAULT_INSTANCE;
    private static volatile Parser<GetBriefingsChipsRequest> PARSER = null;
    public static final int PREFERRED_CHIP_IDS_FIELD_NUMBER = 2;
    public static final int VIEW_ID_FIELD_NUMBER = 15;
    private AppContext appContext_;
    private int bitField0_;
    private String viewId_ = "";
    private Internal.ProtobufList<String> preferredChipIds_ = GeneratedMessageLite.emptyProtobufList();

    public static final class Builder extends GeneratedMessageLite.Builder<GetBriefingsChipsRequest, Builder> implements GetBriefingsChipsRequestOrBuilder {
        public Builder() {
            super(GetBriefingsChipsRequest.defaultInstance());
        }

        @Override // com.lanvora.contentapp.proto.GetBriefingsChipsRequestOrBuilder
        public ByteString getViewIdBytes() {
            return this.instance.getViewIdBytes();
        }

        public Builder setViewId(String value) {
            copyOnWrite();
            GetBriefingsChipsRequest.setViewId3(this.instance, value);
            return this;
        }

        public Builder setViewIdBytes(ByteString value) {
            copyOnWrite();
            GetBriefingsChipsRequest.setViewIdBytes3(this.instance, value);
            return this;
        }

        @Override // com.lanvora.contentapp.proto.GetBriefingsChipsRequestOrBuilder
        public AppContext getAppContext() {
            return this.instance.getAppContext();
        }

        public Builder setAppContext(AppContext value) {
            copyOnWrite();
            GetBriefingsChipsRequest.setAppContext3(this.instance, value);
            return this;
        }

        public Builder setAppContext(AppContext.Builder builderForValue) {
            copyOnWrite();
            GetBriefingsChipsRequest.setAppContext3(this.instance, builderForValue.build());
            return this;
        }

        @Override // com.lanvora.contentapp.proto.GetBriefingsChipsRequestOrBuilder
        public boolean hasAppContext() {
            return this.instance.hasAppContext();
        }

        public Builder mergeAppContext(AppContext value) {
            copyOnWrite();
            GetBriefingsChipsRequest.mergeAppContext3(this.instance, value);
            return this;
        }

        public Builder clearAppContext() {
            copyOnWrite();
            GetBriefingsChipsRequest.clearAppContext3(this.instance);
            return this;
        }

        @Override // com.lanvora.contentapp.proto.GetBriefingsChipsRequestOrBuilder
        public List<String> getPreferredChipIdsList() {
            return Collections.unmodifiableList(((GetBriefingsChipsRequest) this.instance).getPreferredChipIdsList());
        }

        @Override // com.lanvora.contentapp.proto.GetBriefingsChipsRequestOrBuilder
        public int getPreferredChipIdsCount() {
            return this.instance.getPreferredChipIdsCount();
        }

        @Override // com.lanvora.contentapp.proto.GetBriefingsChipsRequestOrBuilder
        public String getPreferredChipIds(int index) {
            return this.instance.getPreferredChipIds(index);
        }

        @Override // com.lanvora.contentapp.proto.GetBriefingsChipsRequestOrBuilder
        public ByteString getPreferredChipIdsBytes(int index) {
            return this.instance.getPreferredChipIdsBytes(index);
        }

        public Builder addAllPreferredChipIds(Iterable<String> iterable) {
            copyOnWrite();
            GetBriefingsChipsRequest.addAllPreferredChipIds2(this.instance, iterable);
            return this;
        }

        public Builder addPreferredChipIds(String value) {
            copyOnWrite();
            GetBriefingsChipsRequest.addPreferredChipIds2(this.instance, value);
            return this;
        }

        public Builder addPreferredChipIdsBytes(ByteString value) {
            copyOnWrite();
            GetBriefingsChipsRequest.addPreferredChipIdsBytes2(this.instance, value);
            return this;
        }

        public Builder clearPreferredChipIds() {
            copyOnWrite();
            GetBriefingsChipsRequest.clearPreferredChipIds2(this.instance);
            return this;
        }

        public Builder setPreferredChipIds(int index, String value) {
            copyOnWrite();
            GetBriefingsChipsRequest.setPreferredChipIds2(this.instance, index, value);
            return this;
        }

        @Override // com.lanvora.contentapp.proto.GetBriefingsChipsRequestOrBuilder
        public String getViewId() {
            return this.instance.getViewId();
        }

        public Builder clearViewId() {
            copyOnWrite();
            GetBriefingsChipsRequest.clearViewId3(this.instance);
            return this;
        }
    }

    @Override // com.lanvora.contentapp.proto.GetBriefingsChipsRequestOrBuilder
    public String getViewId() {
        return this.viewId_;
    }

    @Override // com.lanvora.contentapp.proto.GetBriefingsChipsRequestOrBuilder
    public ByteString getViewIdBytes() {
        return ByteString.copyFromUtf8(this.viewId_);
    }

    public static void setViewId3(GetBriefingsChipsRequest getBriefingsChipsRequest, String viewId) {
        Objects.requireNonNull(getBriefingsChipsRequest);
        viewId.getClass();
        getBriefingsChipsRequest.viewId_ = viewId;
    }

    public static void setViewIdBytes3(GetBriefingsChipsRequest getBriefingsChipsRequest, ByteString value) {
        Objects.requireNonNull(getBriefingsChipsRequest);
        AbstractMessageLite.checkByteStringIsUtf8(value);
        getBriefingsChipsRequest.viewId_ = value.toStringUtf8();
    }

    public static void clearViewId3(GetBriefingsChipsRequest getBriefingsChipsRequest) {
        Objects.requireNonNull(getBriefingsChipsRequest);
        getBriefingsChipsRequest.viewId_ = getDefaultInstance().getViewId();
    }

    @Override // com.lanvora.contentapp.proto.GetBriefingsChipsRequestOrBuilder
    public AppContext getAppContext() {
        AppContext appContext = this.appContext_;
        return appContext == null ? AppContext.getDefaultInstance() : appContext;
    }

    public static void setAppContext3(GetBriefingsChipsRequest getBriefingsChipsRequest, AppContext value) {
        Objects.requireNonNull(getBriefingsChipsRequest);
        value.getClass();
        getBriefingsChipsRequest.appContext_ = value;
        getBriefingsChipsRequest.bitField0_ |= 1;
    }

    public static void mergeAppContext3(GetBriefingsChipsRequest getBriefingsChipsRequest, AppContext value) {
        Objects.requireNonNull(getBriefingsChipsRequest);
        value.getClass();
        AppContext appContext = getBriefingsChipsRequest.appContext_;
        if (appContext == null || appContext == AppContext.getDefaultInstance()) {
            getBriefingsChipsRequest.appContext_ = value;
        } else {
            getBriefingsChipsRequest.appContext_ = AppContext.newBuilder(getBriefingsChipsRequest.appContext_).mergeFrom(value).buildPartial();
        }
        getBriefingsChipsRequest.bitField0_ |= 1;
    }

    public static void clearAppContext3(GetBriefingsChipsRequest getBriefingsChipsRequest) {
        Objects.requireNonNull(getBriefingsChipsRequest);
        getBriefingsChipsRequest.appContext_ = null;
        getBriefingsChipsRequest.bitField0_ &= -2;
    }

    @Override // com.lanvora.contentapp.proto.GetBriefingsChipsRequestOrBuilder
    public boolean hasAppContext() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override // com.lanvora.contentapp.proto.GetBriefingsChipsRequestOrBuilder
    public List<String> getPreferredChipIdsList() {
        return this.preferredChipIds_;
    }

    @Override // com.lanvora.contentapp.proto.GetBriefingsChipsRequestOrBuilder
    public int getPreferredChipIdsCount() {
        return this.preferredChipIds_.size();
    }

    @Override // com.lanvora.contentapp.proto.GetBriefingsChipsRequestOrBuilder
    public String getPreferredChipIds(int index) {
        return this.preferredChipIds_.get(index);
    }

    @Override // com.lanvora.contentapp.proto.GetBriefingsChipsRequestOrBuilder
    public ByteString getPreferredChipIdsBytes(int index) {
        return ByteString.copyFromUtf8(this.preferredChipIds_.get(index));
    }

    public final void ensurePreferredChipIdsMutable() {
        Internal.ProtobufList<String> internalList = this.preferredChipIds_;
        if (!internalList.isModifiable()) {
            this.preferredChipIds_ = GeneratedMessageLite.mutableCopy(internalList);
        }
    }

    public static void setPreferredChipIds2(GetBriefingsChipsRequest getBriefingsChipsRequest, int i, String str) {
        Objects.requireNonNull(getBriefingsChipsRequest);
        str.getClass();
        getBriefingsChipsRequest.ensurePreferredChipIdsMutable();
        getBriefingsChipsRequest.preferredChipIds_.set(i, str);
    }

    public static void addPreferredChipIds2(GetBriefingsChipsRequest getBriefingsChipsRequest, String str) {
        Objects.requireNonNull(getBriefingsChipsRequest);
        str.getClass();
        getBriefingsChipsRequest.ensurePreferredChipIdsMutable();
        getBriefingsChipsRequest.preferredChipIds_.add(str);
    }

    public static void addAllPreferredChipIds2(GetBriefingsChipsRequest getBriefingsChipsRequest, Iterable<String> iterable) {
        Objects.requireNonNull(getBriefingsChipsRequest);
        getBriefingsChipsRequest.ensurePreferredChipIdsMutable();
        AbstractMessageLite.addAll(iterable, getBriefingsChipsRequest.preferredChipIds_);
    }

    public static void clearPreferredChipIds2(GetBriefingsChipsRequest getBriefingsChipsRequest) {
        Objects.requireNonNull(getBriefingsChipsRequest);
        getBriefingsChipsRequest.preferredChipIds_ = GeneratedMessageLite.emptyProtobufList();
    }

    public static void addPreferredChipIdsBytes2(GetBriefingsChipsRequest getBriefingsChipsRequest, ByteString value) {
        Objects.requireNonNull(getBriefingsChipsRequest);
        AbstractMessageLite.checkByteStringIsUtf8(value);
        getBriefingsChipsRequest.ensurePreferredChipIdsMutable();
        getBriefingsChipsRequest.preferredChipIds_.add(value.toStringUtf8());
    }

    public static GetBriefingsChipsRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (GetBriefingsChipsRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetBriefingsChipsRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetBriefingsChipsRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetBriefingsChipsRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (GetBriefingsChipsRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetBriefingsChipsRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetBriefingsChipsRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetBriefingsChipsRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (GetBriefingsChipsRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetBriefingsChipsRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetBriefingsChipsRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetBriefingsChipsRequest parseFrom(InputStream input) throws IOException {
        return (GetBriefingsChipsRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetBriefingsChipsRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GetBriefingsChipsRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetBriefingsChipsRequest parseDelimitedFrom(InputStream input) throws IOException {
        return (GetBriefingsChipsRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetBriefingsChipsRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GetBriefingsChipsRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetBriefingsChipsRequest parseFrom(CodedInputStream input) throws IOException {
        return (GetBriefingsChipsRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetBriefingsChipsRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GetBriefingsChipsRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GetBriefingsChipsRequest prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        BaseParserHolder:
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"bitField0_", "appContext_", "preferredChipIds_", "viewId_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0001\u0001\u000f\u0003\u0000\u0001\u0000\u0001\u1009\u0000\u0002\u021a\u000f\u0208", objects);
            case NEW_MUTABLE_INSTANCE:
                return new GetBriefingsChipsRequest();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GetBriefingsChipsRequest> parser2 = PARSER;
                if (parser2 != null) {
                    return parser2;
                }
                Parser<GetBriefingsChipsRequest> parser;
                synchronized (GetBriefingsChipsRequest.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        GetBriefingsChipsRequest defaultInstance = new GetBriefingsChipsRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(GetBriefingsChipsRequest.class, defaultInstance);
    }

    public static GetBriefingsChipsRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Prototype handed to new builders.
    public static GetBriefingsChipsRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<GetBriefingsChipsRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
