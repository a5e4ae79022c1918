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

public final class SetCategoriesPreferencesRequest extends GeneratedMessageLite<SetCategoriesPreferencesRequest, SetCategoriesPreferencesRequest.Builder> implements SetCategoriesPreferencesRequestOrBuilder {
    public static final int APP_CONTEXT_FIELD_NUMBER = 1;
    public static final int CATEGORY_IDS_FIELD_NUMBER = 3;
    private AppContext appContext_;
    private static final SetCategoriesPreferencesRequest DEFAULT_INSTANCE;
    private static volatile Parser<SetCategoriesPreferencesRequest> PARSER;
    private int bitField0_;
    private Internal.ProtobufList<String> categoryIds_ = emptyProtobufList();

    @Override // com.lanvora.contentapp.proto.SetCategoriesPreferencesRequestOrBuilder
    public boolean hasAppContext() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override // com.lanvora.contentapp.proto.SetCategoriesPreferencesRequestOrBuilder
    public AppContext getAppContext() {
        return this.appContext_ == null ? AppContext.getDefaultInstance() : this.appContext_;
    }

    // The mutators are static so the Builder can apply them to its copy-on-write instance.
    public static void setAppContext(SetCategoriesPreferencesRequest request, AppContext value) {
        value.getClass();
        request.appContext_ = value;
        request.bitField0_ |= 1;
    }

    public static void mergeAppContext(SetCategoriesPreferencesRequest request, AppContext value) {
        value.getClass();
        if (request.appContext_ == null || request.appContext_ == AppContext.getDefaultInstance()) {
            request.appContext_ = value;
        } else {
            request.appContext_ = AppContext.newBuilder(request.appContext_).mergeFrom(value).buildPartial();
        }
        request.bitField0_ |= 1;
    }

    public static void clearAppContext(SetCategoriesPreferencesRequest request) {
        request.appContext_ = null;
        request.bitField0_ &= -2;
    }

    @Override // com.lanvora.contentapp.proto.SetCategoriesPreferencesRequestOrBuilder
    public List<String> getCategoryIdsList() {
        return this.categoryIds_;
    }

    @Override // com.lanvora.contentapp.proto.SetCategoriesPreferencesRequestOrBuilder
    public int getCategoryIdsCount() {
        return this.categoryIds_.size();
    }

    @Override // com.lanvora.contentapp.proto.SetCategoriesPreferencesRequestOrBuilder
    public String getCategoryIds(int index) {
        return this.categoryIds_.get(index);
    }

    @Override // com.lanvora.contentapp.proto.SetCategoriesPreferencesRequestOrBuilder
    public ByteString getCategoryIdsBytes(int index) {
        return ByteString.copyFromUtf8(this.categoryIds_.get(index));
    }

    public final void ensureCategoryIdsIsMutable() {
        Internal.ProtobufList<String> tmp = this.categoryIds_;
        if (!tmp.isModifiable()) {
            this.categoryIds_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    public static void setCategoryIds(SetCategoriesPreferencesRequest request, int index, String value) {
        value.getClass();
        request.ensureCategoryIdsIsMutable();
        request.categoryIds_.set(index, value);
    }

    public static void addCategoryIds(SetCategoriesPreferencesRequest request, String value) {
        value.getClass();
        request.ensureCategoryIdsIsMutable();
        request.categoryIds_.add(value);
    }

    public static void addAllCategoryIds(SetCategoriesPreferencesRequest request, Iterable<String> values) {
        request.ensureCategoryIdsIsMutable();
        AbstractMessageLite.addAll(values, request.categoryIds_);
    }

    public static void clearCategoryIds(SetCategoriesPreferencesRequest request) {
        request.categoryIds_ = emptyProtobufList();
    }

    public static void addCategoryIdsBytes(SetCategoriesPreferencesRequest request, ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        request.ensureCategoryIdsIsMutable();
        request.categoryIds_.add(value.toStringUtf8());
    }

    public static SetCategoriesPreferencesRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (SetCategoriesPreferencesRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SetCategoriesPreferencesRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SetCategoriesPreferencesRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SetCategoriesPreferencesRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (SetCategoriesPreferencesRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SetCategoriesPreferencesRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SetCategoriesPreferencesRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SetCategoriesPreferencesRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (SetCategoriesPreferencesRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SetCategoriesPreferencesRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SetCategoriesPreferencesRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SetCategoriesPreferencesRequest parseFrom(InputStream input) throws IOException {
        return (SetCategoriesPreferencesRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SetCategoriesPreferencesRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (SetCategoriesPreferencesRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SetCategoriesPreferencesRequest parseDelimitedFrom(InputStream input) throws IOException {
        return (SetCategoriesPreferencesRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static SetCategoriesPreferencesRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (SetCategoriesPreferencesRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SetCategoriesPreferencesRequest parseFrom(CodedInputStream input) throws IOException {
        return (SetCategoriesPreferencesRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SetCategoriesPreferencesRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (SetCategoriesPreferencesRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(SetCategoriesPreferencesRequest prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new SetCategoriesPreferencesRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"bitField0_", "appContext_", "categoryIds_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0003\u0002\u0000\u0001\u0000\u0001\u1009\u0000\u0003\u021a", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<SetCategoriesPreferencesRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (SetCategoriesPreferencesRequest.class) {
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

    public static SetCategoriesPreferencesRequest defaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    public static SetCategoriesPreferencesRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<SetCategoriesPreferencesRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<SetCategoriesPreferencesRequest, Builder> implements SetCategoriesPreferencesRequestOrBuilder {
        public Builder() {
            super(SetCategoriesPreferencesRequest.defaultInstanceForBuilder());
        }

        @Override // com.lanvora.contentapp.proto.SetCategoriesPreferencesRequestOrBuilder
        public boolean hasAppContext() {
            return instance.hasAppContext();
        }

        @Override // com.lanvora.contentapp.proto.SetCategoriesPreferencesRequestOrBuilder
        public AppContext getAppContext() {
            return instance.getAppContext();
        }

        public Builder setAppContext(AppContext value) {
            copyOnWrite();
            SetCategoriesPreferencesRequest.setAppContext(instance, value);
            return this;
        }

        public Builder setAppContext(AppContext.Builder builderForValue) {
            copyOnWrite();
            SetCategoriesPreferencesRequest.setAppContext(instance, (AppContext) builderForValue.build());
            return this;
        }

        public Builder mergeAppContext(AppContext value) {
            copyOnWrite();
            SetCategoriesPreferencesRequest.mergeAppContext(instance, value);
            return this;
        }

        public Builder clearAppContext() {
            copyOnWrite();
            SetCategoriesPreferencesRequest.clearAppContext(instance);
            return this;
        }

        @Override // com.lanvora.contentapp.proto.SetCategoriesPreferencesRequestOrBuilder
        public List<String> getCategoryIdsList() {
            return Collections.unmodifiableList(((SetCategoriesPreferencesRequest) this.instance).getCategoryIdsList());
        }

        @Override // com.lanvora.contentapp.proto.SetCategoriesPreferencesRequestOrBuilder
        public int getCategoryIdsCount() {
            return instance.getCategoryIdsCount();
        }

        @Override // com.lanvora.contentapp.proto.SetCategoriesPreferencesRequestOrBuilder
        public String getCategoryIds(int index) {
            return instance.getCategoryIds(index);
        }

        @Override // com.lanvora.contentapp.proto.SetCategoriesPreferencesRequestOrBuilder
        public ByteString getCategoryIdsBytes(int index) {
            return instance.getCategoryIdsBytes(index);
        }

        public Builder setCategoryIds(int index, String value) {
            copyOnWrite();
            SetCategoriesPreferencesRequest.setCategoryIds(instance, index, value);
            return this;
        }

        public Builder addCategoryIds(String value) {
            copyOnWrite();
            SetCategoriesPreferencesRequest.addCategoryIds(instance, value);
            return this;
        }

        public Builder addAllCategoryIds(Iterable<String> values) {
            copyOnWrite();
            SetCategoriesPreferencesRequest.addAllCategoryIds(instance, values);
            return this;
        }

        public Builder clearCategoryIds() {
            copyOnWrite();
            SetCategoriesPreferencesRequest.clearCategoryIds(instance);
            return this;
        }

        public Builder addCategoryIdsBytes(ByteString value) {
            copyOnWrite();
            SetCategoriesPreferencesRequest.addCategoryIdsBytes(instance, value);
            return this;
        }
    }

    static {
        SetCategoriesPreferencesRequest defaultInstance = new SetCategoriesPreferencesRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(SetCategoriesPreferencesRequest.class, defaultInstance);
    }
}
