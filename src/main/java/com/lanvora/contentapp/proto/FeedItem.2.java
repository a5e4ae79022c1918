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
import com.google.protobuf.Timestamp;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class FeedItem extends
        GeneratedMessageLite<FeedItem, FeedItem.Builder> implements
        FeedItemOrBuilder {
    private static volatile Parser<FeedItem> PARSER;
    private static final FeedItem DEFAULT_INSTANCE = new FeedItem();
    private Object item_;
    private int itemCase_ = 0;
    private String sourceName_ = "";
    private Internal.ProtobufList<FeedItem> fallbackItems_ = GeneratedMessageLite.emptyProtobufList();
    private Internal.ProtobufList<String> impressionTrackerUrls_ = GeneratedMessageLite.emptyProtobufList();
    private Internal.ProtobufList<String> clickTrackerUrls_ = GeneratedMessageLite.emptyProtobufList();

    public interface ArticleItemOrBuilder extends
            MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        ArticleItem.ArticleDetails getDetails();

        ArticleItem.LayoutType getLayoutId();

        int getLayoutIdValue();

        /**
         * <code>string source = 1;</code>
         */
        String getSource();

        /**
         * <code>string source = 1;</code>
         */
        ByteString getSourceBytes();

        boolean hasDetails();

        @Override
        boolean isInitialized();
    }

    @Override
    public Garretix getGarretix() {
        if (itemCase_ == 11) {
            return (Garretix) item_;
        }
        return Garretix.getDefaultInstance();
    }

    @Override
    public String getSourceName() {
        return sourceName_;
    }

    @Override
    public ByteString getSourceNameBytes() {
        return ByteString.copyFromUtf8(sourceName_);
    }

    @Override
    public SponsoredItem getSponsoredItem() {
        if (itemCase_ == 4) {
            return (SponsoredItem) item_;
        }
        return SponsoredItem.getDefaultInstance();
    }

    @Override
    public ValuationEngineItem getValuationEngineItem() {
        if (itemCase_ == 5) {
            return (ValuationEngineItem) item_;
        }
        return ValuationEngineItem.getDefaultInstance();
    }

    @Override
    public boolean hasAdMobItem() {
        return itemCase_ == 10;
    }

    @Override
    public boolean hasArticleItem() {
        return itemCase_ == 3;
    }

    @Override
    public boolean hasCategoryPreviewCarousel() {
        return itemCase_ == 9;
    }

    @Override
    public boolean hasGamApsItem() {
        return itemCase_ == 16;
    }

    @Override
    public boolean hasGamItem() {
        return itemCase_ == 7;
    }

    @Override
    @Deprecated
    public boolean hasMaxItem() {
        return itemCase_ == 6;
    }

    @Override
    public boolean hasNimbusItem() {
        return itemCase_ == 8;
    }

    @Override
    public boolean hasGarretix() {
        return itemCase_ == 11;
    }

    @Override
    public boolean hasSponsoredItem() {
        return itemCase_ == 4;
    }

    @Override
    public boolean hasValuationEngineItem() {
        return itemCase_ == 5;
    }

    public final void ensureClickTrackerUrlsMutable() {
        final Internal.ProtobufList<String> protobufList = clickTrackerUrls_;
        if (!protobufList.isModifiable()) {
            clickTrackerUrls_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
    }

    public final void ensureFallbackItemsMutable() {
        final Internal.ProtobufList<FeedItem> protobufList = fallbackItems_;
        if (!protobufList.isModifiable()) {
            fallbackItems_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
    }

    public final void ensureImpressionTrackerUrlsMutable() {
        final Internal.ProtobufList<String> protobufList = impressionTrackerUrls_;
        if (!protobufList.isModifiable()) {
            impressionTrackerUrls_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
    }

    public enum ItemCase {
        ARTICLE_ITEM(3),
        SPONSORED_ITEM(4),
        VALUATION_ENGINE_ITEM(5),
        MAX_ITEM(6),
        GAM_ITEM(7),
        NIMBUS_ITEM(8),
        CATEGORY_PREVIEW_CAROUSEL(9),
        AD_MOB_ITEM(10),
        GARRETIX(11),
        GAM_APS_ITEM(16),
        ITEM_NOT_SET(0);

        private final int value;

        private ItemCase(int value) {
            this.value = value;
        }

        @Deprecated
        public static ItemCase valueOf(int value) {
            return forNumber(value);
        }

        public static ItemCase forNumber(int value) {
            switch (value) {
                case 0:
                    return ITEM_NOT_SET;
                case 3:
                    return ARTICLE_ITEM;
                case 4:
                    return SPONSORED_ITEM;
                case 5:
                    return VALUATION_ENGINE_ITEM;
                case 6:
                    return MAX_ITEM;
                case 7:
                    return GAM_ITEM;
                case 8:
                    return NIMBUS_ITEM;
                case 9:
                    return CATEGORY_PREVIEW_CAROUSEL;
                case 10:
                    return AD_MOB_ITEM;
                case 11:
                    return GARRETIX;
                case 16:
                    return GAM_APS_ITEM;
                default:
                    return null;
            }
        }

        public int getNumber() {
            return value;
        }
    }

    public static final class ArticleItem extends
            GeneratedMessageLite<ArticleItem, ArticleItem.Builder> implements
            ArticleItemOrBuilder {

        public interface ArticleDetailsOrBuilder extends
                MessageLiteOrBuilder {
            /**
             * <code>string body = 2;</code>
             */
            String getBody();
            /**
             * <code>string body = 2;</code>
             */
            ByteString getBodyBytes();

            ArticleDetails.Category getCategory();

            @Override
            MessageLite getDefaultInstanceForType();

            /**
             * <code>string image_url = 3;</code>
             */
            String getImageUrl();
            /**
             * <code>string image_url = 3;</code>
             */
            ByteString getImageUrlBytes();
            /**
             * <code>string item_url = 4;</code>
             */
            String getItemUrl();
            /**
             * <code>string item_url = 4;</code>
             */
            ByteString getItemUrlBytes();

            Timestamp getPublishTimestamp();

            ArticleDetails.Publisher getPublisher();
            /**
             * <code>string publisher_domain = 7;</code>
             */
            String getPublisherDomain();
            /**
             * <code>string publisher_domain = 7;</code>
             */
            ByteString getPublisherDomainBytes();
            /**
             * <code>string title = 1;</code>
             */
            String getTitle();
            /**
             * <code>string title = 1;</code>
             */
            ByteString getTitleBytes();

            boolean hasCategory();

            boolean hasPublishTimestamp();

            boolean hasPublisher();

            @Override
            boolean isInitialized();
        }

        public static final int DETAILS_FIELD_NUMBER = 3;
        public static final int LAYOUT_ID_FIELD_NUMBER = 2;
        private static volatile Parser<ArticleItem> PARSER;
        public static final int SOURCE_FIELD_NUMBER = 1;
        private static final ArticleItem DEFAULT_INSTANCE = new ArticleItem();
        private int bitField0_;
        private ArticleDetails details_;
        private int layoutId_;
        private String source_ = "";

        static {
            GeneratedMessageLite.registerDefaultInstance(ArticleItem.class, DEFAULT_INSTANCE);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static ArticleItem parseDelimitedFrom(InputStream stream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
        }

        public static ArticleItem parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static Builder newBuilder(ArticleItem prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static ArticleItem parseDelimitedFrom(InputStream stream, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
        }

        public static ArticleItem parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
        }

        public static ArticleItem parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
        }

        public static ArticleItem parseFrom(ByteString bytes, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
        }

        public static ArticleItem parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ArticleItem parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ArticleItem parseFrom(InputStream stream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
        }

        public static ArticleItem parseFrom(InputStream stream, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
        }

        public static ArticleItem parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ArticleItem parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static void clearDetails3(ArticleItem articleItem) {
            articleItem.details_ = null;
            articleItem.bitField0_ &= -2;
        }

        public static ArticleItem getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static void clearLayoutId2(ArticleItem articleItem) {
            articleItem.layoutId_ = 0;
        }

        public static void clearSource4(ArticleItem articleItem) {
            articleItem.getClass();
            articleItem.source_ = getDefaultInstance().getSource();
        }

        public static void mergeDetails3(ArticleItem articleItem, ArticleDetails articleDetails) {
            articleItem.getClass();
            articleDetails.getClass();
            final ArticleDetails details_ = articleItem.details_;
            if (details_ != null && details_ != ArticleDetails.getDefaultInstance()) {
                articleItem.details_ = ArticleDetails.newBuilder(articleItem.details_).mergeFrom(articleDetails).buildPartial();
            } else {
                articleItem.details_ = articleDetails;
            }
            articleItem.bitField0_ |= 1;
        }

        public static void setDetails3(ArticleItem articleItem, ArticleDetails articleDetails) {
            articleItem.getClass();
            articleDetails.getClass();
            articleItem.details_ = articleDetails;
            articleItem.bitField0_ |= 1;
        }

        public static void setLayoutId2(ArticleItem articleItem, LayoutType layoutType) {
            articleItem.getClass();
            articleItem.layoutId_ = layoutType.getNumber();
        }

        public static void setLayoutIdValue2(ArticleItem articleItem, int n) {
            articleItem.layoutId_ = n;
        }

        public static void setSource4(ArticleItem articleItem, String string) {
            articleItem.getClass();
            string.getClass();
            articleItem.source_ = string;
        }

        public static void setSourceBytes4(ArticleItem articleItem, ByteString byteString) {
            articleItem.getClass();
            com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(byteString);
            articleItem.source_ = byteString.toStringUtf8();
        }

        public static ArticleItem getDefaultArticleItem() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<ArticleItem> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new ArticleItem();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    final Object[] objects = { "bitField0_", "source_", "layoutId_", "details_" };
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                            "\0\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\u0208\u0002\f\u0003\u1009\0", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<ArticleItem> parser = ArticleItem.PARSER;
                    if (parser == null) {
                        synchronized (ArticleItem.class) {
                            parser = ArticleItem.PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<ArticleItem>(DEFAULT_INSTANCE);
                                ArticleItem.PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
            }
            throw new UnsupportedOperationException();
        }

        @Override
        public ArticleDetails getDetails() {
            final ArticleDetails details_ = this.details_;
            return (details_ == null) ? ArticleDetails.getDefaultInstance() : details_;
        }

        @Override
        public LayoutType getLayoutId() {
            final LayoutType forNumber = LayoutType.forNumber(layoutId_);
            return (forNumber == null) ? LayoutType.UNRECOGNIZED : forNumber;
        }

        @Override
        public int getLayoutIdValue() {
            return layoutId_;
        }

        /**
         * <code>string source = 1;</code>
         */
        @Override
        public String getSource() {
            return source_;
        }
        /**
         * <code>string source = 1;</code>
         */
        @Override
        public ByteString getSourceBytes() {
            return ByteString.copyFromUtf8(source_);
        }

        @Override
        public boolean hasDetails() {
            return (bitField0_ & 0x1) != 0x0;
        }

        public enum LayoutType implements Internal.EnumLite {
            /**
             * <code>LAYOUT_TYPE_UNSPECIFIED = 0;</code>
             */
            LAYOUT_TYPE_UNSPECIFIED(0),
            /**
             * <code>LAYOUT_TYPE_HERO = 1;</code>
             */
            LAYOUT_TYPE_HERO(1),
            /**
             * <code>LAYOUT_TYPE_THUMBNAIL = 2;</code>
             */
            LAYOUT_TYPE_THUMBNAIL(2),
            /**
             * <code>LAYOUT_TYPE_INFEED_HERO = 3;</code>
             */
            LAYOUT_TYPE_INFEED_HERO(3),
            UNRECOGNIZED(-1);

            public static final int LAYOUT_TYPE_HERO_VALUE = 1;
            public static final int LAYOUT_TYPE_INFEED_HERO_VALUE = 3;
            public static final int LAYOUT_TYPE_THUMBNAIL_VALUE = 2;
            public static final int LAYOUT_TYPE_UNSPECIFIED_VALUE = 0;
            private static final Internal.EnumLiteMap<LayoutType> internalValueMap = new Internal.EnumLiteMap<LayoutType>() {
                @Override
                public final LayoutType findValueByNumber(int number) {
                    return LayoutType.forNumber(number);
                }
            };
            private final int value;

            @Deprecated
            public static LayoutType valueOf(int number) {
                return forNumber(number);
            }

            LayoutType(int value) {
                this.value = value;
            }

            public static LayoutType forNumber(int number) {
                if (number != 0) {
                    if (number != 1) {
                        if (number != 2) {
                            if (number != 3) {
                                return null;
                            }
                            return LAYOUT_TYPE_INFEED_HERO;
                        }
                        return LAYOUT_TYPE_THUMBNAIL;
                    }
                    return LAYOUT_TYPE_HERO;
                }
                return LAYOUT_TYPE_UNSPECIFIED;
            }

            public static Internal.EnumLiteMap<LayoutType> internalGetValueMap() {
                return internalValueMap;
            }

            public static Internal.EnumVerifier internalGetVerifier() {
                return LayoutTypeVerifier.INSTANCE;
            }

            @Override
            public final int getNumber() {
                if (this == UNRECOGNIZED) {
                    throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
                }
                return value;
            }

            // Accepts only numbers that map to a known layout type.
            public static final class LayoutTypeVerifier implements Internal.EnumVerifier {
                public static final LayoutTypeVerifier INSTANCE = new LayoutTypeVerifier();

                @Override
                public final boolean isInRange(int number) {
                    return LayoutType.forNumber(number) != null;
                }
            }
        }

        public static final class ArticleDetails extends
                GeneratedMessageLite<ArticleDetails, ArticleDetails.Builder> implements
                ArticleDetailsOrBuilder {
            public static final int BODY_FIELD_NUMBER = 2;
            public static final int CATEGORY_FIELD_NUMBER = 5;
            public static final int IMAGE_URL_FIELD_NUMBER = 3;
            public static final int ITEM_URL_FIELD_NUMBER = 4;
            private static volatile Parser<ArticleDetails> PARSER;
            public static final int PUBLISHER_DOMAIN_FIELD_NUMBER = 7;
            public static final int PUBLISHER_FIELD_NUMBER = 8;
            public static final int PUBLISH_TIMESTAMP_FIELD_NUMBER = 6;
            public static final int TITLE_FIELD_NUMBER = 1;
            private static final ArticleDetails DEFAULT_INSTANCE = new ArticleDetails();
            private int bitField0_;
            private Category category_;
            private Timestamp publishTimestamp_;
            private Publisher publisher_;
            private String title_ = "";
            private String body_ = "";
            private String imageUrl_ = "";
            private String itemUrl_ = "";
            private String publisherDomain_ = "";

            static {
                GeneratedMessageLite.registerDefaultInstance(ArticleDetails.class, DEFAULT_INSTANCE);
            }

            public static Builder newBuilder() {
                return (Builder) DEFAULT_INSTANCE.createBuilder();
            }

            public static ArticleDetails parseDelimitedFrom(InputStream stream) throws IOException {
                return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
            }

            public static ArticleDetails parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
            }

            public static Builder newBuilder(ArticleDetails prototype) {
                return DEFAULT_INSTANCE.createBuilder(prototype);
            }

            public static ArticleDetails parseDelimitedFrom(InputStream stream, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
            }

            public static ArticleDetails parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
            }

            public static ArticleDetails parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
            }

            public static ArticleDetails parseFrom(ByteString bytes, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
            }

            public static ArticleDetails parseFrom(byte[] data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static ArticleDetails parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static ArticleDetails parseFrom(InputStream stream) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
            }

            public static ArticleDetails parseFrom(InputStream stream, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
            }

            public static ArticleDetails parseFrom(CodedInputStream input) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static ArticleDetails parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static void setPublisherDomain3(ArticleDetails arcticleDetails, String value) {
                arcticleDetails.getClass();
                value.getClass();
                arcticleDetails.publisherDomain_ = value;
            }

            public static void setPublisherDomainBytes3(ArticleDetails arcticleDetails, ByteString value) {
                arcticleDetails.getClass();
                com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
                arcticleDetails.publisherDomain_ = value.toStringUtf8();
            }

            public static void setTitle11(ArticleDetails arcticleDetails, String value) {
                arcticleDetails.getClass();
                value.getClass();
                arcticleDetails.title_ = value;
            }

            public static void setTitleBytes(ArticleDetails arcticleDetails, ByteString value) {
                arcticleDetails.getClass();
                com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
                arcticleDetails.title_ = value.toStringUtf8();
            }

            public static ArticleDetails getDefaultArticleDetails() {
                return DEFAULT_INSTANCE;
            }

            public static void clearBody(ArticleDetails arcticleDetails) {
                arcticleDetails.getClass();
                arcticleDetails.body_ = getDefaultInstance().getBody();
            }

            public static ArticleDetails getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static void clearCategory4(ArticleDetails arcticleDetails) {
                arcticleDetails.category_ = null;
                arcticleDetails.bitField0_ &= -2;
            }

            public static void clearImageUrl10(ArticleDetails arcticleDetails) {
                arcticleDetails.getClass();
                arcticleDetails.imageUrl_ = getDefaultInstance().getImageUrl();
            }

            public static void clearItemUrl(ArticleDetails arcticleDetails) {
                arcticleDetails.getClass();
                arcticleDetails.itemUrl_ = getDefaultInstance().getItemUrl();
            }

            public static void clearPublishTimestamp(ArticleDetails arcticleDetails) {
                arcticleDetails.publishTimestamp_ = null;
                arcticleDetails.bitField0_ &= -3;
            }

            public static void clearPublisher3(ArticleDetails arcticleDetails) {
                arcticleDetails.publisher_ = null;
                arcticleDetails.bitField0_ &= -5;
            }

            public static void clearPublisherDomain3(ArticleDetails arcticleDetails) {
                arcticleDetails.getClass();
                arcticleDetails.publisherDomain_ = getDefaultInstance().getPublisherDomain();
            }

            public static void clearTitle12(ArticleDetails arcticleDetails) {
                arcticleDetails.getClass();
                arcticleDetails.title_ = getDefaultInstance().getTitle();
            }

            public static void mergeCategory4(ArticleDetails arcticleDetails, Category category) {
                arcticleDetails.getClass();
                category.getClass();
                final Category category2 = arcticleDetails.category_;
                if (category2 != null && category2 != Category.getDefaultInstance()) {
                    arcticleDetails.category_ = Category.newBuilder(arcticleDetails.category_).mergeFrom(category).buildPartial();
                } else {
                    arcticleDetails.category_ = category;
                }
                arcticleDetails.bitField0_ |= 1;
            }
        }
    }
}
