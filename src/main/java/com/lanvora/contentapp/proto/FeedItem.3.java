package com.lanvora.contentapp.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class FeedItem extends
        GeneratedMessageLite<FeedItem, FeedItem.Builder> implements
        FeedItemOrBuilder {
    private static volatile Parser<FeedItem> PARSER;

    public interface ArticleItemOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        ArticleItem.ArticleDetails getDetails();

        ArticleItem.LayoutType getLayoutId();

        int getLayoutIdValue();

        String getSource();

        ByteString getSourceBytes();

        boolean hasDetails();

        @Override
        boolean isInitialized();
    }

    public static final class ArticleItem extends
            GeneratedMessageLite<ArticleItem, ArticleItem.Builder> implements
            ArticleItemOrBuilder {
        private static volatile Parser<ArticleItem> PARSER;

        public static final class ArticleDetails extends
                GeneratedMessageLite<ArticleDetails, ArticleDetails.Builder> implements
                ArticleDetailsOrBuilder {
            private static volatile Parser<ArticleDetails> PARSER;

            public static final class Publisher extends
                    GeneratedMessageLite<Publisher, Publisher.Builder> implements
                    PublisherOrBuilder {
                public static final int IMAGE_URL_FIELD_NUMBER = 2;
                public static final int NAME_FIELD_NUMBER = 1;
                private static volatile Parser<Publisher> PARSER;
                private static final Publisher DEFAULT_INSTANCE = new Publisher();
                private String name_ = "";
                private String imageUrl_ = "";

                static {
                    GeneratedMessageLite.registerDefaultInstance(Publisher.class, DEFAULT_INSTANCE);
                }

                public static Builder newBuilder() {
                    return DEFAULT_INSTANCE.createBuilder();
                }

                public static Publisher parseDelimitedFrom(InputStream stream) throws IOException {
                    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
                }

                public static Publisher parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
                }

                public static Builder newBuilder(Publisher publisher) {
                    return DEFAULT_INSTANCE.createBuilder(publisher);
                }

                public static Publisher parseDelimitedFrom(InputStream stream,
                        ExtensionRegistryLite extensionRegistry) throws IOException {
                    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
                }

                public static Publisher parseFrom(ByteBuffer buffer,
                        ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, extensionRegistry);
                }

                public static Publisher parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
                }

                public static Publisher parseFrom(ByteString bytes,
                        ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
                }

                public static Publisher parseFrom(byte[] data) throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
                }

                public static Publisher parseFrom(byte[] data,
                        ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
                }

                public static Publisher parseFrom(InputStream stream) throws IOException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
                }

                public static Publisher parseFrom(InputStream stream,
                        ExtensionRegistryLite extensionRegistry) throws IOException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
                }

                public static Publisher parseFrom(CodedInputStream input) throws IOException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
                }

                public static Publisher parseFrom(CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry) throws IOException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
                }

                // Field mutators used by the builder on its copied instance.
                public static void clearImageUrl(Publisher publisher) {
                    publisher.imageUrl_ = getDefaultInstance().getImageUrl();
                }

                public static Publisher getDefaultInstance() {
                    return DEFAULT_INSTANCE;
                }

                public static void clearName(Publisher publisher) {
                    publisher.name_ = getDefaultInstance().getName();
                }

                public static void setImageUrl(Publisher publisher, String imageUrl_) {
                    imageUrl_.getClass();
                    publisher.imageUrl_ = imageUrl_;
                }

                public static void setImageUrlBytes(Publisher publisher, ByteString bytes) {
                    AbstractMessageLite.checkByteStringIsUtf8(bytes);
                    publisher.imageUrl_ = bytes.toStringUtf8();
                }

                public static void setName(Publisher publisher, String name_) {
                    name_.getClass();
                    publisher.name_ = name_;
                }

                public static void setNameBytes(Publisher publisher, ByteString bytes) {
                    AbstractMessageLite.checkByteStringIsUtf8(bytes);
                    publisher.name_ = bytes.toStringUtf8();
                }

                public static Publisher defaultInstanceForBuilder() {
                    return DEFAULT_INSTANCE;
                }

                public static Parser<Publisher> parser() {
                    return DEFAULT_INSTANCE.getParserForType();
                }

                @Override
                public final Object dynamicMethod(
                        GeneratedMessageLite.MethodToInvoke method,
                        Object arg0, Object arg1) {
                    switch (method) {
                        case NEW_MUTABLE_INSTANCE: {
                            return new Publisher();
                        }
                        case NEW_BUILDER: {
                            return new Builder();
                        }
                        case BUILD_MESSAGE_INFO: {
                            Object[] objects = {"name_", "imageUrl_"};
                            // Encoded field layout read by the lite runtime.
                            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                                    "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\u0208\u0002\u0208", objects);
                        }
                        case GET_DEFAULT_INSTANCE: {
                            return DEFAULT_INSTANCE;
                        }
                        case GET_PARSER: {
                            Parser<Publisher> parser = PARSER;
                            if (parser == null) {
                                synchronized (Publisher.class) {
                                    parser = PARSER;
                                    if (parser == null) {
                                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
                        default:
                            throw new UnsupportedOperationException();
                    }
                }

                @Override
                public String getImageUrl() {
                    return imageUrl_;
                }

                @Override
                public ByteString getImageUrlBytes() {
                    return ByteString.copyFromUtf8(imageUrl_);
                }

                @Override
                public String getName() {
                    return name_;
                }

                @Override
                public ByteString getNameBytes() {
                    return ByteString.copyFromUtf8(name_);
                }

                public static final class Builder extends
                        GeneratedMessageLite.Builder<Publisher, Builder> implements
                        PublisherOrBuilder {
                    public Builder() {
                        super(Publisher.defaultInstanceForBuilder());
                    }

                    public Builder clearImageUrl() {
                        copyOnWrite();
                        Publisher.clearImageUrl(instance);
                        return this;
                    }

                    public Builder clearName() {
                        copyOnWrite();
                        Publisher.clearName(instance);
                        return this;
                    }

                    @Override
                    public String getImageUrl() {
                        return instance.getImageUrl();
                    }

                    @Override
                    public ByteString getImageUrlBytes() {
                        return instance.getImageUrlBytes();
                    }

                    @Override
                    public String getName() {
                        return instance.getName();
                    }

                    @Override
                    public ByteString getNameBytes() {
                        return instance.getNameBytes();
                    }

                    public Builder setImageUrl(String value) {
                        copyOnWrite();
                        Publisher.setImageUrl(instance, value);
                        return this;
                    }

                    public Builder setImageUrlBytes(ByteString value) {
                        copyOnWrite();
                        Publisher.setImageUrlBytes(instance, value);
                        return this;
                    }

                    public Builder setName(String value) {
                        copyOnWrite();
                        Publisher.setName(instance, value);
                        return this;
                    }

                    public Builder setNameBytes(ByteString value) {
                        copyOnWrite();
                        Publisher.setNameBytes(instance, value);
                        return this;
                    }
                }
            }

            public static final class Builder extends
                    GeneratedMessageLite.Builder<ArticleDetails, Builder> implements
                    ArticleDetailsOrBuilder {
                public Builder setCategory(Category value) {
                    copyOnWrite();
                    ArticleDetails.setCategory(instance, value);
                    return this;
                }

                public Builder setPublishTimestamp(Timestamp value) {
                    copyOnWrite();
                    ArticleDetails.setPublishTimestamp(instance, value);
                    return this;
                }

                public Builder setPublisher(Publisher value) {
                    copyOnWrite();
                    ArticleDetails.setPublisher(instance, value);
                    return this;
                }

                public Builder setCategory(Category.Builder builder) {
                    copyOnWrite();
                    ArticleDetails.setCategory(instance, builder.build());
                    return this;
                }

                public Builder setPublishTimestamp(Timestamp.Builder builder) {
                    copyOnWrite();
                    ArticleDetails.setPublishTimestamp(instance, builder.build());
                    return this;
                }

                public Builder setPublisher(Publisher.Builder builder) {
                    copyOnWrite();
                    ArticleDetails.setPublisher(instance, builder.build());
                    return this;
                }

                public Builder() {
                    super(ArticleDetails.defaultInstanceForBuilder());
                }

                public Builder clearBody() {
                    copyOnWrite();
                    ArticleDetails.clearBody(instance);
                    return this;
                }

                public Builder clearCategory() {
                    copyOnWrite();
                    ArticleDetails.clearCategory(instance);
                    return this;
                }

                public Builder clearImageUrl() {
                    copyOnWrite();
                    ArticleDetails.clearImageUrl(instance);
                    return this;
                }

                public Builder clearItemUrl() {
                    copyOnWrite();
                    ArticleDetails.clearItemUrl(instance);
                    return this;
                }

                public Builder clearPublishTimestamp() {
                    copyOnWrite();
                    ArticleDetails.clearPublishTimestamp(instance);
                    return this;
                }

                public Builder clearPublisher() {
                    copyOnWrite();
                    ArticleDetails.clearPublisher(instance);
                    return this;
                }

                public Builder clearPublisherDomain() {
                    copyOnWrite();
                    ArticleDetails.clearPublisherDomain(instance);
                    return this;
                }

                public Builder clearTitle() {
                    copyOnWrite();
                    ArticleDetails.clearTitle(instance);
                    return this;
                }

                @Override
                public String getBody() {
                    return instance.getBody();
                }

                @Override
                public ByteString getBodyBytes() {
                    return instance.getBodyBytes();
                }

                @Override
                public Category getCategory() {
                    return instance.getCategory();
                }

                @Override
                public String getImageUrl() {
                    return instance.getImageUrl();
                }

                @Override
                public ByteString getImageUrlBytes() {
                    return instance.getImageUrlBytes();
                }

                @Override
                public String getItemUrl() {
                    return instance.getItemUrl();
                }

                @Override
                public ByteString getItemUrlBytes() {
                    return instance.getItemUrlBytes();
                }

                @Override
                public Timestamp getPublishTimestamp() {
                    return instance.getPublishTimestamp();
                }

                @Override
                public Publisher getPublisher() {
                    return instance.getPublisher();
                }

                @Override
                public String getPublisherDomain() {
                    return instance.getPublisherDomain();
                }

                @Override
                public ByteString getPublisherDomainBytes() {
                    return instance.getPublisherDomainBytes();
                }

                @Override
                public String getTitle() {
                    return instance.getTitle();
                }

                @Override
                public ByteString getTitleBytes() {
                    return instance.getTitleBytes();
                }

                @Override
                public boolean hasCategory() {
                    return instance.hasCategory();
                }

                @Override
                public boolean hasPublishTimestamp() {
                    return instance.hasPublishTimestamp();
                }

                @Override
                public boolean hasPublisher() {
                    return instance.hasPublisher();
                }

                public Builder mergeCategory(Category value) {
                    copyOnWrite();
                    ArticleDetails.mergeCategory(instance, value);
                    return this;
                }

                public Builder mergePublishTimestamp(Timestamp value) {
                    copyOnWrite();
                    ArticleDetails.mergePublishTimestamp(instance, value);
                    return this;
                }

                public Builder mergePublisher(Publisher value) {
                    copyOnWrite();
                    ArticleDetails.mergePublisher(instance, value);
                    return this;
                }

                public Builder setBody(String value) {
                    copyOnWrite();
                    ArticleDetails.setBody(instance, value);
                    return this;
                }

                public Builder setBodyBytes(ByteString value) {
                    copyOnWrite();
                    ArticleDetails.setBodyBytes(instance, value);
                    return this;
                }

                public Builder setImageUrl(String value) {
                    copyOnWrite();
                    ArticleDetails.setImageUrl(instance, value);
                    return this;
                }

                public Builder setImageUrlBytes(ByteString value) {
                    copyOnWrite();
                    ArticleDetails.setImageUrlBytes(instance, value);
                    return this;
                }

                public Builder setItemUrl(String value) {
                    copyOnWrite();
                    ArticleDetails.setItemUrl(instance, value);
                    return this;
                }

                public Builder setItemUrlBytes(ByteString value) {
                    copyOnWrite();
                    ArticleDetails.setItemUrlBytes(instance, value);
                    return this;
                }

                public Builder setPublisherDomain(String value) {
                    copyOnWrite();
                    ArticleDetails.setPublisherDomain(instance, value);
                    return this;
                }

                public Builder setPublisherDomainBytes(ByteString value) {
                    copyOnWrite();
                    ArticleDetails.setPublisherDomainBytes(instance, value);
                    return this;
                }

                public Builder setTitle(String value) {
                    copyOnWrite();
                    ArticleDetails.setTitle(instance, value);
                    return this;
                }

                public Builder setTitleBytes(ByteString value) {
                    copyOnWrite();
                    ArticleDetails.setTitleBytes(instance, value);
                    return this;
                }
            }

            public interface CategoryOrBuilder extends MessageLiteOrBuilder {
                @Override
                MessageLite getDefaultInstanceForType();

                String getHex();

                ByteString getHexBytes();

                String getImageUrl();

                ByteString getImageUrlBytes();

                String getName();

                ByteString getNameBytes();

                @Override
                boolean isInitialized();
            }

            public interface PublisherOrBuilder extends MessageLiteOrBuilder {
                @Override
                MessageLite getDefaultInstanceForType();

                String getImageUrl();

                ByteString getImageUrlBytes();

                String getName();

                ByteString getNameBytes();

                @Override
                boolean isInitialized();
            }
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<ArticleItem, Builder> implements
                ArticleItemOrBuilder {
            public Builder setDetails(ArticleDetails value) {
                copyOnWrite();
                ArticleItem.setDetails(instance, value);
                return this;
            }

            public Builder setDetails(ArticleDetails.Builder builder) {
                copyOnWrite();
                ArticleItem.setDetails(instance, builder.build());
                return this;
            }

            public Builder() {
                super(ArticleItem.defaultInstanceForBuilder());
            }

            public Builder clearDetails() {
                copyOnWrite();
                ArticleItem.clearDetails(instance);
                return this;
            }

            public Builder clearLayoutId() {
                copyOnWrite();
                ArticleItem.clearLayoutId(instance);
                return this;
            }

            public Builder clearSource() {
                copyOnWrite();
                ArticleItem.clearSource(instance);
                return this;
            }

            @Override
            public ArticleDetails getDetails() {
                return instance.getDetails();
            }

            @Override
            public LayoutType getLayoutId() {
                return instance.getLayoutId();
            }

            @Override
            public int getLayoutIdValue() {
                return instance.getLayoutIdValue();
            }

            @Override
            public String getSource() {
                return instance.getSource();
            }

            @Override
            public ByteString getSourceBytes() {
                return instance.getSourceBytes();
            }

            @Override
            public boolean hasDetails() {
                return instance.hasDetails();
            }

            public Builder mergeDetails(ArticleDetails value) {
                copyOnWrite();
                ArticleItem.mergeDetails(instance, value);
                return this;
            }

            public Builder setLayoutId(LayoutType value) {
                copyOnWrite();
                ArticleItem.setLayoutId(instance, value);
                return this;
            }

            public Builder setLayoutIdValue(int value) {
                copyOnWrite();
                ArticleItem.setLayoutIdValue(instance, value);
                return this;
            }

            public Builder setSource(String value) {
                copyOnWrite();
                ArticleItem.setSource(instance, value);
                return this;
            }

            public Builder setSourceBytes(ByteString value) {
                copyOnWrite();
                ArticleItem.setSourceBytes(instance, value);
                return this;
            }
        }

        public interface ArticleDetailsOrBuilder extends MessageLiteOrBuilder {
            String getBody();

            ByteString getBodyBytes();

            ArticleDetails.Category getCategory();

            @Override
            MessageLite getDefaultInstanceForType();

            String getImageUrl();

            ByteString getImageUrlBytes();

            String getItemUrl();

            ByteString getItemUrlBytes();

            Timestamp getPublishTimestamp();

            ArticleDetails.Publisher getPublisher();

            String getPublisherDomain();

            ByteString getPublisherDomainBytes();

            String getTitle();

            ByteString getTitleBytes();

            boolean hasCategory();

            boolean hasPublishTimestamp();

            boolean hasPublisher();

            @Override
            boolean isInitialized();
        }
    }
}
