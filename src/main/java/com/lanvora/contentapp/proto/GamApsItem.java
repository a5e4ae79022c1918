package com.lanvora.contentapp.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class GamApsItem extends GeneratedMessageLite<GamApsItem, GamApsItem.Builder> implements GamApsItemOrBuilder {
    public static final int AD_UNIT_ID_FIELD_NUMBER = 2;
    public static final int APS_UUID_FIELD_NUMBER = 5;
    public static final int LAYOUT_FIELD_NUMBER = 1;
    private static volatile Parser<GamApsItem> PARSER = null;
    public static final int LANVORA_AD_PLACEMENT_FIELD_NUMBER = 3;
    public static final int VIEW_TYPE_FIELD_NUMBER = 4;
    private static final GamApsItem DEFAULT_INSTANCE = new GamApsItem();
    private int bitField0_;
    private int layout_;
    private int viewType_;
    private String adUnitId_ = "";
    private String lanvoraAdPlacement_ = "";
    private String apsUuid_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder<GamApsItem, Builder> implements GamApsItemOrBuilder {
        public Builder() {
            super(GamApsItem.defaultInstance());
        }

        @Override // com.lanvora.contentapp.proto.GamApsItemOrBuilder
        public String getAdUnitId() {
            return ((GamApsItem) this.instance).getAdUnitId();
        }

        @Override // com.lanvora.contentapp.proto.GamApsItemOrBuilder
        public ByteString getAdUnitIdBytes() {
            return ((GamApsItem) this.instance).getAdUnitIdBytes();
        }

        public Builder setAdUnitId(String value) {
            copyOnWrite();
            GamApsItem.setAdUnitId((GamApsItem) this.instance, value);
            return this;
        }

        public Builder setAdUnitIdBytes(ByteString value) {
            copyOnWrite();
            GamApsItem.setAdUnitIdBytes((GamApsItem) this.instance, value);
            return this;
        }

        public Builder clearAdUnitId() {
            copyOnWrite();
            GamApsItem.clearAdUnitId((GamApsItem) this.instance);
            return this;
        }

        @Override // com.lanvora.contentapp.proto.GamApsItemOrBuilder
        public boolean hasLanvoraAdPlacement() {
            return ((GamApsItem) this.instance).hasLanvoraAdPlacement();
        }

        @Override // com.lanvora.contentapp.proto.GamApsItemOrBuilder
        public String getLanvoraAdPlacement() {
            return ((GamApsItem) this.instance).getLanvoraAdPlacement();
        }

        @Override // com.lanvora.contentapp.proto.GamApsItemOrBuilder
        public ByteString getLanvoraAdPlacementBytes() {
            return ((GamApsItem) this.instance).getLanvoraAdPlacementBytes();
        }

        public Builder setLanvoraAdPlacement(String value) {
            copyOnWrite();
            GamApsItem.setLanvoraAdPlacement((GamApsItem) this.instance, value);
            return this;
        }

        public Builder setLanvoraAdPlacementBytes(ByteString value) {
            copyOnWrite();
            GamApsItem.setLanvoraAdPlacementBytes((GamApsItem) this.instance, value);
            return this;
        }

        public Builder clearLanvoraAdPlacement() {
            copyOnWrite();
            GamApsItem.clearLanvoraAdPlacement((GamApsItem) this.instance);
            return this;
        }

        @Override // com.lanvora.contentapp.proto.GamApsItemOrBuilder
        public boolean hasViewType() {
            return ((GamApsItem) this.instance).hasViewType();
        }

        @Override // com.lanvora.contentapp.proto.GamApsItemOrBuilder
        public GoogleViewType getViewType() {
            return ((GamApsItem) this.instance).getViewType();
        }

        @Override // com.lanvora.contentapp.proto.GamApsItemOrBuilder
        public int getViewTypeValue() {
            return ((GamApsItem) this.instance).getViewTypeValue();
        }

        public Builder setViewTypeValue(int value) {
            copyOnWrite();
            GamApsItem.setViewTypeValue((GamApsItem) this.instance, value);
            return this;
        }

        public Builder setViewType(GoogleViewType value) {
            copyOnWrite();
            GamApsItem.setViewType((GamApsItem) this.instance, value);
            return this;
        }

        public Builder clearViewType() {
            copyOnWrite();
            GamApsItem.clearViewType((GamApsItem) this.instance);
            return this;
        }

        @Override // com.lanvora.contentapp.proto.GamApsItemOrBuilder
        public String getApsUuid() {
            return ((GamApsItem) this.instance).getApsUuid();
        }

        @Override // com.lanvora.contentapp.proto.GamApsItemOrBuilder
        public ByteString getApsUuidBytes() {
            return ((GamApsItem) this.instance).getApsUuidBytes();
        }

        public Builder setApsUuid(String value) {
            copyOnWrite();
            GamApsItem.setApsUuid((GamApsItem) this.instance, value);
            return this;
        }

        public Builder setApsUuidBytes(ByteString value) {
            copyOnWrite();
            GamApsItem.setApsUuidBytes((GamApsItem) this.instance, value);
            return this;
        }

        public Builder clearApsUuid() {
            copyOnWrite();
            GamApsItem.clearApsUuid((GamApsItem) this.instance);
            return this;
        }

        @Override // com.lanvora.contentapp.proto.GamApsItemOrBuilder
        public int getLayoutValue() {
            return ((GamApsItem) this.instance).getLayoutValue();
        }

        public Builder setLayoutValue(int value) {
            copyOnWrite();
            GamApsItem.setLayoutValue((GamApsItem) this.instance, value);
            return this;
        }

        @Override // com.lanvora.contentapp.proto.GamApsItemOrBuilder
        public GoogleLayoutType getLayout() {
            return ((GamApsItem) this.instance).getLayout();
        }

        public Builder setLayout(GoogleLayoutType value) {
            copyOnWrite();
            GamApsItem.setLayout((GamApsItem) this.instance, value);
            return this;
        }

        public Builder clearLayout() {
            copyOnWrite();
            GamApsItem.clearLayout((GamApsItem) this.instance);
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GamApsItem();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0005\0\u0001\u0001\u0005\u0005\0\0\0\u0001\f\u0002\u0208\u0003\u1208\0\u0004\u100c\u0001\u0005\u0208", new Object[]{"bitField0_", "layout_", "adUnitId_", "lanvoraAdPlacement_", "viewType_", "apsUuid_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<GamApsItem> parser = GamApsItem.PARSER;
                if (parser == null) {
                    synchronized (GamApsItem.class) {
                        parser = GamApsItem.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(GamApsItem.DEFAULT_INSTANCE);
                            GamApsItem.PARSER = parser;
                        }
                    }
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

    static {
        GeneratedMessageLite.registerDefaultInstance(GamApsItem.class, DEFAULT_INSTANCE);
    }

    @Override // com.lanvora.contentapp.proto.GamApsItemOrBuilder
    public String getAdUnitId() {
        return this.adUnitId_;
    }

    @Override // com.lanvora.contentapp.proto.GamApsItemOrBuilder
    public ByteString getAdUnitIdBytes() {
        return ByteString.copyFromUtf8(this.adUnitId_);
    }

    public static void clearAdUnitId(GamApsItem item) {
        item.adUnitId_ = getDefaultInstance().getAdUnitId();
    }

    public static void setAdUnitId(GamApsItem item, String value) {
        // rejects null
        value.getClass();
        item.adUnitId_ = value;
    }

    public static void setAdUnitIdBytes(GamApsItem item, ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        item.adUnitId_ = value.toStringUtf8();
    }

    @Override // com.lanvora.contentapp.proto.GamApsItemOrBuilder
    public boolean hasLanvoraAdPlacement() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override // com.lanvora.contentapp.proto.GamApsItemOrBuilder
    public String getLanvoraAdPlacement() {
        return this.lanvoraAdPlacement_;
    }

    @Override // com.lanvora.contentapp.proto.GamApsItemOrBuilder
    public ByteString getLanvoraAdPlacementBytes() {
        return ByteString.copyFromUtf8(this.lanvoraAdPlacement_);
    }

    public static void clearLanvoraAdPlacement(GamApsItem item) {
        item.bitField0_ &= -2;
        item.lanvoraAdPlacement_ = getDefaultInstance().getLanvoraAdPlacement();
    }

    public static void setLanvoraAdPlacement(GamApsItem item, String value) {
        // rejects null
        value.getClass();
        item.bitField0_ |= 1;
        item.lanvoraAdPlacement_ = value;
    }

    public static void setLanvoraAdPlacementBytes(GamApsItem item, ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        item.lanvoraAdPlacement_ = value.toStringUtf8();
        item.bitField0_ |= 1;
    }

    @Override // com.lanvora.contentapp.proto.GamApsItemOrBuilder
    public boolean hasViewType() {
        return (this.bitField0_ & 2) != 0;
    }

    @Override // com.lanvora.contentapp.proto.GamApsItemOrBuilder
    public GoogleViewType getViewType() {
        GoogleViewType result = GoogleViewType.forNumber(this.viewType_);
        return result == null ? GoogleViewType.UNRECOGNIZED : result;
    }

    public static void clearViewType(GamApsItem item) {
        item.bitField0_ &= -3;
        item.viewType_ = 0;
    }

    public static void setViewType(GamApsItem item, GoogleViewType value) {
        item.viewType_ = value.getNumber();
        item.bitField0_ |= 2;
    }

    @Override // com.lanvora.contentapp.proto.GamApsItemOrBuilder
    public int getViewTypeValue() {
        return this.viewType_;
    }

    public static void setViewTypeValue(GamApsItem item, int value) {
        item.bitField0_ |= 2;
        item.viewType_ = value;
    }

    @Override // com.lanvora.contentapp.proto.GamApsItemOrBuilder
    public String getApsUuid() {
        return this.apsUuid_;
    }

    @Override // com.lanvora.contentapp.proto.GamApsItemOrBuilder
    public ByteString getApsUuidBytes() {
        return ByteString.copyFromUtf8(this.apsUuid_);
    }

    public static void clearApsUuid(GamApsItem item) {
        item.apsUuid_ = getDefaultInstance().getApsUuid();
    }

    public static void setApsUuid(GamApsItem item, String value) {
        // rejects null
        value.getClass();
        item.apsUuid_ = value;
    }

    public static void setApsUuidBytes(GamApsItem item, ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        item.apsUuid_ = value.toStringUtf8();
    }

    @Override // com.lanvora.contentapp.proto.GamApsItemOrBuilder
    public int getLayoutValue() {
        return this.layout_;
    }

    public static void setLayoutValue(GamApsItem item, int value) {
        item.layout_ = value;
    }

    @Override // com.lanvora.contentapp.proto.GamApsItemOrBuilder
    public GoogleLayoutType getLayout() {
        GoogleLayoutType result = GoogleLayoutType.forNumber(this.layout_);
        return result == null ? GoogleLayoutType.UNRECOGNIZED : result;
    }

    public static void setLayout(GamApsItem item, GoogleLayoutType value) {
        item.layout_ = value.getNumber();
    }

    public static void clearLayout(GamApsItem item) {
        item.layout_ = 0;
    }

    public static GamApsItem parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GamApsItem parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GamApsItem parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GamApsItem parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GamApsItem parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GamApsItem parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GamApsItem parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GamApsItem parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GamApsItem parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GamApsItem parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GamApsItem parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GamApsItem parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GamApsItem prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static GamApsItem getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static GamApsItem defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<GamApsItem> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
