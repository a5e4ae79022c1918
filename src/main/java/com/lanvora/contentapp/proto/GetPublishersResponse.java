package com.lanvora.contentapp.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class GetPublishersResponse extends GeneratedMessageLite<GetPublishersResponse, GetPublishersResponse.Builder> implements GetPublishersResponseOrBuilder {
    private static final GetPublishersResponse DEFAULT_INSTANCE;
    public static final int PUBLISHERS_FIELD_NUMBER = 2;
    private static volatile Parser<GetPublishersResponse> PARSER;
    private Internal.ProtobufList<Publisher> publishers_ = emptyProtobufList();

    public static final class Publisher extends GeneratedMessageLite<Publisher, Publisher.Builder> implements PublisherOrBuilder {
        public static final int CATEGORY_ID_FIELD_NUMBER = 4;
        private static final Publisher DEFAULT_INSTANCE;
        public static final int ID_FIELD_NUMBER = 1;
        public static final int IMAGE_URL_FIELD_NUMBER = 3;
        public static final int NAME_FIELD_NUMBER = 2;
        private static volatile Parser<Publisher> PARSER = null;
        private String categoryId_ = "";
        private String id_ = "";
        private String imageUrl_ = "";
        private String name_ = "";

        public static final class Builder extends GeneratedMessageLite.Builder<Publisher, Builder> implements PublisherOrBuilder {
            public Builder() {
                super(Publisher.DEFAULT_INSTANCE);
            }

            @Override
            public String getId() {
                return ((Publisher) instance).getId();
            }

            @Override
            public ByteString getIdBytes() {
                return ((Publisher) instance).getIdBytes();
            }

            public Builder setId(String value) {
                copyOnWrite();
                Publisher.assignId((Publisher) instance, value);
                return this;
            }

            public Builder clearId() {
                copyOnWrite();
                Publisher.resetId((Publisher) instance);
                return this;
            }

            public Builder setIdBytes(ByteString value) {
                copyOnWrite();
                Publisher.assignIdBytes((Publisher) instance, value);
                return this;
            }

            @Override
            public String getName() {
                return ((Publisher) instance).getName();
            }

            @Override
            public ByteString getNameBytes() {
                return ((Publisher) instance).getNameBytes();
            }

            public Builder setName(String value) {
                copyOnWrite();
                Publisher.assignName((Publisher) instance, value);
                return this;
            }

            public Builder clearName() {
                copyOnWrite();
                Publisher.resetName((Publisher) instance);
                return this;
            }

            public Builder setNameBytes(ByteString value) {
                copyOnWrite();
                Publisher.assignNameBytes((Publisher) instance, value);
                return this;
            }

            @Override
            public String getImageUrl() {
                return ((Publisher) instance).getImageUrl();
            }

            @Override
            public ByteString getImageUrlBytes() {
                return ((Publisher) instance).getImageUrlBytes();
            }

            public Builder setImageUrl(String value) {
                copyOnWrite();
                Publisher.assignImageUrl((Publisher) instance, value);
                return this;
            }

            public Builder clearImageUrl() {
                copyOnWrite();
                Publisher.resetImageUrl((Publisher) instance);
                return this;
            }

            public Builder setImageUrlBytes(ByteString value) {
                copyOnWrite();
                Publisher.assignImageUrlBytes((Publisher) instance, value);
                return this;
            }

            @Override
            public String getCategoryId() {
                return ((Publisher) instance).getCategoryId();
            }

            @Override
            public ByteString getCategoryIdBytes() {
                return ((Publisher) instance).getCategoryIdBytes();
            }

            public Builder setCategoryId(String value) {
                copyOnWrite();
                Publisher.assignCategoryId((Publisher) instance, value);
                return this;
            }

            public Builder clearCategoryId() {
                copyOnWrite();
                Publisher.resetCategoryId((Publisher) instance);
                return this;
            }

            public Builder setCategoryIdBytes(ByteString value) {
                copyOnWrite();
                Publisher.assignCategoryIdBytes((Publisher) instance, value);
                return this;
            }
        }

        static {
            Publisher defaultInstance = new Publisher();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(Publisher.class, defaultInstance);
        }

        public static void resetId(Publisher publisher) {
            publisher.id_ = getDefaultInstance().getId();
        }

        public static void assignId(Publisher publisher, String value) {
            value.getClass();
            publisher.id_ = value;
        }

        public static void assignIdBytes(Publisher publisher, ByteString value) {
            checkByteStringIsUtf8(value);
            publisher.id_ = value.toStringUtf8();
        }

        @Override
        public String getId() {
            return this.id_;
        }

        @Override
        public ByteString getIdBytes() {
            return ByteString.copyFromUtf8(this.id_);
        }

        public static void resetName(Publisher publisher) {
            publisher.name_ = getDefaultInstance().getName();
        }

        public static void assignName(Publisher publisher, String value) {
            value.getClass();
            publisher.name_ = value;
        }

        public static void assignNameBytes(Publisher publisher, ByteString value) {
            checkByteStringIsUtf8(value);
            publisher.name_ = value.toStringUtf8();
        }

        @Override
        public String getName() {
            return this.name_;
        }

        @Override
        public ByteString getNameBytes() {
            return ByteString.copyFromUtf8(this.name_);
        }

        public static void resetImageUrl(Publisher publisher) {
            publisher.imageUrl_ = getDefaultInstance().getImageUrl();
        }

        public static void assignImageUrl(Publisher publisher, String value) {
            value.getClass();
            publisher.imageUrl_ = value;
        }

        public static void assignImageUrlBytes(Publisher publisher, ByteString value) {
            checkByteStringIsUtf8(value);
            publisher.imageUrl_ = value.toStringUtf8();
        }

        @Override
        public String getImageUrl() {
            return this.imageUrl_;
        }

        @Override
        public ByteString getImageUrlBytes() {
            return ByteString.copyFromUtf8(this.imageUrl_);
        }

        public static void resetCategoryId(Publisher publisher) {
            publisher.categoryId_ = getDefaultInstance().getCategoryId();
        }

        public static void assignCategoryId(Publisher publisher, String value) {
            value.getClass();
            publisher.categoryId_ = value;
        }

        public static void assignCategoryIdBytes(Publisher publisher, ByteString value) {
            checkByteStringIsUtf8(value);
            publisher.categoryId_ = value.toStringUtf8();
        }

        @Override
        public String getCategoryId() {
            return this.categoryId_;
        }

        @Override
        public ByteString getCategoryIdBytes() {
            return ByteString.copyFromUtf8(this.categoryId_);
        }

        public static Publisher parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (Publisher) parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Publisher parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Publisher) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Publisher parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (Publisher) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Publisher parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Publisher) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Publisher parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (Publisher) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Publisher parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Publisher) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Publisher parseFrom(InputStream input) throws IOException {
            return (Publisher) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Publisher parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Publisher) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Publisher parseDelimitedFrom(InputStream input) throws IOException {
            return (Publisher) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Publisher parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Publisher) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Publisher parseFrom(CodedInputStream input) throws IOException {
            return (Publisher) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Publisher parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Publisher) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(Publisher prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Publisher();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208", new Object[]{"id_", "name_", "imageUrl_", "categoryId_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<Publisher> parser = PARSER;
                    if (parser != null) {
                        return parser;
                    }
                    synchronized (Publisher.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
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

        public static Publisher getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Publisher defaultPublisher() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Publisher> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface PublisherOrBuilder extends MessageLiteOrBuilder {
        String getCategoryId();

        ByteString getCategoryIdBytes();

        @Override
        MessageLite getDefaultInstanceForType();

        String getId();

        ByteString getIdBytes();

        String getImageUrl();

        ByteString getImageUrlBytes();

        String getName();

        ByteString getNameBytes();

        @Override
        boolean isInitialized();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<GetPublishersResponse, Builder> implements GetPublishersResponseOrBuilder {
        public Builder() {
            super(GetPublishersResponse.DEFAULT_INSTANCE);
        }

        @Override
        public List<Publisher> getPublishersList() {
            return Collections.unmodifiableList(((GetPublishersResponse) instance).getPublishersList());
        }

        @Override
        public int getPublishersCount() {
            return ((GetPublishersResponse) instance).getPublishersCount();
        }

        @Override
        public Publisher getPublishers(int index) {
            return ((GetPublishersResponse) instance).getPublishers(index);
        }

        public Builder setPublishers(int index, Publisher value) {
            copyOnWrite();
            GetPublishersResponse.replacePublisher((GetPublishersResponse) instance, index, value);
            return this;
        }

        public Builder setPublishers(int index, Publisher.Builder builderForValue) {
            copyOnWrite();
            GetPublishersResponse.replacePublisher((GetPublishersResponse) instance, index, (Publisher) builderForValue.build());
            return this;
        }

        public Builder addPublishers(Publisher value) {
            copyOnWrite();
            GetPublishersResponse.appendPublisher((GetPublishersResponse) instance, value);
            return this;
        }

        public Builder addPublishers(int index, Publisher value) {
            copyOnWrite();
            GetPublishersResponse.insertPublisher((GetPublishersResponse) instance, index, value);
            return this;
        }

        public Builder addPublishers(Publisher.Builder builderForValue) {
            copyOnWrite();
            GetPublishersResponse.appendPublisher((GetPublishersResponse) instance, (Publisher) builderForValue.build());
            return this;
        }

        public Builder addPublishers(int index, Publisher.Builder builderForValue) {
            copyOnWrite();
            GetPublishersResponse.insertPublisher((GetPublishersResponse) instance, index, (Publisher) builderForValue.build());
            return this;
        }

        public Builder addAllPublishers(Iterable<? extends Publisher> values) {
            copyOnWrite();
            GetPublishersResponse.appendAllPublishers((GetPublishersResponse) instance, values);
            return this;
        }

        public Builder clearPublishers() {
            copyOnWrite();
            GetPublishersResponse.clearPublisherList((GetPublishersResponse) instance);
            return this;
        }

        public Builder removePublishers(int index) {
            copyOnWrite();
            GetPublishersResponse.removePublisherAt((GetPublishersResponse) instance, index);
            return this;
        }
    }

    static {
        GetPublishersResponse defaultInstance = new GetPublishersResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(GetPublishersResponse.class, defaultInstance);
    }

    @Override
    public List<Publisher> getPublishersList() {
        return this.publishers_;
    }

    public List<? extends PublisherOrBuilder> getPublishersOrBuilderList() {
        return this.publishers_;
    }

    @Override
    public int getPublishersCount() {
        return this.publishers_.size();
    }

    @Override
    public Publisher getPublishers(int index) {
        return (Publisher) this.publishers_.get(index);
    }

    public PublisherOrBuilder getPublishersOrBuilder(int index) {
        return (PublisherOrBuilder) this.publishers_.get(index);
    }

    // Replaces a shared immutable list with a private mutable copy before any change.
    public final void ensurePublishersIsMutable() {
        Internal.ProtobufList<Publisher> tmp = this.publishers_;
        if (!tmp.isModifiable()) {
            this.publishers_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    public static void replacePublisher(GetPublishersResponse response, int index, Publisher value) {
        value.getClass();
        response.ensurePublishersIsMutable();
        response.publishers_.set(index, value);
    }

    public static void appendPublisher(GetPublishersResponse response, Publisher value) {
        value.getClass();
        response.ensurePublishersIsMutable();
        response.publishers_.add(value);
    }

    public static void insertPublisher(GetPublishersResponse response, int index, Publisher value) {
        value.getClass();
        response.ensurePublishersIsMutable();
        response.publishers_.add(index, value);
    }

    public static void appendAllPublishers(GetPublishersResponse response, Iterable<? extends Publisher> values) {
        response.ensurePublishersIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(values, response.publishers_);
    }

    public static void clearPublisherList(GetPublishersResponse response) {
        response.publishers_ = emptyProtobufList();
    }

    public static void removePublisherAt(GetPublishersResponse response, int index) {
        response.ensurePublishersIsMutable();
        response.publishers_.remove(index);
    }

    public static GetPublishersResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (GetPublishersResponse) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetPublishersResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetPublishersResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetPublishersResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (GetPublishersResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetPublishersResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetPublishersResponse) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetPublishersResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (GetPublishersResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetPublishersResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetPublishersResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetPublishersResponse parseFrom(InputStream input) throws IOException {
        return (GetPublishersResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetPublishersResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GetPublishersResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetPublishersResponse parseFrom(CodedInputStream input) throws IOException {
        return (GetPublishersResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetPublishersResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GetPublishersResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetPublishersResponse parseDelimitedFrom(InputStream input) throws IOException {
        return (GetPublishersResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetPublishersResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GetPublishersResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GetPublishersResponse prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GetPublishersResponse();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0002\u0002\u0001\u0000\u0001\u0000\u0002\u001b", new Object[]{"publishers_", Publisher.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GetPublishersResponse> parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                synchronized (GetPublishersResponse.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        PARSER = parser;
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

    public static GetPublishersResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static GetPublishersResponse defaultResponse() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<GetPublishersResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
