package com.lanvora.contentapp.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Duration;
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
import java.util.Collections;
import java.util.List;

public final class VideoFeedItem extends
        GeneratedMessageLite<VideoFeedItem, VideoFeedItem.Builder> implements
        VideoFeedItemOrBuilder {
    public static final int AD_MOB_ITEM_FIELD_NUMBER = 8;
    public static final int FALLBACK_ITEMS_FIELD_NUMBER = 9;
    public static final int GAM_APS_ITEM_FIELD_NUMBER = 10;
    public static final int GAM_ITEM_FIELD_NUMBER = 6;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int MAX_ITEM_FIELD_NUMBER = 4;
    public static final int NIMBUS_ITEM_FIELD_NUMBER = 7;
    private static volatile Parser<VideoFeedItem> PARSER;
    public static final int SOURCE_NAME_FIELD_NUMBER = 2;
    public static final int VALUATION_ENGINE_ITEM_FIELD_NUMBER = 5;
    public static final int VIDEO_ITEM_FIELD_NUMBER = 3;
    private static final VideoFeedItem DEFAULT_INSTANCE = new VideoFeedItem();
    private Object item_;
    private int itemCase_ = 0;
    private String id_ = "";
    private String sourceName_ = "";
    private Internal.ProtobufList<VideoFeedItem> fallbackItems_ =
            GeneratedMessageLite.emptyProtobufList();

    static {
        GeneratedMessageLite.registerDefaultInstance(
                VideoFeedItem.class, DEFAULT_INSTANCE);
    }

    public static VideoFeedItem parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static VideoFeedItem parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static VideoFeedItem parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static VideoFeedItem parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static VideoFeedItem parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static VideoFeedItem parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static VideoFeedItem parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static VideoFeedItem parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static VideoFeedItem parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input);
    }
    public static VideoFeedItem parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static VideoFeedItem parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static VideoFeedItem parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(VideoFeedItem prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static void mergeVideoItem(VideoFeedItem item, VideoItem value) {
        value.getClass();
        if (item.itemCase_ == 3 &&
            item.item_ != VideoItem.getDefaultInstance()) {
            item.item_ = VideoItem.newBuilder((VideoItem) item.item_)
                .mergeFrom(value).buildPartial();
        } else {
            item.item_ = value;
        }
        item.itemCase_ = 3;
    }

    public static void removeFallbackItems(int index, VideoFeedItem item) {
        item.ensureFallbackItemsIsMutable();
        item.fallbackItems_.remove(index);
    }

    public static void setAdMobItem(VideoFeedItem item, AdMobItem value) {
        value.getClass();
        item.item_ = value;
        item.itemCase_ = 8;
    }

    public static void setFallbackItems(
        VideoFeedItem item, int index, VideoFeedItem value) {
        value.getClass();
        item.ensureFallbackItemsIsMutable();
        item.fallbackItems_.set(index, value);
    }

    public static void setGamApsItem(VideoFeedItem item, GamApsItem value) {
        value.getClass();
        item.item_ = value;
        item.itemCase_ = 10;
    }

    public static void setGamItem(VideoFeedItem item, GamItem value) {
        value.getClass();
        item.item_ = value;
        item.itemCase_ = 6;
    }

    public static void setId(
            VideoFeedItem item, String value) {
        value.getClass();
        item.id_ = value;
    }

    public static void setIdBytes(
            VideoFeedItem item, ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        item.id_ = value.toStringUtf8();
    }

    public static void setMaxItem(VideoFeedItem item, MaxItem value) {
        value.getClass();
        item.item_ = value;
        item.itemCase_ = 4;
    }

    public static void setNimbusItem(VideoFeedItem item, NimbusItem value) {
        value.getClass();
        item.item_ = value;
        item.itemCase_ = 7;
    }

    public static void setSourceName(
            VideoFeedItem item, String value) {
        value.getClass();
        item.sourceName_ = value;
    }

    public static void setSourceNameBytes(
            VideoFeedItem item, ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        item.sourceName_ = value.toStringUtf8();
    }

    public static void setValuationEngineItem(VideoFeedItem item, ValuationEngineItem value) {
        value.getClass();
        item.item_ = value;
        item.itemCase_ = 5;
    }

    public static void setVideoItem(VideoFeedItem item, VideoItem value) {
        value.getClass();
        item.item_ = value;
        item.itemCase_ = 3;
    }

    public static VideoFeedItem getSharedDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void addAllFallbackItems(
            VideoFeedItem item, Iterable<? extends VideoFeedItem> values) {
        item.ensureFallbackItemsIsMutable();
        AbstractMessageLite.addAll(
                values, item.fallbackItems_);
    }

    public static VideoFeedItem getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void addFallbackItems(
        VideoFeedItem item, int index, VideoFeedItem value) {
        value.getClass();
        item.ensureFallbackItemsIsMutable();
        item.fallbackItems_.add(index, value);
    }

    public static void addFallbackItems(VideoFeedItem item, VideoFeedItem value) {
        value.getClass();
        item.ensureFallbackItemsIsMutable();
        item.fallbackItems_.add(value);
    }

    public static void clearAdMobItem(VideoFeedItem item) {
        if (item.itemCase_ == 8) {
            item.itemCase_ = 0;
            item.item_ = null;
        }
    }

    public static void clearFallbackItems(VideoFeedItem item) {
        item.fallbackItems_ = GeneratedMessageLite.emptyProtobufList();
    }

    public static void clearGamApsItem(VideoFeedItem item) {
        if (item.itemCase_ == 10) {
            item.itemCase_ = 0;
            item.item_ = null;
        }
    }

    public static void clearGamItem(VideoFeedItem item) {
        if (item.itemCase_ == 6) {
            item.itemCase_ = 0;
            item.item_ = null;
        }
    }

    public static void clearId(VideoFeedItem item) {
        item.id_ = getDefaultInstance().getId();
    }

    // Unsets whichever item is currently held, whatever its case.
    public static void clearItem(VideoFeedItem item) {
        item.itemCase_ = 0;
        item.item_ = null;
    }

    public static void clearMaxItem(VideoFeedItem item) {
        if (item.itemCase_ == 4) {
            item.itemCase_ = 0;
            item.item_ = null;
        }
    }

    public static Parser<VideoFeedItem> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static void clearNimbusItem(VideoFeedItem item) {
        if (item.itemCase_ == 7) {
            item.itemCase_ = 0;
            item.item_ = null;
        }
    }

    public static void clearSourceName(VideoFeedItem item) {
        item.sourceName_ = getDefaultInstance().getSourceName();
    }

    public static void clearValuationEngineItem(VideoFeedItem item) {
        if (item.itemCase_ == 5) {
            item.itemCase_ = 0;
            item.item_ = null;
        }
    }

    public static void clearVideoItem(VideoFeedItem item) {
        if (item.itemCase_ == 3) {
            item.itemCase_ = 0;
            item.item_ = null;
        }
    }

    public static void mergeAdMobItem(VideoFeedItem item, AdMobItem value) {
        value.getClass();
        if (item.itemCase_ == 8 &&
            item.item_ != AdMobItem.getDefaultInstance()) {
            item.item_ = AdMobItem.newBuilder((AdMobItem) item.item_)
                .mergeFrom(value).buildPartial();
        } else {
            item.item_ = value;
        }
        item.itemCase_ = 8;
    }

    public static void mergeGamApsItem(VideoFeedItem item, GamApsItem value) {
        value.getClass();
        if (item.itemCase_ == 10 &&
            item.item_ != GamApsItem.getDefaultInstance()) {
            item.item_ = GamApsItem.newBuilder((GamApsItem) item.item_)
                .mergeFrom(value).buildPartial();
        } else {
            item.item_ = value;
        }
        item.itemCase_ = 10;
    }

    public static void mergeGamItem(VideoFeedItem item, GamItem value) {
        value.getClass();
        if (item.itemCase_ == 6 &&
            item.item_ != GamItem.getDefaultInstance()) {
            item.item_ = GamItem.newBuilder((GamItem) item.item_)
                .mergeFrom(value).buildPartial();
        } else {
            item.item_ = value;
        }
        item.itemCase_ = 6;
    }

    public static void mergeMaxItem(VideoFeedItem item, MaxItem value) {
        value.getClass();
        if (item.itemCase_ == 4 &&
            item.item_ != MaxItem.getDefaultInstance()) {
            item.item_ = MaxItem.newBuilder((MaxItem) item.item_)
                .mergeFrom(value).buildPartial();
        } else {
            item.item_ = value;
        }
        item.itemCase_ = 4;
    }

    public static void mergeNimbusItem(VideoFeedItem item, NimbusItem value) {
        value.getClass();
        if (item.itemCase_ == 7 &&
            item.item_ != NimbusItem.getDefaultInstance()) {
            item.item_ = NimbusItem.newBuilder((NimbusItem) item.item_)
                .mergeFrom(value).buildPartial();
        } else {
            item.item_ = value;
        }
        item.itemCase_ = 7;
    }

    public static void mergeValuationEngineItem(VideoFeedItem item, ValuationEngineItem value) {
        value.getClass();
        if (item.itemCase_ == 5 &&
            item.item_ != ValuationEngineItem.getDefaultInstance()) {
            item.item_ = ValuationEngineItem.newBuilder((ValuationEngineItem) item.item_)
                .mergeFrom(value).buildPartial();
        } else {
            item.item_ = value;
        }
        item.itemCase_ = 5;
    }

    // Replaces a shared immutable list with a mutable copy before it is written.
    public final void ensureFallbackItemsIsMutable() {
       Internal.ProtobufList<VideoFeedItem> tmp = fallbackItems_;
       if (!tmp.isModifiable()) {
          fallbackItems_ =
              GeneratedMessageLite.mutableCopy(tmp);
         }
     }

    @Override
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new VideoFeedItem();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                    "item_",
                    "itemCase_",
                    "id_",
                    "sourceName_",
                    VideoItem.class,
                    MaxItem.class,
                    ValuationEngineItem.class,
                    GamItem.class,
                    NimbusItem.class,
                    AdMobItem.class,
                    "fallbackItems_",
                    VideoFeedItem.class,
                    GamApsItem.class,
                };
                String info =
                    "\0\n\u0001\0\u0001\n\n\0\u0001\0\u0001\u0208\u0002\u0208\u0003<\0\u0004<\0\u0005<\0\u0006<\0\u0007<\0\b<\0\t\u001b\n<\0";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<VideoFeedItem> parser = PARSER;
                if (parser == null) {
                    synchronized (VideoFeedItem.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
        }
        throw new UnsupportedOperationException();
    }

    @Override
    public AdMobItem getAdMobItem() {
        if (itemCase_ == 8) {
            return (AdMobItem) item_;
        }
        return AdMobItem.getDefaultInstance();
    }

    @Override
    public VideoFeedItem getFallbackItems(int index) {
        return fallbackItems_.get(index);
    }

    @Override
    public int getFallbackItemsCount() {
        return fallbackItems_.size();
    }

    @Override
    public List<VideoFeedItem> getFallbackItemsList() {
        return fallbackItems_;
    }

    public VideoFeedItemOrBuilder getFallbackItemsOrBuilder(
            int index) {
        return fallbackItems_.get(index);
    }

    public List<? extends VideoFeedItemOrBuilder>
            getFallbackItemsOrBuilderList() {
        return fallbackItems_;
    }

    @Override
    public GamApsItem getGamApsItem() {
        if (itemCase_ == 10) {
            return (GamApsItem) item_;
        }
        return GamApsItem.getDefaultInstance();
    }

    @Override
    public GamItem getGamItem() {
        if (itemCase_ == 6) {
            return (GamItem) item_;
        }
        return GamItem.getDefaultInstance();
    }

    @Override
    public String getId() {
        return id_;
    }

    @Override
    public ByteString
         getIdBytes() {
        return ByteString.copyFromUtf8(id_);
    }

    @Override
    public ItemCase
    getItemCase() {
        return ItemCase.forNumber(
            itemCase_);
    }

    @Override
    @Deprecated public MaxItem getMaxItem() {
        if (itemCase_ == 4) {
            return (MaxItem) item_;
        }
        return MaxItem.getDefaultInstance();
    }

    @Override
    public NimbusItem getNimbusItem() {
        if (itemCase_ == 7) {
            return (NimbusItem) item_;
        }
        return NimbusItem.getDefaultInstance();
    }

    @Override
    public String getSourceName() {
        return sourceName_;
    }

    @Override
    public ByteString
         getSourceNameBytes() {
        return ByteString.copyFromUtf8(sourceName_);
    }

    @Override
    public ValuationEngineItem getValuationEngineItem() {
        if (itemCase_ == 5) {
            return (ValuationEngineItem) item_;
        }
        return ValuationEngineItem.getDefaultInstance();
    }

    @Override
    public VideoItem getVideoItem() {
        if (itemCase_ == 3) {
            return (VideoItem) item_;
        }
        return VideoItem.getDefaultInstance();
    }

    @Override
    public boolean hasAdMobItem() {
        return itemCase_ == 8;
    }

    @Override
    public boolean hasGamApsItem() {
        return itemCase_ == 10;
    }

    @Override
    public boolean hasGamItem() {
        return itemCase_ == 6;
    }

    @Override
    @Deprecated public boolean hasMaxItem() {
        return itemCase_ == 4;
    }

    @Override
    public boolean hasNimbusItem() {
        return itemCase_ == 7;
    }

    @Override
    public boolean hasValuationEngineItem() {
        return itemCase_ == 5;
    }

    @Override
    public boolean hasVideoItem() {
        return itemCase_ == 3;
    }

    public enum ItemCase {
        VIDEO_ITEM(3),
        MAX_ITEM(4),
        VALUATION_ENGINE_ITEM(5),
        GAM_ITEM(6),
        NIMBUS_ITEM(7),
        AD_MOB_ITEM(8),
        GAM_APS_ITEM(10),
        ITEM_NOT_SET(0);
        private final int value;
        private ItemCase(int value) {
            this.value = value;
        }
        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static ItemCase valueOf(int value) {
            return forNumber(value);
        }

        public static ItemCase forNumber(int value) {
            switch (value) {
                case 3: return VIDEO_ITEM;
                case 4: return MAX_ITEM;
                case 5: return VALUATION_ENGINE_ITEM;
                case 6: return GAM_ITEM;
                case 7: return NIMBUS_ITEM;
                case 8: return AD_MOB_ITEM;
                case 10: return GAM_APS_ITEM;
                case 0: return ITEM_NOT_SET;
                default: return null;
            }
        }
        public int getNumber() {
            return this.value;
        }
    }

    public static final class VideoItem extends
            GeneratedMessageLite<VideoItem, VideoItem.Builder> implements
            VideoItemOrBuilder {
        public static final int DETAILS_FIELD_NUMBER = 2;
        public static final int LAYOUT_FIELD_NUMBER = 3;
        private static volatile Parser<VideoItem> PARSER;
        public static final int SOURCE_FIELD_NUMBER = 1;
        private static final VideoItem DEFAULT_INSTANCE = new VideoItem();
        private int bitField0_;
        private VideoDetails details_;
        private int layout_;
        private String source_ = "";

        static {
            GeneratedMessageLite.registerDefaultInstance(
                    VideoItem.class, DEFAULT_INSTANCE);
        }

        public static VideoItem parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static VideoItem parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static VideoItem parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static VideoItem parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static VideoItem parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static VideoItem parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static VideoItem parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static VideoItem parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static VideoItem parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static VideoItem parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static VideoItem parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static VideoItem parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(VideoItem prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static void clearDetails(VideoItem item) {  item.details_ = null;
            item.bitField0_ = (item.bitField0_ & ~0x00000001);
        }

        public static VideoItem getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static void clearLayout(VideoItem item) {
            item.layout_ = 0;
        }

        public static void clearSource(VideoItem item) {
            item.source_ = getDefaultInstance().getSource();
        }

        public static void mergeDetails(VideoItem item, VideoDetails value) {
            value.getClass();
            if (item.details_ != null &&
                    item.details_ !=
                    VideoDetails.getDefaultInstance()) {
                item.details_ =
                    VideoDetails.newBuilder(item.details_).mergeFrom(value).buildPartial();
            } else {
                item.details_ = value;
            }
            item.bitField0_ |= 0x00000001;
        }

        public static void setDetails(VideoItem item, VideoDetails value) {
            value.getClass();
            item.details_ = value;
            item.bitField0_ |= 0x00000001;
        }

        public static void setLayout(VideoItem item, LayoutType value) {
            item.layout_ = value.getNumber();
        }

        public static void setLayoutValue(VideoItem item, int value) {
            item.layout_ = value;
        }

        public static void setSource(
                VideoItem item, String value) {
            value.getClass();
            item.source_ = value;
        }

        public static void setSourceBytes(
                VideoItem item, ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            item.source_ = value.toStringUtf8();
        }

        public static VideoItem getSharedDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<VideoItem> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new VideoItem();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "bitField0_",
                        "source_",
                        "details_",
                        "layout_",
                    };
                    String info =
                        "\0\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\u0208\u0002\u1009\0\u0003\f";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<VideoItem> parser = PARSER;
                    if (parser == null) {
                        synchronized (VideoItem.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
            }
            throw new UnsupportedOperationException();
        }

        @Override
        public VideoDetails getDetails() {
            return details_ == null ? VideoDetails.getDefaultInstance() : details_;
        }

        @Override
        public LayoutType getLayout() {
            LayoutType result = LayoutType.forNumber(layout_);
            return result == null ? LayoutType.UNRECOGNIZED : result;
        }

        @Override
        public int getLayoutValue() {
            return layout_;
        }

        @Override
        public String getSource() {
            return source_;
        }

        @Override
        public ByteString
             getSourceBytes() {
            return ByteString.copyFromUtf8(source_);
        }

        @Override
        public boolean hasDetails() {
            return ((bitField0_ & 0x00000001) != 0);
        }

        public static final class VideoDetails extends
                GeneratedMessageLite<VideoDetails, VideoDetails.Builder> implements
                VideoDetailsOrBuilder {
            public static final int CATEGORY_FIELD_NUMBER = 3;
            public static final int DURATION_FIELD_NUMBER = 5;
            public static final int IMAGE_URL_FIELD_NUMBER = 7;
            private static volatile Parser<VideoDetails> PARSER;
            public static final int PRIORITY_FIELD_NUMBER = 8;
            public static final int PUBLISHER_FIELD_NUMBER = 6;
            public static final int PUBLISH_TIMESTAMP_FIELD_NUMBER = 4;
            public static final int TITLE_FIELD_NUMBER = 1;
            public static final int VIDEO_URL_FIELD_NUMBER = 2;
            private static final VideoDetails DEFAULT_INSTANCE = new VideoDetails();
            private int bitField0_;
            private Category category_;
            private Duration duration_;
            private int priority_;
            private Timestamp publishTimestamp_;
            private Publisher publisher_;
            private String title_ = "";
            private String videoUrl_ = "";
            private String imageUrl_ = "";

            static {
                GeneratedMessageLite.registerDefaultInstance(
                        VideoDetails.class, DEFAULT_INSTANCE);
            }

            public static VideoDetails parseFrom(
                    ByteBuffer data)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data);
            }
            public static VideoDetails parseFrom(
                    ByteBuffer data,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data, extensionRegistry);
            }
            public static VideoDetails parseFrom(ByteString data)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data);
            }
            public static VideoDetails parseFrom(
                    ByteString data,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data, extensionRegistry);
            }
            public static VideoDetails parseFrom(byte[] data)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }
            public static VideoDetails parseFrom(
                    byte[] data,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data, extensionRegistry);
            }
            public static VideoDetails parseFrom(InputStream input)
                    throws IOException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input);
            }
            public static VideoDetails parseFrom(
                    InputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input, extensionRegistry);
            }
            public static VideoDetails parseDelimitedFrom(InputStream input)
                    throws IOException {
                return GeneratedMessageLite.parseDelimitedFrom(
                        DEFAULT_INSTANCE, input);
            }
            public static VideoDetails parseDelimitedFrom(
                    InputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessageLite.parseDelimitedFrom(
                        DEFAULT_INSTANCE, input, extensionRegistry);
            }
            public static VideoDetails parseFrom(
                    CodedInputStream input)
                    throws IOException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input);
            }
            public static VideoDetails parseFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static Builder newBuilder() {
                return (Builder) DEFAULT_INSTANCE.createBuilder();
            }
            public static Builder newBuilder(VideoDetails prototype) {
                return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
            }

            public static void setTitleBytes(
                    VideoDetails details, ByteString value) {
                AbstractMessageLite.checkByteStringIsUtf8(value);
                details.title_ = value.toStringUtf8();
            }

            public static void setVideoUrl(
                    VideoDetails details, String value) {
                value.getClass();
                details.videoUrl_ = value;
            }

            public static void setVideoUrlBytes(
                    VideoDetails details, ByteString value) {
                AbstractMessageLite.checkByteStringIsUtf8(value);
                details.videoUrl_ = value.toStringUtf8();
            }

            public static VideoDetails getSharedDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static void clearCategory(VideoDetails details) {  details.category_ = null;
                details.bitField0_ = (details.bitField0_ & ~0x00000001);
            }

            public static VideoDetails getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static void clearDuration(VideoDetails details) {  details.duration_ = null;
                details.bitField0_ = (details.bitField0_ & ~0x00000004);
            }

            public static void clearImageUrl(VideoDetails details) {
                details.imageUrl_ = getDefaultInstance().getImageUrl();
            }

            public static void clearPriority(VideoDetails details) {
                details.priority_ = 0;
            }

            public static void clearPublishTimestamp(VideoDetails details) {  details.publishTimestamp_ = null;
                details.bitField0_ = (details.bitField0_ & ~0x00000002);
            }

            public static void clearPublisher(VideoDetails details) {  details.publisher_ = null;
                details.bitField0_ = (details.bitField0_ & ~0x00000008);
            }

            public static void clearTitle(VideoDetails details) {
                details.title_ = getDefaultInstance().getTitle();
            }

            public static void clearVideoUrl(VideoDetails details) {
                details.videoUrl_ = getDefaultInstance().getVideoUrl();
            }

            public static void mergeCategory(VideoDetails details, Category value) {
                value.getClass();
                if (details.category_ != null &&
                        details.category_ !=
                        Category.getDefaultInstance()) {
                    details.category_ =
                        Category.newBuilder(details.category_).mergeFrom(value).buildPartial();
                } else {
                    details.category_ = value;
                }
                details.bitField0_ |= 0x00000001;
            }

            public static void mergeDuration(VideoDetails details, Duration value) {
                value.getClass();
                if (details.duration_ != null &&
                        details.duration_ !=
                        Duration.getDefaultInstance()) {
                    details.duration_ =
                        Duration.newBuilder(details.duration_).mergeFrom(value).buildPartial();
                } else {
                    details.duration_ = value;
                }
                details.bitField0_ |= 0x00000004;
            }

            public static Parser<VideoDetails> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }

            public static void mergePublishTimestamp(VideoDetails details, Timestamp value) {
                value.getClass();
                if (details.publishTimestamp_ != null &&
                        details.publishTimestamp_ !=
                        Timestamp.getDefaultInstance()) {
                    details.publishTimestamp_ =
                        Timestamp.newBuilder(details.publishTimestamp_).mergeFrom(value).buildPartial();
                } else {
                    details.publishTimestamp_ = value;
                }
                details.bitField0_ |= 0x00000002;
            }

            public static void mergePublisher(VideoDetails details, Publisher value) {
                value.getClass();
                if (details.publisher_ != null &&
                        details.publisher_ !=
                        Publisher.getDefaultInstance()) {
                    details.publisher_ =
                        Publisher.newBuilder(details.publisher_).mergeFrom(value).buildPartial();
                } else {
                    details.publisher_ = value;
                }
                details.bitField0_ |= 0x00000008;
            }

            public static void setCategory(VideoDetails details, Category value) {
                value.getClass();
                details.category_ = value;
                details.bitField0_ |= 0x00000001;
            }

            public static void setDuration(VideoDetails details, Duration value) {
                value.getClass();
                details.duration_ = value;
                details.bitField0_ |= 0x00000004;
            }

            public static void setImageUrl(
                    VideoDetails details, String value) {
                value.getClass();
                details.imageUrl_ = value;
            }

            public static void setImageUrlBytes(
                    VideoDetails details, ByteString value) {
                AbstractMessageLite.checkByteStringIsUtf8(value);
                details.imageUrl_ = value.toStringUtf8();
            }

            public static void setPriority(VideoDetails details, int value) {
                details.priority_ = value;
            }

            public static void setPublishTimestamp(VideoDetails details, Timestamp value) {
                value.getClass();
                details.publishTimestamp_ = value;
                details.bitField0_ |= 0x00000002;
            }

            public static void setPublisher(VideoDetails details, Publisher value) {
                value.getClass();
                details.publisher_ = value;
                details.bitField0_ |= 0x00000008;
            }

            public static void setTitle(
                    VideoDetails details, String value) {
                value.getClass();
                details.title_ = value;
            }

            @Override
            public final Object dynamicMethod(
                    GeneratedMessageLite.MethodToInvoke method,
                    Object arg0, Object arg1) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE: {
                        return new VideoDetails();
                    }
                    case NEW_BUILDER: {
                        return new Builder();
                    }
                    case BUILD_MESSAGE_INFO: {
                        Object[] objects = new Object[] {
                            "bitField0_",
                            "title_",
                            "videoUrl_",
                            "category_",
                            "publishTimestamp_",
                            "duration_",
                            "publisher_",
                            "imageUrl_",
                            "priority_",
                        };
                        String info =
                            "\0\b\0\u0001\u0001\b\b\0\0\0\u0001\u0208\u0002\u0208\u0003\u1009\0\u0004\u1009\u0001\u0005\u1009\u0002\u0006\u1009\u0003\u0007\u0208\b\u0004";
                        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                    }
                    case GET_DEFAULT_INSTANCE: {
                        return DEFAULT_INSTANCE;
                    }
                    case GET_PARSER: {
                        Parser<VideoDetails> parser = PARSER;
                        if (parser == null) {
                            synchronized (VideoDetails.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser =
                                        new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
                }
                throw new UnsupportedOperationException();
            }

            @Override
            public Category getCategory() {
                return category_ == null ? Category.getDefaultInstance() : category_;
            }

            @Override
            public Duration getDuration() {
                return duration_ == null ? Duration.getDefaultInstance() : duration_;
            }

            @Override
            public String getImageUrl() {
                return imageUrl_;
            }

            @Override
            public ByteString
                 getImageUrlBytes() {
                return ByteString.copyFromUtf8(imageUrl_);
            }

            @Override
            public int getPriority() {
                return priority_;
            }

            @Override
            public Timestamp getPublishTimestamp() {
                return publishTimestamp_ == null ? Timestamp.getDefaultInstance() : publishTimestamp_;
            }

            @Override
            public Publisher getPublisher() {
                return publisher_ == null ? Publisher.getDefaultInstance() : publisher_;
            }

            @Override
            public String getTitle() {
                return title_;
            }

            @Override
            public ByteString
                 getTitleBytes() {
                return ByteString.copyFromUtf8(title_);
            }

            @Override
            public String getVideoUrl() {
                return videoUrl_;
            }

            @Override
            public ByteString
                 getVideoUrlBytes() {
                return ByteString.copyFromUtf8(videoUrl_);
            }

            @Override
            public boolean hasCategory() {
                return ((bitField0_ & 0x00000001) != 0);
            }

            @Override
            public boolean hasDuration() {
                return ((bitField0_ & 0x00000004) != 0);
            }

            @Override
            public boolean hasPublishTimestamp() {
                return ((bitField0_ & 0x00000002) != 0);
            }

            @Override
            public boolean hasPublisher() {
                return ((bitField0_ & 0x00000008) != 0);
            }

            public static final class Category extends
                    GeneratedMessageLite<Category, Category.Builder> implements
                    CategoryOrBuilder {
                public static final int HEX_FIELD_NUMBER = 2;
                public static final int IMAGE_URL_FIELD_NUMBER = 3;
                public static final int NAME_FIELD_NUMBER = 1;
                private static volatile Parser<Category> PARSER;
                private static final Category DEFAULT_INSTANCE = new Category();
                private String name_ = "";
                private String hex_ = "";
                private String imageUrl_ = "";

                static {
                    GeneratedMessageLite.registerDefaultInstance(
                            Category.class, DEFAULT_INSTANCE);
                }

                public static Category parseFrom(
                        ByteBuffer data)
                        throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(
                            DEFAULT_INSTANCE, data);
                }
                public static Category parseFrom(
                        ByteBuffer data,
                        ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(
                            DEFAULT_INSTANCE, data, extensionRegistry);
                }
                public static Category parseFrom(ByteString data)
                        throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(
                            DEFAULT_INSTANCE, data);
                }
                public static Category parseFrom(
                        ByteString data,
                        ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(
                            DEFAULT_INSTANCE, data, extensionRegistry);
                }
                public static Category parseFrom(byte[] data)
                        throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
                }
                public static Category parseFrom(
                        byte[] data,
                        ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(
                            DEFAULT_INSTANCE, data, extensionRegistry);
                }
                public static Category parseFrom(InputStream input)
                        throws IOException {
                    return GeneratedMessageLite.parseFrom(
                            DEFAULT_INSTANCE, input);
                }
                public static Category parseFrom(
                        InputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws IOException {
                    return GeneratedMessageLite.parseFrom(
                            DEFAULT_INSTANCE, input, extensionRegistry);
                }
                public static Category parseDelimitedFrom(InputStream input)
                        throws IOException {
                    return GeneratedMessageLite.parseDelimitedFrom(
                            DEFAULT_INSTANCE, input);
                }
                public static Category parseDelimitedFrom(
                        InputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws IOException {
                    return GeneratedMessageLite.parseDelimitedFrom(
                            DEFAULT_INSTANCE, input, extensionRegistry);
                }
                public static Category parseFrom(
                        CodedInputStream input)
                        throws IOException {
                    return GeneratedMessageLite.parseFrom(
                            DEFAULT_INSTANCE, input);
                }
                public static Category parseFrom(
                        CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws IOException {
                    return GeneratedMessageLite.parseFrom(
                            DEFAULT_INSTANCE, input, extensionRegistry);
                }

                public static Builder newBuilder() {
                    return (Builder) DEFAULT_INSTANCE.createBuilder();
                }
                public static Builder newBuilder(Category prototype) {
                    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
                }

                public static void clearHex(Category category) {
                    category.hex_ = getDefaultInstance().getHex();
                }

                public static Category getDefaultInstance() {
                    return DEFAULT_INSTANCE;
                }

                public static void clearImageUrl(Category category) {
                    category.imageUrl_ = getDefaultInstance().getImageUrl();
                }

                public static void clearName(Category category) {
                    category.name_ = getDefaultInstance().getName();
                }

                public static void setHex(
                        Category category, String value) {
                    value.getClass();
                    category.hex_ = value;
                }

                public static void setHexBytes(
                        Category category, ByteString value) {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    category.hex_ = value.toStringUtf8();
                }

                public static void setImageUrl(
                        Category category, String value) {
                    value.getClass();
                    category.imageUrl_ = value;
                }

                public static void setImageUrlBytes(
                        Category category, ByteString value) {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    category.imageUrl_ = value.toStringUtf8();
                }

                public static void setName(
                        Category category, String value) {
                    value.getClass();
                    category.name_ = value;
                }

                public static void setNameBytes(
                        Category category, ByteString value) {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    category.name_ = value.toStringUtf8();
                }

                public static Category getSharedDefaultInstance() {
                    return DEFAULT_INSTANCE;
                }

                public static Parser<Category> parser() {
                    return DEFAULT_INSTANCE.getParserForType();
                }

                @Override
                public final Object dynamicMethod(
                        GeneratedMessageLite.MethodToInvoke method,
                        Object arg0, Object arg1) {
                    switch (method) {
                        case NEW_MUTABLE_INSTANCE: {
                            return new Category();
                        }
                        case NEW_BUILDER: {
                            return new Builder();
                        }
                        case BUILD_MESSAGE_INFO: {
                            Object[] objects = new Object[] {
                                "name_",
                                "hex_",
                                "imageUrl_",
                            };
                            String info =
                                "\0\u0003\0\0\u0001\u0003\u0003\0\0\0\u0001\u0208\u0002\u0208\u0003\u0208";
                            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                        }
                        case GET_DEFAULT_INSTANCE: {
                            return DEFAULT_INSTANCE;
                        }
                        case GET_PARSER: {
                            Parser<Category> parser = PARSER;
                            if (parser == null) {
                                synchronized (Category.class) {
                                    parser = PARSER;
                                    if (parser == null) {
                                        parser =
                                            new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
                    }
                    throw new UnsupportedOperationException();
                }

                @Override
                public String getHex() {
                    return hex_;
                }

                @Override
                public ByteString
                     getHexBytes() {
                    return ByteString.copyFromUtf8(hex_);
                }

                @Override
                public String getImageUrl() {
                    return imageUrl_;
                }

                @Override
                public ByteString
                     getImageUrlBytes() {
                    return ByteString.copyFromUtf8(imageUrl_);
                }

                @Override
                public String getName() {
                    return name_;
                }

                @Override
                public ByteString
                     getNameBytes() {
                    return ByteString.copyFromUtf8(name_);
                }

                public static final class Builder extends
                        GeneratedMessageLite.Builder<
                                Category, Builder> implements
                        CategoryOrBuilder {
                    public Builder() {
                        super(DEFAULT_INSTANCE);
                    }

                    public Builder clearHex() {
                        copyOnWrite();
                        Category.clearHex(instance);
                        return this;
                    }

                    public Builder clearImageUrl() {
                        copyOnWrite();
                        Category.clearImageUrl(instance);
                        return this;
                    }

                    public Builder clearName() {
                        copyOnWrite();
                        Category.clearName(instance);
                        return this;
                    }

                    @Override
                    public String getHex() {
                        return instance.getHex();
                    }

                    @Override
                    public ByteString
                         getHexBytes() {
                        return instance.getHexBytes();
                    }

                    @Override
                    public String getImageUrl() {
                        return instance.getImageUrl();
                    }

                    @Override
                    public ByteString
                         getImageUrlBytes() {
                        return instance.getImageUrlBytes();
                    }

                    @Override
                    public String getName() {
                        return instance.getName();
                    }

                    @Override
                    public ByteString
                         getNameBytes() {
                        return instance.getNameBytes();
                    }

                    public Builder setHex(
                            String value) {
                        copyOnWrite();
                        Category.setHex(instance, value);
                        return this;
                    }

                    public Builder setHexBytes(
                            ByteString value) {
                        copyOnWrite();
                        Category.setHexBytes(instance, value);
                        return this;
                    }

                    public Builder setImageUrl(
                            String value) {
                        copyOnWrite();
                        Category.setImageUrl(instance, value);
                        return this;
                    }

                    public Builder setImageUrlBytes(
                            ByteString value) {
                        copyOnWrite();
                        Category.setImageUrlBytes(instance, value);
                        return this;
                    }

                    public Builder setName(
                            String value) {
                        copyOnWrite();
                        Category.setName(instance, value);
                        return this;
                    }

                    public Builder setNameBytes(
                            ByteString value) {
                        copyOnWrite();
                        Category.setNameBytes(instance, value);
                        return this;
                    }
                }
            }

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
                    GeneratedMessageLite.registerDefaultInstance(
                            Publisher.class, DEFAULT_INSTANCE);
                }

                public static Publisher parseFrom(
                        ByteBuffer data)
                        throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(
                            DEFAULT_INSTANCE, data);
                }
                public static Publisher parseFrom(
                        ByteBuffer data,
                        ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(
                            DEFAULT_INSTANCE, data, extensionRegistry);
                }
                public static Publisher parseFrom(ByteString data)
                        throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(
                            DEFAULT_INSTANCE, data);
                }
                public static Publisher parseFrom(
                        ByteString data,
                        ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(
                            DEFAULT_INSTANCE, data, extensionRegistry);
                }
                public static Publisher parseFrom(byte[] data)
                        throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
                }
                public static Publisher parseFrom(
                        byte[] data,
                        ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(
                            DEFAULT_INSTANCE, data, extensionRegistry);
                }
                public static Publisher parseFrom(InputStream input)
                        throws IOException {
                    return GeneratedMessageLite.parseFrom(
                            DEFAULT_INSTANCE, input);
                }
                public static Publisher parseFrom(
                        InputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws IOException {
                    return GeneratedMessageLite.parseFrom(
                            DEFAULT_INSTANCE, input, extensionRegistry);
                }
                public static Publisher parseDelimitedFrom(InputStream input)
                        throws IOException {
                    return GeneratedMessageLite.parseDelimitedFrom(
                            DEFAULT_INSTANCE, input);
                }
                public static Publisher parseDelimitedFrom(
                        InputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws IOException {
                    return GeneratedMessageLite.parseDelimitedFrom(
                            DEFAULT_INSTANCE, input, extensionRegistry);
                }
                public static Publisher parseFrom(
                        CodedInputStream input)
                        throws IOException {
                    return GeneratedMessageLite.parseFrom(
                            DEFAULT_INSTANCE, input);
                }
                public static Publisher parseFrom(
                        CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws IOException {
                    return GeneratedMessageLite.parseFrom(
                            DEFAULT_INSTANCE, input, extensionRegistry);
                }

                public static Builder newBuilder() {
                    return (Builder) DEFAULT_INSTANCE.createBuilder();
                }
                public static Builder newBuilder(Publisher prototype) {
                    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
                }

                public static void clearImageUrl(Publisher publisher) {
                    publisher.imageUrl_ = getDefaultInstance().getImageUrl();
                }

                public static Publisher getDefaultInstance() {
                    return DEFAULT_INSTANCE;
                }

                public static void clearName(Publisher publisher) {
                    publisher.name_ = getDefaultInstance().getName();
                }

                public static void setImageUrl(
                        Publisher publisher, String value) {
                    value.getClass();
                    publisher.imageUrl_ = value;
                }

                public static void setImageUrlBytes(
                        Publisher publisher, ByteString value) {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    publisher.imageUrl_ = value.toStringUtf8();
                }

                public static void setName(
                        Publisher publisher, String value) {
                    value.getClass();
                    publisher.name_ = value;
                }

                public static void setNameBytes(
                        Publisher publisher, ByteString value) {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    publisher.name_ = value.toStringUtf8();
                }

                public static Publisher getSharedDefaultInstance() {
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
                            Object[] objects = new Object[] {
                                "name_",
                                "imageUrl_",
                            };
                            String info =
                                "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\u0208\u0002\u0208";
                            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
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
                                        parser =
                                            new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
                    }
                    throw new UnsupportedOperationException();
                }

                @Override
                public String getImageUrl() {
                    return imageUrl_;
                }

                @Override
                public ByteString
                     getImageUrlBytes() {
                    return ByteString.copyFromUtf8(imageUrl_);
                }

                @Override
                public String getName() {
                    return name_;
                }

                @Override
                public ByteString
                     getNameBytes() {
                    return ByteString.copyFromUtf8(name_);
                }

                public static final class Builder extends
                        GeneratedMessageLite.Builder<
                                Publisher, Builder> implements
                        PublisherOrBuilder {
                    public Builder() {
                        super(DEFAULT_INSTANCE);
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
                    public ByteString
                         getImageUrlBytes() {
                        return instance.getImageUrlBytes();
                    }

                    @Override
                    public String getName() {
                        return instance.getName();
                    }

                    @Override
                    public ByteString
                         getNameBytes() {
                        return instance.getNameBytes();
                    }

                    public Builder setImageUrl(
                            String value) {
                        copyOnWrite();
                        Publisher.setImageUrl(instance, value);
                        return this;
                    }

                    public Builder setImageUrlBytes(
                            ByteString value) {
                        copyOnWrite();
                        Publisher.setImageUrlBytes(instance, value);
                        return this;
                    }

                    public Builder setName(
                            String value) {
                        copyOnWrite();
                        Publisher.setName(instance, value);
                        return this;
                    }

                    public Builder setNameBytes(
                            ByteString value) {
                        copyOnWrite();
                        Publisher.setNameBytes(instance, value);
                        return this;
                    }
                }
            }

            public static final class Builder extends
                    GeneratedMessageLite.Builder<
                            VideoDetails, Builder> implements
                    VideoDetailsOrBuilder {
                public Builder setCategory(Category value) {
                    copyOnWrite();
                    VideoDetails.setCategory(instance, value);
                    return this;
                    }

                public Builder setDuration(Duration value) {
                    copyOnWrite();
                    VideoDetails.setDuration(instance, value);
                    return this;
                    }

                public Builder setPublishTimestamp(Timestamp value) {
                    copyOnWrite();
                    VideoDetails.setPublishTimestamp(instance, value);
                    return this;
                    }

                public Builder setPublisher(Publisher value) {
                    copyOnWrite();
                    VideoDetails.setPublisher(instance, value);
                    return this;
                    }

                public Builder setCategory(
                        Category.Builder builderForValue) {
                    copyOnWrite();
                    VideoDetails.setCategory(instance, builderForValue.build());
                    return this;
                }

                public Builder setDuration(
                        Duration.Builder builderForValue) {
                    copyOnWrite();
                    VideoDetails.setDuration(instance, builderForValue.build());
                    return this;
                }

                public Builder setPublishTimestamp(
                        Timestamp.Builder builderForValue) {
                    copyOnWrite();
                    VideoDetails.setPublishTimestamp(instance, builderForValue.build());
                    return this;
                }

                public Builder setPublisher(
                        Publisher.Builder builderForValue) {
                    copyOnWrite();
                    VideoDetails.setPublisher(instance, builderForValue.build());
                    return this;
                }

                public Builder() {
                    super(DEFAULT_INSTANCE);
                }

                public Builder clearCategory() {  copyOnWrite();
                    VideoDetails.clearCategory(instance);
                    return this;
                }

                public Builder clearDuration() {  copyOnWrite();
                    VideoDetails.clearDuration(instance);
                    return this;
                }

                public Builder clearImageUrl() {
                    copyOnWrite();
                    VideoDetails.clearImageUrl(instance);
                    return this;
                }

                public Builder clearPriority() {
                    copyOnWrite();
                    VideoDetails.clearPriority(instance);
                    return this;
                }

                public Builder clearPublishTimestamp() {  copyOnWrite();
                    VideoDetails.clearPublishTimestamp(instance);
                    return this;
                }

                public Builder clearPublisher() {  copyOnWrite();
                    VideoDetails.clearPublisher(instance);
                    return this;
                }

                public Builder clearTitle() {
                    copyOnWrite();
                    VideoDetails.clearTitle(instance);
                    return this;
                }

                public Builder clearVideoUrl() {
                    copyOnWrite();
                    VideoDetails.clearVideoUrl(instance);
                    return this;
                }

                @Override
                public Category getCategory() {
                    return instance.getCategory();
                }

                @Override
                public Duration getDuration() {
                    return instance.getDuration();
                }

                @Override
                public String getImageUrl() {
                    return instance.getImageUrl();
                }

                @Override
                public ByteString
                     getImageUrlBytes() {
                    return instance.getImageUrlBytes();
                }

                @Override
                public int getPriority() {
                    return instance.getPriority();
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
                public String getTitle() {
                    return instance.getTitle();
                }

                @Override
                public ByteString
                     getTitleBytes() {
                    return instance.getTitleBytes();
                }

                @Override
                public String getVideoUrl() {
                    return instance.getVideoUrl();
                }

                @Override
                public ByteString
                     getVideoUrlBytes() {
                    return instance.getVideoUrlBytes();
                }

                @Override
                public boolean hasCategory() {
                    return instance.hasCategory();
                }

                @Override
                public boolean hasDuration() {
                    return instance.hasDuration();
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
                    VideoDetails.mergeCategory(instance, value);
                    return this;
                    }

                public Builder mergeDuration(Duration value) {
                    copyOnWrite();
                    VideoDetails.mergeDuration(instance, value);
                    return this;
                    }

                public Builder mergePublishTimestamp(Timestamp value) {
                    copyOnWrite();
                    VideoDetails.mergePublishTimestamp(instance, value);
                    return this;
                    }

                public Builder mergePublisher(Publisher value) {
                    copyOnWrite();
                    VideoDetails.mergePublisher(instance, value);
                    return this;
                    }

                public Builder setImageUrl(
                        String value) {
                    copyOnWrite();
                    VideoDetails.setImageUrl(instance, value);
                    return this;
                }

                public Builder setImageUrlBytes(
                        ByteString value) {
                    copyOnWrite();
                    VideoDetails.setImageUrlBytes(instance, value);
                    return this;
                }

                public Builder setPriority(int value) {
                    copyOnWrite();
                    VideoDetails.setPriority(instance, value);
                    return this;
                }

                public Builder setTitle(
                        String value) {
                    copyOnWrite();
                    VideoDetails.setTitle(instance, value);
                    return this;
                }

                public Builder setTitleBytes(
                        ByteString value) {
                    copyOnWrite();
                    VideoDetails.setTitleBytes(instance, value);
                    return this;
                }

                public Builder setVideoUrl(
                        String value) {
                    copyOnWrite();
                    VideoDetails.setVideoUrl(instance, value);
                    return this;
                }

                public Builder setVideoUrlBytes(
                        ByteString value) {
                    copyOnWrite();
                    VideoDetails.setVideoUrlBytes(instance, value);
                    return this;
                }
            }

            public interface CategoryOrBuilder extends MessageLiteOrBuilder {
                @Override
                MessageLite getDefaultInstanceForType();

                String getHex();

                ByteString
                     getHexBytes();

                String getImageUrl();

                ByteString
                     getImageUrlBytes();

                String getName();

                ByteString
                     getNameBytes();

                @Override
                boolean isInitialized();
            }

            public interface PublisherOrBuilder extends MessageLiteOrBuilder {
                @Override
                MessageLite getDefaultInstanceForType();

                String getImageUrl();

                ByteString
                     getImageUrlBytes();

                String getName();

                ByteString
                     getNameBytes();

                @Override
                boolean isInitialized();
            }
        }

        public enum LayoutType implements Internal.EnumLite {
            LAYOUT_TYPE_UNSPECIFIED(0),
            LAYOUT_TYPE_STANDARD(1),
            LAYOUT_TYPE_HERO(2),
            UNRECOGNIZED(-1),

            ;

            public static final int LAYOUT_TYPE_HERO_VALUE = 2;
            public static final int LAYOUT_TYPE_STANDARD_VALUE = 1;
            public static final int LAYOUT_TYPE_UNSPECIFIED_VALUE = 0;
            private static final Internal.EnumLiteMap<LayoutType>
                    internalValueMap =
                        new Internal.EnumLiteMap<LayoutType>() {
                            @Override
                            public LayoutType findValueByNumber(
                                    int number) {
                                return LayoutType.forNumber(number);
                            }
                        };
            private final int value;

            /**
             * @deprecated Use {@link #forNumber(int)} instead.
             */
            @Deprecated
            public static LayoutType valueOf(int value) {
                return forNumber(value);
            }

            private LayoutType(int value) {
                this.value = value;
            }

            public static LayoutType forNumber(int value) {
                switch (value) {
                    case 0: return LAYOUT_TYPE_UNSPECIFIED;
                    case 1: return LAYOUT_TYPE_STANDARD;
                    case 2: return LAYOUT_TYPE_HERO;
                    default: return null;
                }
            }

            public static Internal.EnumLiteMap<LayoutType>
                    internalGetValueMap() {
                return internalValueMap;
            }

            public static Internal.EnumVerifier
                    internalGetVerifier() {
                return VideoItemLayoutTypeVerifier.INSTANCE;
            }

            @Override
            public final int getNumber() {
                if (this == UNRECOGNIZED) {
                    throw new IllegalArgumentException(
                            "Can't get the number of an unknown enum value.");
                }
                return value;
            }

            public static final class VideoItemLayoutTypeVerifier implements
                    Internal.EnumVerifier {
                public static final VideoItemLayoutTypeVerifier
                        INSTANCE = new VideoItemLayoutTypeVerifier();

                @Override
                public final boolean isInRange(int number) {
                    return LayoutType.forNumber(number) != null;
                }
            }
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        VideoItem, Builder> implements
                VideoItemOrBuilder {
            public Builder setDetails(VideoDetails value) {
                copyOnWrite();
                VideoItem.setDetails(instance, value);
                return this;
                }

            public Builder setDetails(
                    VideoDetails.Builder builderForValue) {
                copyOnWrite();
                VideoItem.setDetails(instance, builderForValue.build());
                return this;
            }

            public Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder clearDetails() {  copyOnWrite();
                VideoItem.clearDetails(instance);
                return this;
            }

            public Builder clearLayout() {
                copyOnWrite();
                VideoItem.clearLayout(instance);
                return this;
            }

            public Builder clearSource() {
                copyOnWrite();
                VideoItem.clearSource(instance);
                return this;
            }

            @Override
            public VideoDetails getDetails() {
                return instance.getDetails();
            }

            @Override
            public LayoutType getLayout() {
                return instance.getLayout();
            }

            @Override
            public int getLayoutValue() {
                return instance.getLayoutValue();
            }

            @Override
            public String getSource() {
                return instance.getSource();
            }

            @Override
            public ByteString
                 getSourceBytes() {
                return instance.getSourceBytes();
            }

            @Override
            public boolean hasDetails() {
                return instance.hasDetails();
            }

            public Builder mergeDetails(VideoDetails value) {
                copyOnWrite();
                VideoItem.mergeDetails(instance, value);
                return this;
                }

            public Builder setLayout(LayoutType value) {
                copyOnWrite();
                VideoItem.setLayout(instance, value);
                return this;
            }

            public Builder setLayoutValue(int value) {
                copyOnWrite();
                VideoItem.setLayoutValue(instance, value);
                return this;
            }

            public Builder setSource(
                    String value) {
                copyOnWrite();
                VideoItem.setSource(instance, value);
                return this;
            }

            public Builder setSourceBytes(
                    ByteString value) {
                copyOnWrite();
                VideoItem.setSourceBytes(instance, value);
                return this;
            }
        }

        public interface VideoDetailsOrBuilder extends MessageLiteOrBuilder {
            VideoDetails.Category getCategory();

            @Override
            MessageLite getDefaultInstanceForType();

            Duration getDuration();

            String getImageUrl();

            ByteString
                 getImageUrlBytes();

            int getPriority();

            Timestamp getPublishTimestamp();

            VideoDetails.Publisher getPublisher();

            String getTitle();

            ByteString
                 getTitleBytes();

            String getVideoUrl();

            ByteString
                 getVideoUrlBytes();

            boolean hasCategory();

            boolean hasDuration();

            boolean hasPublishTimestamp();

            boolean hasPublisher();

            @Override
            boolean isInitialized();
        }
    }

    public static final class MaxItem extends
            GeneratedMessageLite<MaxItem, MaxItem.Builder> implements
            MaxItemOrBuilder {
        public static final int AD_UNIT_ID_FIELD_NUMBER = 3;
        public static final int LAYOUT_FIELD_NUMBER = 1;
        private static volatile Parser<MaxItem> PARSER;
        public static final int PLACEMENT_FIELD_NUMBER = 2;
        public static final int LANVORA_AD_PLACEMENT_FIELD_NUMBER = 4;
        private static final MaxItem DEFAULT_INSTANCE = new MaxItem();
        private int bitField0_;
        private int layout_;
        private String placement_ = "";
        private String adUnitId_ = "";
        private String lanvoraAdPlacement_ = "";

        static {
            GeneratedMessageLite.registerDefaultInstance(
                    MaxItem.class, DEFAULT_INSTANCE);
        }

        public static MaxItem parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static MaxItem parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static MaxItem parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static MaxItem parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static MaxItem parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static MaxItem parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static MaxItem parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static MaxItem parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static MaxItem parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static MaxItem parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static MaxItem parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static MaxItem parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(MaxItem prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static void clearAdUnitId(MaxItem item) {
            item.adUnitId_ = getDefaultInstance().getAdUnitId();
        }

        public static MaxItem getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static void clearLayout(MaxItem item) {
            item.layout_ = 0;
        }

        public static void clearPlacement(MaxItem item) {
            item.placement_ = getDefaultInstance().getPlacement();
        }

        public static void clearLanvoraAdPlacement(MaxItem item) {
            item.bitField0_ = (item.bitField0_ & ~0x00000001);
            item.lanvoraAdPlacement_ = getDefaultInstance().getLanvoraAdPlacement();
        }

        public static void setAdUnitId(
                MaxItem item, String value) {
            value.getClass();
            item.adUnitId_ = value;
        }

        public static void setAdUnitIdBytes(
                MaxItem item, ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            item.adUnitId_ = value.toStringUtf8();
        }

        public static void setLayout(MaxItem item, LayoutType value) {
            item.layout_ = value.getNumber();
        }

        public static void setLayoutValue(MaxItem item, int value) {
            item.layout_ = value;
        }

        public static void setPlacement(
                MaxItem item, String value) {
            value.getClass();
            item.placement_ = value;
        }

        public static void setPlacementBytes(
                MaxItem item, ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            item.placement_ = value.toStringUtf8();
        }

        public static Parser<MaxItem> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static void setLanvoraAdPlacement(
                MaxItem item, String value) {
            value.getClass();
            item.bitField0_ |= 0x00000001;
            item.lanvoraAdPlacement_ = value;
        }

        public static void setLanvoraAdPlacementBytes(
                MaxItem item, ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            item.lanvoraAdPlacement_ = value.toStringUtf8();
            item.bitField0_ |= 0x00000001;
        }

        public static MaxItem getSharedDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new MaxItem();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "bitField0_",
                        "layout_",
                        "placement_",
                        "adUnitId_",
                        "lanvoraAdPlacement_",
                    };
                    String info =
                        "\0\u0004\0\u0001\u0001\u0004\u0004\0\0\0\u0001\f\u0002\u0208\u0003\u0208\u0004\u1208\0";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<MaxItem> parser = PARSER;
                    if (parser == null) {
                        synchronized (MaxItem.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
            }
            throw new UnsupportedOperationException();
        }

        @Override
        public String getAdUnitId() {
            return adUnitId_;
        }

        @Override
        public ByteString
             getAdUnitIdBytes() {
            return ByteString.copyFromUtf8(adUnitId_);
        }

        @Override
        public LayoutType getLayout() {
            LayoutType result = LayoutType.forNumber(layout_);
            return result == null ? LayoutType.UNRECOGNIZED : result;
        }

        @Override
        public int getLayoutValue() {
            return layout_;
        }

        @Override
        public String getPlacement() {
            return placement_;
        }

        @Override
        public ByteString
             getPlacementBytes() {
            return ByteString.copyFromUtf8(placement_);
        }

        @Override
        public String getLanvoraAdPlacement() {
            return lanvoraAdPlacement_;
        }

        @Override
        public ByteString
             getLanvoraAdPlacementBytes() {
            return ByteString.copyFromUtf8(lanvoraAdPlacement_);
        }

        @Override
        public boolean hasLanvoraAdPlacement() {
            return ((bitField0_ & 0x00000001) != 0);
        }

        public enum LayoutType implements Internal.EnumLite {
            LAYOUT_TYPE_UNSPECIFIED(0),
            LAYOUT_TYPE_NATIVE(1),
            LAYOUT_TYPE_MPU(2),
            UNRECOGNIZED(-1),

            ;

            public static final int LAYOUT_TYPE_MPU_VALUE = 2;
            public static final int LAYOUT_TYPE_NATIVE_VALUE = 1;
            public static final int LAYOUT_TYPE_UNSPECIFIED_VALUE = 0;
            private static final Internal.EnumLiteMap<LayoutType>
                    internalValueMap =
                        new Internal.EnumLiteMap<LayoutType>() {
                            @Override
                            public LayoutType findValueByNumber(
                                    int number) {
                                return LayoutType.forNumber(number);
                            }
                        };
            private final int value;

            /**
             * @deprecated Use {@link #forNumber(int)} instead.
             */
            @Deprecated
            public static LayoutType valueOf(int value) {
                return forNumber(value);
            }

            private LayoutType(int value) {
                this.value = value;
            }

            public static LayoutType forNumber(int value) {
                switch (value) {
                    case 0: return LAYOUT_TYPE_UNSPECIFIED;
                    case 1: return LAYOUT_TYPE_NATIVE;
                    case 2: return LAYOUT_TYPE_MPU;
                    default: return null;
                }
            }

            public static Internal.EnumLiteMap<LayoutType>
                    internalGetValueMap() {
                return internalValueMap;
            }

            public static Internal.EnumVerifier
                    internalGetVerifier() {
                return MaxItemLayoutTypeVerifier.INSTANCE;
            }

            @Override
            public final int getNumber() {
                if (this == UNRECOGNIZED) {
                    throw new IllegalArgumentException(
                            "Can't get the number of an unknown enum value.");
                }
                return value;
            }

            public static final class MaxItemLayoutTypeVerifier implements
                    Internal.EnumVerifier {
                public static final MaxItemLayoutTypeVerifier
                        INSTANCE = new MaxItemLayoutTypeVerifier();

                @Override
                public final boolean isInRange(int number) {
                    return LayoutType.forNumber(number) != null;
                }
            }
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        MaxItem, Builder> implements
                MaxItemOrBuilder {
            public Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder clearAdUnitId() {
                copyOnWrite();
                MaxItem.clearAdUnitId(instance);
                return this;
            }

            public Builder clearLayout() {
                copyOnWrite();
                MaxItem.clearLayout(instance);
                return this;
            }

            public Builder clearPlacement() {
                copyOnWrite();
                MaxItem.clearPlacement(instance);
                return this;
            }

            public Builder clearLanvoraAdPlacement() {
                copyOnWrite();
                MaxItem.clearLanvoraAdPlacement(instance);
                return this;
            }

            @Override
            public String getAdUnitId() {
                return instance.getAdUnitId();
            }

            @Override
            public ByteString
                 getAdUnitIdBytes() {
                return instance.getAdUnitIdBytes();
            }

            @Override
            public LayoutType getLayout() {
                return instance.getLayout();
            }

            @Override
            public int getLayoutValue() {
                return instance.getLayoutValue();
            }

            @Override
            public String getPlacement() {
                return instance.getPlacement();
            }

            @Override
            public ByteString
                 getPlacementBytes() {
                return instance.getPlacementBytes();
            }

            @Override
            public String getLanvoraAdPlacement() {
                return instance.getLanvoraAdPlacement();
            }

            @Override
            public ByteString
                 getLanvoraAdPlacementBytes() {
                return instance.getLanvoraAdPlacementBytes();
            }

            @Override
            public boolean hasLanvoraAdPlacement() {
                return instance.hasLanvoraAdPlacement();
            }

            public Builder setAdUnitId(
                    String value) {
                copyOnWrite();
                MaxItem.setAdUnitId(instance, value);
                return this;
            }

            public Builder setAdUnitIdBytes(
                    ByteString value) {
                copyOnWrite();
                MaxItem.setAdUnitIdBytes(instance, value);
                return this;
            }

            public Builder setLayout(LayoutType value) {
                copyOnWrite();
                MaxItem.setLayout(instance, value);
                return this;
            }

            public Builder setLayoutValue(int value) {
                copyOnWrite();
                MaxItem.setLayoutValue(instance, value);
                return this;
            }

            public Builder setPlacement(
                    String value) {
                copyOnWrite();
                MaxItem.setPlacement(instance, value);
                return this;
            }

            public Builder setPlacementBytes(
                    ByteString value) {
                copyOnWrite();
                MaxItem.setPlacementBytes(instance, value);
                return this;
            }

            public Builder setLanvoraAdPlacement(
                    String value) {
                copyOnWrite();
                MaxItem.setLanvoraAdPlacement(instance, value);
                return this;
            }

            public Builder setLanvoraAdPlacementBytes(
                    ByteString value) {
                copyOnWrite();
                MaxItem.setLanvoraAdPlacementBytes(instance, value);
                return this;
            }
        }
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    VideoFeedItem, Builder> implements
            VideoFeedItemOrBuilder {
        public Builder addFallbackItems(VideoFeedItem value) {
            copyOnWrite();
            VideoFeedItem.addFallbackItems(instance, value);
            return this;
        }

        public Builder setAdMobItem(AdMobItem value) {
            copyOnWrite();
            VideoFeedItem.setAdMobItem(instance, value);
            return this;
            }

        public Builder setFallbackItems(
                int index, VideoFeedItem value) {
            copyOnWrite();
            VideoFeedItem.setFallbackItems(instance, index, value);
            return this;
        }

        public Builder setGamApsItem(GamApsItem value) {
            copyOnWrite();
            VideoFeedItem.setGamApsItem(instance, value);
            return this;
            }

        public Builder setGamItem(GamItem value) {
            copyOnWrite();
            VideoFeedItem.setGamItem(instance, value);
            return this;
            }

        @Deprecated public Builder setMaxItem(MaxItem value) {
            copyOnWrite();
            VideoFeedItem.setMaxItem(instance, value);
            return this;
            }

        public Builder setNimbusItem(NimbusItem value) {
            copyOnWrite();
            VideoFeedItem.setNimbusItem(instance, value);
            return this;
            }

        public Builder setValuationEngineItem(ValuationEngineItem value) {
            copyOnWrite();
            VideoFeedItem.setValuationEngineItem(instance, value);
            return this;
            }

        public Builder setVideoItem(VideoItem value) {
            copyOnWrite();
            VideoFeedItem.setVideoItem(instance, value);
            return this;
            }

        public Builder addFallbackItems(
                int index, VideoFeedItem value) {
            copyOnWrite();
            VideoFeedItem.addFallbackItems(instance, index, value);
            return this;
        }

        public Builder setAdMobItem(
                AdMobItem.Builder builderForValue) {
            copyOnWrite();
            VideoFeedItem.setAdMobItem(instance, builderForValue.build());
            return this;
        }

        public Builder setFallbackItems(
                int index, Builder builderForValue) {
            copyOnWrite();
            VideoFeedItem.setFallbackItems(instance, index, builderForValue.build());
            return this;
        }

        public Builder setGamApsItem(
                GamApsItem.Builder builderForValue) {
            copyOnWrite();
            VideoFeedItem.setGamApsItem(instance, builderForValue.build());
            return this;
        }

        public Builder setGamItem(
                GamItem.Builder builderForValue) {
            copyOnWrite();
            VideoFeedItem.setGamItem(instance, builderForValue.build());
            return this;
        }

        @Deprecated public Builder setMaxItem(
                MaxItem.Builder builderForValue) {
            copyOnWrite();
            VideoFeedItem.setMaxItem(instance, builderForValue.build());
            return this;
        }

        public Builder setNimbusItem(
                NimbusItem.Builder builderForValue) {
            copyOnWrite();
            VideoFeedItem.setNimbusItem(instance, builderForValue.build());
            return this;
        }

        public Builder setValuationEngineItem(
                ValuationEngineItem.Builder builderForValue) {
            copyOnWrite();
            VideoFeedItem.setValuationEngineItem(instance, builderForValue.build());
            return this;
        }

        public Builder setVideoItem(
                VideoItem.Builder builderForValue) {
            copyOnWrite();
            VideoFeedItem.setVideoItem(instance, builderForValue.build());
            return this;
        }

        public Builder addFallbackItems(
                Builder builderForValue) {
            copyOnWrite();
            VideoFeedItem.addFallbackItems(instance, builderForValue.build());
            return this;
        }

        public Builder addFallbackItems(
                int index, Builder builderForValue) {
            copyOnWrite();
            VideoFeedItem.addFallbackItems(instance, index, builderForValue.build());
            return this;
        }

        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder addAllFallbackItems(
                Iterable<? extends VideoFeedItem> values) {
            copyOnWrite();
            VideoFeedItem.addAllFallbackItems(instance, values);
            return this;
        }

        public Builder clearAdMobItem() {  copyOnWrite();
            VideoFeedItem.clearAdMobItem(instance);
            return this;
        }

        public Builder clearFallbackItems() {
            copyOnWrite();
            VideoFeedItem.clearFallbackItems(instance);
            return this;
        }

        public Builder clearGamApsItem() {  copyOnWrite();
            VideoFeedItem.clearGamApsItem(instance);
            return this;
        }

        public Builder clearGamItem() {  copyOnWrite();
            VideoFeedItem.clearGamItem(instance);
            return this;
        }

        public Builder clearId() {
            copyOnWrite();
            VideoFeedItem.clearId(instance);
            return this;
        }

        public Builder clearItem() {
            copyOnWrite();
            VideoFeedItem.clearItem(instance);
            return this;
        }

        @Deprecated public Builder clearMaxItem() {  copyOnWrite();
            VideoFeedItem.clearMaxItem(instance);
            return this;
        }

        public Builder clearNimbusItem() {  copyOnWrite();
            VideoFeedItem.clearNimbusItem(instance);
            return this;
        }

        public Builder clearSourceName() {
            copyOnWrite();
            VideoFeedItem.clearSourceName(instance);
            return this;
        }

        public Builder clearValuationEngineItem() {  copyOnWrite();
            VideoFeedItem.clearValuationEngineItem(instance);
            return this;
        }

        public Builder clearVideoItem() {  copyOnWrite();
            VideoFeedItem.clearVideoItem(instance);
            return this;
        }

        @Override
        public AdMobItem getAdMobItem() {
            return instance.getAdMobItem();
        }

        @Override
        public VideoFeedItem getFallbackItems(int index) {
            return instance.getFallbackItems(index);
        }

        @Override
        public int getFallbackItemsCount() {
            return instance.getFallbackItemsCount();
        }

        @Override
        public List<VideoFeedItem> getFallbackItemsList() {
            return Collections.unmodifiableList(
                    instance.getFallbackItemsList());
        }

        @Override
        public GamApsItem getGamApsItem() {
            return instance.getGamApsItem();
        }

        @Override
        public GamItem getGamItem() {
            return instance.getGamItem();
        }

        @Override
        public String getId() {
            return instance.getId();
        }

        @Override
        public ByteString
             getIdBytes() {
            return instance.getIdBytes();
        }

        @Override
        public ItemCase getItemCase() {
            return instance.getItemCase();
        }

        @Override
        @Deprecated public MaxItem getMaxItem() {
            return instance.getMaxItem();
        }

        @Override
        public NimbusItem getNimbusItem() {
            return instance.getNimbusItem();
        }

        @Override
        public String getSourceName() {
            return instance.getSourceName();
        }

        @Override
        public ByteString
             getSourceNameBytes() {
            return instance.getSourceNameBytes();
        }

        @Override
        public ValuationEngineItem getValuationEngineItem() {
            return instance.getValuationEngineItem();
        }

        @Override
        public VideoItem getVideoItem() {
            return instance.getVideoItem();
        }

        @Override
        public boolean hasAdMobItem() {
            return instance.hasAdMobItem();
        }

        @Override
        public boolean hasGamApsItem() {
            return instance.hasGamApsItem();
        }

        @Override
        public boolean hasGamItem() {
            return instance.hasGamItem();
        }

        @Override
        @Deprecated public boolean hasMaxItem() {
            return instance.hasMaxItem();
        }

        @Override
        public boolean hasNimbusItem() {
            return instance.hasNimbusItem();
        }

        @Override
        public boolean hasValuationEngineItem() {
            return instance.hasValuationEngineItem();
        }

        @Override
        public boolean hasVideoItem() {
            return instance.hasVideoItem();
        }

        public Builder mergeAdMobItem(AdMobItem value) {
            copyOnWrite();
            VideoFeedItem.mergeAdMobItem(instance, value);
            return this;
            }

        public Builder mergeGamApsItem(GamApsItem value) {
            copyOnWrite();
            VideoFeedItem.mergeGamApsItem(instance, value);
            return this;
            }

        public Builder mergeGamItem(GamItem value) {
            copyOnWrite();
            VideoFeedItem.mergeGamItem(instance, value);
            return this;
            }

        @Deprecated public Builder mergeMaxItem(MaxItem value) {
            copyOnWrite();
            VideoFeedItem.mergeMaxItem(instance, value);
            return this;
            }

        public Builder mergeNimbusItem(NimbusItem value) {
            copyOnWrite();
            VideoFeedItem.mergeNimbusItem(instance, value);
            return this;
            }

        public Builder mergeValuationEngineItem(ValuationEngineItem value) {
            copyOnWrite();
            VideoFeedItem.mergeValuationEngineItem(instance, value);
            return this;
            }

        public Builder mergeVideoItem(VideoItem value) {
            copyOnWrite();
            VideoFeedItem.mergeVideoItem(instance, value);
            return this;
            }

        public Builder removeFallbackItems(int index) {
            copyOnWrite();
            VideoFeedItem.removeFallbackItems(index, instance);
            return this;
        }

        public Builder setId(
                String value) {
            copyOnWrite();
            VideoFeedItem.setId(instance, value);
            return this;
        }

        public Builder setIdBytes(
                ByteString value) {
            copyOnWrite();
            VideoFeedItem.setIdBytes(instance, value);
            return this;
        }

        public Builder setSourceName(
                String value) {
            copyOnWrite();
            VideoFeedItem.setSourceName(instance, value);
            return this;
        }

        public Builder setSourceNameBytes(
                ByteString value) {
            copyOnWrite();
            VideoFeedItem.setSourceNameBytes(instance, value);
            return this;
        }
    }

    public interface VideoItemOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        VideoItem.VideoDetails getDetails();

        VideoItem.LayoutType getLayout();

        int getLayoutValue();

        String getSource();

        ByteString
             getSourceBytes();

        boolean hasDetails();

        @Override
        boolean isInitialized();
    }

    public interface MaxItemOrBuilder extends MessageLiteOrBuilder {
        String getAdUnitId();

        ByteString
             getAdUnitIdBytes();

        @Override
        MessageLite getDefaultInstanceForType();

        MaxItem.LayoutType getLayout();

        int getLayoutValue();

        String getPlacement();

        ByteString
             getPlacementBytes();

        String getLanvoraAdPlacement();

        ByteString
             getLanvoraAdPlacementBytes();

        boolean hasLanvoraAdPlacement();

        @Override
        boolean isInitialized();
    }
}
