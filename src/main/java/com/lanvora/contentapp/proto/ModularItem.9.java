package com.lanvora.contentapp.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class ModularItem extends GeneratedMessageLite<ModularItem, ModularItem.Builder> implements ModularItemOrBuilder {
    private static volatile Parser<ModularItem> PARSER;
    private static final ModularItem DEFAULT_INSTANCE = new ModularItem();

    public static final class VideoItem extends GeneratedMessageLite<VideoItem, VideoItem.Builder> implements VideoItemOrBuilder {
        private static volatile Parser<VideoItem> PARSER;
        private static final VideoItem DEFAULT_INSTANCE = new VideoItem();
        private int bitField0_;

        public static final class ContentDetails extends GeneratedMessageLite<ContentDetails, ContentDetails.Builder>
                implements ContentDetailsOrBuilder {
            private static volatile Parser<ContentDetails> PARSER;
            private static final ContentDetails DEFAULT_INSTANCE = new ContentDetails();
            private int bitField0_;
            private Category category_;
            private Publisher publisher_;
            private String title_ = "";
            private String imageUrl_ = "";
            private String clickUrl_ = "";

            @Override
            public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE:
                        return new ContentDetails();
                    case NEW_BUILDER:
                        return new Builder();
                    case BUILD_MESSAGE_INFO:
                        {
                            Object[] fieldNames = {"bitField0_", "title_", "imageUrl_", "clickUrl_", "publisher_", "category_"};
                            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                                    "\0\u0005\0\u0001\u0001\u0005\u0005\0\0\0\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u1009\0\u0005\u1009\u0001",
                                    fieldNames);
                        }
                    case GET_DEFAULT_INSTANCE:
                        return DEFAULT_INSTANCE;
                    case GET_PARSER:
                        {
                            Parser<ContentDetails> existingParser = PARSER;
                            if (existingParser == null) {
                                Parser parser;
                                synchronized (ContentDetails.class) {
                                    parser = PARSER;
                                    if (parser == null) {
                                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                        PARSER = parser;
                                    }
                                }
                                return parser;
                            }
                            return existingParser;
                        }
                    case GET_MEMOIZED_IS_INITIALIZED:
                        return (byte) 1;
                    case SET_MEMOIZED_IS_INITIALIZED:
                        return null;
                    default:
                        throw new UnsupportedOperationException();
                }
            }

            @Override
            public Category getCategory() {
                Category category_ = this.category_;
                return category_ == null ? Category.getDefaultInstance() : category_;
            }

            @Override
            public String getClickUrl() {
                return clickUrl_;
            }

            @Override
            public ByteString getClickUrlBytes() {
                return ByteString.copyFromUtf8(clickUrl_);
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
            public Publisher getPublisher() {
                Publisher publisher_ = this.publisher_;
                return publisher_ == null ? Publisher.getDefaultInstance() : publisher_;
            }

            @Override
            public String getTitle() {
                return title_;
            }

            @Override
            public ByteString getTitleBytes() {
                return ByteString.copyFromUtf8(title_);
            }

            @Override
            public boolean hasCategory() {
                return (bitField0_ & 2) != 0;
            }

            @Override
            public boolean hasPublisher() {
                return (bitField0_ & 1) != 0;
            }

            public static final class Publisher extends GeneratedMessageLite<Publisher, Publisher.Builder> implements PublisherOrBuilder {
                public static final int NAME_FIELD_NUMBER = 1;
                private static volatile Parser<Publisher> PARSER;
                private static final Publisher DEFAULT_INSTANCE = new Publisher();
                private String name_ = "";

                static {
                    GeneratedMessageLite.registerDefaultInstance(Publisher.class, DEFAULT_INSTANCE);
                }

                public static Builder newBuilder() {
                    return (Builder) DEFAULT_INSTANCE.createBuilder();
                }

                public static Publisher parseDelimitedFrom(InputStream stream) throws IOException {
                    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
                }

                public static Publisher parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
                }

                public static Builder newBuilder(Publisher publisher) {
                    return (Builder) DEFAULT_INSTANCE.createBuilder(publisher);
                }

                public static Publisher parseDelimitedFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws IOException {
                    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
                }

                public static Publisher parseFrom(ByteBuffer buffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, extensionRegistry);
                }

                public static Publisher parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
                }

                public static Publisher parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
                }

                public static Publisher parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
                }

                public static Publisher parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
                }

                public static Publisher parseFrom(InputStream stream) throws IOException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
                }

                public static Publisher parseFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws IOException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
                }

                public static Publisher parseFrom(CodedInputStream codedInputStream) throws IOException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
                }

                public static Publisher parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
                }

                public static void clearName(Publisher publisher) {
                    publisher.getClass();
                    publisher.name_ = getDefaultInstance().getName();
                }

                public static Publisher getDefaultInstance() {
                    return DEFAULT_INSTANCE;
                }

                public static void setName(Publisher publisher, String name_) {
                    publisher.getClass();
                    name_.getClass();
                    publisher.name_ = name_;
                }

                public static void setNameBytes(Publisher publisher, ByteString value) {
                    publisher.getClass();
                    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
                    publisher.name_ = value.toStringUtf8();
                }

                public static Publisher getInitialInstance() {
                    return DEFAULT_INSTANCE;
                }

                public static Parser<Publisher> parser() {
                    return DEFAULT_INSTANCE.getParserForType();
                }

                @Override
                public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
                    switch (method) {
                        case NEW_MUTABLE_INSTANCE:
                            return new Publisher();
                        case NEW_BUILDER:
                            return new Builder();
                        case BUILD_MESSAGE_INFO:
                            {
                                Object[] fieldNames = {"name_"};
                                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                                        "\0\u0001\0\0\u0001\u0001\u0001\0\0\0\u0001\u0208", fieldNames);
                            }
                        case GET_DEFAULT_INSTANCE:
                            return DEFAULT_INSTANCE;
                        case GET_PARSER:
                            {
                                Parser<Publisher> existingParser = PARSER;
                                if (existingParser == null) {
                                    Parser parser;
                                    synchronized (Publisher.class) {
                                        parser = PARSER;
                                        if (parser == null) {
                                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                            PARSER = parser;
                                        }
                                    }
                                    return parser;
                                }
                                return existingParser;
                            }
                        case GET_MEMOIZED_IS_INITIALIZED:
                            return (byte) 1;
                        case SET_MEMOIZED_IS_INITIALIZED:
                            return null;
                        default:
                            throw new UnsupportedOperationException();
                    }
                }

                @Override
                public String getName() {
                    return name_;
                }

                @Override
                public ByteString getNameBytes() {
                    return ByteString.copyFromUtf8(name_);
                }

                public static final class Builder extends GeneratedMessageLite.Builder<Publisher, Builder> implements PublisherOrBuilder {
                    public Builder() {
                        super(Publisher.getInitialInstance());
                    }

                    public Builder clearName() {
                        copyOnWrite();
                        Publisher.clearName(instance);
                        return this;
                    }

                    @Override
                    public String getName() {
                        return instance.getName();
                    }

                    @Override
                    public ByteString getNameBytes() {
                        return instance.getNameBytes();
                    }

                    public Builder setName(String name) {
                        copyOnWrite();
                        Publisher.setName(instance, name);
                        return this;
                    }

                    public Builder setNameBytes(ByteString value) {
                        copyOnWrite();
                        Publisher.setNameBytes(instance, value);
                        return this;
                    }
                }
            }

            public interface PublisherOrBuilder extends MessageLiteOrBuilder {
                @Override
                MessageLite getDefaultInstanceForType();

                String getName();

                ByteString getNameBytes();

                @Override
                boolean isInitialized();
            }

            public static final class Category extends GeneratedMessageLite<Category, Category.Builder> implements CategoryOrBuilder {
                public static final int NAME_FIELD_NUMBER = 1;
                private static volatile Parser<Category> PARSER;
                private static final Category DEFAULT_INSTANCE = new Category();
                private String name_ = "";

                static {
                    GeneratedMessageLite.registerDefaultInstance(Category.class, DEFAULT_INSTANCE);
                }

                public static Builder newBuilder() {
                    return (Builder) DEFAULT_INSTANCE.createBuilder();
                }

                public static Category parseDelimitedFrom(InputStream stream) throws IOException {
                    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
                }

                public static Category parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
                }

                public static Builder newBuilder(Category category) {
                    return (Builder) DEFAULT_INSTANCE.createBuilder(category);
                }

                public static Category parseDelimitedFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws IOException {
                    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
                }

                public static Category parseFrom(ByteBuffer buffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, extensionRegistry);
                }

                public static Category parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
                }

                public static Category parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
                }

                public static Category parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
                }

                public static Category parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
                }

                public static Category parseFrom(InputStream stream) throws IOException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
                }

                public static Category parseFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws IOException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
                }

                public static Category parseFrom(CodedInputStream codedInputStream) throws IOException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
                }

                public static Category parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
                }

                public static void clearName(Category category) {
                    category.getClass();
                    category.name_ = getDefaultInstance().getName();
                }

                public static Category getDefaultInstance() {
                    return DEFAULT_INSTANCE;
                }

                public static void setName(Category category, String name_) {
                    category.getClass();
                    name_.getClass();
                    category.name_ = name_;
                }

                public static void setNameBytes(Category category, ByteString value) {
                    category.getClass();
                    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
                    category.name_ = value.toStringUtf8();
                }

                public static Category getInitialInstance() {
                    return DEFAULT_INSTANCE;
                }

                public static Parser<Category> parser() {
                    return DEFAULT_INSTANCE.getParserForType();
                }

                @Override
                public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
                    switch (method) {
                        case NEW_MUTABLE_INSTANCE:
                            return new Category();
                        case NEW_BUILDER:
                            return new Builder();
                        case BUILD_MESSAGE_INFO:
                            {
                                Object[] fieldNames = {"name_"};
                                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                                        "\0\u0001\0\0\u0001\u0001\u0001\0\0\0\u0001\u0208", fieldNames);
                            }
                        case GET_DEFAULT_INSTANCE:
                            return DEFAULT_INSTANCE;
                        case GET_PARSER:
                            {
                                Parser<Category> existingParser = PARSER;
                                if (existingParser == null) {
                                    Parser parser;
                                    synchronized (Category.class) {
                                        parser = PARSER;
                                        if (parser == null) {
                                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                            PARSER = parser;
                                        }
                                    }
                                    return parser;
                                }
                                return existingParser;
                            }
                        case GET_MEMOIZED_IS_INITIALIZED:
                            return (byte) 1;
                        case SET_MEMOIZED_IS_INITIALIZED:
                            return null;
                        default:
                            throw new UnsupportedOperationException();
                    }
                }

                @Override
                public String getName() {
                    return name_;
                }

                @Override
                public ByteString getNameBytes() {
                    return ByteString.copyFromUtf8(name_);
                }

                public static final class Builder extends GeneratedMessageLite.Builder<Category, Builder> implements CategoryOrBuilder {
                    public Builder() {
                        super(Category.getInitialInstance());
                    }

                    public Builder clearName() {
                        copyOnWrite();
                        Category.clearName(instance);
                        return this;
                    }

                    @Override
                    public String getName() {
                        return instance.getName();
                    }

                    @Override
                    public ByteString getNameBytes() {
                        return instance.getNameBytes();
                    }

                    public Builder setName(String name) {
                        copyOnWrite();
                        Category.setName(instance, name);
                        return this;
                    }

                    public Builder setNameBytes(ByteString value) {
                        copyOnWrite();
                        Category.setNameBytes(instance, value);
                        return this;
                    }
                }
            }

            public static final class Builder extends GeneratedMessageLite.Builder<ContentDetails, Builder>
                    implements ContentDetailsOrBuilder {
                public Builder setCategory(Category category) {
                    copyOnWrite();
                    ContentDetails.setCategory(instance, category);
                    return this;
                }

                public Builder setPublisher(Publisher publisher) {
                    copyOnWrite();
                    ContentDetails.setPublisher(instance, publisher);
                    return this;
                }

                public Builder setCategory(Category.Builder builder) {
                    copyOnWrite();
                    ContentDetails.setCategory(instance, builder.build());
                    return this;
                }

                public Builder setPublisher(Publisher.Builder builder) {
                    copyOnWrite();
                    ContentDetails.setPublisher(instance, builder.build());
                    return this;
                }

                public Builder() {
                    super(ContentDetails.defaultInstance());
                }

                public Builder clearCategory() {
                    copyOnWrite();
                    ContentDetails.clearCategory(instance);
                    return this;
                }

                public Builder clearClickUrl() {
                    copyOnWrite();
                    ContentDetails.clearClickUrl(instance);
                    return this;
                }

                public Builder clearImageUrl() {
                    copyOnWrite();
                    ContentDetails.clearImageUrl(instance);
                    return this;
                }

                public Builder clearPublisher() {
                    copyOnWrite();
                    ContentDetails.clearPublisher(instance);
                    return this;
                }

                public Builder clearTitle() {
                    copyOnWrite();
                    ContentDetails.clearTitle(instance);
                    return this;
                }

                @Override
                public Category getCategory() {
                    return instance.getCategory();
                }

                @Override
                public String getClickUrl() {
                    return instance.getClickUrl();
                }

                @Override
                public ByteString getClickUrlBytes() {
                    return instance.getClickUrlBytes();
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
                public Publisher getPublisher() {
                    return instance.getPublisher();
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
                public boolean hasPublisher() {
                    return instance.hasPublisher();
                }

                public Builder mergeCategory(Category category) {
                    copyOnWrite();
                    ContentDetails.mergeCategory(instance, category);
                    return this;
                }

                public Builder mergePublisher(Publisher publisher) {
                    copyOnWrite();
                    ContentDetails.mergePublisher(instance, publisher);
                    return this;
                }

                public Builder setClickUrl(String clickUrl) {
                    copyOnWrite();
                    ContentDetails.setClickUrl(instance, clickUrl);
                    return this;
                }

                public Builder setClickUrlBytes(ByteString value) {
                    copyOnWrite();
                    ContentDetails.setClickUrlBytes(instance, value);
                    return this;
                }

                public Builder setImageUrl(String imageUrl) {
                    copyOnWrite();
                    ContentDetails.setImageUrl(instance, imageUrl);
                    return this;
                }

                public Builder setImageUrlBytes(ByteString value) {
                    copyOnWrite();
                    ContentDetails.setImageUrlBytes(instance, value);
                    return this;
                }

                public Builder setTitle(String title) {
                    copyOnWrite();
                    ContentDetails.setTitle(instance, title);
                    return this;
                }

                public Builder setTitleBytes(ByteString value) {
                    copyOnWrite();
                    ContentDetails.setTitleBytes(instance, value);
                    return this;
                }
            }

            public interface CategoryOrBuilder extends MessageLiteOrBuilder {
                @Override
                MessageLite getDefaultInstanceForType();

                String getName();

                ByteString getNameBytes();

                @Override
                boolean isInitialized();
            }
        }

        public static final class Builder extends GeneratedMessageLite.Builder<VideoItem, Builder> implements VideoItemOrBuilder {
            public Builder setContentDetails(ContentDetails details) {
                copyOnWrite();
                VideoItem.setContentDetails(instance, details);
                return this;
            }

            public Builder setContentDetails(ContentDetails.Builder builder) {
                copyOnWrite();
                VideoItem.setContentDetails(instance, builder.build());
                return this;
            }

            public Builder() {
                super(VideoItem.defaultInstance());
            }

            public Builder clearContentDetails() {
                copyOnWrite();
                VideoItem.clearContentDetails(instance);
                return this;
            }

            public Builder clearSource() {
                copyOnWrite();
                VideoItem.clearSource(instance);
                return this;
            }

            @Override
            public ContentDetails getContentDetails() {
                return instance.getContentDetails();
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
            public boolean hasContentDetails() {
                return instance.hasContentDetails();
            }

            public Builder mergeContentDetails(ContentDetails details) {
                copyOnWrite();
                VideoItem.mergeContentDetails(instance, details);
                return this;
            }

            public Builder setSource(String source) {
                copyOnWrite();
                VideoItem.setSource(instance, source);
                return this;
            }

            public Builder setSourceBytes(ByteString value) {
                copyOnWrite();
                VideoItem.setSourceBytes(instance, value);
                return this;
            }
        }

        public interface ContentDetailsOrBuilder extends MessageLiteOrBuilder {
            ContentDetails.Category getCategory();

            String getClickUrl();

            ByteString getClickUrlBytes();

            @Override
            MessageLite getDefaultInstanceForType();

            String getImageUrl();

            ByteString getImageUrlBytes();

            ContentDetails.Publisher getPublisher();

            String getTitle();

            ByteString getTitleBytes();

            boolean hasCategory();

            boolean hasPublisher();

            @Override
            boolean isInitialized();
        }
    }

    public interface VideoItemOrBuilder extends MessageLiteOrBuilder {
        VideoItem.ContentDetails getContentDetails();

        @Override
        MessageLite getDefaultInstanceForType();

        String getSource();

        ByteString getSourceBytes();

        boolean hasContentDetails();

        @Override
        boolean isInitialized();
    }

    public interface ChipGroupOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        ChipGroup.Chip getItems(int index);

        int getItemsCount();

        List<ChipGroup.Chip> getItemsList();

        ChipGroup.LayoutType getLayout();

        int getLayoutValue();

        String getTitle();

        ByteString getTitleBytes();

        @Override
        boolean isInitialized();
    }
}
