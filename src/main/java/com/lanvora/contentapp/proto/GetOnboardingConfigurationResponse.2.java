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

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class GetOnboardingConfigurationResponse
        extends GeneratedMessageLite<GetOnboardingConfigurationResponse, GetOnboardingConfigurationResponse.Builder>
        implements GetOnboardingConfigurationResponseOrBuilder {
    private static volatile Parser<GetOnboardingConfigurationResponse> PARSER;
    private static final GetOnboardingConfigurationResponse DEFAULT_INSTANCE = new GetOnboardingConfigurationResponse();
    private int bitField0_;

    public interface OnboardingPagerScreenOrBuilder extends MessageLiteOrBuilder {
        OnboardingPagerScreen.AgeAndGenderScreen getAgeAndGenderScreen();

        ConsentUseCase getConsentUseCase();

        int getConsentUseCaseValue();

        @Override
        MessageLite getDefaultInstanceForType();

        OnboardingPagerScreen.EnableNotificationsScreen getEnableNotificationsScreen();

        OnboardingPagerScreen.InterestsScreen getInterestsScreen();

        OnboardingPagerScreen.ItemCase getItemCase();

        OnboardingPagerScreen.PersonalisationOptInScreen getPersonalisationOptIn();

        boolean hasAgeAndGenderScreen();

        boolean hasEnableNotificationsScreen();

        boolean hasInterestsScreen();

        boolean hasPersonalisationOptIn();

        @Override
        boolean isInitialized();
    }

    public static final class OnboardingPagerScreen extends GeneratedMessageLite<OnboardingPagerScreen, OnboardingPagerScreen.Builder>
            implements OnboardingPagerScreenOrBuilder {
        private static volatile Parser<OnboardingPagerScreen> PARSER;
        private static final OnboardingPagerScreen DEFAULT_INSTANCE = new OnboardingPagerScreen();
        private int consentUseCase_;
        private Object item_;
        private int itemCase_ = 0;

        public interface PersonalisationOptInScreenOrBuilder extends MessageLiteOrBuilder {
            @Override
            MessageLite getDefaultInstanceForType();

            String getDescription();

            ByteString getDescriptionBytes();

            String getId();

            ByteString getIdBytes();

            String getImageUrl();

            ByteString getImageUrlBytes();

            String getLeftActionLabel();

            ByteString getLeftActionLabelBytes();

            PersonalisationOptInScreen.OptToggle getOptToggle();

            String getRightActionLabel();

            ByteString getRightActionLabelBytes();

            String getSubtitle();

            ByteString getSubtitleBytes();

            String getTitle();

            ByteString getTitleBytes();

            boolean hasOptToggle();

            @Override
            boolean isInitialized();
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new OnboardingPagerScreen();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    {
                        Object[] objects = {"item_", "itemCase_", PersonalisationOptInScreen.class, "consentUseCase_",
                                EnableNotificationsScreen.class, InterestsScreen.class, AgeAndGenderScreen.class};
                        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                                "\0\u0005\u0001\0\u0001\u0006\u0005\0\0\0\u0001<\0\u0002\f\u0003<\0\u0005<\0\u0006<\0",
                                objects);
                    }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    {
                        Parser<OnboardingPagerScreen> parser = PARSER;
                        if (parser == null) {
                            Parser newParser;
                            synchronized (OnboardingPagerScreen.class) {
                                newParser = PARSER;
                                if (newParser == null) {
                                    newParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                    PARSER = newParser;
                                }
                            }
                            return newParser;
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
        public AgeAndGenderScreen getAgeAndGenderScreen() {
            if (itemCase_ == 6) {
                return (AgeAndGenderScreen) item_;
            }
            return AgeAndGenderScreen.getDefaultInstance();
        }

        @Override
        public ConsentUseCase getConsentUseCase() {
            ConsentUseCase consentUseCase = ConsentUseCase.forNumber(consentUseCase_);
            return consentUseCase == null ? ConsentUseCase.UNRECOGNIZED : consentUseCase;
        }

        @Override
        public int getConsentUseCaseValue() {
            return consentUseCase_;
        }

        @Override
        public EnableNotificationsScreen getEnableNotificationsScreen() {
            if (itemCase_ == 3) {
                return (EnableNotificationsScreen) item_;
            }
            return EnableNotificationsScreen.getDefaultInstance();
        }

        @Override
        public InterestsScreen getInterestsScreen() {
            if (itemCase_ == 5) {
                return (InterestsScreen) item_;
            }
            return InterestsScreen.getDefaultInstance();
        }

        @Override
        public ItemCase getItemCase() {
            return ItemCase.forNumber(itemCase_);
        }

        @Override
        public PersonalisationOptInScreen getPersonalisationOptIn() {
            if (itemCase_ == 1) {
                return (PersonalisationOptInScreen) item_;
            }
            return PersonalisationOptInScreen.getDefaultInstance();
        }

        @Override
        public boolean hasAgeAndGenderScreen() {
            return itemCase_ == 6;
        }

        @Override
        public boolean hasEnableNotificationsScreen() {
            return itemCase_ == 3;
        }

        @Override
        public boolean hasInterestsScreen() {
            return itemCase_ == 5;
        }

        @Override
        public boolean hasPersonalisationOptIn() {
            return itemCase_ == 1;
        }

        public enum ItemCase {
            PERSONALISATION_OPT_IN(1),
            ENABLE_NOTIFICATIONS_SCREEN(3),
            INTERESTS_SCREEN(5),
            AGE_AND_GENDER_SCREEN(6),
            ITEM_NOT_SET(0);

            private final int value;

            @Deprecated
            public static ItemCase valueOf(int i) {
                return forNumber(i);
            }

            ItemCase(int value) {
                this.value = value;
            }

            public static ItemCase forNumber(int i) {
                if (i != 0) {
                    if (i != 1) {
                        if (i != 3) {
                            if (i != 5) {
                                if (i != 6) {
                                    return null;
                                }
                                return AGE_AND_GENDER_SCREEN;
                            }
                            return INTERESTS_SCREEN;
                        }
                        return ENABLE_NOTIFICATIONS_SCREEN;
                    }
                    return PERSONALISATION_OPT_IN;
                }
                return ITEM_NOT_SET;
            }

            public int getNumber() {
                return value;
            }
        }

        public static final class PersonalisationOptInScreen
                extends GeneratedMessageLite<PersonalisationOptInScreen, PersonalisationOptInScreen.Builder>
                implements PersonalisationOptInScreenOrBuilder {
            public static final int DESCRIPTION_FIELD_NUMBER = 5;
            public static final int ID_FIELD_NUMBER = 1;
            public static final int IMAGE_URL_FIELD_NUMBER = 3;
            public static final int LEFT_ACTION_LABEL_FIELD_NUMBER = 7;
            public static final int OPT_TOGGLE_FIELD_NUMBER = 8;
            private static volatile Parser<PersonalisationOptInScreen> PARSER;
            public static final int RIGHT_ACTION_LABEL_FIELD_NUMBER = 6;
            public static final int SUBTITLE_FIELD_NUMBER = 4;
            public static final int TITLE_FIELD_NUMBER = 2;
            private static final PersonalisationOptInScreen DEFAULT_INSTANCE = new PersonalisationOptInScreen();
            private int bitField0_;
            private OptToggle optToggle_;
            private String id_ = "";
            private String title_ = "";
            private String imageUrl_ = "";
            private String subtitle_ = "";
            private String description_ = "";
            private String rightActionLabel_ = "";
            private String leftActionLabel_ = "";

            static {
                GeneratedMessageLite.registerDefaultInstance(PersonalisationOptInScreen.class, DEFAULT_INSTANCE);
            }

            public static Builder newBuilder() {
                return (Builder) DEFAULT_INSTANCE.createBuilder();
            }

            public static PersonalisationOptInScreen parseDelimitedFrom(InputStream stream) throws IOException {
                return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
            }

            public static PersonalisationOptInScreen parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
            }

            public static Builder newBuilder(PersonalisationOptInScreen screen) {
                return (Builder) DEFAULT_INSTANCE.createBuilder(screen);
            }

            public static PersonalisationOptInScreen parseDelimitedFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
            }

            public static PersonalisationOptInScreen parseFrom(ByteBuffer buffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, extensionRegistry);
            }

            public static PersonalisationOptInScreen parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
            }

            public static PersonalisationOptInScreen parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
            }

            public static PersonalisationOptInScreen parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
            }

            public static PersonalisationOptInScreen parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
            }

            public static PersonalisationOptInScreen parseFrom(InputStream stream) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
            }

            public static PersonalisationOptInScreen parseFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
            }

            public static PersonalisationOptInScreen parseFrom(CodedInputStream input) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static PersonalisationOptInScreen parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static void setSubtitle(PersonalisationOptInScreen screen, String subtitle_) {
                screen.getClass();
                subtitle_.getClass();
                screen.subtitle_ = subtitle_;
            }

            public static void setSubtitleBytes(PersonalisationOptInScreen screen, ByteString byteString) {
                screen.getClass();
                AbstractMessageLite.checkByteStringIsUtf8(byteString);
                screen.subtitle_ = byteString.toStringUtf8();
            }

            public static void setTitle(PersonalisationOptInScreen screen, String title_) {
                screen.getClass();
                title_.getClass();
                screen.title_ = title_;
            }

            public static void setTitleBytes(PersonalisationOptInScreen screen, ByteString byteString) {
                screen.getClass();
                AbstractMessageLite.checkByteStringIsUtf8(byteString);
                screen.title_ = byteString.toStringUtf8();
            }

            public static PersonalisationOptInScreen defaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static void clearDescription(PersonalisationOptInScreen screen) {
                screen.getClass();
                screen.description_ = getDefaultInstance().getDescription();
            }

            public static PersonalisationOptInScreen getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static void clearId(PersonalisationOptInScreen screen) {
                screen.getClass();
                screen.id_ = getDefaultInstance().getId();
            }

            public static void clearImageUrl(PersonalisationOptInScreen screen) {
                screen.getClass();
                screen.imageUrl_ = getDefaultInstance().getImageUrl();
            }

            public static void clearLeftActionLabel(PersonalisationOptInScreen screen) {
                screen.getClass();
                screen.leftActionLabel_ = getDefaultInstance().getLeftActionLabel();
            }

            public static void clearOptToggle(PersonalisationOptInScreen screen) {
                screen.optToggle_ = null;
                screen.bitField0_ &= ~1;
            }

            public static void clearRightActionLabel(PersonalisationOptInScreen screen) {
                screen.getClass();
                screen.rightActionLabel_ = getDefaultInstance().getRightActionLabel();
            }

            public static void clearSubtitle(PersonalisationOptInScreen screen) {
                screen.getClass();
                screen.subtitle_ = getDefaultInstance().getSubtitle();
            }

            public static void clearTitle(PersonalisationOptInScreen screen) {
                screen.getClass();
                screen.title_ = getDefaultInstance().getTitle();
            }

            public static void mergeOptToggle(PersonalisationOptInScreen screen, OptToggle optToggle_) {
                screen.getClass();
                optToggle_.getClass();
                OptToggle optToggle_1 = screen.optToggle_;
                if (optToggle_1 != null && optToggle_1 != OptToggle.getDefaultInstance()) {
                    screen.optToggle_ = OptToggle.newBuilder(screen.optToggle_).mergeFrom(optToggle_).buildPartial();
                } else {
                    screen.optToggle_ = optToggle_;
                }
                screen.bitField0_ |= 1;
            }

            public static void setDescription(PersonalisationOptInScreen screen, String description_) {
                screen.getClass();
                description_.getClass();
                screen.description_ = description_;
            }

            public static Parser<PersonalisationOptInScreen> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }

            public static void setDescriptionBytes(PersonalisationOptInScreen screen, ByteString byteString) {
                screen.getClass();
                AbstractMessageLite.checkByteStringIsUtf8(byteString);
                screen.description_ = byteString.toStringUtf8();
            }

            public static void setId(PersonalisationOptInScreen screen, String id_) {
                screen.getClass();
                id_.getClass();
                screen.id_ = id_;
            }

            public static void setIdBytes(PersonalisationOptInScreen screen, ByteString byteString) {
                screen.getClass();
                AbstractMessageLite.checkByteStringIsUtf8(byteString);
                screen.id_ = byteString.toStringUtf8();
            }

            public static void setImageUrl(PersonalisationOptInScreen screen, String imageUrl_) {
                screen.getClass();
                imageUrl_.getClass();
                screen.imageUrl_ = imageUrl_;
            }

            public static void setImageUrlBytes(PersonalisationOptInScreen screen, ByteString byteString) {
                screen.getClass();
                AbstractMessageLite.checkByteStringIsUtf8(byteString);
                screen.imageUrl_ = byteString.toStringUtf8();
            }

            public static void setLeftActionLabel(PersonalisationOptInScreen screen, String leftActionLabel_) {
                screen.getClass();
                leftActionLabel_.getClass();
                screen.leftActionLabel_ = leftActionLabel_;
            }

            public static void setLeftActionLabelBytes(PersonalisationOptInScreen screen, ByteString byteString) {
                screen.getClass();
                AbstractMessageLite.checkByteStringIsUtf8(byteString);
                screen.leftActionLabel_ = byteString.toStringUtf8();
            }

            public static void setOptToggle(PersonalisationOptInScreen screen, OptToggle optToggle_) {
                screen.getClass();
                optToggle_.getClass();
                screen.optToggle_ = optToggle_;
                screen.bitField0_ |= 1;
            }

            public static void setRightActionLabel(PersonalisationOptInScreen screen, String rightActionLabel_) {
                screen.getClass();
                rightActionLabel_.getClass();
                screen.rightActionLabel_ = rightActionLabel_;
            }

            public static void setRightActionLabelBytes(PersonalisationOptInScreen screen, ByteString byteString) {
                screen.getClass();
                AbstractMessageLite.checkByteStringIsUtf8(byteString);
                screen.rightActionLabel_ = byteString.toStringUtf8();
            }

            @Override
            public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE:
                        return new PersonalisationOptInScreen();
                    case NEW_BUILDER:
                        return new Builder();
                    case BUILD_MESSAGE_INFO:
                        {
                            Object[] objects = {"bitField0_", "id_", "title_", "imageUrl_", "subtitle_", "description_",
                                    "rightActionLabel_", "leftActionLabel_", "optToggle_"};
                            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                                    "\0\b\0\u0001\u0001\b\b\0\0\0\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0208\b\u1009\0",
                                    objects);
                        }
                    case GET_DEFAULT_INSTANCE:
                        return DEFAULT_INSTANCE;
                    case GET_PARSER:
                        {
                            Parser<PersonalisationOptInScreen> parser = PARSER;
                            if (parser == null) {
                                Parser newParser;
                                synchronized (PersonalisationOptInScreen.class) {
                                    newParser = PARSER;
                                    if (newParser == null) {
                                        newParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                        PARSER = newParser;
                                    }
                                }
                                return newParser;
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
            public String getDescription() {
                return description_;
            }

            @Override
            public ByteString getDescriptionBytes() {
                return ByteString.copyFromUtf8(description_);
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
            public String getImageUrl() {
                return imageUrl_;
            }

            @Override
            public ByteString getImageUrlBytes() {
                return ByteString.copyFromUtf8(imageUrl_);
            }

            @Override
            public String getLeftActionLabel() {
                return leftActionLabel_;
            }

            @Override
            public ByteString getLeftActionLabelBytes() {
                return ByteString.copyFromUtf8(leftActionLabel_);
            }

            @Override
            public OptToggle getOptToggle() {
                OptToggle optToggle_ = this.optToggle_;
                return optToggle_ == null ? OptToggle.getDefaultInstance() : optToggle_;
            }

            @Override
            public String getRightActionLabel() {
                return rightActionLabel_;
            }

            @Override
            public ByteString getRightActionLabelBytes() {
                return ByteString.copyFromUtf8(rightActionLabel_);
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
            public String getTitle() {
                return title_;
            }

            @Override
            public ByteString getTitleBytes() {
                return ByteString.copyFromUtf8(title_);
            }

            @Override
            public boolean hasOptToggle() {
                return (bitField0_ & 1) != 0;
            }
        }

    }
}
