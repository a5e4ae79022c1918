package com.lanvora.contentapp.proto;

import com.google.protobuf.AbstractMessageLite;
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
import java.util.List;

public final class ModularItem extends GeneratedMessageLite<ModularItem, ModularItem.Builder> implements ModularItemOrBuilder {

    private static volatile Parser<ModularItem> PARSER;
    private static final ModularItem DEFAULT_INSTANCE = new ModularItem();
    private String id_ = "";

    public interface ChipGroupOrBuilder extends MessageLiteOrBuilder {

        ChipGroup.Chip getItems(int index);

        int getItemsCount();

        List<ChipGroup.Chip> getItemsList();

        ChipGroup.LayoutType getLayout();

        int getLayoutValue();

        String getTitle();

        ByteString getTitleBytes();

        @Override
        MessageLite getDefaultInstanceForType();

        @Override
        boolean isInitialized();
    }

    public static final class ChipGroup extends GeneratedMessageLite<ChipGroup, ChipGroup.Builder> implements ChipGroupOrBuilder {
        private static volatile Parser<ChipGroup> PARSER;
        private static final ChipGroup DEFAULT_INSTANCE = new ChipGroup();
        private Internal.ProtobufList<Chip> items_ = GeneratedMessageLite.emptyProtobufList();
        private int layout_;
        private String title_ = "";

        public interface ChipOrBuilder extends MessageLiteOrBuilder {

            String getBackgroundUrl();

            ByteString getBackgroundUrlBytes();

            Chip.Action getClickAction();

            String getClickTrackerUrls(int index);

            ByteString getClickTrackerUrlsBytes(int index);

            int getClickTrackerUrlsCount();

            List<String> getClickTrackerUrlsList();

            @Override
            MessageLite getDefaultInstanceForType();

            String getId();

            ByteString getIdBytes();

            String getImpressionTrackerUrls(int index);

            ByteString getImpressionTrackerUrlsBytes(int index);

            int getImpressionTrackerUrlsCount();

            List<String> getImpressionTrackerUrlsList();

            String getSubtitle();

            ByteString getSubtitleBytes();

            String getTitle();

            ByteString getTitleBytes();

            boolean hasClickAction();

            @Override
            boolean isInitialized();
        }

        public ChipOrBuilder getItemsOrBuilder(int index) {
            return items_.get(index);
        }

        public List<? extends ChipOrBuilder> getItemsOrBuilderList() {
            return items_;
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
        public String getTitle() {
            return title_;
        }

        @Override
        public ByteString getTitleBytes() {
            return ByteString.copyFromUtf8(title_);
        }

        public final void ensureItemsIsMutable() {
            Internal.ProtobufList<Chip> tmp = items_;
            if (!tmp.isModifiable()) {
                items_ = GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        public static final class Chip extends GeneratedMessageLite<Chip, Chip.Builder> implements ChipOrBuilder {
            public static final int BACKGROUND_URL_FIELD_NUMBER = 2;
            public static final int CLICK_ACTION_FIELD_NUMBER = 4;
            public static final int CLICK_TRACKER_URLS_FIELD_NUMBER = 8;
            public static final int ID_FIELD_NUMBER = 1;
            public static final int IMPRESSION_TRACKER_URLS_FIELD_NUMBER = 7;
            public static final int SUBTITLE_FIELD_NUMBER = 6;
            public static final int TITLE_FIELD_NUMBER = 3;
            private static volatile Parser<Chip> PARSER;
            private static final Chip DEFAULT_INSTANCE = new Chip();
            private int bitField0_;
            private Action clickAction_;
            private String id_ = "";
            private String backgroundUrl_ = "";
            private String title_ = "";
            private String subtitle_ = "";
            private Internal.ProtobufList<String> impressionTrackerUrls_ = GeneratedMessageLite.emptyProtobufList();
            private Internal.ProtobufList<String> clickTrackerUrls_ = GeneratedMessageLite.emptyProtobufList();

            static {
                GeneratedMessageLite.registerDefaultInstance(Chip.class, DEFAULT_INSTANCE);
            }

            public static Builder newBuilder() {
                return (Builder) DEFAULT_INSTANCE.createBuilder();
            }

            public static Builder newBuilder(Chip prototype) {
                return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
            }

            public static Chip parseDelimitedFrom(InputStream input) throws IOException {
                return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
            }

            public static Chip parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static Chip parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static Chip parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static Chip parseFrom(ByteString data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static Chip parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static Chip parseFrom(byte[] data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static Chip parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static Chip parseFrom(InputStream input) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static Chip parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static Chip parseFrom(CodedInputStream input) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static Chip parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static Parser<Chip> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }

            public static Chip getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            // Field mutators operating on the given chip.
            public static void setImpressionTrackerUrls(Chip chip, int index, String value) {
                value.getClass();
                chip.ensureImpressionTrackerUrlsIsMutable();
                chip.impressionTrackerUrls_.set(index, value);
            }

            public static void setSubtitle(Chip chip, String value) {
                value.getClass();
                chip.subtitle_ = value;
            }

            public static void setSubtitleBytes(Chip chip, ByteString value) {
                AbstractMessageLite.checkByteStringIsUtf8(value);
                chip.subtitle_ = value.toStringUtf8();
            }

            public static void setTitle(Chip chip, String value) {
                value.getClass();
                chip.title_ = value;
            }

            public static void setTitleBytes(Chip chip, ByteString value) {
                AbstractMessageLite.checkByteStringIsUtf8(value);
                chip.title_ = value.toStringUtf8();
            }

            public static Chip defaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static void addAllClickTrackerUrls(Chip chip, Iterable values) {
                chip.ensureClickTrackerUrlsIsMutable();
                AbstractMessageLite.addAll(values, chip.clickTrackerUrls_);
            }

            public static void addAllImpressionTrackerUrls(Chip chip, Iterable values) {
                chip.ensureImpressionTrackerUrlsIsMutable();
                AbstractMessageLite.addAll(values, chip.impressionTrackerUrls_);
            }

            public static void addClickTrackerUrls(Chip chip, String value) {
                value.getClass();
                chip.ensureClickTrackerUrlsIsMutable();
                chip.clickTrackerUrls_.add(value);
            }

            public static void addClickTrackerUrlsBytes(Chip chip, ByteString value) {
                AbstractMessageLite.checkByteStringIsUtf8(value);
                chip.ensureClickTrackerUrlsIsMutable();
                chip.clickTrackerUrls_.add(value.toStringUtf8());
            }

            public static void addImpressionTrackerUrls(Chip chip, String value) {
                value.getClass();
                chip.ensureImpressionTrackerUrlsIsMutable();
                chip.impressionTrackerUrls_.add(value);
            }

            public static void addImpressionTrackerUrlsBytes(Chip chip, ByteString value) {
                AbstractMessageLite.checkByteStringIsUtf8(value);
                chip.ensureImpressionTrackerUrlsIsMutable();
                chip.impressionTrackerUrls_.add(value.toStringUtf8());
            }

            public static void clearBackgroundUrl(Chip chip) {
                chip.backgroundUrl_ = getDefaultInstance().getBackgroundUrl();
            }

            public static void clearClickAction(Chip chip) {
                chip.clickAction_ = null;
                chip.bitField0_ &= ~1;
            }

            public static void clearClickTrackerUrls(Chip chip) {
                chip.clickTrackerUrls_ = GeneratedMessageLite.emptyProtobufList();
            }

            public static void clearId(Chip chip) {
                chip.id_ = getDefaultInstance().getId();
            }

            public static void clearImpressionTrackerUrls(Chip chip) {
                chip.impressionTrackerUrls_ = GeneratedMessageLite.emptyProtobufList();
            }

            public static void clearSubtitle(Chip chip) {
                chip.subtitle_ = getDefaultInstance().getSubtitle();
            }

            public static void clearTitle(Chip chip) {
                chip.title_ = getDefaultInstance().getTitle();
            }

            // Merges into an existing non-default action, otherwise replaces it.
            public static void mergeClickAction(Chip chip, Action value) {
                value.getClass();
                Action current = chip.clickAction_;
                if (current != null && current != Action.getDefaultInstance()) {
                    chip.clickAction_ = Action.newBuilder(chip.clickAction_).mergeFrom(value).buildPartial();
                } else {
                    chip.clickAction_ = value;
                }
                chip.bitField0_ |= 1;
            }

            public static void setBackgroundUrl(Chip chip, String value) {
                value.getClass();
                chip.backgroundUrl_ = value;
            }

            public static void setBackgroundUrlBytes(Chip chip, ByteString value) {
                AbstractMessageLite.checkByteStringIsUtf8(value);
                chip.backgroundUrl_ = value.toStringUtf8();
            }

            public static void setClickAction(Chip chip, Action value) {
                value.getClass();
                chip.clickAction_ = value;
                chip.bitField0_ |= 1;
            }

            public static void setClickTrackerUrls(Chip chip, int index, String value) {
                value.getClass();
                chip.ensureClickTrackerUrlsIsMutable();
                chip.clickTrackerUrls_.set(index, value);
            }

            public static void setId(Chip chip, String value) {
                value.getClass();
                chip.id_ = value;
            }

            public static void setIdBytes(Chip chip, ByteString value) {
                AbstractMessageLite.checkByteStringIsUtf8(value);
                chip.id_ = value.toStringUtf8();
            }

            @Override
            public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE:
                        return new Chip();
                    case NEW_BUILDER:
                        return new Builder();
                    case BUILD_MESSAGE_INFO:
                        // Field names in the order the encoded schema string refers to them.
                        Object[] objects = {"bitField0_", "id_", "backgroundUrl_", "title_", "clickAction_", "subtitle_", "impressionTrackerUrls_", "clickTrackerUrls_"};
                        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0007\u0000\u0001\u0001\b\u0007\u0000\u0002\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u1009\u0000\u0006\u0208\u0007\u021a\b\u021a", objects);
                    case GET_DEFAULT_INSTANCE:
                        return DEFAULT_INSTANCE;
                    case GET_PARSER:
                        Parser<Chip> parser = PARSER;
                        if (parser == null) {
                            synchronized (Chip.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                    PARSER = parser;
                                }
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

            @Override
            public String getId() {
                return id_;
            }

            @Override
            public ByteString getIdBytes() {
                return ByteString.copyFromUtf8(id_);
            }

            @Override
            public String getBackgroundUrl() {
                return backgroundUrl_;
            }

            @Override
            public ByteString getBackgroundUrlBytes() {
                return ByteString.copyFromUtf8(backgroundUrl_);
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
            public boolean hasClickAction() {
                return (bitField0_ & 1) != 0;
            }

            @Override
            public Action getClickAction() {
                Action action = clickAction_;
                return action == null ? Action.getDefaultInstance() : action;
            }

            @Override
            public String getSubtitle() {
                return subtitle_;
            }

            @Override
            public ByteString getSubtitleBytes() {
                return ByteString.copyFromUtf8(subtitle_);
            }

            @Override
            public String getImpressionTrackerUrls(int index) {
                return impressionTrackerUrls_.get(index);
            }

            @Override
            public ByteString getImpressionTrackerUrlsBytes(int index) {
                return ByteString.copyFromUtf8(impressionTrackerUrls_.get(index));
            }

            @Override
            public int getImpressionTrackerUrlsCount() {
                return impressionTrackerUrls_.size();
            }

            @Override
            public List<String> getImpressionTrackerUrlsList() {
                return impressionTrackerUrls_;
            }

            @Override
            public String getClickTrackerUrls(int index) {
                return clickTrackerUrls_.get(index);
            }

            @Override
            public ByteString getClickTrackerUrlsBytes(int index) {
                return ByteString.copyFromUtf8(clickTrackerUrls_.get(index));
            }

            @Override
            public int getClickTrackerUrlsCount() {
                return clickTrackerUrls_.size();
            }

            @Override
            public List<String> getClickTrackerUrlsList() {
                return clickTrackerUrls_;
            }

            public final void ensureImpressionTrackerUrlsIsMutable() {
                Internal.ProtobufList<String> tmp = impressionTrackerUrls_;
                if (!tmp.isModifiable()) {
                    impressionTrackerUrls_ = GeneratedMessageLite.mutableCopy(tmp);
                }
            }

            public final void ensureClickTrackerUrlsIsMutable() {
                Internal.ProtobufList<String> tmp = clickTrackerUrls_;
                if (!tmp.isModifiable()) {
                    clickTrackerUrls_ = GeneratedMessageLite.mutableCopy(tmp);
                }
            }
        }
    }
}
