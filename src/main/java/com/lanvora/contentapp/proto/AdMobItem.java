package com.lanvora.contentapp.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class AdMobItem extends GeneratedMessageLite<AdMobItem, AdMobItem.Builder> implements AdMobItemOrBuilder {
    public static final int AD_UNIT_ID_FIELD_NUMBER = 2;
    private static final AdMobItem DEFAULT_INSTANCE;
    public static final int LAYOUT_FIELD_NUMBER = 1;
    private static volatile Parser<AdMobItem> PARSER = null;
    public static final int LANVORA_AD_PLACEMENT_FIELD_NUMBER = 4;
    public static final int VIEW_TYPE_FIELD_NUMBER = 3;
    private int bitField0_;
    private int layout_;
    private int viewType_;
    private String adUnitId_ = "";
    private String lanvoraAdPlacement_ = "";

    private AdMobItem() {
    }

    static {
        AdMobItem adMobItem = new AdMobItem();
        DEFAULT_INSTANCE = adMobItem;
        GeneratedMessageLite.registerDefaultInstance(AdMobItem.class, adMobItem);
    }

    public static AdMobItem getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<AdMobItem> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public int getLayoutValue() {
        return this.layout_;
    }

    @Override
    public GoogleLayoutType getLayout() {
        GoogleLayoutType forNumber = GoogleLayoutType.forNumber(this.layout_);
        return forNumber == null ? GoogleLayoutType.UNRECOGNIZED : forNumber;
    }

    @Override
    public String getAdUnitId() {
        return this.adUnitId_;
    }

    @Override
    public ByteString getAdUnitIdBytes() {
        return ByteString.copyFromUtf8(this.adUnitId_);
    }

    @Override
    public int getViewTypeValue() {
        return this.viewType_;
    }

    @Override
    public GoogleViewType getViewType() {
        GoogleViewType forNumber = GoogleViewType.forNumber(this.viewType_);
        return forNumber == null ? GoogleViewType.UNRECOGNIZED : forNumber;
    }

    @Override
    public boolean hasViewType() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override
    public boolean hasLanvoraAdPlacement() {
        return (this.bitField0_ & 2) != 0;
    }

    @Override
    public String getLanvoraAdPlacement() {
        return this.lanvoraAdPlacement_;
    }

    @Override
    public ByteString getLanvoraAdPlacementBytes() {
        return ByteString.copyFromUtf8(this.lanvoraAdPlacement_);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(AdMobItem prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static AdMobItem parseDelimitedFrom(InputStream stream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
    }

    public static AdMobItem parseDelimitedFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
    }

    public static AdMobItem parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
    }

    public static AdMobItem parseFrom(ByteBuffer buffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, extensionRegistry);
    }

    public static AdMobItem parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AdMobItem parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AdMobItem parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AdMobItem parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AdMobItem parseFrom(InputStream stream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
    }

    public static AdMobItem parseFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
    }

    public static AdMobItem parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AdMobItem parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<AdMobItem, Builder> implements AdMobItemOrBuilder {
        public Builder() {
            super(AdMobItem.defaultInstanceForBuilder());
        }

        @Override
        public int getLayoutValue() {
            return this.instance.getLayoutValue();
        }

        public Builder setLayoutValue(int value) {
            copyOnWrite();
            AdMobItem.setLayoutValue(this.instance, value);
            return this;
        }

        @Override
        public GoogleLayoutType getLayout() {
            return this.instance.getLayout();
        }

        public Builder setLayout(GoogleLayoutType value) {
            copyOnWrite();
            AdMobItem.setLayout(this.instance, value);
            return this;
        }

        public Builder clearLayout() {
            copyOnWrite();
            AdMobItem.clearLayout(this.instance);
            return this;
        }

        @Override
        public String getAdUnitId() {
            return this.instance.getAdUnitId();
        }

        @Override
        public ByteString getAdUnitIdBytes() {
            return this.instance.getAdUnitIdBytes();
        }

        public Builder setAdUnitId(String value) {
            copyOnWrite();
            AdMobItem.setAdUnitId(this.instance, value);
            return this;
        }

        public Builder setAdUnitIdBytes(ByteString value) {
            copyOnWrite();
            AdMobItem.setAdUnitIdBytes(this.instance, value);
            return this;
        }

        public Builder clearAdUnitId() {
            copyOnWrite();
            AdMobItem.clearAdUnitId(this.instance);
            return this;
        }

        @Override
        public int getViewTypeValue() {
            return this.instance.getViewTypeValue();
        }

        public Builder setViewTypeValue(int value) {
            copyOnWrite();
            AdMobItem.setViewTypeValue(this.instance, value);
            return this;
        }

        @Override
        public GoogleViewType getViewType() {
            return this.instance.getViewType();
        }

        @Override
        public boolean hasViewType() {
            return this.instance.hasViewType();
        }

        public Builder setViewType(GoogleViewType value) {
            copyOnWrite();
            AdMobItem.setViewType(this.instance, value);
            return this;
        }

        public Builder clearViewType() {
            copyOnWrite();
            AdMobItem.clearViewType(this.instance);
            return this;
        }

        @Override
        public boolean hasLanvoraAdPlacement() {
            return this.instance.hasLanvoraAdPlacement();
        }

        @Override
        public String getLanvoraAdPlacement() {
            return this.instance.getLanvoraAdPlacement();
        }

        @Override
        public ByteString getLanvoraAdPlacementBytes() {
            return this.instance.getLanvoraAdPlacementBytes();
        }

        public Builder setLanvoraAdPlacement(String value) {
            copyOnWrite();
            AdMobItem.setLanvoraAdPlacement(this.instance, value);
            return this;
        }

        public Builder setLanvoraAdPlacementBytes(ByteString value) {
            copyOnWrite();
            AdMobItem.setLanvoraAdPlacementBytes(this.instance, value);
            return this;
        }

        public Builder clearLanvoraAdPlacement() {
            copyOnWrite();
            AdMobItem.clearLanvoraAdPlacement(this.instance);
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new AdMobItem();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\f\u0002\u0208\u0003\u100c\u0000\u0004\u1208\u0001", new Object[]{"bitField0_", "layout_", "adUnitId_", "viewType_", "lanvoraAdPlacement_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<AdMobItem> parser = PARSER;
                if (parser == null) {
                    synchronized (AdMobItem.class) {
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

    public static AdMobItem defaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    public static void setLayout(AdMobItem item, GoogleLayoutType value) {
        item.layout_ = value.getNumber();
    }

    public static void setLayoutValue(AdMobItem item, int value) {
        item.layout_ = value;
    }

    public static void clearLayout(AdMobItem item) {
        item.layout_ = 0;
    }

    public static void clearAdUnitId(AdMobItem item) {
        item.adUnitId_ = getDefaultInstance().getAdUnitId();
    }

    public static void setAdUnitId(AdMobItem item, String value) {
        value.getClass();
        item.adUnitId_ = value;
    }

    public static void setAdUnitIdBytes(AdMobItem item, ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        item.adUnitId_ = value.toStringUtf8();
    }

    public static void setViewType(AdMobItem item, GoogleViewType value) {
        item.viewType_ = value.getNumber();
        item.bitField0_ |= 1;
    }

    public static void setViewTypeValue(AdMobItem item, int value) {
        item.bitField0_ |= 1;
        item.viewType_ = value;
    }

    public static void clearViewType(AdMobItem item) {
        item.bitField0_ &= ~1;
        item.viewType_ = 0;
    }

    public static void setLanvoraAdPlacement(AdMobItem item, String value) {
        value.getClass();
        item.bitField0_ |= 2;
        item.lanvoraAdPlacement_ = value;
    }

    public static void setLanvoraAdPlacementBytes(AdMobItem item, ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        item.lanvoraAdPlacement_ = value.toStringUtf8();
        item.bitField0_ |= 2;
    }

    public static void clearLanvoraAdPlacement(AdMobItem item) {
        item.bitField0_ &= ~2;
        item.lanvoraAdPlacement_ = getDefaultInstance().getLanvoraAdPlacement();
    }
}
