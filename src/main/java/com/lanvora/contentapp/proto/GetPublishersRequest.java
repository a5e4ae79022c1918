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

public final class GetPublishersRequest extends
        GeneratedMessageLite<GetPublishersRequest, GetPublishersRequest.Builder> implements
        GetPublishersRequestOrBuilder {
    private GetPublishersRequest() {
        categoryId_ = emptyProtobufList();
    }

    private int bitField0_;
    public static final int APP_CONTEXT_FIELD_NUMBER = 1;
    private AppContext appContext_;

    @Override
    public boolean hasAppContext() {
        return ((bitField0_ & 0x00000001) != 0);
    }

    @Override
    public AppContext getAppContext() {
        return appContext_ == null ? AppContext.getDefaultInstance() : appContext_;
    }

    public static void setAppContext(GetPublishersRequest request, AppContext value) {
        value.getClass();
        request.appContext_ = value;
        request.bitField0_ |= 0x00000001;
    }

    @SuppressWarnings({"ReferenceEquality"})
    public static void mergeAppContext(GetPublishersRequest request, AppContext value) {
        value.getClass();
        if (request.appContext_ != null && request.appContext_ != AppContext.getDefaultInstance()) {
            request.appContext_ =
                    AppContext.newBuilder(request.appContext_).mergeFrom(value).buildPartial();
        } else {
            request.appContext_ = value;
        }
        request.bitField0_ |= 0x00000001;
    }

    public static void clearAppContext(GetPublishersRequest request) {
        request.appContext_ = null;
        request.bitField0_ = (request.bitField0_ & ~0x00000001);
    }

    public static final int FEED_TYPE_FIELD_NUMBER = 2;
    private int feedType_;

    @Override
    public int getFeedTypeValue() {
        return feedType_;
    }

    /**
     * @return The feedType.
     */
    @Override
    public FeedType getFeedType() {
        FeedType result = FeedType.forNumber(feedType_);
        return result == null ? FeedType.UNRECOGNIZED : result;
    }

    public static void setFeedType(GetPublishersRequest request, FeedType value) {
        request.feedType_ = value.getNumber();
    }

    public static void setFeedTypeValue(GetPublishersRequest request, int value) {
        request.feedType_ = value;
    }

    public static void clearFeedType(GetPublishersRequest request) {
        request.feedType_ = 0;
    }

    public static final int CATEGORY_ID_FIELD_NUMBER = 3;
    private Internal.ProtobufList<String> categoryId_;

    /**
     * @return A list containing the categoryId.
     */
    @Override
    public List<String>
    getCategoryIdList() {
        return categoryId_;
    }

    /**
     * @return The count of categoryId.
     */
    @Override
    public int getCategoryIdCount() {
        return categoryId_.size();
    }

    /**
     * @param index The index of the element to return.
     * @return The categoryId at the given index.
     */
    @Override
    public String getCategoryId(int index) {
        return categoryId_.get(index);
    }

    /**
     * @param index The index of the value to return.
     * @return The bytes of the categoryId at the given index.
     */
    @Override
    public ByteString
    getCategoryIdBytes(int index) {
        return ByteString.copyFromUtf8(
                categoryId_.get(index));
    }

    public final void ensureCategoryIdIsMutable() {
        Internal.ProtobufList<String> tmp = categoryId_;
        if (!tmp.isModifiable()) {
            categoryId_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    /**
     * @param index The index to set the value at.
     * @param value The categoryId to set.
     */
    public static void setCategoryId(GetPublishersRequest request,
            int index, String value) {
        value.getClass();
        request.ensureCategoryIdIsMutable();
        request.categoryId_.set(index, value);
    }

    /**
     * @param value The categoryId to add.
     */
    public static void addCategoryId(GetPublishersRequest request,
            String value) {
        value.getClass();
        request.ensureCategoryIdIsMutable();
        request.categoryId_.add(value);
    }

    /**
     * @param values The categoryId to add.
     */
    public static void addAllCategoryId(GetPublishersRequest request,
            Iterable<String> values) {
        request.ensureCategoryIdIsMutable();
        AbstractMessageLite.addAll(
                values, request.categoryId_);
    }

    public static void clearCategoryId(GetPublishersRequest request) {
        request.categoryId_ = emptyProtobufList();
    }

    /**
     * @param value The bytes of the categoryId to add.
     */
    public static void addCategoryIdBytes(GetPublishersRequest request,
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        request.ensureCategoryIdIsMutable();
        request.categoryId_.add(value.toStringUtf8());
    }

    public static GetPublishersRequest parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static GetPublishersRequest parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetPublishersRequest parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetPublishersRequest parseFrom(
            byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static GetPublishersRequest parseFrom(
            InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetPublishersRequest parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetPublishersRequest parseFrom(ByteString data,
                                                 ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetPublishersRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Builder newBuilder(GetPublishersRequest prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static GetPublishersRequest parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetPublishersRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static GetPublishersRequest parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser<GetPublishersRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static GetPublishersRequest parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetPublishersRequest parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    @Override
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GetPublishersRequest();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "bitField0_",
                        "appContext_",
                        "feedType_",
                        "categoryId_",
                };
                String info =
                        "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u1009\u0000\u0002\f"
                                + "\u0003\u021a";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<GetPublishersRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (GetPublishersRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER =
                                    parser =
                                            new GeneratedMessageLite.DefaultInstanceBasedParser<GetPublishersRequest>(DEFAULT_INSTANCE);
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

    public static final class Builder extends
            GeneratedMessageLite.Builder<GetPublishersRequest, Builder> implements
            GetPublishersRequestOrBuilder {
        // Construct using com.lanvora.contentapp.proto.GetPublishersRequest.newBuilder()
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * @return Whether the appContext field is set.
         */
        @Override
        public boolean hasAppContext() {
            return instance.hasAppContext();
        }

        /**
         * @return The appContext.
         */
        @Override
        public AppContext getAppContext() {
            return instance.getAppContext();
        }

        /**
         * @param value The appContext to set.
         * @return This builder for chaining.
         */
        public Builder setAppContext(AppContext value) {
            copyOnWrite();
            GetPublishersRequest.setAppContext(instance, value);
            return this;
        }

        public Builder setAppContext(
                AppContext.Builder builderForValue) {
            copyOnWrite();
            GetPublishersRequest.setAppContext(instance, builderForValue.build());
            return this;
        }

        /**
         * @param value The appContext to merge.
         * @return This builder for chaining.
         */
        public Builder mergeAppContext(AppContext value) {
            copyOnWrite();
            GetPublishersRequest.mergeAppContext(instance, value);
            return this;
        }

        /**
         * @return This builder for chaining.
         */
        public Builder clearAppContext() {
            copyOnWrite();
            GetPublishersRequest.clearAppContext(instance);
            return this;
        }

        /**
         * @return The enum numeric value on the wire for feedType.
         */
        @Override
        public int getFeedTypeValue() {
            return instance.getFeedTypeValue();
        }

        /**
         * @param value The enum numeric value on the wire for feedType to set.
         * @return This builder for chaining.
         */
        public Builder setFeedTypeValue(int value) {
            copyOnWrite();
            GetPublishersRequest.setFeedTypeValue(instance, value);
            return this;
        }

        /**
         * @return The feedType.
         */
        @Override
        public FeedType getFeedType() {
            return instance.getFeedType();
        }

        /**
         * @param value The feedType to set.
         * @return This builder for chaining.
         */
        public Builder setFeedType(FeedType value) {
            copyOnWrite();
            GetPublishersRequest.setFeedType(instance, value);
            return this;
        }

        /**
         * @return This builder for chaining.
         */
        public Builder clearFeedType() {
            copyOnWrite();
            GetPublishersRequest.clearFeedType(instance);
            return this;
        }

        /**
         * @return A list containing the categoryId.
         */
        @Override
        public List<String>
        getCategoryIdList() {
            return Collections.unmodifiableList(
                    instance.getCategoryIdList());
        }

        /**
         * @return The count of categoryId.
         */
        @Override
        public int getCategoryIdCount() {
            return instance.getCategoryIdCount();
        }

        /**
         * @param index The index of the element to return.
         * @return The categoryId at the given index.
         */
        @Override
        public String getCategoryId(int index) {
            return instance.getCategoryId(index);
        }

        /**
         * @param index The index of the value to return.
         * @return The bytes of the categoryId at the given index.
         */
        @Override
        public ByteString
        getCategoryIdBytes(int index) {
            return instance.getCategoryIdBytes(index);
        }

        /**
         * @param index The index to set the value at.
         * @param value The categoryId to set.
         * @return This builder for chaining.
         */
        public Builder setCategoryId(
                int index, String value) {
            copyOnWrite();
            GetPublishersRequest.setCategoryId(instance, index, value);
            return this;
        }

        /**
         * @param value The categoryId to add.
         * @return This builder for chaining.
         */
        public Builder addCategoryId(
                String value) {
            copyOnWrite();
            GetPublishersRequest.addCategoryId(instance, value);
            return this;
        }

        /**
         * @param values The categoryId to add.
         * @return This builder for chaining.
         */
        public Builder addAllCategoryId(
                Iterable<String> values) {
            copyOnWrite();
            GetPublishersRequest.addAllCategoryId(instance, values);
            return this;
        }

        /**
         * @return This builder for chaining.
         */
        public Builder clearCategoryId() {
            copyOnWrite();
            GetPublishersRequest.clearCategoryId(instance);
            return this;
        }

        /**
         * @param value The bytes of the categoryId to add.
         * @return This builder for chaining.
         */
        public Builder addCategoryIdBytes(
                ByteString value) {
            copyOnWrite();
            GetPublishersRequest.addCategoryIdBytes(instance, value);
            return this;
        }
    }

    private static final GetPublishersRequest DEFAULT_INSTANCE;
    static {
        GetPublishersRequest defaultInstance = new GetPublishersRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                GetPublishersRequest.class, defaultInstance);
    }

    public static GetPublishersRequest getDefaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<GetPublishersRequest> PARSER;
}
