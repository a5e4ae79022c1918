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
    public interface VideoItemOrBuilder
            extends MessageLiteOrBuilder {

        String getSource();
        ByteString
                getSourceBytes();

        boolean hasContentDetails();
        VideoItem.ContentDetails getContentDetails();

        @Override
        MessageLite getDefaultInstanceForType();

        @Override
        boolean isInitialized();
    }

    private static volatile Parser<ModularItem> PARSER;
    private static final ModularItem DEFAULT_INSTANCE = new ModularItem();

    public enum MainCase {
        CONTENT_ITEM(2),
        CONTENT_GROUP(3),
        SPONSORED_GROUP(4),
        CHIP_GROUP(5),
        STORYTELLER_GROUP(6),
        MAIN_NOT_SET(0);
        private final int value;

        private MainCase(int value) {
            this.value = value;
        }

        /**
         * @param value The number of the enum to look for.
         * @return The enum associated with the given number.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static MainCase valueOf(int value) {
            return forNumber(value);
        }

        public static MainCase forNumber(int value) {
            switch (value) {
                case 2:
                    return CONTENT_ITEM;
                case 3:
                    return CONTENT_GROUP;
                case 4:
                    return SPONSORED_GROUP;
                case 5:
                    return CHIP_GROUP;
                case 6:
                    return STORYTELLER_GROUP;
                case 0:
                    return MAIN_NOT_SET;
                default:
                    return null;
            }
        }

        public int getNumber() {
            return this.value;
        }
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    ModularItem, Builder> implements
            ModularItemOrBuilder {
        public Builder() {
            super(ModularItem.defaultInstance());
        }

        public Builder setContentItem(ContentItem value) {
            copyOnWrite();
            ModularItem.setContentItem(instance, value);
            return this;
        }

        public Builder setStorytellerGroup(StorytellerGroup.Builder builderForValue) {
            copyOnWrite();
            ModularItem.setStorytellerGroup(instance, builderForValue.build());
            return this;
        }

        @Override
        public boolean hasStorytellerGroup() {
            return instance.hasStorytellerGroup();
        }

        public Builder mergeContentGroup(ContentGroup value) {
            copyOnWrite();
            ModularItem.mergeContentGroup(instance, value);
            return this;
        }

        @Override
        public MainCase getMainCase() {
            return instance.getMainCase();
        }

        @Override
        public ContentGroup getContentGroup() {
            return instance.getContentGroup();
        }

        @Override
        public ChipGroup getChipGroup() {
            return instance.getChipGroup();
        }

        @Override
        public boolean hasChipGroup() {
            return instance.hasChipGroup();
        }

        @Override
        public SponsoredGroup getSponsoredGroup() {
            return instance.getSponsoredGroup();
        }

        public Builder setContentGroup(ContentGroup.Builder builderForValue) {
            copyOnWrite();
            ModularItem.setContentGroup(instance, builderForValue.build());
            return this;
        }

        public Builder mergeSponsoredGroup(SponsoredGroup value) {
            copyOnWrite();
            ModularItem.mergeSponsoredGroup(instance, value);
            return this;
        }

        @Override
        public ContentItem getContentItem() {
            return instance.getContentItem();
        }

        @Override
        public boolean hasContentItem() {
            return instance.hasContentItem();
        }

        public Builder clearId() {
            copyOnWrite();
            ModularItem.clearId(instance);
            return this;
        }

        public Builder clearContentGroup() {
            copyOnWrite();
            ModularItem.clearContentGroup(instance);
            return this;
        }

        public Builder mergeStorytellerGroup(StorytellerGroup value) {
            copyOnWrite();
            ModularItem.mergeStorytellerGroup(instance, value);
            return this;
        }

        @Override
        public boolean hasContentGroup() {
            return instance.hasContentGroup();
        }

        public Builder setSponsoredGroup(SponsoredGroup value) {
            copyOnWrite();
            ModularItem.setSponsoredGroup(instance, value);
            return this;
        }

        @Override
        public StorytellerGroup getStorytellerGroup() {
            return instance.getStorytellerGroup();
        }

        public Builder clearMain() {
            copyOnWrite();
            ModularItem.clearMain(instance);
            return this;
        }

        public Builder setChipGroup(ChipGroup value) {
            copyOnWrite();
            ModularItem.setChipGroup(instance, value);
            return this;
        }

        public Builder setChipGroup(ChipGroup.Builder builderForValue) {
            copyOnWrite();
            ModularItem.setChipGroup(instance, builderForValue.build());
            return this;
        }

        @Override
        public boolean hasSponsoredGroup() {
            return instance.hasSponsoredGroup();
        }

        public Builder clearSponsoredGroup() {
            copyOnWrite();
            ModularItem.clearSponsoredGroup(instance);
            return this;
        }

        public Builder clearChipGroup() {
            copyOnWrite();
            ModularItem.clearChipGroup(instance);
            return this;
        }

        public Builder mergeContentItem(ContentItem value) {
            copyOnWrite();
            ModularItem.mergeContentItem(instance, value);
            return this;
        }

        public Builder clearStorytellerGroup() {
            copyOnWrite();
            ModularItem.clearStorytellerGroup(instance);
            return this;
        }

        public Builder setStorytellerGroup(StorytellerGroup value) {
            copyOnWrite();
            ModularItem.setStorytellerGroup(instance, value);
            return this;
        }

        public Builder mergeChipGroup(ChipGroup value) {
            copyOnWrite();
            ModularItem.mergeChipGroup(instance, value);
            return this;
        }

        public Builder setIdBytes(ByteString value) {
            copyOnWrite();
            ModularItem.setIdBytes(instance, value);
            return this;
        }

        public Builder setContentGroup(ContentGroup value) {
            copyOnWrite();
            ModularItem.setContentGroup(instance, value);
            return this;
        }

        public Builder setContentItem(ContentItem.Builder builderForValue) {
            copyOnWrite();
            ModularItem.setContentItem(instance, builderForValue.build());
            return this;
        }

        public Builder setId(String value) {
            copyOnWrite();
            ModularItem.setId(instance, value);
            return this;
        }

        public Builder setSponsoredGroup(SponsoredGroup.Builder builderForValue) {
            copyOnWrite();
            ModularItem.setSponsoredGroup(instance, builderForValue.build());
            return this;
        }

        @Override
        public String getId() {
            return instance.getId();
        }

        public Builder clearContentItem() {
            copyOnWrite();
            ModularItem.clearContentItem(instance);
            return this;
        }

        @Override
        public ByteString getIdBytes() {
            return instance.getIdBytes();
        }
    }

    public interface StorytellerGroupOrBuilder
            extends MessageLiteOrBuilder {

        String getCategoryId();
        ByteString
                getCategoryIdBytes();

        int getLayoutTypeValue();
        StorytellerGroup.LayoutType getLayoutType();

        String getTitle();
        ByteString
                getTitleBytes();

        boolean hasMoreButton();
        MoreButton getMoreButton();

        int getNumberOfItems();

        String getCollectionId();
        ByteString
                getCollectionIdBytes();

        boolean getShowSubscriptionButton();

        List<String> getGradientColorsList();
        int getGradientColorsCount();
        String getGradientColors(int index);
        ByteString
                getGradientColorsBytes(int index);

        @Override
        MessageLite getDefaultInstanceForType();

        @Override
        boolean isInitialized();
    }

    public static final class VideoItem extends GeneratedMessageLite<VideoItem, VideoItem.Builder> implements VideoItemOrBuilder {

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
        public static final int CONTENT_DETAILS_FIELD_NUMBER = 2;
        private static volatile Parser<VideoItem> PARSER;
        public static final int SOURCE_FIELD_NUMBER = 1;
        private static final VideoItem DEFAULT_INSTANCE = new VideoItem();
        private int bitField0_;
        private ContentDetails contentDetails_;
        private String source_ = "";

        static {
            GeneratedMessageLite.registerDefaultInstance(VideoItem.class, DEFAULT_INSTANCE);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static VideoItem parseDelimitedFrom(InputStream stream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
        }

        public static VideoItem parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
        }

        public static Builder newBuilder(VideoItem item) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(item);
        }

        public static VideoItem parseDelimitedFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
        }

        public static VideoItem parseFrom(ByteBuffer buffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, extensionRegistry);
        }

        public static VideoItem parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static VideoItem parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static VideoItem parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static VideoItem parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static VideoItem parseFrom(InputStream stream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
        }

        public static VideoItem parseFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
        }

        public static VideoItem parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static VideoItem parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static void clearContentDetails(VideoItem item) {
            item.contentDetails_ = null;
            item.bitField0_ &= ~1;
        }

        public static VideoItem getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static void clearSource(VideoItem item) {
            item.getClass();
            item.source_ = getDefaultInstance().getSource();
        }

        public static void mergeContentDetails(VideoItem item, ContentDetails contentDetails_) {
            item.getClass();
            contentDetails_.getClass();
            ContentDetails current = item.contentDetails_;
            if (current != null && current != ContentDetails.getDefaultInstance()) {
                item.contentDetails_ = ContentDetails.newBuilder(item.contentDetails_).mergeFrom(contentDetails_)
                        .buildPartial();
            } else {
                item.contentDetails_ = contentDetails_;
            }
            item.bitField0_ |= 1;
        }

        public static void setContentDetails(VideoItem item, ContentDetails contentDetails_) {
            item.getClass();
            contentDetails_.getClass();
            item.contentDetails_ = contentDetails_;
            item.bitField0_ |= 1;
        }

        public static void setSource(VideoItem item, String source_) {
            item.getClass();
            source_.getClass();
            item.source_ = source_;
        }

        public static void setSourceBytes(VideoItem item, ByteString value) {
            item.getClass();
            com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
            item.source_ = value.toStringUtf8();
        }

        public static VideoItem defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<VideoItem> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        // Answers the runtime's requests for instances, builders, schema info and the parser.
        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new VideoItem();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    {
                        Object[] objects = {"bitField0_", "source_", "contentDetails_"};
                        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                                "\0\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u0208\u0002\u1009\0", objects);
                    }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    {
                        Parser<VideoItem> parser = PARSER;
                        if (parser == null) {
                            Parser localParser;
                            synchronized (VideoItem.class) {
                                localParser = PARSER;
                                if (localParser == null) {
                                    localParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                    PARSER = localParser;
                                }
                            }
                            return localParser;
                        }
                        return parser;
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
        public ContentDetails getContentDetails() {
            ContentDetails contentDetails_ = this.contentDetails_;
            return contentDetails_ == null ? ContentDetails.getDefaultInstance() : contentDetails_;
        }

        @Override
        public String getSource() {
            return source_;
        }

        @Override
        public ByteString getSourceBytes() {
            return ByteString.copyFromUtf8(source_);
        }

        @Override
        public boolean hasContentDetails() {
            return (bitField0_ & 1) != 0;
        }

        public static final class ContentDetails extends GeneratedMessageLite<ContentDetails, ContentDetails.Builder>
                implements ContentDetailsOrBuilder {
            public static final int CATEGORY_FIELD_NUMBER = 5;
            public static final int CLICK_URL_FIELD_NUMBER = 3;
            public static final int IMAGE_URL_FIELD_NUMBER = 2;
            private static volatile Parser<ContentDetails> PARSER;
            public static final int PUBLISHER_FIELD_NUMBER = 4;
            public static final int TITLE_FIELD_NUMBER = 1;
            private static final ContentDetails DEFAULT_INSTANCE = new ContentDetails();
            private int bitField0_;
            private Category category_;
            private Publisher publisher_;
            private String title_ = "";
            private String imageUrl_ = "";
            private String clickUrl_ = "";

            static {
                GeneratedMessageLite.registerDefaultInstance(ContentDetails.class, DEFAULT_INSTANCE);
            }

            public static Builder newBuilder() {
                return (Builder) DEFAULT_INSTANCE.createBuilder();
            }

            public static ContentDetails parseDelimitedFrom(InputStream stream) throws IOException {
                return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
            }

            public static ContentDetails parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
            }

            public static Builder newBuilder(ContentDetails details) {
                return (Builder) DEFAULT_INSTANCE.createBuilder(details);
            }

            public static ContentDetails parseDelimitedFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
            }

            public static ContentDetails parseFrom(ByteBuffer buffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, extensionRegistry);
            }

            public static ContentDetails parseFrom(ByteString data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static ContentDetails parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static ContentDetails parseFrom(byte[] data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static ContentDetails parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static ContentDetails parseFrom(InputStream stream) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
            }

            public static ContentDetails parseFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
            }

            public static ContentDetails parseFrom(CodedInputStream input) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static ContentDetails parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static void clearCategory(ContentDetails details) {
                details.category_ = null;
                details.bitField0_ &= ~2;
            }

            public static ContentDetails getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static void clearClickUrl(ContentDetails details) {
                details.getClass();
                details.clickUrl_ = getDefaultInstance().getClickUrl();
            }

            public static void clearImageUrl(ContentDetails details) {
                details.getClass();
                details.imageUrl_ = getDefaultInstance().getImageUrl();
            }

            public static void clearPublisher(ContentDetails details) {
                details.publisher_ = null;
                details.bitField0_ &= ~1;
            }

            public static void clearTitle(ContentDetails details) {
                details.getClass();
                details.title_ = getDefaultInstance().getTitle();
            }

            public static void mergeCategory(ContentDetails details, Category category_) {
                details.getClass();
                category_.getClass();
                Category current = details.category_;
                if (current != null && current != Category.getDefaultInstance()) {
                    details.category_ = Category.newBuilder(details.category_).mergeFrom(category_).buildPartial();
                } else {
                    details.category_ = category_;
                }
                details.bitField0_ |= 2;
            }

            public static void mergePublisher(ContentDetails details, Publisher publisher_) {
                details.getClass();
                publisher_.getClass();
                Publisher current = details.publisher_;
                if (current != null && current != Publisher.getDefaultInstance()) {
                    details.publisher_ = Publisher.newBuilder(details.publisher_).mergeFrom(publisher_).buildPartial();
                } else {
                    details.publisher_ = publisher_;
                }
                details.bitField0_ |= 1;
            }

            public static void setCategory(ContentDetails details, Category category_) {
                details.getClass();
                category_.getClass();
                details.category_ = category_;
                details.bitField0_ |= 2;
            }

            public static void setClickUrl(ContentDetails details, String clickUrl_) {
                details.getClass();
                clickUrl_.getClass();
                details.clickUrl_ = clickUrl_;
            }

            public static void setClickUrlBytes(ContentDetails details, ByteString value) {
                details.getClass();
                com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
                details.clickUrl_ = value.toStringUtf8();
            }

            public static Parser<ContentDetails> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }

            public static void setImageUrl(ContentDetails details, String imageUrl_) {
                details.getClass();
                imageUrl_.getClass();
                details.imageUrl_ = imageUrl_;
            }

            public static void setImageUrlBytes(ContentDetails details, ByteString value) {
                details.getClass();
                com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
                details.imageUrl_ = value.toStringUtf8();
            }

            public static void setPublisher(ContentDetails details, Publisher publisher_) {
                details.getClass();
                publisher_.getClass();
                details.publisher_ = publisher_;
                details.bitField0_ |= 1;
            }

            public static void setTitle(ContentDetails details, String title_) {
                details.getClass();
                title_.getClass();
                details.title_ = title_;
            }

            public static void setTitleBytes(ContentDetails details, ByteString value) {
                details.getClass();
                com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
                details.title_ = value.toStringUtf8();
            }

            public static ContentDetails defaultInstance() {
                return DEFAULT_INSTANCE;
            }
        }
    }

}
