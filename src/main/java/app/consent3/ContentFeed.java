package app.consent3;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;

public final class ContentFeed extends GeneratedMessageLite<ContentFeed, ContentFeed.ContentFeedBuilder> implements MessageLiteOrBuilder {
    public static final int CONTENT_ITEMS_FIELD_NUMBER = 1;
    private static final ContentFeed DEFAULT_INSTANCE;
    private static volatile Parser<ContentFeed> PARSER = null;
    public static final int USER_SESSION_FIELD_NUMBER = 2;
    private Internal.ProtobufList<ContentItem> contentItems_ = GeneratedMessageLite.emptyProtobufList();
    private String userSession_ = "";

    static {
        ContentFeed contentFeed = new ContentFeed();
        DEFAULT_INSTANCE = contentFeed;
        GeneratedMessageLite.registerDefaultInstance(ContentFeed.class, contentFeed);
    }

    public static ContentFeed emptyInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ContentFeed();
            case NEW_BUILDER:
                return new ContentFeedBuilder(sharedDefault());
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"contentItems_", ContentItem.class, "userSession_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u001b\u0002\u0208", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ContentFeed> parser = PARSER;
                if (parser == null) {
                    synchronized (ContentFeed.class) {
                        Parser<ContentFeed> parser2 = PARSER;
                        parser = parser2;
                        if (parser2 == null) {
                            GeneratedMessageLite.DefaultInstanceBasedParser<ContentFeed> newParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = newParser;
                            parser = newParser;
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

    public final Internal.ProtobufList<ContentItem> getContentItems() {
        return this.contentItems_;
    }

    public final String getUserSession() {
        return this.userSession_;
    }

    public static ContentFeed sharedDefault() {
        return DEFAULT_INSTANCE;
    }

    public static final class ContentFeedBuilder extends GeneratedMessageLite.Builder<ContentFeed, ContentFeedBuilder> implements MessageLiteOrBuilder {
        public ContentFeedBuilder(GeneratedMessageLite defaultInstance) {
            super((ContentFeed) defaultInstance);
        }
    }

    public static final class ContentItem extends GeneratedMessageLite<ContentItem, ContentItem.ContentItemBuilder> implements MessageLiteOrBuilder {
        public static final int CATEGORY_FIELD_NUMBER = 7;
        public static final int CLICK_URL_FIELD_NUMBER = 5;
        public static final int CONTENT_SOURCE_FIELD_NUMBER = 10;
        public static final int DESCRIPTION_FIELD_NUMBER = 3;
        public static final int EXPIRY_IN_SECONDS_FIELD_NUMBER = 8;
        public static final int ID_FIELD_NUMBER = 1;
        public static final int IMAGE_URL_FIELD_NUMBER = 4;
        public static final int IMPRESSION_METADATA_FIELD_NUMBER = 11;
        private static final ContentItem DEFAULT_INSTANCE;
        private static volatile Parser<ContentItem> PARSER = null;
        public static final int PUBLISHER_FIELD_NUMBER = 9;
        public static final int PUBLISH_TIMESTAMP_FIELD_NUMBER = 6;
        public static final int TITLE_FIELD_NUMBER = 2;
        private ContentCategory category_;
        private int contentSource_;
        private int expiryInSeconds_;
        private Timestamp publishTimestamp_;
        private ContentPublisher publisher_;
        private String id_ = "";
        private String title_ = "";
        private String description_ = "";
        private String imageUrl_ = "";
        private String clickUrl_ = "";
        private String impressionMetadata_ = "";

        static {
            ContentItem contentItem = new ContentItem();
            DEFAULT_INSTANCE = contentItem;
            GeneratedMessageLite.registerDefaultInstance(ContentItem.class, contentItem);
        }

        public static ContentItem sharedDefault() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new ContentItem();
                case NEW_BUILDER:
                    return new ContentItemBuilder(sharedDefault());
                case BUILD_MESSAGE_INFO:
                    Object[] objects = {"id_", "title_", "description_", "imageUrl_", "clickUrl_", "publishTimestamp_", "category_", "expiryInSeconds_", "publisher_", "contentSource_", "impressionMetadata_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u000b\u0000\u0000\u0001\u000b\u000b\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208\u0006\t\u0007\t\b\u0004\t\t\n\f\u000b\u0208", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<ContentItem> parser = PARSER;
                    if (parser == null) {
                        synchronized (ContentItem.class) {
                            Parser<ContentItem> parser2 = PARSER;
                            parser = parser2;
                            if (parser2 == null) {
                                GeneratedMessageLite.DefaultInstanceBasedParser<ContentItem> newParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = newParser;
                                parser = newParser;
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

        public final String getId() {
            return this.id_;
        }

        public final String getTitle() {
            return this.title_;
        }

        public final String getDescription() {
            return this.description_;
        }

        public final String getImageUrl() {
            return this.imageUrl_;
        }

        public final String getClickUrl() {
            return this.clickUrl_;
        }

        public final Timestamp getPublishTimestamp() {
            Timestamp timestamp = this.publishTimestamp_;
            return timestamp == null ? Timestamp.getDefaultInstance() : timestamp;
        }

        public final ContentCategory getCategory() {
            ContentCategory contentCategory = this.category_;
            return contentCategory == null ? ContentCategory.emptyInstance() : contentCategory;
        }

        public final int getExpiryInSeconds() {
            return this.expiryInSeconds_;
        }

        public final ContentPublisher getPublisher() {
            ContentPublisher contentPublisher = this.publisher_;
            return contentPublisher == null ? ContentPublisher.emptyInstance() : contentPublisher;
        }

        public final ContentSource getContentSource() {
            ContentSource forNumber = ContentSource.forNumber(this.contentSource_);
            return forNumber == null ? ContentSource.UNRECOGNIZED : forNumber;
        }

        public final String getImpressionMetadata() {
            return this.impressionMetadata_;
        }

        public static final class ContentItemBuilder extends GeneratedMessageLite.Builder<ContentItem, ContentItemBuilder> implements MessageLiteOrBuilder {
            public ContentItemBuilder(GeneratedMessageLite defaultInstance) {
                super((ContentItem) defaultInstance);
            }
        }

        public static final class ContentPublisher extends GeneratedMessageLite<ContentPublisher, ContentPublisher.ContentPublisherBuilder> implements MessageLiteOrBuilder {
            public static final int ICON_URL_FIELD_NUMBER = 2;
            public static final int NAME_FIELD_NUMBER = 1;
            private static final ContentPublisher DEFAULT_INSTANCE;
            private static volatile Parser<ContentPublisher> PARSER;
            private String name_ = "";
            private String iconUrl_ = "";

            static {
                ContentPublisher contentPublisher = new ContentPublisher();
                DEFAULT_INSTANCE = contentPublisher;
                GeneratedMessageLite.registerDefaultInstance(ContentPublisher.class, contentPublisher);
            }

            public static ContentPublisher emptyInstance() {
                return DEFAULT_INSTANCE;
            }

            @Override
            public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE:
                        return new ContentPublisher();
                    case NEW_BUILDER:
                        return new ContentPublisherBuilder(sharedDefault());
                    case BUILD_MESSAGE_INFO:
                        Object[] objects = {"name_", "iconUrl_"};
                        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0208", objects);
                    case GET_DEFAULT_INSTANCE:
                        return DEFAULT_INSTANCE;
                    case GET_PARSER:
                        Parser<ContentPublisher> parser = PARSER;
                        if (parser == null) {
                            synchronized (ContentPublisher.class) {
                                Parser<ContentPublisher> parser2 = PARSER;
                                parser = parser2;
                                if (parser2 == null) {
                                    GeneratedMessageLite.DefaultInstanceBasedParser<ContentPublisher> newParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                    PARSER = newParser;
                                    parser = newParser;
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

            public final String getName() {
                return this.name_;
            }

            public final String getIconUrl() {
                return this.iconUrl_;
            }

            public static ContentPublisher sharedDefault() {
                return DEFAULT_INSTANCE;
            }

            public static final class ContentPublisherBuilder extends GeneratedMessageLite.Builder<ContentPublisher, ContentPublisherBuilder> implements MessageLiteOrBuilder {
                public ContentPublisherBuilder(GeneratedMessageLite defaultInstance) {
                    super((ContentPublisher) defaultInstance);
                }
            }
        }

        public static final class ContentCategory extends GeneratedMessageLite<ContentCategory, ContentCategory.ContentCategoryBuilder> implements MessageLiteOrBuilder {
            public static final int BACKGROUND_COLOR_FIELD_NUMBER = 2;
            public static final int NAME_FIELD_NUMBER = 1;
            private static final ContentCategory DEFAULT_INSTANCE;
            private static volatile Parser<ContentCategory> PARSER;
            private String name_ = "";
            private String backgroundColor_ = "";

            public static ContentCategory sharedDefault() {
                return DEFAULT_INSTANCE;
            }

            static {
                ContentCategory contentCategory = new ContentCategory();
                DEFAULT_INSTANCE = contentCategory;
                GeneratedMessageLite.registerDefaultInstance(ContentCategory.class, contentCategory);
            }

            public static ContentCategory emptyInstance() {
                return DEFAULT_INSTANCE;
            }

            @Override
            public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE:
                        return new ContentCategory();
                    case NEW_BUILDER:
                        return new ContentCategoryBuilder(sharedDefault());
                    case BUILD_MESSAGE_INFO:
                        Object[] objects = {"name_", "backgroundColor_"};
                        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0208", objects);
                    case GET_DEFAULT_INSTANCE:
                        return DEFAULT_INSTANCE;
                    case GET_PARSER:
                        Parser<ContentCategory> parser = PARSER;
                        if (parser == null) {
                            synchronized (ContentCategory.class) {
                                Parser<ContentCategory> parser2 = PARSER;
                                parser = parser2;
                                if (parser2 == null) {
                                    GeneratedMessageLite.DefaultInstanceBasedParser<ContentCategory> newParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                    PARSER = newParser;
                                    parser = newParser;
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

            public final String getName() {
                return this.name_;
            }

            public final String getBackgroundColor() {
                return this.backgroundColor_;
            }

            public static final class ContentCategoryBuilder extends GeneratedMessageLite.Builder<ContentCategory, ContentCategoryBuilder> implements MessageLiteOrBuilder {
                public ContentCategoryBuilder(GeneratedMessageLite defaultInstance) {
                    super((ContentCategory) defaultInstance);
                }
            }
        }

        public enum ContentSource implements Internal.EnumLite {
            INVALID_SOURCE(0),
            TABOOLA_SPONSORED(1),
            TABOOLA_EDITORIAL(2),
            PERIGON(3),
            UNRECOGNIZED(-1);

            public static final int INVALID_SOURCE_VALUE = 0;
            public static final int PERIGON_VALUE = 3;
            public static final int TABOOLA_EDITORIAL_VALUE = 2;
            public static final int TABOOLA_SPONSORED_VALUE = 1;
            public static final Internal.EnumLiteMap<ContentSource> valueMap = new Internal.EnumLiteMap<ContentSource>() {
                @Override
                public final ContentSource findValueByNumber(int number) {
                    return ContentSource.forNumber(number);
                }
            };
            public final int value;

            @Override
            public final int getNumber() {
                if (this == UNRECOGNIZED) {
                    throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
                }
                return this.value;
            }

            @Deprecated
            public static ContentSource valueOf(int value) {
                return forNumber(value);
            }

            public static ContentSource forNumber(int value) {
                if (value == 0) {
                    return INVALID_SOURCE;
                }
                if (value == 1) {
                    return TABOOLA_SPONSORED;
                }
                if (value == 2) {
                    return TABOOLA_EDITORIAL;
                }
                if (value != 3) {
                    return null;
                }
                return PERIGON;
            }

            public static Internal.EnumLiteMap<ContentSource> internalGetValueMap() {
                return valueMap;
            }

            public static Internal.EnumVerifier internalGetVerifier() {
                return ContentSourceVerifier.instance;
            }

            public static final class ContentSourceVerifier implements Internal.EnumVerifier {
                public static final ContentSourceVerifier instance = new ContentSourceVerifier();

                @Override
                public final boolean isInRange(int number) {
                    return ContentSource.forNumber(number) != null;
                }
            }

            ContentSource(int value) {
                this.value = value;
            }
        }
    }
}
