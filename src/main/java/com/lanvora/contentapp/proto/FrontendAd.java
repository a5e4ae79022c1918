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
import java.util.Collections;
import java.util.List;

public final class FrontendAd extends GeneratedMessageLite<FrontendAd, FrontendAd.Builder> implements FrontendAdOrBuilder {
    public static final int PROVIDERS_FIELD_NUMBER = 1;
    public static final int LANVORA_AD_PLACEMENT_FIELD_NUMBER = 2;

    private static final FrontendAd DEFAULT_INSTANCE;
    private static volatile Parser<FrontendAd> PARSER;
    private int bitField0_;
    private Internal.ProtobufList<FrontendAd.Ad> providers_ = GeneratedMessageLite.emptyProtobufList();
    private String lanvoraAdPlacement_ = "";

    public static void addAllProviders(FrontendAd frontendAd, Iterable<? extends FrontendAd.Ad> iterable) {
        frontendAd.ensureProvidersIsMutable();
        AbstractMessageLite.addAll(iterable, frontendAd.providers_);
    }

    public static void addProviders(FrontendAd frontendAd, FrontendAd.Ad ad) {
        ad.getClass();
        frontendAd.ensureProvidersIsMutable();
        frontendAd.providers_.add(ad);
    }

    public static void addProviders(FrontendAd frontendAd, int i, FrontendAd.Ad ad) {
        ad.getClass();
        frontendAd.ensureProvidersIsMutable();
        frontendAd.providers_.add(i, ad);
    }

    public static void clearProviders(FrontendAd frontendAd) {
        frontendAd.providers_ = GeneratedMessageLite.emptyProtobufList();
    }

    public static void clearLanvoraAdPlacement(FrontendAd frontendAd) {
        frontendAd.bitField0_ &= -2;
        frontendAd.lanvoraAdPlacement_ = getDefaultInstance().getLanvoraAdPlacement();
    }

    public final void ensureProvidersIsMutable() {
        Internal.ProtobufList<FrontendAd.Ad> providers = this.providers_;
        if (!providers.isModifiable()) {
            this.providers_ = GeneratedMessageLite.mutableCopy(providers);
        }
    }

    public static FrontendAd getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Default instance handed to Builder's constructor.
    public static FrontendAd builderDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(FrontendAd frontendAd) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(frontendAd);
    }

    public static FrontendAd parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static FrontendAd parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static FrontendAd parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static FrontendAd parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static FrontendAd parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static FrontendAd parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static FrontendAd parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static FrontendAd parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static FrontendAd parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static FrontendAd parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static FrontendAd parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static FrontendAd parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static void removeProviders(FrontendAd frontendAd, int i) {
        frontendAd.ensureProvidersIsMutable();
        frontendAd.providers_.remove(i);
    }

    public static void setProviders(FrontendAd frontendAd, int i, FrontendAd.Ad ad) {
        ad.getClass();
        frontendAd.ensureProvidersIsMutable();
        frontendAd.providers_.set(i, ad);
    }

    public static void setLanvoraAdPlacement(FrontendAd frontendAd, String str) {
        str.getClass();
        frontendAd.bitField0_ = 1 | frontendAd.bitField0_;
        frontendAd.lanvoraAdPlacement_ = str;
    }

    public static void setLanvoraAdPlacementBytes(FrontendAd frontendAd, ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        frontendAd.lanvoraAdPlacement_ = bytes.toStringUtf8();
        frontendAd.bitField0_ |= 1;
    }

    public static Parser<FrontendAd> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new FrontendAd();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u001b\u0002\u1208\u0000", new Object[] {"bitField0_", "providers_", FrontendAd.Ad.class, "lanvoraAdPlacement_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<FrontendAd> parser = PARSER;
                if (parser == null) {
                    synchronized (FrontendAd.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
    public FrontendAd.Ad getProviders(int i) {
        return this.providers_.get(i);
    }

    @Override
    public int getProvidersCount() {
        return this.providers_.size();
    }

    @Override
    public List<FrontendAd.Ad> getProvidersList() {
        return this.providers_;
    }

    public FrontendAd.AdOrBuilder getProvidersOrBuilder(int i) {
        return this.providers_.get(i);
    }

    public List<? extends FrontendAd.AdOrBuilder> getProvidersOrBuilderList() {
        return this.providers_;
    }

    @Override
    public String getLanvoraAdPlacement() {
        return this.lanvoraAdPlacement_;
    }

    @Override
    public ByteString getLanvoraAdPlacementBytes() {
        return ByteString.copyFromUtf8(this.lanvoraAdPlacement_);
    }

    @Override
    public boolean hasLanvoraAdPlacement() {
        return (this.bitField0_ & 1) != 0;
    }

    static {
        FrontendAd frontendAd = new FrontendAd();
        DEFAULT_INSTANCE = frontendAd;
        GeneratedMessageLite.registerDefaultInstance(FrontendAd.class, frontendAd);
    }

    public static final class Ad extends GeneratedMessageLite<FrontendAd.Ad, FrontendAd.Ad.Builder> implements FrontendAd.AdOrBuilder {
        public static final int AD_MOB_ITEM_FIELD_NUMBER = 4;
        public static final int GAM_APS_ITEM_FIELD_NUMBER = 12;
        public static final int GAM_ITEM_FIELD_NUMBER = 2;
        public static final int NIMBUS_ITEM_FIELD_NUMBER = 3;
        public static final int VALUATION_ENGINE_ITEM_FIELD_NUMBER = 1;

        private static final FrontendAd.Ad DEFAULT_INSTANCE;
        private static volatile Parser<FrontendAd.Ad> PARSER;
        private Object provider_;
        private int providerCase_ = 0;

        public static void clearAdMobItem(FrontendAd.Ad ad) {
            if (ad.providerCase_ == 4) {
                ad.providerCase_ = 0;
                ad.provider_ = null;
            }
        }

        public static void clearGamApsItem(FrontendAd.Ad ad) {
            if (ad.providerCase_ == 12) {
                ad.providerCase_ = 0;
                ad.provider_ = null;
            }
        }

        public static void clearGamItem(FrontendAd.Ad ad) {
            if (ad.providerCase_ == 2) {
                ad.providerCase_ = 0;
                ad.provider_ = null;
            }
        }

        public static void clearNimbusItem(FrontendAd.Ad ad) {
            if (ad.providerCase_ == 3) {
                ad.providerCase_ = 0;
                ad.provider_ = null;
            }
        }

        public static void clearProvider(FrontendAd.Ad ad) {
            ad.providerCase_ = 0;
            ad.provider_ = null;
        }

        public static void clearValuationEngineItem(FrontendAd.Ad ad) {
            if (ad.providerCase_ == 1) {
                ad.providerCase_ = 0;
                ad.provider_ = null;
            }
        }

        public static FrontendAd.Ad getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        // Default instance handed to Builder's constructor.
        public static FrontendAd.Ad builderDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static void mergeAdMobItem(FrontendAd.Ad ad, AdMobItem adMobItem) {
            adMobItem.getClass();
            if (ad.providerCase_ == 4 && ad.provider_ != AdMobItem.getDefaultInstance()) {
                ad.provider_ = ((AdMobItem.Builder) AdMobItem.newBuilder((AdMobItem) ad.provider_).mergeFrom(adMobItem)).buildPartial();
            } else {
                ad.provider_ = adMobItem;
            }
            ad.providerCase_ = 4;
        }

        public static void mergeGamApsItem(FrontendAd.Ad ad, GamApsItem gamApsItem) {
            gamApsItem.getClass();
            if (ad.providerCase_ == 12 && ad.provider_ != GamApsItem.getDefaultInstance()) {
                ad.provider_ = ((GamApsItem.Builder) GamApsItem.newBuilder((GamApsItem) ad.provider_).mergeFrom(gamApsItem)).buildPartial();
            } else {
                ad.provider_ = gamApsItem;
            }
            ad.providerCase_ = 12;
        }

        public static void mergeGamItem(FrontendAd.Ad ad, GamItem gamItem) {
            gamItem.getClass();
            if (ad.providerCase_ == 2 && ad.provider_ != GamItem.getDefaultInstance()) {
                ad.provider_ = ((GamItem.Builder) GamItem.newBuilder((GamItem) ad.provider_).mergeFrom(gamItem)).buildPartial();
            } else {
                ad.provider_ = gamItem;
            }
            ad.providerCase_ = 2;
        }

        public static void mergeNimbusItem(FrontendAd.Ad ad, NimbusItem nimbusItem) {
            nimbusItem.getClass();
            if (ad.providerCase_ == 3 && ad.provider_ != NimbusItem.getDefaultInstance()) {
                ad.provider_ = ((NimbusItem.Builder) NimbusItem.newBuilder((NimbusItem) ad.provider_).mergeFrom(nimbusItem)).buildPartial();
            } else {
                ad.provider_ = nimbusItem;
            }
            ad.providerCase_ = 3;
        }

        public static void mergeValuationEngineItem(FrontendAd.Ad ad, ValuationEngineItem valuationEngineItem) {
            valuationEngineItem.getClass();
            if (ad.providerCase_ == 1 && ad.provider_ != ValuationEngineItem.getDefaultInstance()) {
                ad.provider_ = ((ValuationEngineItem.Builder) ValuationEngineItem.newBuilder((ValuationEngineItem) ad.provider_).mergeFrom(valuationEngineItem)).buildPartial();
            } else {
                ad.provider_ = valuationEngineItem;
            }
            ad.providerCase_ = 1;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(FrontendAd.Ad ad) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(ad);
        }

        public static FrontendAd.Ad parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static FrontendAd.Ad parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static FrontendAd.Ad parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static FrontendAd.Ad parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
        }

        public static FrontendAd.Ad parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static FrontendAd.Ad parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static FrontendAd.Ad parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static FrontendAd.Ad parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static FrontendAd.Ad parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static FrontendAd.Ad parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static FrontendAd.Ad parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static FrontendAd.Ad parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static void setAdMobItem(FrontendAd.Ad ad, AdMobItem adMobItem) {
            adMobItem.getClass();
            ad.provider_ = adMobItem;
            ad.providerCase_ = 4;
        }

        public static void setGamApsItem(FrontendAd.Ad ad, GamApsItem gamApsItem) {
            gamApsItem.getClass();
            ad.provider_ = gamApsItem;
            ad.providerCase_ = 12;
        }

        public static void setGamItem(FrontendAd.Ad ad, GamItem gamItem) {
            gamItem.getClass();
            ad.provider_ = gamItem;
            ad.providerCase_ = 2;
        }

        public static void setNimbusItem(FrontendAd.Ad ad, NimbusItem nimbusItem) {
            nimbusItem.getClass();
            ad.provider_ = nimbusItem;
            ad.providerCase_ = 3;
        }

        public static void setValuationEngineItem(FrontendAd.Ad ad, ValuationEngineItem valuationEngineItem) {
            valuationEngineItem.getClass();
            ad.provider_ = valuationEngineItem;
            ad.providerCase_ = 1;
        }

        public static Parser<FrontendAd.Ad> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public AdMobItem getAdMobItem() {
            if (this.providerCase_ == 4) {
                return (AdMobItem) this.provider_;
            }
            return AdMobItem.getDefaultInstance();
        }

        @Override
        public GamApsItem getGamApsItem() {
            if (this.providerCase_ == 12) {
                return (GamApsItem) this.provider_;
            }
            return GamApsItem.getDefaultInstance();
        }

        @Override
        public GamItem getGamItem() {
            if (this.providerCase_ == 2) {
                return (GamItem) this.provider_;
            }
            return GamItem.getDefaultInstance();
        }

        @Override
        public NimbusItem getNimbusItem() {
            if (this.providerCase_ == 3) {
                return (NimbusItem) this.provider_;
            }
            return NimbusItem.getDefaultInstance();
        }

        @Override
        public FrontendAd.Ad.ProviderCase getProviderCase() {
            return FrontendAd.Ad.ProviderCase.forNumber(this.providerCase_);
        }

        @Override
        public ValuationEngineItem getValuationEngineItem() {
            if (this.providerCase_ == 1) {
                return (ValuationEngineItem) this.provider_;
            }
            return ValuationEngineItem.getDefaultInstance();
        }

        @Override
        public boolean hasAdMobItem() {
            if (this.providerCase_ == 4) {
                return true;
            }
            return false;
        }

        @Override
        public boolean hasGamApsItem() {
            if (this.providerCase_ == 12) {
                return true;
            }
            return false;
        }

        @Override
        public boolean hasGamItem() {
            if (this.providerCase_ == 2) {
                return true;
            }
            return false;
        }

        @Override
        public boolean hasNimbusItem() {
            if (this.providerCase_ == 3) {
                return true;
            }
            return false;
        }

        @Override
        public boolean hasValuationEngineItem() {
            if (this.providerCase_ == 1) {
                return true;
            }
            return false;
        }

        static {
            FrontendAd.Ad ad = new FrontendAd.Ad();
            DEFAULT_INSTANCE = ad;
            GeneratedMessageLite.registerDefaultInstance(FrontendAd.Ad.class, ad);
        }

        public enum ProviderCase {
            VALUATION_ENGINE_ITEM(1),
            GAM_ITEM(2),
            NIMBUS_ITEM(3),
            AD_MOB_ITEM(4),
            GAM_APS_ITEM(12),
            PROVIDER_NOT_SET(0);
            
            private final int value;

            private ProviderCase(int i) {
                this.value = i;
            }

            @Deprecated
            public static ProviderCase valueOf(int i) {
                return forNumber(i);
            }

            public static ProviderCase forNumber(int i) {
                switch (i) {
                    case 0:
                        return PROVIDER_NOT_SET;
                    case 1:
                        return VALUATION_ENGINE_ITEM;
                    case 2:
                        return GAM_ITEM;
                    case 3:
                        return NIMBUS_ITEM;
                    case 4:
                        return AD_MOB_ITEM;
                    case 12:
                        return GAM_APS_ITEM;
                    default:
                        return null;
                }
            }

            public int getNumber() {
                return this.value;
            }
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new FrontendAd.Ad();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0001\u0000\u0001\f\u0005\u0000\u0000\u0000\u0001<\u0000\u0002<\u0000\u0003<\u0000\u0004<\u0000\f<\u0000", new Object[] {"provider_", "providerCase_", ValuationEngineItem.class, GamItem.class, NimbusItem.class, AdMobItem.class, GamApsItem.class});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<FrontendAd.Ad> parser = PARSER;
                    if (parser == null) {
                        synchronized (FrontendAd.Ad.class) {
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

        public static final class Builder extends GeneratedMessageLite.Builder<FrontendAd.Ad, Builder> implements FrontendAd.AdOrBuilder {
            public Builder clearAdMobItem() {
                copyOnWrite();
                FrontendAd.Ad.clearAdMobItem(this.instance);
                return this;
            }

            public Builder clearGamApsItem() {
                copyOnWrite();
                FrontendAd.Ad.clearGamApsItem(this.instance);
                return this;
            }

            public Builder clearGamItem() {
                copyOnWrite();
                FrontendAd.Ad.clearGamItem(this.instance);
                return this;
            }

            public Builder clearNimbusItem() {
                copyOnWrite();
                FrontendAd.Ad.clearNimbusItem(this.instance);
                return this;
            }

            public Builder clearProvider() {
                copyOnWrite();
                FrontendAd.Ad.clearProvider(this.instance);
                return this;
            }

            public Builder clearValuationEngineItem() {
                copyOnWrite();
                FrontendAd.Ad.clearValuationEngineItem(this.instance);
                return this;
            }

            @Override
            public AdMobItem getAdMobItem() {
                return ((FrontendAd.Ad) this.instance).getAdMobItem();
            }

            @Override
            public GamApsItem getGamApsItem() {
                return ((FrontendAd.Ad) this.instance).getGamApsItem();
            }

            @Override
            public GamItem getGamItem() {
                return ((FrontendAd.Ad) this.instance).getGamItem();
            }

            @Override
            public NimbusItem getNimbusItem() {
                return ((FrontendAd.Ad) this.instance).getNimbusItem();
            }

            @Override
            public FrontendAd.Ad.ProviderCase getProviderCase() {
                return ((FrontendAd.Ad) this.instance).getProviderCase();
            }

            @Override
            public ValuationEngineItem getValuationEngineItem() {
                return ((FrontendAd.Ad) this.instance).getValuationEngineItem();
            }

            @Override
            public boolean hasAdMobItem() {
                return ((FrontendAd.Ad) this.instance).hasAdMobItem();
            }

            @Override
            public boolean hasGamApsItem() {
                return ((FrontendAd.Ad) this.instance).hasGamApsItem();
            }

            @Override
            public boolean hasGamItem() {
                return ((FrontendAd.Ad) this.instance).hasGamItem();
            }

            @Override
            public boolean hasNimbusItem() {
                return ((FrontendAd.Ad) this.instance).hasNimbusItem();
            }

            @Override
            public boolean hasValuationEngineItem() {
                return ((FrontendAd.Ad) this.instance).hasValuationEngineItem();
            }

            public Builder mergeAdMobItem(AdMobItem adMobItem) {
                copyOnWrite();
                FrontendAd.Ad.mergeAdMobItem(this.instance, adMobItem);
                return this;
            }

            public Builder mergeGamApsItem(GamApsItem gamApsItem) {
                copyOnWrite();
                FrontendAd.Ad.mergeGamApsItem(this.instance, gamApsItem);
                return this;
            }

            public Builder mergeGamItem(GamItem gamItem) {
                copyOnWrite();
                FrontendAd.Ad.mergeGamItem(this.instance, gamItem);
                return this;
            }

            public Builder mergeNimbusItem(NimbusItem nimbusItem) {
                copyOnWrite();
                FrontendAd.Ad.mergeNimbusItem(this.instance, nimbusItem);
                return this;
            }

            public Builder mergeValuationEngineItem(ValuationEngineItem valuationEngineItem) {
                copyOnWrite();
                FrontendAd.Ad.mergeValuationEngineItem(this.instance, valuationEngineItem);
                return this;
            }

            public Builder() {
                super(FrontendAd.Ad.builderDefaultInstance());
            }

            public Builder setAdMobItem(AdMobItem adMobItem) {
                copyOnWrite();
                FrontendAd.Ad.setAdMobItem(this.instance, adMobItem);
                return this;
            }

            public Builder setGamApsItem(GamApsItem gamApsItem) {
                copyOnWrite();
                FrontendAd.Ad.setGamApsItem(this.instance, gamApsItem);
                return this;
            }

            public Builder setGamItem(GamItem gamItem) {
                copyOnWrite();
                FrontendAd.Ad.setGamItem(this.instance, gamItem);
                return this;
            }

            public Builder setNimbusItem(NimbusItem nimbusItem) {
                copyOnWrite();
                FrontendAd.Ad.setNimbusItem(this.instance, nimbusItem);
                return this;
            }

            public Builder setValuationEngineItem(ValuationEngineItem valuationEngineItem) {
                copyOnWrite();
                FrontendAd.Ad.setValuationEngineItem(this.instance, valuationEngineItem);
                return this;
            }

            public Builder setAdMobItem(AdMobItem.Builder builder) {
                copyOnWrite();
                FrontendAd.Ad.setAdMobItem(this.instance, builder.build());
                return this;
            }

            public Builder setGamApsItem(GamApsItem.Builder builder) {
                copyOnWrite();
                FrontendAd.Ad.setGamApsItem(this.instance, builder.build());
                return this;
            }

            public Builder setGamItem(GamItem.Builder builder) {
                copyOnWrite();
                FrontendAd.Ad.setGamItem(this.instance, builder.build());
                return this;
            }

            public Builder setNimbusItem(NimbusItem.Builder builder) {
                copyOnWrite();
                FrontendAd.Ad.setNimbusItem(this.instance, builder.build());
                return this;
            }

            public Builder setValuationEngineItem(ValuationEngineItem.Builder builder) {
                copyOnWrite();
                FrontendAd.Ad.setValuationEngineItem(this.instance, builder.build());
                return this;
            }
        }
    }

    public interface AdOrBuilder extends MessageLiteOrBuilder {
        AdMobItem getAdMobItem();

        @Override
        MessageLite getDefaultInstanceForType();

        GamApsItem getGamApsItem();

        GamItem getGamItem();

        NimbusItem getNimbusItem();

        FrontendAd.Ad.ProviderCase getProviderCase();

        ValuationEngineItem getValuationEngineItem();

        boolean hasAdMobItem();

        boolean hasGamApsItem();

        boolean hasGamItem();

        boolean hasNimbusItem();

        boolean hasValuationEngineItem();

        @Override
        boolean isInitialized();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<FrontendAd, Builder> implements FrontendAdOrBuilder {
        public Builder addAllProviders(Iterable<? extends FrontendAd.Ad> iterable) {
            copyOnWrite();
            FrontendAd.addAllProviders(this.instance, iterable);
            return this;
        }

        public Builder addProviders(FrontendAd.Ad ad) {
            copyOnWrite();
            FrontendAd.addProviders(this.instance, ad);
            return this;
        }

        public Builder clearProviders() {
            copyOnWrite();
            FrontendAd.clearProviders(this.instance);
            return this;
        }

        public Builder clearLanvoraAdPlacement() {
            copyOnWrite();
            FrontendAd.clearLanvoraAdPlacement(this.instance);
            return this;
        }

        @Override
        public FrontendAd.Ad getProviders(int i) {
            return ((FrontendAd) this.instance).getProviders(i);
        }

        @Override
        public int getProvidersCount() {
            return ((FrontendAd) this.instance).getProvidersCount();
        }

        @Override
        public List<FrontendAd.Ad> getProvidersList() {
            return Collections.unmodifiableList(((FrontendAd) this.instance).getProvidersList());
        }

        @Override
        public String getLanvoraAdPlacement() {
            return ((FrontendAd) this.instance).getLanvoraAdPlacement();
        }

        @Override
        public ByteString getLanvoraAdPlacementBytes() {
            return ((FrontendAd) this.instance).getLanvoraAdPlacementBytes();
        }

        @Override
        public boolean hasLanvoraAdPlacement() {
            return ((FrontendAd) this.instance).hasLanvoraAdPlacement();
        }

        public Builder removeProviders(int i) {
            copyOnWrite();
            FrontendAd.removeProviders(this.instance, i);
            return this;
        }

        public Builder setProviders(int i, FrontendAd.Ad ad) {
            copyOnWrite();
            FrontendAd.setProviders(this.instance, i, ad);
            return this;
        }

        public Builder setLanvoraAdPlacement(String str) {
            copyOnWrite();
            FrontendAd.setLanvoraAdPlacement(this.instance, str);
            return this;
        }

        public Builder setLanvoraAdPlacementBytes(ByteString bytes) {
            copyOnWrite();
            FrontendAd.setLanvoraAdPlacementBytes(this.instance, bytes);
            return this;
        }

        public Builder() {
            super(FrontendAd.builderDefaultInstance());
        }

        public Builder addProviders(int i, FrontendAd.Ad ad) {
            copyOnWrite();
            FrontendAd.addProviders(this.instance, i, ad);
            return this;
        }

        public Builder setProviders(int i, FrontendAd.Ad.Builder builder) {
            copyOnWrite();
            FrontendAd.setProviders(this.instance, i, builder.build());
            return this;
        }

        public Builder addProviders(FrontendAd.Ad.Builder builder) {
            copyOnWrite();
            FrontendAd.addProviders(this.instance, builder.build());
            return this;
        }

        public Builder addProviders(int i, FrontendAd.Ad.Builder builder) {
            copyOnWrite();
            FrontendAd.addProviders(this.instance, i, builder.build());
            return this;
        }
    }
}
