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

import java.util.Collections;

/**
 * Configuration of onboarding screens
 * Response message holding the onboarding configuration, built and read through the protobuf lite
 * runtime.
 */
public final class GetOnboardingConfigurationResponse extends
    GeneratedMessageLite<GetOnboardingConfigurationResponse, GetOnboardingConfigurationResponse.Builder> implements
    GetOnboardingConfigurationResponseOrBuilder {
  private int bitField0_;
  public static final int PAGER_SCREENS_FIELD_NUMBER = 1;
  private Internal.ProtobufList<OnboardingPagerScreen> pagerScreens_ = emptyProtobufList();

  public static final int VALUE_PROPOSITION_SCREEN_FIELD_NUMBER = 2;
  private ValuePropositionScreen valuePropositionScreen_;

  public static final int SOFT_ONBOARDING_FIELD_NUMBER = 3;
  private SoftOnboarding softOnboarding_;

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }

  public static GetOnboardingConfigurationResponse parseDelimitedFrom(InputStream stream) throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
  }

  public static GetOnboardingConfigurationResponse parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
  }

  public static Builder newBuilder(GetOnboardingConfigurationResponse prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static GetOnboardingConfigurationResponse parseDelimitedFrom(InputStream stream,
      ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
  }

  public static GetOnboardingConfigurationResponse parseFrom(ByteBuffer buffer,
      ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, extensionRegistry);
  }

  public static GetOnboardingConfigurationResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static GetOnboardingConfigurationResponse parseFrom(ByteString data,
      ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static GetOnboardingConfigurationResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static GetOnboardingConfigurationResponse parseFrom(byte[] data,
      ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static GetOnboardingConfigurationResponse parseFrom(InputStream stream) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
  }

  public static GetOnboardingConfigurationResponse parseFrom(InputStream stream,
      ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
  }

  public static GetOnboardingConfigurationResponse parseFrom(CodedInputStream input) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static GetOnboardingConfigurationResponse parseFrom(CodedInputStream input,
      ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static void addAllPagerScreens(GetOnboardingConfigurationResponse response, Iterable values) {
    response.ensurePagerScreensIsMutable();
    AbstractMessageLite.addAll(values, response.pagerScreens_);
  }

  public static GetOnboardingConfigurationResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static void addPagerScreensAt(GetOnboardingConfigurationResponse response, int index,
      OnboardingPagerScreen value) {
    response.getClass();
    value.getClass();
    response.ensurePagerScreensIsMutable();
    response.pagerScreens_.add(index, value);
  }

  public static void addPagerScreens(GetOnboardingConfigurationResponse response, OnboardingPagerScreen value) {
    response.getClass();
    value.getClass();
    response.ensurePagerScreensIsMutable();
    response.pagerScreens_.add(value);
  }

  public static void clearPagerScreens(GetOnboardingConfigurationResponse response) {
    response.getClass();
    response.pagerScreens_ = emptyProtobufList();
  }

  public static void clearSoftOnboarding(GetOnboardingConfigurationResponse response) {
    response.softOnboarding_ = null;
    response.bitField0_ &= ~2;
  }

  public static void clearValuePropositionScreen(GetOnboardingConfigurationResponse response) {
    response.valuePropositionScreen_ = null;
    response.bitField0_ &= ~1;
  }

  public static void mergeSoftOnboarding(GetOnboardingConfigurationResponse response, SoftOnboarding value) {
    response.getClass();
    value.getClass();
    SoftOnboarding current = response.softOnboarding_;
    if (current != null && current != SoftOnboarding.getDefaultInstance()) {
      response.softOnboarding_ = SoftOnboarding.newBuilder(response.softOnboarding_).mergeFrom(value)
          .buildPartial();
    } else {
      response.softOnboarding_ = value;
    }
    response.bitField0_ |= 2;
  }

  public static void mergeValuePropositionScreen(GetOnboardingConfigurationResponse response,
      ValuePropositionScreen value) {
    response.getClass();
    value.getClass();
    ValuePropositionScreen current = response.valuePropositionScreen_;
    if (current != null && current != ValuePropositionScreen.getDefaultInstance()) {
      response.valuePropositionScreen_ = ValuePropositionScreen.newBuilder(response.valuePropositionScreen_)
          .mergeFrom(value).buildPartial();
    } else {
      response.valuePropositionScreen_ = value;
    }
    response.bitField0_ |= 1;
  }

  public static void removePagerScreens(GetOnboardingConfigurationResponse response, int index) {
    response.ensurePagerScreensIsMutable();
    response.pagerScreens_.remove(index);
  }

  public static void setPagerScreens(GetOnboardingConfigurationResponse response, int index,
      OnboardingPagerScreen value) {
    response.getClass();
    value.getClass();
    response.ensurePagerScreensIsMutable();
    response.pagerScreens_.set(index, value);
  }

  public static Parser<GetOnboardingConfigurationResponse> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  public static void setSoftOnboarding(GetOnboardingConfigurationResponse response, SoftOnboarding value) {
    response.getClass();
    value.getClass();
    response.softOnboarding_ = value;
    response.bitField0_ |= 2;
  }

  public static void setValuePropositionScreen(GetOnboardingConfigurationResponse response,
      ValuePropositionScreen value) {
    response.getClass();
    value.getClass();
    response.valuePropositionScreen_ = value;
    response.bitField0_ |= 1;
  }

  @Override
  public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new GetOnboardingConfigurationResponse();
      case NEW_BUILDER:
        return new Builder();
      case BUILD_MESSAGE_INFO: {
        Object[] objects = {"bitField0_", "pagerScreens_", OnboardingPagerScreen.class,
            "valuePropositionScreen_", "softOnboarding_"};
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
            "\0\u0003\0\u0001\u0001\u0003\u0003\0\u0001\0\u0001\u001b\u0002\u1009\0\u0003\u1009\u0001",
            objects);
      }
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER: {
        Parser<GetOnboardingConfigurationResponse> parser = PARSER;
        if (parser == null) {
          Parser<GetOnboardingConfigurationResponse> lockedParser;
          synchronized (GetOnboardingConfigurationResponse.class) {
            lockedParser = PARSER;
            if (lockedParser == null) {
              lockedParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              PARSER = lockedParser;
            }
          }
          return lockedParser;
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
  public OnboardingPagerScreen getPagerScreens(int index) {
    return pagerScreens_.get(index);
  }

  @Override
  public int getPagerScreensCount() {
    return pagerScreens_.size();
  }

  @Override
  public List<OnboardingPagerScreen> getPagerScreensList() {
    return pagerScreens_;
  }

  public OnboardingPagerScreenOrBuilder getPagerScreensOrBuilder(int index) {
    return pagerScreens_.get(index);
  }

  public List<? extends OnboardingPagerScreenOrBuilder> getPagerScreensOrBuilderList() {
    return pagerScreens_;
  }

  @Override
  public SoftOnboarding getSoftOnboarding() {
    SoftOnboarding softOnboarding = this.softOnboarding_;
    return softOnboarding == null ? SoftOnboarding.getDefaultInstance() : softOnboarding;
  }

  @Override
  public ValuePropositionScreen getValuePropositionScreen() {
    ValuePropositionScreen valuePropositionScreen = this.valuePropositionScreen_;
    return valuePropositionScreen == null ? ValuePropositionScreen.getDefaultInstance() : valuePropositionScreen;
  }

  @Override
  public boolean hasSoftOnboarding() {
    return (bitField0_ & 2) != 0;
  }

  @Override
  public boolean hasValuePropositionScreen() {
    return (bitField0_ & 1) != 0;
  }

  // Replaces a shared immutable list with a mutable copy before it is changed.
  public final void ensurePagerScreensIsMutable() {
    Internal.ProtobufList<OnboardingPagerScreen> pagerScreens = this.pagerScreens_;
    if (!pagerScreens.isModifiable()) {
      this.pagerScreens_ = GeneratedMessageLite.mutableCopy(pagerScreens);
    }
  }

  /**
   * Read-only view shared by OnboardingPagerScreen and its Builder, so callers can inspect
   * either one the same way.
   */
  public interface OnboardingPagerScreenOrBuilder extends
      MessageLiteOrBuilder {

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

  /**
   * One page of the onboarding pager, holding one of several screen types.
   * One page of the onboarding pager, carrying one of several screen types plus a consent use
   * case.
   */
  public static final class OnboardingPagerScreen extends
      GeneratedMessageLite<
          OnboardingPagerScreen, OnboardingPagerScreen.Builder> implements
      OnboardingPagerScreenOrBuilder {
    public static final int PERSONALISATION_OPT_IN_FIELD_NUMBER = 1;
    public static final int CONSENT_USE_CASE_FIELD_NUMBER = 2;
    public static final int ENABLE_NOTIFICATIONS_SCREEN_FIELD_NUMBER = 3;
    public static final int INTERESTS_SCREEN_FIELD_NUMBER = 5;
    public static final int AGE_AND_GENDER_SCREEN_FIELD_NUMBER = 6;
    private static volatile Parser<OnboardingPagerScreen> PARSER;
    private static final OnboardingPagerScreen DEFAULT_INSTANCE = new OnboardingPagerScreen();
    private int consentUseCase_;
    private int itemCase_ = 0;
    private Object item_;

    static {
      GeneratedMessageLite.registerDefaultInstance(OnboardingPagerScreen.class, DEFAULT_INSTANCE);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static OnboardingPagerScreen parseDelimitedFrom(InputStream stream) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
    }

    public static OnboardingPagerScreen parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
    }

    public static Builder newBuilder(OnboardingPagerScreen prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static OnboardingPagerScreen parseDelimitedFrom(InputStream stream,
        ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
    }

    public static OnboardingPagerScreen parseFrom(ByteBuffer buffer,
        ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, extensionRegistry);
    }

    public static OnboardingPagerScreen parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static OnboardingPagerScreen parseFrom(ByteString data,
        ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static OnboardingPagerScreen parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static OnboardingPagerScreen parseFrom(byte[] data,
        ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static OnboardingPagerScreen parseFrom(InputStream stream) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
    }

    public static OnboardingPagerScreen parseFrom(InputStream stream,
        ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
    }

    public static OnboardingPagerScreen parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static OnboardingPagerScreen parseFrom(CodedInputStream input,
        ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static void clearAgeAndGenderScreen(OnboardingPagerScreen screen) {
      if (screen.itemCase_ == 6) {
        screen.itemCase_ = 0;
        screen.item_ = null;
      }
    }

    public static OnboardingPagerScreen getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static void clearConsentUseCase(OnboardingPagerScreen screen) {
      screen.consentUseCase_ = 0;
    }

    public static void clearEnableNotificationsScreen(OnboardingPagerScreen screen) {
      if (screen.itemCase_ == 3) {
        screen.itemCase_ = 0;
        screen.item_ = null;
      }
    }

    public static void clearInterestsScreen(OnboardingPagerScreen screen) {
      if (screen.itemCase_ == 5) {
        screen.itemCase_ = 0;
        screen.item_ = null;
      }
    }

    public static void clearItem(OnboardingPagerScreen screen) {
      screen.itemCase_ = 0;
      screen.item_ = null;
    }

    public static void clearPersonalisationOptIn(OnboardingPagerScreen screen) {
      if (screen.itemCase_ == 1) {
        screen.itemCase_ = 0;
        screen.item_ = null;
      }
    }

    public static void mergeAgeAndGenderScreen(OnboardingPagerScreen screen, AgeAndGenderScreen value) {
      screen.getClass();
      value.getClass();
      if (screen.itemCase_ == 6 && screen.item_ != AgeAndGenderScreen.getDefaultInstance()) {
        screen.item_ = AgeAndGenderScreen.newBuilder((AgeAndGenderScreen) screen.item_)
            .mergeFrom(value).buildPartial();
      } else {
        screen.item_ = value;
      }
      screen.itemCase_ = 6;
    }

    public static void mergeEnableNotificationsScreen(OnboardingPagerScreen screen, EnableNotificationsScreen value) {
      screen.getClass();
      value.getClass();
      if (screen.itemCase_ == 3 && screen.item_ != EnableNotificationsScreen.getDefaultInstance()) {
        screen.item_ = EnableNotificationsScreen.newBuilder((EnableNotificationsScreen) screen.item_)
            .mergeFrom(value).buildPartial();
      } else {
        screen.item_ = value;
      }
      screen.itemCase_ = 3;
    }

    public static void mergeInterestsScreen(OnboardingPagerScreen screen, InterestsScreen value) {
      screen.getClass();
      value.getClass();
      if (screen.itemCase_ == 5 && screen.item_ != InterestsScreen.getDefaultInstance()) {
        screen.item_ = InterestsScreen.newBuilder((InterestsScreen) screen.item_)
            .mergeFrom(value).buildPartial();
      } else {
        screen.item_ = value;
      }
      screen.itemCase_ = 5;
    }

    public static void mergePersonalisationOptIn(OnboardingPagerScreen screen, PersonalisationOptInScreen value) {
      screen.getClass();
      value.getClass();
      if (screen.itemCase_ == 1 && screen.item_ != PersonalisationOptInScreen.getDefaultInstance()) {
        screen.item_ = PersonalisationOptInScreen.newBuilder((PersonalisationOptInScreen) screen.item_)
            .mergeFrom(value).buildPartial();
      } else {
        screen.item_ = value;
      }
      screen.itemCase_ = 1;
    }

    public static Parser<OnboardingPagerScreen> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    public static void setAgeAndGenderScreen(OnboardingPagerScreen screen, AgeAndGenderScreen value) {
      screen.getClass();
      value.getClass();
      screen.item_ = value;
      screen.itemCase_ = 6;
    }

    public static void setConsentUseCase(OnboardingPagerScreen screen, ConsentUseCase value) {
      screen.getClass();
      screen.consentUseCase_ = value.getNumber();
    }

    public static void setConsentUseCaseValue(int value, OnboardingPagerScreen screen) {
      screen.consentUseCase_ = value;
    }

    public static void setEnableNotificationsScreen(OnboardingPagerScreen screen, EnableNotificationsScreen value) {
      screen.getClass();
      value.getClass();
      screen.item_ = value;
      screen.itemCase_ = 3;
    }

    public static void setInterestsScreen(OnboardingPagerScreen screen, InterestsScreen value) {
      screen.getClass();
      value.getClass();
      screen.item_ = value;
      screen.itemCase_ = 5;
    }

    public static void setPersonalisationOptIn(OnboardingPagerScreen screen, PersonalisationOptInScreen value) {
      screen.getClass();
      value.getClass();
      screen.item_ = value;
      screen.itemCase_ = 1;
    }

    public static OnboardingPagerScreen defaultInstance() {
      return DEFAULT_INSTANCE;
    }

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

            public interface OptToggleOrBuilder extends
                    MessageLiteOrBuilder {

                boolean getToggleDefaultState();

                boolean hasOptedOut();

                OptToggle.OptState getOptedOut();

                boolean hasOptIn();

                OptToggle.OptState getOptIn();

                @Override
                MessageLite getDefaultInstanceForType();

                @Override
                boolean isInitialized();
            }

            public static final class OptToggle extends
                    GeneratedMessageLite<OptToggle, OptToggle.Builder>
                    implements OptToggleOrBuilder {
                public interface OptStateOrBuilder extends
                        MessageLiteOrBuilder {

                    String getTitle();

                    ByteString
                            getTitleBytes();

                    String getSubtitle();

                    ByteString
                            getSubtitleBytes();

                    String getRightActionLabel();

                    ByteString
                            getRightActionLabelBytes();

                    @Override
                    MessageLite getDefaultInstanceForType();

                    @Override
                    boolean isInitialized();
                }

                public static final class OptState extends
                        GeneratedMessageLite<OptState, OptState.Builder>
                        implements OptStateOrBuilder {
                    public static final int TITLE_FIELD_NUMBER = 1;
                    public static final int SUBTITLE_FIELD_NUMBER = 2;
                    public static final int RIGHT_ACTION_LABEL_FIELD_NUMBER = 6;
                    private static final OptState DEFAULT_INSTANCE;
                    private static volatile Parser<OptState> PARSER;

                    static {
                        OptState defaultInstance = new OptState();
                        DEFAULT_INSTANCE = defaultInstance;
                        GeneratedMessageLite.registerDefaultInstance(
                                OptState.class, defaultInstance);
                    }

                    private String title_ = "";
                    private String subtitle_ = "";
                    private String rightActionLabel_ = "";

                    @Override
                    public String getTitle() {
                        return title_;
                    }

                    @Override
                    public ByteString getTitleBytes() {
                        return ByteString.copyFromUtf8(title_);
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
                    public String getRightActionLabel() {
                        return rightActionLabel_;
                    }

                    @Override
                    public ByteString
                    getRightActionLabelBytes() {
                        return ByteString.copyFromUtf8(rightActionLabel_);
                    }

                    // Field mutators used by the builder.

                    public static void clearRightActionLabel(OptState state) {
                        state.rightActionLabel_ = getDefaultInstance().getRightActionLabel();
                    }

                    public static void clearSubtitle(OptState state) {
                        state.subtitle_ = getDefaultInstance().getSubtitle();
                    }

                    public static void clearTitle(OptState state) {
                        state.title_ = getDefaultInstance().getTitle();
                    }

                    public static void setRightActionLabel(
                            OptState state, String value) {
                        value.getClass();

                        state.rightActionLabel_ = value;
                    }

                    public static void setRightActionLabelBytes(
                            OptState state, ByteString value) {
                        AbstractMessageLite.checkByteStringIsUtf8(value);
                        state.rightActionLabel_ = value.toStringUtf8();
                    }

                    public static void setSubtitle(
                            OptState state, String value) {
                        value.getClass();

                        state.subtitle_ = value;
                    }

                    public static void setSubtitleBytes(
                            OptState state, ByteString value) {
                        AbstractMessageLite.checkByteStringIsUtf8(value);
                        state.subtitle_ = value.toStringUtf8();
                    }

                    public static void setTitle(
                            OptState state, String value) {
                        value.getClass();

                        state.title_ = value;
                    }

                    public static void setTitleBytes(
                            OptState state, ByteString value) {
                        AbstractMessageLite.checkByteStringIsUtf8(value);
                        state.title_ = value.toStringUtf8();
                    }

                    public static OptState parseFrom(
                            ByteString data)
                            throws InvalidProtocolBufferException {
                        return GeneratedMessageLite.parseFrom(
                                DEFAULT_INSTANCE, data);
                    }

                    public static OptState parseFrom(
                            ByteString data,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return GeneratedMessageLite.parseFrom(
                                DEFAULT_INSTANCE, data, extensionRegistry);
                    }

                    public static OptState parseFrom(byte[] data)
                            throws InvalidProtocolBufferException {
                        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
                    }

                    public static OptState parseFrom(
                            byte[] data,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return GeneratedMessageLite.parseFrom(
                                DEFAULT_INSTANCE, data, extensionRegistry);
                    }

                    public static OptState parseFrom(InputStream input)
                            throws IOException {
                        return GeneratedMessageLite.parseFrom(
                                DEFAULT_INSTANCE, input);
                    }

                    public static OptState parseFrom(
                            InputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws IOException {
                        return GeneratedMessageLite.parseFrom(
                                DEFAULT_INSTANCE, input, extensionRegistry);
                    }

                    public static OptState parseFrom(CodedInputStream input)
                            throws IOException {
                        return GeneratedMessageLite.parseFrom(
                                DEFAULT_INSTANCE, input);
                    }

                    public static OptState parseFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws IOException {
                        return GeneratedMessageLite.parseFrom(
                                DEFAULT_INSTANCE, input, extensionRegistry);
                    }

                    public static OptState parseFrom(ByteBuffer data)
                            throws InvalidProtocolBufferException {
                        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
                    }

                    public static OptState parseFrom(
                            ByteBuffer data,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return GeneratedMessageLite.parseFrom(
                                DEFAULT_INSTANCE, data, extensionRegistry);
                    }

                    public static OptState parseDelimitedFrom(InputStream input)
                            throws IOException {
                        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
                    }

                    public static OptState parseDelimitedFrom(
                            InputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws IOException {
                        return GeneratedMessageLite.parseDelimitedFrom(
                                DEFAULT_INSTANCE, input, extensionRegistry);
                    }

                    public static Builder newBuilder() {
                        return (Builder) DEFAULT_INSTANCE.createBuilder();
                    }

                    public static Builder newBuilder(
                            OptState prototype) {
                        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
                    }

                    public static OptState getDefaultInstance() {
                        return DEFAULT_INSTANCE;
                    }

                    public static OptState getDefaultInstanceForBuilder() {
                        return DEFAULT_INSTANCE;
                    }

                    public static Parser<OptState> parser() {
                        return DEFAULT_INSTANCE.getParserForType();
                    }

                    @Override
                    @SuppressWarnings({"unchecked", "fallthrough"})
                    public final Object dynamicMethod(
                            GeneratedMessageLite.MethodToInvoke method,
                            Object arg0,
                            Object arg1) {
                        switch (method) {
                            case NEW_MUTABLE_INSTANCE -> {
                                return new OptState();
                            }
                            case NEW_BUILDER -> {
                                return new Builder();
                            }
                            case BUILD_MESSAGE_INFO -> {
                                Object[] objects = new Object[]{
                                        "title_",
                                        "subtitle_",
                                        "rightActionLabel_",
                                };
                                String info =
                                        "\u0000\u0003\u0000\u0000\u0001\u0006\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0006\u0208";
                                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                            }
                            case GET_DEFAULT_INSTANCE -> {
                                return DEFAULT_INSTANCE;
                            }
                            case GET_PARSER -> {
                                Parser<OptState> parser =
                                        PARSER;
                                if (parser == null) {
                                    synchronized (OptState.class) {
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
                            case GET_MEMOIZED_IS_INITIALIZED -> {
                                return (byte) 1;
                            }
                            case SET_MEMOIZED_IS_INITIALIZED -> {
                                return null;
                            }
                        }
                        throw new UnsupportedOperationException();
                    }

                    public static final class Builder extends
                            GeneratedMessageLite.Builder<OptState, Builder> implements
                            OptStateOrBuilder {
                        public Builder() {
                            super(OptState.getDefaultInstanceForBuilder());
                        }

                        @Override
                        public String getRightActionLabel() {
                            return instance.getRightActionLabel();
                        }

                        @Override
                        public ByteString
                        getRightActionLabelBytes() {
                            return instance.getRightActionLabelBytes();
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
                        public String getSubtitle() {
                            return instance.getSubtitle();
                        }

                        @Override
                        public ByteString getSubtitleBytes() {
                            return instance.getSubtitleBytes();
                        }

                        public Builder setRightActionLabel(
                                String value) {
                            copyOnWrite();
                            OptState.setRightActionLabel(instance, value);
                            return this;
                        }

                        public Builder clearRightActionLabel() {
                            copyOnWrite();
                            OptState.clearRightActionLabel(instance);
                            return this;
                        }

                        public Builder setRightActionLabelBytes(
                                ByteString value) {
                            copyOnWrite();
                            OptState.setRightActionLabelBytes(instance, value);
                            return this;
                        }

                        public Builder setTitle(
                                String value) {
                            copyOnWrite();
                            OptState.setTitle(instance, value);
                            return this;
                        }

                        public Builder clearTitle() {
                            copyOnWrite();
                            OptState.clearTitle(instance);
                            return this;
                        }

                        public Builder setTitleBytes(
                                ByteString value) {
                            copyOnWrite();
                            OptState.setTitleBytes(instance, value);
                            return this;
                        }

                        public Builder setSubtitle(
                                String value) {
                            copyOnWrite();
                            OptState.setSubtitle(instance, value);
                            return this;
                        }

                        public Builder clearSubtitle() {
                            copyOnWrite();
                            OptState.clearSubtitle(instance);
                            return this;
                        }

                        public Builder setSubtitleBytes(
                                ByteString value) {
                            copyOnWrite();
                            OptState.setSubtitleBytes(instance, value);
                            return this;
                        }
                    }
                }

                public static final int TOGGLE_DEFAULT_STATE_FIELD_NUMBER = 1;
                public static final int OPTED_OUT_FIELD_NUMBER = 2;
                public static final int OPT_IN_FIELD_NUMBER = 3;
                private static final OptToggle DEFAULT_INSTANCE;
                private static volatile Parser<OptToggle> PARSER;

                static {
                    OptToggle defaultInstance = new OptToggle();
                    DEFAULT_INSTANCE = defaultInstance;
                    GeneratedMessageLite.registerDefaultInstance(
                            OptToggle.class, defaultInstance);
                }

                private boolean toggleDefaultState_;
                private OptState optedOut_;
                private OptState optIn_;
                private int bitField0_;

                @Override
                public boolean getToggleDefaultState() {
                    return toggleDefaultState_;
                }

                @Override
                public boolean hasOptedOut() {
                    return ((bitField0_ & 0x00000001) != 0);
                }

                @Override
                public OptState getOptedOut() {
                    return optedOut_ == null ? OptState.getDefaultInstance() : optedOut_;
                }

                @Override
                public boolean hasOptIn() {
                    return ((bitField0_ & 0x00000002) != 0);
                }

                @Override
                public OptState getOptIn() {
                    return optIn_ == null ? OptState.getDefaultInstance() : optIn_;
                }

                // Field mutators used by the builder.

                public static void clearOptIn(OptToggle toggle) {
                    toggle.optIn_ = null;
                    toggle.bitField0_ &= ~0x00000002;
                }

                public static void clearOptedOut(OptToggle toggle) {
                    toggle.optedOut_ = null;
                    toggle.bitField0_ &= ~0x00000001;
                }

                public static void clearToggleDefaultState(OptToggle toggle) {
                    toggle.toggleDefaultState_ = false;
                }

                public static void mergeOptIn(OptToggle toggle, OptState value) {
                    value.getClass();
                    if (toggle.optIn_ != null &&
                            toggle.optIn_ != OptState.getDefaultInstance()) {
                        toggle.optIn_ = OptState.newBuilder(toggle.optIn_).mergeFrom(value).buildPartial();
                    } else {
                        toggle.optIn_ = value;
                    }
                    toggle.bitField0_ |= 0x00000002;
                }

                public static void mergeOptedOut(OptToggle toggle, OptState value) {
                    value.getClass();
                    if (toggle.optedOut_ != null &&
                            toggle.optedOut_ != OptState.getDefaultInstance()) {
                        toggle.optedOut_ = OptState.newBuilder(toggle.optedOut_).mergeFrom(value).buildPartial();
                    } else {
                        toggle.optedOut_ = value;
                    }
                    toggle.bitField0_ |= 0x00000001;
                }

                public static void setOptIn(
                        OptToggle toggle, OptState value) {
                    value.getClass();
                    toggle.optIn_ = value;
                    toggle.bitField0_ |= 0x00000002;
                }

                public static void setOptedOut(
                        OptToggle toggle, OptState value) {
                    value.getClass();
                    toggle.optedOut_ = value;
                    toggle.bitField0_ |= 0x00000001;
                }

                public static void setToggleDefaultState(OptToggle toggle, boolean value) {
                    toggle.toggleDefaultState_ = value;
                }

                public static OptToggle parseFrom(
                        ByteString data)
                        throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(
                            DEFAULT_INSTANCE, data);
                }

                public static OptToggle parseFrom(
                        ByteString data,
                        ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(
                            DEFAULT_INSTANCE, data, extensionRegistry);
                }

                public static OptToggle parseFrom(byte[] data)
                        throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
                }

                public static OptToggle parseFrom(
                        byte[] data,
                        ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(
                            DEFAULT_INSTANCE, data, extensionRegistry);
                }

                public static OptToggle parseFrom(InputStream input)
                        throws IOException {
                    return GeneratedMessageLite.parseFrom(
                            DEFAULT_INSTANCE, input);
                }

                public static OptToggle parseFrom(
                        InputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws IOException {
                    return GeneratedMessageLite.parseFrom(
                            DEFAULT_INSTANCE, input, extensionRegistry);
                }

                public static OptToggle parseFrom(CodedInputStream input)
                        throws IOException {
                    return GeneratedMessageLite.parseFrom(
                            DEFAULT_INSTANCE, input);
                }

                public static OptToggle parseFrom(
                        CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws IOException {
                    return GeneratedMessageLite.parseFrom(
                            DEFAULT_INSTANCE, input, extensionRegistry);
                }

                public static OptToggle parseFrom(ByteBuffer data)
                        throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
                }

                public static OptToggle parseFrom(
                        ByteBuffer data,
                        ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(
                            DEFAULT_INSTANCE, data, extensionRegistry);
                }

                public static OptToggle parseDelimitedFrom(InputStream input)
                        throws IOException {
                    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
                }

                public static OptToggle parseDelimitedFrom(
                        InputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws IOException {
                    return GeneratedMessageLite.parseDelimitedFrom(
                            DEFAULT_INSTANCE, input, extensionRegistry);
                }

                public static Builder newBuilder() {
                    return (Builder) DEFAULT_INSTANCE.createBuilder();
                }

                public static Builder newBuilder(
                        OptToggle prototype) {
                    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
                }

                public static OptToggle getDefaultInstance() {
                    return DEFAULT_INSTANCE;
                }

                public static OptToggle getDefaultInstanceForBuilder() {
                    return DEFAULT_INSTANCE;
                }

                public static Parser<OptToggle> parser() {
                    return DEFAULT_INSTANCE.getParserForType();
                }

                @Override
                @SuppressWarnings({"unchecked", "fallthrough"})
                public final Object dynamicMethod(
                        GeneratedMessageLite.MethodToInvoke method,
                        Object arg0,
                        Object arg1) {
                    switch (method) {
                        case NEW_MUTABLE_INSTANCE -> {
                            return new OptToggle();
                        }
                        case NEW_BUILDER -> {
                            return new Builder();
                        }
                        case BUILD_MESSAGE_INFO -> {
                            Object[] objects = new Object[]{
                                    "bitField0_",
                                    "toggleDefaultState_",
                                    "optedOut_",
                                    "optIn_",
                            };
                            String info =
                                    "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0007\u0002\u1009\u0000\u0003\u1009\u0001";
                            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                        }
                        case GET_DEFAULT_INSTANCE -> {
                            return DEFAULT_INSTANCE;
                        }
                        case GET_PARSER -> {
                            Parser<OptToggle> parser =
                                    PARSER;
                            if (parser == null) {
                                synchronized (OptToggle.class) {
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
                        case GET_MEMOIZED_IS_INITIALIZED -> {
                            return (byte) 1;
                        }
                        case SET_MEMOIZED_IS_INITIALIZED -> {
                            return null;
                        }
                    }
                    throw new UnsupportedOperationException();
                }

                public static final class Builder extends
                        GeneratedMessageLite.Builder<OptToggle, Builder> implements
                        OptToggleOrBuilder {
                    public Builder() {
                        super(OptToggle.getDefaultInstanceForBuilder());
                    }

                    @Override
                    public boolean getToggleDefaultState() {
                        return instance.getToggleDefaultState();
                    }

                    @Override
                    public boolean hasOptedOut() {
                        return instance.hasOptedOut();
                    }

                    @Override
                    public OptState getOptedOut() {
                        return instance.getOptedOut();
                    }

                    public Builder setToggleDefaultState(boolean value) {
                        copyOnWrite();
                        OptToggle.setToggleDefaultState(instance, value);
                        return this;
                    }

                    public Builder clearToggleDefaultState() {
                        copyOnWrite();
                        OptToggle.clearToggleDefaultState(instance);
                        return this;
                    }

                    public Builder setOptedOut(OptState value) {
                        copyOnWrite();
                        OptToggle.setOptedOut(instance, value);
                        return this;
                    }

                    public Builder setOptedOut(
                            OptState.Builder builderForValue) {
                        copyOnWrite();
                        OptToggle.setOptedOut(instance, builderForValue.build());
                        return this;
                    }

                    public Builder mergeOptedOut(OptState value) {
                        copyOnWrite();
                        OptToggle.mergeOptedOut(instance, value);
                        return this;
                    }

                    public Builder clearOptedOut() {
                        copyOnWrite();
                        OptToggle.clearOptedOut(instance);
                        return this;
                    }

                    @Override
                    public boolean hasOptIn() {
                        return instance.hasOptIn();
                    }

                    @Override
                    public OptState getOptIn() {
                        return instance.getOptIn();
                    }

                    public Builder setOptIn(OptState value) {
                        copyOnWrite();
                        OptToggle.setOptIn(instance, value);
                        return this;
                    }

                    public Builder setOptIn(
                            OptState.Builder builderForValue) {
                        copyOnWrite();
                        OptToggle.setOptIn(instance, builderForValue.build());
                        return this;
                    }

                    public Builder mergeOptIn(OptState value) {
                        copyOnWrite();
                        OptToggle.mergeOptIn(instance, value);
                        return this;
                    }

                    public Builder clearOptIn() {
                        copyOnWrite();
                        OptToggle.clearOptIn(instance);
                        return this;
                    }
                }
            }

            public static final class Builder
                    extends GeneratedMessageLite.Builder<
                    PersonalisationOptInScreen, Builder>
                    implements
                    PersonalisationOptInScreenOrBuilder {

                public Builder() {
                    super(PersonalisationOptInScreen.defaultInstance());
                }

                public Builder setOptToggle(OptToggle toggle) {
                    copyOnWrite();
                    PersonalisationOptInScreen.setOptToggle(instance, toggle);
                    return this;
                }

                public Builder setOptToggle(OptToggle.Builder builder) {
                    copyOnWrite();
                    PersonalisationOptInScreen.setOptToggle(instance, builder.build());
                    return this;
                }

                public Builder clearDescription() {
                    copyOnWrite();
                    PersonalisationOptInScreen.clearDescription(instance);
                    return this;
                }

                public Builder clearId() {
                    copyOnWrite();
                    PersonalisationOptInScreen.clearId(instance);
                    return this;
                }

                public Builder clearImageUrl() {
                    copyOnWrite();
                    PersonalisationOptInScreen.clearImageUrl(instance);
                    return this;
                }

                public Builder clearLeftActionLabel() {
                    copyOnWrite();
                    PersonalisationOptInScreen.clearLeftActionLabel(instance);
                    return this;
                }

                public Builder clearOptToggle() {
                    copyOnWrite();
                    PersonalisationOptInScreen.clearOptToggle(instance);
                    return this;
                }

                public Builder clearSubtitle() {
                    copyOnWrite();
                    PersonalisationOptInScreen.clearSubtitle(instance);
                    return this;
                }

                public Builder clearTitle() {
                    copyOnWrite();
                    PersonalisationOptInScreen.clearTitle(instance);
                    return this;
                }

                @Override
                public String getDescription() {
                    return instance.getDescription();
                }

                @Override
                public ByteString getDescriptionBytes() {
                    return instance.getDescriptionBytes();
                }

                @Override
                public String getId() {
                    return instance.getId();
                }

                @Override
                public ByteString getIdBytes() {
                    return instance.getIdBytes();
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
                public String getLeftActionLabel() {
                    return instance.getLeftActionLabel();
                }

                @Override
                public ByteString getLeftActionLabelBytes() {
                    return instance.getLeftActionLabelBytes();
                }

                @Override
                public PersonalisationOptInScreen.OptToggle getOptToggle() {
                    return instance.getOptToggle();
                }

                @Override
                public String getRightActionLabel() {
                    return instance.getRightActionLabel();
                }

                @Override
                public ByteString getRightActionLabelBytes() {
                    return instance.getRightActionLabelBytes();
                }

                @Override
                public String getSubtitle() {
                    return instance.getSubtitle();
                }

                @Override
                public ByteString getSubtitleBytes() {
                    return instance.getSubtitleBytes();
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
                public boolean hasOptToggle() {
                    return instance.hasOptToggle();
                }

                public Builder clearRightActionLabel() {
                    copyOnWrite();
                    PersonalisationOptInScreen.clearRightActionLabel(instance);
                    return this;
                }

                public Builder setRightActionLabel(
                        String value) {
                    copyOnWrite();
                    PersonalisationOptInScreen.setRightActionLabel(instance, value);
                    return this;
                }

                public Builder mergeOptToggle(OptToggle toggle) {
                    copyOnWrite();
                    PersonalisationOptInScreen.mergeOptToggle(instance, toggle);
                    return this;
                }

                public Builder setDescription(String value) {
                    copyOnWrite();
                    PersonalisationOptInScreen.setDescription(instance, value);
                    return this;
                }

                public Builder setDescriptionBytes(ByteString value) {
                    copyOnWrite();
                    PersonalisationOptInScreen.setDescriptionBytes(instance, value);
                    return this;
                }

                public Builder setId(String value) {
                    copyOnWrite();
                    PersonalisationOptInScreen.setId(instance, value);
                    return this;
                }

                public Builder setIdBytes(ByteString value) {
                    copyOnWrite();
                    PersonalisationOptInScreen.setIdBytes(instance, value);
                    return this;
                }

                public Builder setImageUrl(String value) {
                    copyOnWrite();
                    PersonalisationOptInScreen.setImageUrl(instance, value);
                    return this;
                }

                public Builder setImageUrlBytes(ByteString value) {
                    copyOnWrite();
                    PersonalisationOptInScreen.setImageUrlBytes(instance, value);
                    return this;
                }

                public Builder setLeftActionLabel(String value) {
                    copyOnWrite();
                    PersonalisationOptInScreen.setLeftActionLabel(instance, value);
                    return this;
                }

                public Builder setLeftActionLabelBytes(ByteString value) {
                    copyOnWrite();
                    PersonalisationOptInScreen.setLeftActionLabelBytes(instance, value);
                    return this;
                }

                public Builder setRightActionLabelBytes(ByteString value) {
                    copyOnWrite();
                    PersonalisationOptInScreen.setRightActionLabelBytes(instance, value);
                    return this;
                }

                public Builder setSubtitle(String value) {
                    copyOnWrite();
                    PersonalisationOptInScreen.setSubtitle(instance, value);
                    return this;
                }

                public Builder setSubtitleBytes(ByteString value) {
                    copyOnWrite();
                    PersonalisationOptInScreen.setSubtitleBytes(instance, value);
                    return this;
                }

                public Builder setTitle(String value) {
                    copyOnWrite();
                    PersonalisationOptInScreen.setTitle(instance, value);
                    return this;
                }

                public Builder setTitleBytes(ByteString value) {
                    copyOnWrite();
                    PersonalisationOptInScreen.setTitleBytes(instance, value);
                    return this;
                }
            }
        }

        public static final class EnableNotificationsScreen
                extends GeneratedMessageLite<
                EnableNotificationsScreen, EnableNotificationsScreen.Builder>
                implements
                EnableNotificationsScreenOrBuilder {
            private static volatile Parser<EnableNotificationsScreen> PARSER;
            private static final EnableNotificationsScreen DEFAULT_INSTANCE = new EnableNotificationsScreen();

            // Presence bits: 1 = requestNotificationsState_, 2 = allowedNotificationsState_
            private int bitField0_;
            public static final int ID_FIELD_NUMBER = 1;
            private String id_ = "";

            public static final int REQUEST_NOTIFICATIONS_STATE_FIELD_NUMBER = 2;
            private RequestNotificationsState requestNotificationsState_;

            public static final int ALLOWED_NOTIFICATIONS_STATE_FIELD_NUMBER = 3;
            private AllowedNotificationsState allowedNotificationsState_;

            static {
                GeneratedMessageLite.registerDefaultInstance(EnableNotificationsScreen.class, DEFAULT_INSTANCE);
            }

            public static Builder newBuilder() {
                return (Builder) DEFAULT_INSTANCE.createBuilder();
            }

            public static Builder newBuilder(EnableNotificationsScreen screen) {
                return (Builder) DEFAULT_INSTANCE.createBuilder(screen);
            }

            public static EnableNotificationsScreen parseDelimitedFrom(InputStream stream) throws IOException {
                return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
            }

            public static EnableNotificationsScreen parseDelimitedFrom(InputStream stream, ExtensionRegistryLite registry) throws IOException {
                return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, registry);
            }

            public static EnableNotificationsScreen parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
            }

            public static EnableNotificationsScreen parseFrom(ByteBuffer buffer, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, registry);
            }

            public static EnableNotificationsScreen parseFrom(ByteString data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static EnableNotificationsScreen parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
            }

            public static EnableNotificationsScreen parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
            }

            public static EnableNotificationsScreen parseFrom(byte[] bytes, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, registry);
            }

            public static EnableNotificationsScreen parseFrom(InputStream stream) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
            }

            public static EnableNotificationsScreen parseFrom(InputStream stream, ExtensionRegistryLite registry) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, registry);
            }

            public static EnableNotificationsScreen parseFrom(CodedInputStream input) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static EnableNotificationsScreen parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
            }

            public static EnableNotificationsScreen getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            @Override
            public boolean hasRequestNotificationsState() {
                return (bitField0_ & 0x00000001) != 0;
            }

            @Override
            public boolean hasAllowedNotificationsState() {
                return (bitField0_ & 0x00000002) != 0;
            }

            @Override
            public AllowedNotificationsState getAllowedNotificationsState() {
                return allowedNotificationsState_ == null ? AllowedNotificationsState.getDefaultInstance() : allowedNotificationsState_;
            }

            @Override
            public String getId() {
                return id_;
            }

            @Override
            public ByteString getIdBytes() {
                return ByteString.copyFromUtf8(
                        id_);
            }

            public static void clearId(EnableNotificationsScreen screen) {
                screen.id_ = getDefaultInstance().getId();
            }

            public static void setId(EnableNotificationsScreen screen,
                    String value) {
                value.getClass();
                screen.id_ = value;
            }

            public static void setIdBytes(EnableNotificationsScreen screen,
                    ByteString value) {
                AbstractMessageLite.checkByteStringIsUtf8(value);
                screen.id_ = value.toStringUtf8();
            }

            @Override
            public RequestNotificationsState getRequestNotificationsState() {
                return requestNotificationsState_ == null ? RequestNotificationsState.getDefaultInstance() : requestNotificationsState_;
            }

            public static void clearRequestNotificationsState(EnableNotificationsScreen screen) {
                screen.requestNotificationsState_ = null;
                screen.bitField0_ = (screen.bitField0_ & ~0x00000001);
            }

            public static void setRequestNotificationsState(EnableNotificationsScreen screen,
                    RequestNotificationsState value) {
                value.getClass();
                screen.requestNotificationsState_ = value;
                screen.bitField0_ |= 0x00000001;
            }

            public static void mergeRequestNotificationsState(EnableNotificationsScreen screen, RequestNotificationsState value) {
                value.getClass();
                if (screen.requestNotificationsState_ != null &&
                        screen.requestNotificationsState_ != RequestNotificationsState.getDefaultInstance()) {
                    screen.requestNotificationsState_ =
                            RequestNotificationsState.newBuilder(screen.requestNotificationsState_).mergeFrom(value).buildPartial();
                } else {
                    screen.requestNotificationsState_ = value;
                }
                screen.bitField0_ |= 0x00000001;
            }

            public static void clearAllowedNotificationsState(EnableNotificationsScreen screen) {
                screen.allowedNotificationsState_ = null;
                screen.bitField0_ = (screen.bitField0_ & ~0x00000002);
            }

            public static void setAllowedNotificationsState(EnableNotificationsScreen screen,
                    AllowedNotificationsState value) {
                value.getClass();
                screen.allowedNotificationsState_ = value;
                screen.bitField0_ |= 0x00000002;
            }

            public static void mergeAllowedNotificationsState(EnableNotificationsScreen screen, AllowedNotificationsState value) {
                value.getClass();
                if (screen.allowedNotificationsState_ != null &&
                        screen.allowedNotificationsState_ != AllowedNotificationsState.getDefaultInstance()) {
                    screen.allowedNotificationsState_ =
                            AllowedNotificationsState.newBuilder(screen.allowedNotificationsState_).mergeFrom(value).buildPartial();
                } else {
                    screen.allowedNotificationsState_ = value;
                }
                screen.bitField0_ |= 0x00000002;
            }

            public static EnableNotificationsScreen defaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Parser<EnableNotificationsScreen> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }

            @Override
            public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE: {
                        return new EnableNotificationsScreen();
                    }
                    case NEW_BUILDER: {
                        return new Builder();
                    }
                    case BUILD_MESSAGE_INFO: {
                        Object[] objects = new Object[]{
                                "bitField0_",
                                "id_",
                                "requestNotificationsState_",
                                "allowedNotificationsState_",
                        };
                        String info =
                                "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u1009\u0000" + "\u0003\u1009\u0001";
                        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                    }
                    case GET_DEFAULT_INSTANCE: {
                        return DEFAULT_INSTANCE;
                    }
                    case GET_PARSER: {
                        Parser<EnableNotificationsScreen> parser = PARSER;
                        if (parser == null) {
                            synchronized (EnableNotificationsScreen.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
                    default: {
                        throw new UnsupportedOperationException();
                    }
                }
            }

      public interface RequestNotificationsStateOrBuilder extends
          MessageLiteOrBuilder {

        /**
         * <code>string title = 1;</code>
         * @return The title.
         */
        String getTitle();
        /**
         * <code>string title = 1;</code>
         * @return The bytes for title.
         */
        ByteString
            getTitleBytes();

        /**
         * <code>string second_title = 2;</code>
         * @return The secondTitle.
         */
        String getSecondTitle();
        /**
         * <code>string second_title = 2;</code>
         * @return The bytes for secondTitle.
         */
        ByteString
            getSecondTitleBytes();

        /**
         * <code>string image_url = 3;</code>
         * @return The imageUrl.
         */
        String getImageUrl();
        /**
         * <code>string image_url = 3;</code>
         * @return The bytes for imageUrl.
         */
        ByteString
            getImageUrlBytes();

        /**
         * <code>string subtitle = 4;</code>
         * @return The subtitle.
         */
        String getSubtitle();
        /**
         * <code>string subtitle = 4;</code>
         * @return The bytes for subtitle.
         */
        ByteString
            getSubtitleBytes();

        /**
         * <code>string second_subtitle = 5;</code>
         * @return The secondSubtitle.
         */
        String getSecondSubtitle();
        /**
         * <code>string second_subtitle = 5;</code>
         * @return The bytes for secondSubtitle.
         */
        ByteString
            getSecondSubtitleBytes();

        /**
         * <code>string right_action_label = 6;</code>
         * @return The rightActionLabel.
         */
        String getRightActionLabel();
        /**
         * <code>string right_action_label = 6;</code>
         * @return The bytes for rightActionLabel.
         */
        ByteString
            getRightActionLabelBytes();

        /**
         * <code>string left_action_label = 7;</code>
         * @return The leftActionLabel.
         */
        String getLeftActionLabel();
        /**
         * <code>string left_action_label = 7;</code>
         * @return The bytes for leftActionLabel.
         */
        ByteString
            getLeftActionLabelBytes();

        /**
         * <code>string center_action_label = 8;</code>
         * @return The centerActionLabel.
         */
        String getCenterActionLabel();
        /**
         * <code>string center_action_label = 8;</code>
         * @return The bytes for centerActionLabel.
         */
        ByteString
            getCenterActionLabelBytes();

        @Override
        MessageLite getDefaultInstanceForType();

        @Override
        boolean isInitialized();
      }

      public static final class RequestNotificationsState extends
          GeneratedMessageLite<
              RequestNotificationsState, RequestNotificationsState.Builder> implements
          RequestNotificationsStateOrBuilder {
        public static final int TITLE_FIELD_NUMBER = 1;
        private String title_ = "";
        /**
         * <code>string title = 1;</code>
         * @return The title.
         */
        @Override
        public String getTitle() {
          return title_;
        }
        /**
         * <code>string title = 1;</code>
         * @return The bytes for title.
         */
        @Override
        public ByteString
            getTitleBytes() {
          return ByteString.copyFromUtf8(title_);
        }
        /**
         * <code>string title = 1;</code>
         * @param value The title to set.
         */
        public static void setTitle(RequestNotificationsState state,
            String value) {
          value.getClass();
  
          state.title_ = value;
        }
        /**
         * <code>string title = 1;</code>
         */
        public static void clearTitle(RequestNotificationsState state) {
          state.title_ = getDefaultInstance().getTitle();
        }
        /**
         * <code>string title = 1;</code>
         * @param value The bytes for title to set.
         */
        public static void setTitleBytes(RequestNotificationsState state,
            ByteString value) {
          checkByteStringIsUtf8(value);
          state.title_ = value.toStringUtf8();
  
        }

        public static final int SECOND_TITLE_FIELD_NUMBER = 2;
        private String secondTitle_ = "";
        /**
         * <code>string second_title = 2;</code>
         * @return The secondTitle.
         */
        @Override
        public String getSecondTitle() {
          return secondTitle_;
        }
        /**
         * <code>string second_title = 2;</code>
         * @return The bytes for secondTitle.
         */
        @Override
        public ByteString
            getSecondTitleBytes() {
          return ByteString.copyFromUtf8(secondTitle_);
        }
        /**
         * <code>string second_title = 2;</code>
         * @param value The secondTitle to set.
         */
        public static void setSecondTitle(RequestNotificationsState state,
            String value) {
          value.getClass();
  
          state.secondTitle_ = value;
        }
        /**
         * <code>string second_title = 2;</code>
         */
        public static void clearSecondTitle(RequestNotificationsState state) {
          state.secondTitle_ = getDefaultInstance().getSecondTitle();
        }
        /**
         * <code>string second_title = 2;</code>
         * @param value The bytes for secondTitle to set.
         */
        public static void setSecondTitleBytes(RequestNotificationsState state,
            ByteString value) {
          checkByteStringIsUtf8(value);
          state.secondTitle_ = value.toStringUtf8();
  
        }

        public static final int IMAGE_URL_FIELD_NUMBER = 3;
        private String imageUrl_ = "";
        /**
         * <code>string image_url = 3;</code>
         * @return The imageUrl.
         */
        @Override
        public String getImageUrl() {
          return imageUrl_;
        }
        /**
         * <code>string image_url = 3;</code>
         * @return The bytes for imageUrl.
         */
        @Override
        public ByteString
            getImageUrlBytes() {
          return ByteString.copyFromUtf8(imageUrl_);
        }
        /**
         * <code>string image_url = 3;</code>
         * @param value The imageUrl to set.
         */
        public static void setImageUrl(RequestNotificationsState state,
            String value) {
          value.getClass();
  
          state.imageUrl_ = value;
        }
        /**
         * <code>string image_url = 3;</code>
         */
        public static void clearImageUrl(RequestNotificationsState state) {
          state.imageUrl_ = getDefaultInstance().getImageUrl();
        }
        /**
         * <code>string image_url = 3;</code>
         * @param value The bytes for imageUrl to set.
         */
        public static void setImageUrlBytes(RequestNotificationsState state,
            ByteString value) {
          checkByteStringIsUtf8(value);
          state.imageUrl_ = value.toStringUtf8();

        }

        public static final int SUBTITLE_FIELD_NUMBER = 4;
        private String subtitle_ = "";
        /**
         * <code>string subtitle = 4;</code>
         * @return The subtitle.
         */
        @Override
        public String getSubtitle() {
          return subtitle_;
        }
        /**
         * <code>string subtitle = 4;</code>
         * @return The bytes for subtitle.
         */
        @Override
        public ByteString
            getSubtitleBytes() {
          return ByteString.copyFromUtf8(subtitle_);
        }
        /**
         * <code>string subtitle = 4;</code>
         * @param value The subtitle to set.
         */
        public static void setSubtitle(RequestNotificationsState state,
            String value) {
          value.getClass();

          state.subtitle_ = value;
        }
        /**
         * <code>string subtitle = 4;</code>
         */
        public static void clearSubtitle(RequestNotificationsState state) {
          state.subtitle_ = getDefaultInstance().getSubtitle();
        }
        /**
         * <code>string subtitle = 4;</code>
         * @param value The bytes for subtitle to set.
         */
        public static void setSubtitleBytes(RequestNotificationsState state,
            ByteString value) {
          checkByteStringIsUtf8(value);
          state.subtitle_ = value.toStringUtf8();
  
        }

        public static final int SECOND_SUBTITLE_FIELD_NUMBER = 5;
        private String secondSubtitle_ = "";
        /**
         * <code>string second_subtitle = 5;</code>
         * @return The secondSubtitle.
         */
        @Override
        public String getSecondSubtitle() {
          return secondSubtitle_;
        }
        /**
         * <code>string second_subtitle = 5;</code>
         * @return The bytes for secondSubtitle.
         */
        @Override
        public ByteString
            getSecondSubtitleBytes() {
          return ByteString.copyFromUtf8(secondSubtitle_);
        }
        /**
         * <code>string second_subtitle = 5;</code>
         * @param value The secondSubtitle to set.
         */
        public static void setSecondSubtitle(RequestNotificationsState state,
            String value) {
          value.getClass();

          state.secondSubtitle_ = value;
        }
        /**
         * <code>string second_subtitle = 5;</code>
         */
        public static void clearSecondSubtitle(RequestNotificationsState state) {
          state.secondSubtitle_ = getDefaultInstance().getSecondSubtitle();
        }
        /**
         * <code>string second_subtitle = 5;</code>
         * @param value The bytes for secondSubtitle to set.
         */
        public static void setSecondSubtitleBytes(RequestNotificationsState state,
            ByteString value) {
          checkByteStringIsUtf8(value);
          state.secondSubtitle_ = value.toStringUtf8();

        }

        public static final int RIGHT_ACTION_LABEL_FIELD_NUMBER = 6;
        private String rightActionLabel_ = "";
        /**
         * <code>string right_action_label = 6;</code>
         * @return The rightActionLabel.
         */
        @Override
        public String getRightActionLabel() {
          return rightActionLabel_;
        }
        /**
         * <code>string right_action_label = 6;</code>
         * @return The bytes for rightActionLabel.
         */
        @Override
        public ByteString
            getRightActionLabelBytes() {
          return ByteString.copyFromUtf8(rightActionLabel_);
        }
        /**
         * <code>string right_action_label = 6;</code>
         * @param value The rightActionLabel to set.
         */
        public static void setRightActionLabel(RequestNotificationsState state,
            String value) {
          value.getClass();

          state.rightActionLabel_ = value;
        }
        /**
         * <code>string right_action_label = 6;</code>
         */
        public static void clearRightActionLabel(RequestNotificationsState state) {
          state.rightActionLabel_ = getDefaultInstance().getRightActionLabel();
        }
        /**
         * <code>string right_action_label = 6;</code>
         * @param value The bytes for rightActionLabel to set.
         */
        public static void setRightActionLabelBytes(RequestNotificationsState state,
            ByteString value) {
          checkByteStringIsUtf8(value);
          state.rightActionLabel_ = value.toStringUtf8();

        }

        public static final int LEFT_ACTION_LABEL_FIELD_NUMBER = 7;
        private String leftActionLabel_ = "";
        /**
         * <code>string left_action_label = 7;</code>
         * @return The leftActionLabel.
         */
        @Override
        public String getLeftActionLabel() {
          return leftActionLabel_;
        }
        /**
         * <code>string left_action_label = 7;</code>
         * @return The bytes for leftActionLabel.
         */
        @Override
        public ByteString
            getLeftActionLabelBytes() {
          return ByteString.copyFromUtf8(leftActionLabel_);
        }
        /**
         * <code>string left_action_label = 7;</code>
         * @param value The leftActionLabel to set.
         */
        public static void setLeftActionLabel(RequestNotificationsState state,
            String value) {
          value.getClass();

          state.leftActionLabel_ = value;
        }
        /**
         * <code>string left_action_label = 7;</code>
         */
        public static void clearLeftActionLabel(RequestNotificationsState state) {
          state.leftActionLabel_ = getDefaultInstance().getLeftActionLabel();
        }
        /**
         * <code>string left_action_label = 7;</code>
         * @param value The bytes for leftActionLabel to set.
         */
        public static void setLeftActionLabelBytes(RequestNotificationsState state,
            ByteString value) {
          checkByteStringIsUtf8(value);
          state.leftActionLabel_ = value.toStringUtf8();

        }

        public static final int CENTER_ACTION_LABEL_FIELD_NUMBER = 8;
        private String centerActionLabel_ = "";
        /**
         * <code>string center_action_label = 8;</code>
         * @return The centerActionLabel.
         */
        @Override
        public String getCenterActionLabel() {
          return centerActionLabel_;
        }
        /**
         * <code>string center_action_label = 8;</code>
         * @return The bytes for centerActionLabel.
         */
        @Override
        public ByteString
            getCenterActionLabelBytes() {
          return ByteString.copyFromUtf8(centerActionLabel_);
        }
        /**
         * <code>string center_action_label = 8;</code>
         * @param value The centerActionLabel to set.
         */
        public static void setCenterActionLabel(RequestNotificationsState state,
            String value) {
          value.getClass();

          state.centerActionLabel_ = value;
        }
        /**
         * <code>string center_action_label = 8;</code>
         */
        public static void clearCenterActionLabel(RequestNotificationsState state) {
          state.centerActionLabel_ = getDefaultInstance().getCenterActionLabel();
        }
        /**
         * <code>string center_action_label = 8;</code>
         * @param value The bytes for centerActionLabel to set.
         */
        public static void setCenterActionLabelBytes(RequestNotificationsState state,
            ByteString value) {
          checkByteStringIsUtf8(value);
          state.centerActionLabel_ = value.toStringUtf8();

        }

        public static RequestNotificationsState parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static RequestNotificationsState parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static RequestNotificationsState parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static RequestNotificationsState parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static RequestNotificationsState parseFrom(InputStream input) throws IOException {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static RequestNotificationsState parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static RequestNotificationsState parseDelimitedFrom(InputStream input) throws IOException {
          return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static RequestNotificationsState parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
          return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static RequestNotificationsState parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static RequestNotificationsState parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static RequestNotificationsState parseFrom(CodedInputStream input) throws IOException {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static RequestNotificationsState parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
          return DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(RequestNotificationsState prototype) {
          return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        @Override
        public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
          switch (method) {
            case NEW_MUTABLE_INSTANCE: {
              return new RequestNotificationsState();
            }
            case NEW_BUILDER: {
              return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
              Object[] objects = new Object[] {
                "title_",
                "secondTitle_",
                "imageUrl_",
                "subtitle_",
                "secondSubtitle_",
                "rightActionLabel_",
                "leftActionLabel_",
                "centerActionLabel_",
              };
              String info =
                  "\0\b\0\0\u0001\b\b\0\0\0\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0208\b\u0208";
              return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
              return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
              Parser<RequestNotificationsState> parser = PARSER;
              if (parser == null) {
                synchronized (RequestNotificationsState.class) {
                  parser = PARSER;
                  if (parser == null) {
                    parser =
                        new GeneratedMessageLite.DefaultInstanceBasedParser<RequestNotificationsState>(DEFAULT_INSTANCE);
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
            default:
              throw new UnsupportedOperationException();
          }
        }

        public static final class Builder extends
            GeneratedMessageLite.Builder<
                RequestNotificationsState, Builder> implements
            RequestNotificationsStateOrBuilder {
          // Construct using com.lanvora.contentapp.proto.GetOnboardingConfigurationResponse.OnboardingPagerScreen.EnableNotificationsScreen.RequestNotificationsState.newBuilder()
          public Builder() {
            super(RequestNotificationsState.defaultInstance());
          }


          /**
           * <code>string title = 1;</code>
           * @return The title.
           */
          @Override
          public String getTitle() {
            return instance.getTitle();
          }
          /**
           * <code>string title = 1;</code>
           * @return The bytes for title.
           */
          @Override
          public ByteString
              getTitleBytes() {
            return instance.getTitleBytes();
          }
          /**
           * <code>string title = 1;</code>
           * @param value The title to set.
           * @return This builder for chaining.
           */
          public Builder setTitle(
              String value) {
            copyOnWrite();
            RequestNotificationsState.setTitle(instance, value);
            return this;
          }
          /**
           * <code>string title = 1;</code>
           * @return This builder for chaining.
           */
          public Builder clearTitle() {
            copyOnWrite();
            RequestNotificationsState.clearTitle(instance);
            return this;
          }
          /**
           * <code>string title = 1;</code>
           * @param value The bytes for title to set.
           * @return This builder for chaining.
           */
          public Builder setTitleBytes(
              ByteString value) {
            copyOnWrite();
            RequestNotificationsState.setTitleBytes(instance, value);
            return this;
          }

          /**
           * <code>string second_title = 2;</code>
           * @return The secondTitle.
           */
          @Override
          public String getSecondTitle() {
            return instance.getSecondTitle();
          }
          /**
           * <code>string second_title = 2;</code>
           * @return The bytes for secondTitle.
           */
          @Override
          public ByteString
              getSecondTitleBytes() {
            return instance.getSecondTitleBytes();
          }
          /**
           * <code>string second_title = 2;</code>
           * @param value The secondTitle to set.
           * @return This builder for chaining.
           */
          public Builder setSecondTitle(
              String value) {
            copyOnWrite();
            RequestNotificationsState.setSecondTitle(instance, value);
            return this;
          }
          /**
           * <code>string second_title = 2;</code>
           * @return This builder for chaining.
           */
          public Builder clearSecondTitle() {
            copyOnWrite();
            RequestNotificationsState.clearSecondTitle(instance);
            return this;
          }
          /**
           * <code>string second_title = 2;</code>
           * @param value The bytes for secondTitle to set.
           * @return This builder for chaining.
           */
          public Builder setSecondTitleBytes(
              ByteString value) {
            copyOnWrite();
            RequestNotificationsState.setSecondTitleBytes(instance, value);
            return this;
          }

          /**
           * <code>string image_url = 3;</code>
           * @return The imageUrl.
           */
          @Override
          public String getImageUrl() {
            return instance.getImageUrl();
          }
          /**
           * <code>string image_url = 3;</code>
           * @return The bytes for imageUrl.
           */
          @Override
          public ByteString
              getImageUrlBytes() {
            return instance.getImageUrlBytes();
          }
          /**
           * <code>string image_url = 3;</code>
           * @param value The imageUrl to set.
           * @return This builder for chaining.
           */
          public Builder setImageUrl(
              String value) {
            copyOnWrite();
            RequestNotificationsState.setImageUrl(instance, value);
            return this;
          }
          /**
           * <code>string image_url = 3;</code>
           * @return This builder for chaining.
           */
          public Builder clearImageUrl() {
            copyOnWrite();
            RequestNotificationsState.clearImageUrl(instance);
            return this;
          }
          /**
           * <code>string image_url = 3;</code>
           * @param value The bytes for imageUrl to set.
           * @return This builder for chaining.
           */
          public Builder setImageUrlBytes(
              ByteString value) {
            copyOnWrite();
            RequestNotificationsState.setImageUrlBytes(instance, value);
            return this;
          }

          /**
           * <code>string subtitle = 4;</code>
           * @return The subtitle.
           */
          @Override
          public String getSubtitle() {
            return instance.getSubtitle();
          }
          /**
           * <code>string subtitle = 4;</code>
           * @return The bytes for subtitle.
           */
          @Override
          public ByteString
              getSubtitleBytes() {
            return instance.getSubtitleBytes();
          }
          /**
           * <code>string subtitle = 4;</code>
           * @param value The subtitle to set.
           * @return This builder for chaining.
           */
          public Builder setSubtitle(
              String value) {
            copyOnWrite();
            RequestNotificationsState.setSubtitle(instance, value);
            return this;
          }
          /**
           * <code>string subtitle = 4;</code>
           * @return This builder for chaining.
           */
          public Builder clearSubtitle() {
            copyOnWrite();
            RequestNotificationsState.clearSubtitle(instance);
            return this;
          }
          /**
           * <code>string subtitle = 4;</code>
           * @param value The bytes for subtitle to set.
           * @return This builder for chaining.
           */
          public Builder setSubtitleBytes(
              ByteString value) {
            copyOnWrite();
            RequestNotificationsState.setSubtitleBytes(instance, value);
            return this;
          }

          /**
           * <code>string second_subtitle = 5;</code>
           * @return The secondSubtitle.
           */
          @Override
          public String getSecondSubtitle() {
            return instance.getSecondSubtitle();
          }
          /**
           * <code>string second_subtitle = 5;</code>
           * @return The bytes for secondSubtitle.
           */
          @Override
          public ByteString
              getSecondSubtitleBytes() {
            return instance.getSecondSubtitleBytes();
          }
          /**
           * <code>string second_subtitle = 5;</code>
           * @param value The secondSubtitle to set.
           * @return This builder for chaining.
           */
          public Builder setSecondSubtitle(
              String value) {
            copyOnWrite();
            RequestNotificationsState.setSecondSubtitle(instance, value);
            return this;
          }
          /**
           * <code>string second_subtitle = 5;</code>
           * @return This builder for chaining.
           */
          public Builder clearSecondSubtitle() {
            copyOnWrite();
            RequestNotificationsState.clearSecondSubtitle(instance);
            return this;
          }
          /**
           * <code>string second_subtitle = 5;</code>
           * @param value The bytes for secondSubtitle to set.
           * @return This builder for chaining.
           */
          public Builder setSecondSubtitleBytes(
              ByteString value) {
            copyOnWrite();
            RequestNotificationsState.setSecondSubtitleBytes(instance, value);
            return this;
          }

          /**
           * <code>string right_action_label = 6;</code>
           * @return The rightActionLabel.
           */
          @Override
          public String getRightActionLabel() {
            return instance.getRightActionLabel();
          }
          /**
           * <code>string right_action_label = 6;</code>
           * @return The bytes for rightActionLabel.
           */
          @Override
          public ByteString
              getRightActionLabelBytes() {
            return instance.getRightActionLabelBytes();
          }
          /**
           * <code>string right_action_label = 6;</code>
           * @param value The rightActionLabel to set.
           * @return This builder for chaining.
           */
          public Builder setRightActionLabel(
              String value) {
            copyOnWrite();
            RequestNotificationsState.setRightActionLabel(instance, value);
            return this;
          }
          /**
           * <code>string right_action_label = 6;</code>
           * @return This builder for chaining.
           */
          public Builder clearRightActionLabel() {
            copyOnWrite();
            RequestNotificationsState.clearRightActionLabel(instance);
            return this;
          }
          /**
           * <code>string right_action_label = 6;</code>
           * @param value The bytes for rightActionLabel to set.
           * @return This builder for chaining.
           */
          public Builder setRightActionLabelBytes(
              ByteString value) {
            copyOnWrite();
            RequestNotificationsState.setRightActionLabelBytes(instance, value);
            return this;
          }

          /**
           * <code>string left_action_label = 7;</code>
           * @return The leftActionLabel.
           */
          @Override
          public String getLeftActionLabel() {
            return instance.getLeftActionLabel();
          }
          /**
           * <code>string left_action_label = 7;</code>
           * @return The bytes for leftActionLabel.
           */
          @Override
          public ByteString
              getLeftActionLabelBytes() {
            return instance.getLeftActionLabelBytes();
          }
          /**
           * <code>string left_action_label = 7;</code>
           * @param value The leftActionLabel to set.
           * @return This builder for chaining.
           */
          public Builder setLeftActionLabel(
              String value) {
            copyOnWrite();
            RequestNotificationsState.setLeftActionLabel(instance, value);
            return this;
          }
          /**
           * <code>string left_action_label = 7;</code>
           * @return This builder for chaining.
           */
          public Builder clearLeftActionLabel() {
            copyOnWrite();
            RequestNotificationsState.clearLeftActionLabel(instance);
            return this;
          }
          /**
           * <code>string left_action_label = 7;</code>
           * @param value The bytes for leftActionLabel to set.
           * @return This builder for chaining.
           */
          public Builder setLeftActionLabelBytes(
              ByteString value) {
            copyOnWrite();
            RequestNotificationsState.setLeftActionLabelBytes(instance, value);
            return this;
          }

          /**
           * <code>string center_action_label = 8;</code>
           * @return The centerActionLabel.
           */
          @Override
          public String getCenterActionLabel() {
            return instance.getCenterActionLabel();
          }
          /**
           * <code>string center_action_label = 8;</code>
           * @return The bytes for centerActionLabel.
           */
          @Override
          public ByteString
              getCenterActionLabelBytes() {
            return instance.getCenterActionLabelBytes();
          }
          /**
           * <code>string center_action_label = 8;</code>
           * @param value The centerActionLabel to set.
           * @return This builder for chaining.
           */
          public Builder setCenterActionLabel(
              String value) {
            copyOnWrite();
            RequestNotificationsState.setCenterActionLabel(instance, value);
            return this;
          }
          /**
           * <code>string center_action_label = 8;</code>
           * @return This builder for chaining.
           */
          public Builder clearCenterActionLabel() {
            copyOnWrite();
            RequestNotificationsState.clearCenterActionLabel(instance);
            return this;
          }
          /**
           * <code>string center_action_label = 8;</code>
           * @param value The bytes for centerActionLabel to set.
           * @return This builder for chaining.
           */
          public Builder setCenterActionLabelBytes(
              ByteString value) {
            copyOnWrite();
            RequestNotificationsState.setCenterActionLabelBytes(instance, value);
            return this;
          }
        }
        private static final RequestNotificationsState DEFAULT_INSTANCE;
        static {
          RequestNotificationsState defaultInstance = new RequestNotificationsState();
          DEFAULT_INSTANCE = defaultInstance;
          GeneratedMessageLite.registerDefaultInstance(
              RequestNotificationsState.class, defaultInstance);
        }

        // Default instance a new builder starts from.
        public static RequestNotificationsState defaultInstance() {
          return DEFAULT_INSTANCE;
        }

        public static RequestNotificationsState getDefaultInstance() {
          return DEFAULT_INSTANCE;
        }

        private static volatile
            Parser<RequestNotificationsState> PARSER;

        public static Parser<RequestNotificationsState> parser() {
          return DEFAULT_INSTANCE.getParserForType();
        }
      }

      public static final class AllowedNotificationsState extends
          GeneratedMessageLite<
              AllowedNotificationsState, AllowedNotificationsState.Builder> {
        private static final AllowedNotificationsState DEFAULT_INSTANCE = new AllowedNotificationsState();
        private static volatile Parser<AllowedNotificationsState> PARSER;

        static {
          GeneratedMessageLite.registerDefaultInstance(
              AllowedNotificationsState.class, DEFAULT_INSTANCE);
        }

        public static AllowedNotificationsState getDefaultInstance() {
          return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder(AllowedNotificationsState prototype) {
          return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
          switch (method) {
            case NEW_MUTABLE_INSTANCE:
              return new AllowedNotificationsState();
            case NEW_BUILDER:
              return new Builder();
            case BUILD_MESSAGE_INFO:
              return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case GET_DEFAULT_INSTANCE:
              return DEFAULT_INSTANCE;
            case GET_PARSER: {
              Parser<AllowedNotificationsState> parser = PARSER;
              if (parser == null) {
                synchronized (AllowedNotificationsState.class) {
                  parser = PARSER;
                  if (parser == null) {
                    parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                    PARSER = parser;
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

        public static final class Builder extends
            GeneratedMessageLite.Builder<
                AllowedNotificationsState, Builder> {
          public Builder() {
            super(DEFAULT_INSTANCE);
          }
        }
      }

      public static final class Builder extends
          GeneratedMessageLite.Builder<
              EnableNotificationsScreen, Builder> {
        public Builder() {
          super(DEFAULT_INSTANCE);
        }
      }
        }

        public interface EnableNotificationsScreenOrBuilder
                extends
                MessageLiteOrBuilder {
            String getId();

            ByteString getIdBytes();

            boolean hasRequestNotificationsState();

            EnableNotificationsScreen.RequestNotificationsState getRequestNotificationsState();

            boolean hasAllowedNotificationsState();

            EnableNotificationsScreen.AllowedNotificationsState getAllowedNotificationsState();

            @Override
            MessageLite getDefaultInstanceForType();

            @Override
            boolean isInitialized();
        }

        public interface InterestsScreenOrBuilder extends MessageLiteOrBuilder {
            String getActionLabel();

            ByteString getActionLabelBytes();

            /**
             * The index must lie from 0 to getDefaultCategoriesListCount() minus 1.
             */
            String getDefaultCategoriesList(int index);

            ByteString getDefaultCategoriesListBytes(int index);

            int getDefaultCategoriesListCount();

            List<String> getDefaultCategoriesListList();

            @Override
            MessageLite getDefaultInstanceForType();

            String getId();

            ByteString getIdBytes();

            String getLeftActionLabel();

            ByteString getLeftActionLabelBytes();

            /**
             * A plain int without presence, so an unset value reads as 0.
             */
            int getMinCategoriesSelected();

            QuantityStrings getQuantitySubtitles();

            String getSubtitle();

            ByteString getSubtitleBytes();

            String getTitle();

            ByteString getTitleBytes();

            /**
             * Check this before relying on getQuantitySubtitles, which yields a default message
             * when the field is unset.
             */
            boolean hasQuantitySubtitles();

            @Override
            boolean isInitialized();
        }

        public static final class InterestsScreen extends GeneratedMessageLite<InterestsScreen, InterestsScreen.Builder> implements InterestsScreenOrBuilder {
            public static final int ACTION_LABEL_FIELD_NUMBER = 4;
            public static final int DEFAULT_CATEGORIES_LIST_FIELD_NUMBER = 5;
            public static final int ID_FIELD_NUMBER = 1;
            public static final int LEFT_ACTION_LABEL_FIELD_NUMBER = 8;
            public static final int MIN_CATEGORIES_SELECTED_FIELD_NUMBER = 6;
            private static volatile Parser<InterestsScreen> PARSER;
            public static final int QUANTITY_SUBTITLES_FIELD_NUMBER = 9;
            public static final int SUBTITLE_FIELD_NUMBER = 3;
            public static final int TITLE_FIELD_NUMBER = 2;
            private static final InterestsScreen DEFAULT_INSTANCE = new InterestsScreen();
            private int bitField0_;
            private int minCategoriesSelected_;
            private QuantityStrings quantitySubtitles_;
            private String id_ = "";
            private String title_ = "";
            private String subtitle_ = "";
            private String actionLabel_ = "";
            private Internal.ProtobufList<String> defaultCategoriesList_ = GeneratedMessageLite.emptyProtobufList();
            private String leftActionLabel_ = "";

            static {
                GeneratedMessageLite.registerDefaultInstance(InterestsScreen.class, DEFAULT_INSTANCE);
            }

            public static InterestsScreen getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static InterestsScreen getSharedDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static InterestsScreen parseFrom(byte[] data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static InterestsScreen parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static InterestsScreen parseFrom(ByteString data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static InterestsScreen parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static InterestsScreen parseFrom(InputStream input) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static InterestsScreen parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static InterestsScreen parseFrom(CodedInputStream input) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static InterestsScreen parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static InterestsScreen parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static InterestsScreen parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static Parser<InterestsScreen> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }

            // Static mutators invoked by the Builder after copyOnWrite().
            public static void addAllDefaultCategoriesList(InterestsScreen instance, Iterable<String> values) {
                instance.ensureDefaultCategoriesListIsMutable();
                AbstractMessageLite.addAll(values, instance.defaultCategoriesList_);
            }

            public static void addDefaultCategoriesList(InterestsScreen instance, String value) {
                instance.getClass();
                value.getClass();
                instance.ensureDefaultCategoriesListIsMutable();
                instance.defaultCategoriesList_.add(value);
            }

            public static void addDefaultCategoriesListBytes(InterestsScreen instance, ByteString value) {
                instance.getClass();
                AbstractMessageLite.checkByteStringIsUtf8(value);
                instance.ensureDefaultCategoriesListIsMutable();
                instance.defaultCategoriesList_.add(value.toStringUtf8());
            }

            public static void clearActionLabel(InterestsScreen instance) {
                instance.getClass();
                instance.actionLabel_ = getDefaultInstance().getActionLabel();
            }

            public static void clearDefaultCategoriesList(InterestsScreen instance) {
                instance.getClass();
                instance.defaultCategoriesList_ = GeneratedMessageLite.emptyProtobufList();
            }

            public static void clearId(InterestsScreen instance) {
                instance.getClass();
                instance.id_ = getDefaultInstance().getId();
            }

            public static void clearLeftActionLabel(InterestsScreen instance) {
                instance.getClass();
                instance.leftActionLabel_ = getDefaultInstance().getLeftActionLabel();
            }

            public static void clearMinCategoriesSelected(InterestsScreen instance) {
                instance.minCategoriesSelected_ = 0;
            }

            public static void clearQuantitySubtitles(InterestsScreen instance) {
                instance.quantitySubtitles_ = null;
                instance.bitField0_ &= -2;
            }

            public static void clearSubtitle(InterestsScreen instance) {
                instance.getClass();
                instance.subtitle_ = getDefaultInstance().getSubtitle();
            }

            public static void clearTitle(InterestsScreen instance) {
                instance.getClass();
                instance.title_ = getDefaultInstance().getTitle();
            }

            public final void ensureDefaultCategoriesListIsMutable() {
                Internal.ProtobufList<String> defaultCategoriesList = this.defaultCategoriesList_;
                if (!defaultCategoriesList.isModifiable()) {
                    this.defaultCategoriesList_ = mutableCopy(defaultCategoriesList);
                }
            }

            public static void mergeQuantitySubtitles(InterestsScreen instance, QuantityStrings value) {
                instance.getClass();
                value.getClass();
                QuantityStrings quantityStrings = instance.quantitySubtitles_;
                if (quantityStrings != null && quantityStrings != QuantityStrings.getDefaultInstance()) {
                    instance.quantitySubtitles_ = QuantityStrings.newBuilder(instance.quantitySubtitles_).mergeFrom(value).buildPartial();
                } else {
                    instance.quantitySubtitles_ = value;
                }
                instance.bitField0_ |= 1;
            }

            public static InterestsScreen parseDelimitedFrom(InputStream input) throws IOException {
                return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
            }

            public static InterestsScreen parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static Builder newBuilder() {
                return (Builder) DEFAULT_INSTANCE.createBuilder();
            }

            public static Builder newBuilder(InterestsScreen prototype) {
                return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
            }

            public static void setActionLabel(InterestsScreen instance, String value) {
                instance.getClass();
                value.getClass();
                instance.actionLabel_ = value;
            }

            public static void setActionLabelBytes(InterestsScreen instance, ByteString value) {
                instance.getClass();
                AbstractMessageLite.checkByteStringIsUtf8(value);
                instance.actionLabel_ = value.toStringUtf8();
            }

            public static void setDefaultCategoriesList(InterestsScreen instance, int index, String value) {
                instance.getClass();
                value.getClass();
                instance.ensureDefaultCategoriesListIsMutable();
                instance.defaultCategoriesList_.set(index, value);
            }

            public static void setId(InterestsScreen instance, String value) {
                instance.getClass();
                value.getClass();
                instance.id_ = value;
            }

            public static void setIdBytes(InterestsScreen instance, ByteString value) {
                instance.getClass();
                AbstractMessageLite.checkByteStringIsUtf8(value);
                instance.id_ = value.toStringUtf8();
            }

            public static void setLeftActionLabel(InterestsScreen instance, String value) {
                instance.getClass();
                value.getClass();
                instance.leftActionLabel_ = value;
            }

            public static void setLeftActionLabelBytes(InterestsScreen instance, ByteString value) {
                instance.getClass();
                AbstractMessageLite.checkByteStringIsUtf8(value);
                instance.leftActionLabel_ = value.toStringUtf8();
            }

            public static void setMinCategoriesSelected(InterestsScreen instance, int value) {
                instance.minCategoriesSelected_ = value;
            }

            public static void setQuantitySubtitles(InterestsScreen instance, QuantityStrings value) {
                instance.getClass();
                value.getClass();
                instance.quantitySubtitles_ = value;
                instance.bitField0_ |= 1;
            }

            public static void setSubtitle(InterestsScreen instance, String value) {
                instance.getClass();
                value.getClass();
                instance.subtitle_ = value;
            }

            public static void setSubtitleBytes(InterestsScreen instance, ByteString value) {
                instance.getClass();
                AbstractMessageLite.checkByteStringIsUtf8(value);
                instance.subtitle_ = value.toStringUtf8();
            }

            public static void setTitle(InterestsScreen instance, String value) {
                instance.getClass();
                value.getClass();
                instance.title_ = value;
            }

            public static void setTitleBytes(InterestsScreen instance, ByteString value) {
                instance.getClass();
                AbstractMessageLite.checkByteStringIsUtf8(value);
                instance.title_ = value.toStringUtf8();
            }

            @Override
            public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE:
                        return new InterestsScreen();
                    case NEW_BUILDER:
                        return new Builder();
                    case BUILD_MESSAGE_INFO:
                        // Field layout descriptor consumed by the protobuf-lite schema
                        return newMessageInfo(DEFAULT_INSTANCE, "\0\b\0\u0001\u0001\t\b\0\u0001\0\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u021a\u0006\u0004\b\u0208\t\u1009\0", new Object[]{"bitField0_", "id_", "title_", "subtitle_", "actionLabel_", "defaultCategoriesList_", "minCategoriesSelected_", "leftActionLabel_", "quantitySubtitles_"});
                    case GET_DEFAULT_INSTANCE:
                        return DEFAULT_INSTANCE;
                    case GET_PARSER:
                        Parser<InterestsScreen> parser = PARSER;
                        if (parser == null) {
                            synchronized (InterestsScreen.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

            @Override
            public String getActionLabel() {
                return actionLabel_;
            }

            @Override
            public ByteString getActionLabelBytes() {
                return ByteString.copyFromUtf8(actionLabel_);
            }

            @Override
            public String getDefaultCategoriesList(int index) {
                return defaultCategoriesList_.get(index);
            }

            @Override
            public ByteString getDefaultCategoriesListBytes(int index) {
                return ByteString.copyFromUtf8(defaultCategoriesList_.get(index));
            }

            @Override
            public int getDefaultCategoriesListCount() {
                return defaultCategoriesList_.size();
            }

            @Override
            public List<String> getDefaultCategoriesListList() {
                return defaultCategoriesList_;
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
            public String getLeftActionLabel() {
                return leftActionLabel_;
            }

            @Override
            public ByteString getLeftActionLabelBytes() {
                return ByteString.copyFromUtf8(leftActionLabel_);
            }

            @Override
            public int getMinCategoriesSelected() {
                return minCategoriesSelected_;
            }

            @Override
            public QuantityStrings getQuantitySubtitles() {
                QuantityStrings quantitySubtitles = this.quantitySubtitles_;
                return quantitySubtitles == null ? QuantityStrings.getDefaultInstance() : quantitySubtitles;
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
            public boolean hasQuantitySubtitles() {
                return (bitField0_ & 1) != 0;
            }

            public static final class Builder extends GeneratedMessageLite.Builder<InterestsScreen, Builder> implements InterestsScreenOrBuilder {
                public Builder() {
                    super(InterestsScreen.getSharedDefaultInstance());
                }

                public Builder addAllDefaultCategoriesList(Iterable<String> values) {
                    copyOnWrite();
                    InterestsScreen.addAllDefaultCategoriesList(instance, values);
                    return this;
                }

                public Builder addDefaultCategoriesList(String value) {
                    copyOnWrite();
                    InterestsScreen.addDefaultCategoriesList(instance, value);
                    return this;
                }

                public Builder addDefaultCategoriesListBytes(ByteString value) {
                    copyOnWrite();
                    InterestsScreen.addDefaultCategoriesListBytes(instance, value);
                    return this;
                }

                public Builder clearActionLabel() {
                    copyOnWrite();
                    InterestsScreen.clearActionLabel(instance);
                    return this;
                }

                public Builder clearDefaultCategoriesList() {
                    copyOnWrite();
                    InterestsScreen.clearDefaultCategoriesList(instance);
                    return this;
                }

                public Builder clearId() {
                    copyOnWrite();
                    InterestsScreen.clearId(instance);
                    return this;
                }

                public Builder clearLeftActionLabel() {
                    copyOnWrite();
                    InterestsScreen.clearLeftActionLabel(instance);
                    return this;
                }

                public Builder clearMinCategoriesSelected() {
                    copyOnWrite();
                    InterestsScreen.clearMinCategoriesSelected(instance);
                    return this;
                }

                public Builder clearQuantitySubtitles() {
                    copyOnWrite();
                    InterestsScreen.clearQuantitySubtitles(instance);
                    return this;
                }

                public Builder clearSubtitle() {
                    copyOnWrite();
                    InterestsScreen.clearSubtitle(instance);
                    return this;
                }

                public Builder clearTitle() {
                    copyOnWrite();
                    InterestsScreen.clearTitle(instance);
                    return this;
                }

                @Override
                public String getActionLabel() {
                    return instance.getActionLabel();
                }

                @Override
                public ByteString getActionLabelBytes() {
                    return instance.getActionLabelBytes();
                }

                @Override
                public String getDefaultCategoriesList(int index) {
                    return instance.getDefaultCategoriesList(index);
                }

                @Override
                public ByteString getDefaultCategoriesListBytes(int index) {
                    return instance.getDefaultCategoriesListBytes(index);
                }

                @Override
                public int getDefaultCategoriesListCount() {
                    return instance.getDefaultCategoriesListCount();
                }

                @Override
                public List<String> getDefaultCategoriesListList() {
                    return Collections.unmodifiableList(instance.getDefaultCategoriesListList());
                }

                @Override
                public String getId() {
                    return instance.getId();
                }

                @Override
                public ByteString getIdBytes() {
                    return instance.getIdBytes();
                }

                @Override
                public String getLeftActionLabel() {
                    return instance.getLeftActionLabel();
                }

                @Override
                public ByteString getLeftActionLabelBytes() {
                    return instance.getLeftActionLabelBytes();
                }

                @Override
                public int getMinCategoriesSelected() {
                    return instance.getMinCategoriesSelected();
                }

                @Override
                public QuantityStrings getQuantitySubtitles() {
                    return instance.getQuantitySubtitles();
                }

                @Override
                public String getSubtitle() {
                    return instance.getSubtitle();
                }

                @Override
                public ByteString getSubtitleBytes() {
                    return instance.getSubtitleBytes();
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
                public boolean hasQuantitySubtitles() {
                    return instance.hasQuantitySubtitles();
                }

                public Builder mergeQuantitySubtitles(QuantityStrings value) {
                    copyOnWrite();
                    InterestsScreen.mergeQuantitySubtitles(instance, value);
                    return this;
                }

                public Builder setActionLabel(String value) {
                    copyOnWrite();
                    InterestsScreen.setActionLabel(instance, value);
                    return this;
                }

                public Builder setActionLabelBytes(ByteString value) {
                    copyOnWrite();
                    InterestsScreen.setActionLabelBytes(instance, value);
                    return this;
                }

                public Builder setDefaultCategoriesList(int index, String value) {
                    copyOnWrite();
                    InterestsScreen.setDefaultCategoriesList(instance, index, value);
                    return this;
                }

                public Builder setId(String value) {
                    copyOnWrite();
                    InterestsScreen.setId(instance, value);
                    return this;
                }

                public Builder setIdBytes(ByteString value) {
                    copyOnWrite();
                    InterestsScreen.setIdBytes(instance, value);
                    return this;
                }

                public Builder setLeftActionLabel(String value) {
                    copyOnWrite();
                    InterestsScreen.setLeftActionLabel(instance, value);
                    return this;
                }

                public Builder setLeftActionLabelBytes(ByteString value) {
                    copyOnWrite();
                    InterestsScreen.setLeftActionLabelBytes(instance, value);
                    return this;
                }

                public Builder setMinCategoriesSelected(int value) {
                    copyOnWrite();
                    InterestsScreen.setMinCategoriesSelected(instance, value);
                    return this;
                }

                public Builder setQuantitySubtitles(QuantityStrings value) {
                    copyOnWrite();
                    InterestsScreen.setQuantitySubtitles(instance, value);
                    return this;
                }

                public Builder setQuantitySubtitles(QuantityStrings.Builder builderForValue) {
                    copyOnWrite();
                    InterestsScreen.setQuantitySubtitles(instance, builderForValue.build());
                    return this;
                }

                public Builder setSubtitle(String value) {
                    copyOnWrite();
                    InterestsScreen.setSubtitle(instance, value);
                    return this;
                }

                public Builder setSubtitleBytes(ByteString value) {
                    copyOnWrite();
                    InterestsScreen.setSubtitleBytes(instance, value);
                    return this;
                }

                public Builder setTitle(String value) {
                    copyOnWrite();
                    InterestsScreen.setTitle(instance, value);
                    return this;
                }

                public Builder setTitleBytes(ByteString value) {
                    copyOnWrite();
                    InterestsScreen.setTitleBytes(instance, value);
                    return this;
                }
            }
        }

        public interface AgeAndGenderScreenOrBuilder extends
                MessageLiteOrBuilder {

            String getId();

            ByteString
                    getIdBytes();

            String getTitle();

            ByteString
                    getTitleBytes();

            String getSubtitle();

            ByteString
                    getSubtitleBytes();

            String getGenderSectionLabel();

            ByteString
                    getGenderSectionLabelBytes();

            /**
             * These string fields have no has method, so an unset label and an empty label read
             * the same. Each Bytes variant returns the UTF-8 encoding of the matching string.
             */
            String getAgeSectionLabel();

            ByteString
                    getAgeSectionLabelBytes();

            String getRightActionLabel();

            ByteString
                    getRightActionLabelBytes();

            String getLeftActionLabel();

            ByteString
                    getLeftActionLabelBytes();

            @Override
            MessageLite getDefaultInstanceForType();

            @Override
            boolean isInitialized();
        }

        public static final class AgeAndGenderScreen extends
                GeneratedMessageLite<AgeAndGenderScreen, AgeAndGenderScreen.Builder> implements
                AgeAndGenderScreenOrBuilder {
            public AgeAndGenderScreen() {
                id_ = "";
                title_ = "";
                subtitle_ = "";
                genderSectionLabel_ = "";
                ageSectionLabel_ = "";
                rightActionLabel_ = "";
                leftActionLabel_ = "";
            }

            // The static mutators below are applied by the Builder to its copy-on-write instance.

            public static final int ID_FIELD_NUMBER = 1;
            private String id_;

            @Override
            public String getId() {
                return id_;
            }

            @Override
            public ByteString
                    getIdBytes() {
                return ByteString.copyFromUtf8(id_);
            }

            public static void setId(
                    AgeAndGenderScreen screen, String value) {
                value.getClass();
                screen.id_ = value;
            }

            public static void clearId(AgeAndGenderScreen screen) {
                screen.id_ = getDefaultInstance().getId();
            }

            public static void setIdBytes(
                    AgeAndGenderScreen screen, ByteString value) {
                checkByteStringIsUtf8(value);
                screen.id_ = value.toStringUtf8();
            }

            public static final int TITLE_FIELD_NUMBER = 2;
            private String title_;

            @Override
            public String getTitle() {
                return title_;
            }

            @Override
            public ByteString
                    getTitleBytes() {
                return ByteString.copyFromUtf8(title_);
            }

            public static void setTitle(
                    AgeAndGenderScreen screen, String value) {
                value.getClass();
                screen.title_ = value;
            }

            public static void clearTitle(AgeAndGenderScreen screen) {
                screen.title_ = getDefaultInstance().getTitle();
            }

            public static void setTitleBytes(
                    AgeAndGenderScreen screen, ByteString value) {
                checkByteStringIsUtf8(value);
                screen.title_ = value.toStringUtf8();
            }

            public static final int SUBTITLE_FIELD_NUMBER = 3;
            private String subtitle_;

            @Override
            public String getSubtitle() {
                return subtitle_;
            }

            @Override
            public ByteString
                    getSubtitleBytes() {
                return ByteString.copyFromUtf8(subtitle_);
            }

            public static void setSubtitle(
                    AgeAndGenderScreen screen, String value) {
                value.getClass();
                screen.subtitle_ = value;
            }

            public static void clearSubtitle(AgeAndGenderScreen screen) {
                screen.subtitle_ = getDefaultInstance().getSubtitle();
            }

            public static void setSubtitleBytes(
                    AgeAndGenderScreen screen, ByteString value) {
                checkByteStringIsUtf8(value);
                screen.subtitle_ = value.toStringUtf8();
            }

            public static final int GENDER_SECTION_LABEL_FIELD_NUMBER = 4;
            private String genderSectionLabel_;

            @Override
            public String getGenderSectionLabel() {
                return genderSectionLabel_;
            }

            @Override
            public ByteString
                    getGenderSectionLabelBytes() {
                return ByteString.copyFromUtf8(genderSectionLabel_);
            }

            public static void setGenderSectionLabel(
                    AgeAndGenderScreen screen, String value) {
                value.getClass();
                screen.genderSectionLabel_ = value;
            }

            public static void clearGenderSectionLabel(AgeAndGenderScreen screen) {
                screen.genderSectionLabel_ = getDefaultInstance().getGenderSectionLabel();
            }

            public static void setGenderSectionLabelBytes(
                    AgeAndGenderScreen screen, ByteString value) {
                checkByteStringIsUtf8(value);
                screen.genderSectionLabel_ = value.toStringUtf8();
            }

            public static final int AGE_SECTION_LABEL_FIELD_NUMBER = 5;
            private String ageSectionLabel_;

            @Override
            public String getAgeSectionLabel() {
                return ageSectionLabel_;
            }

            @Override
            public ByteString
                    getAgeSectionLabelBytes() {
                return ByteString.copyFromUtf8(ageSectionLabel_);
            }

            public static void setAgeSectionLabel(
                    AgeAndGenderScreen screen, String value) {
                value.getClass();
                screen.ageSectionLabel_ = value;
            }

            public static void clearAgeSectionLabel(AgeAndGenderScreen screen) {
                screen.ageSectionLabel_ = getDefaultInstance().getAgeSectionLabel();
            }

            public static void setAgeSectionLabelBytes(
                    AgeAndGenderScreen screen, ByteString value) {
                checkByteStringIsUtf8(value);
                screen.ageSectionLabel_ = value.toStringUtf8();
            }

            public static final int RIGHT_ACTION_LABEL_FIELD_NUMBER = 6;
            private String rightActionLabel_;

            @Override
            public String getRightActionLabel() {
                return rightActionLabel_;
            }

            @Override
            public ByteString
                    getRightActionLabelBytes() {
                return ByteString.copyFromUtf8(rightActionLabel_);
            }

            public static void setRightActionLabel(
                    AgeAndGenderScreen screen, String value) {
                value.getClass();
                screen.rightActionLabel_ = value;
            }

            public static void clearRightActionLabel(AgeAndGenderScreen screen) {
                screen.rightActionLabel_ = getDefaultInstance().getRightActionLabel();
            }

            public static void setRightActionLabelBytes(
                    AgeAndGenderScreen screen, ByteString value) {
                checkByteStringIsUtf8(value);
                screen.rightActionLabel_ = value.toStringUtf8();
            }

            public static final int LEFT_ACTION_LABEL_FIELD_NUMBER = 7;
            private String leftActionLabel_;

            @Override
            public String getLeftActionLabel() {
                return leftActionLabel_;
            }

            @Override
            public ByteString
                    getLeftActionLabelBytes() {
                return ByteString.copyFromUtf8(leftActionLabel_);
            }

            public static void setLeftActionLabel(
                    AgeAndGenderScreen screen, String value) {
                value.getClass();
                screen.leftActionLabel_ = value;
            }

            public static void clearLeftActionLabel(AgeAndGenderScreen screen) {
                screen.leftActionLabel_ = getDefaultInstance().getLeftActionLabel();
            }

            public static void setLeftActionLabelBytes(
                    AgeAndGenderScreen screen, ByteString value) {
                checkByteStringIsUtf8(value);
                screen.leftActionLabel_ = value.toStringUtf8();
            }

            public static final class Builder extends
                    GeneratedMessageLite.Builder<AgeAndGenderScreen, Builder> implements
                    AgeAndGenderScreenOrBuilder {
                public Builder() {
                    super(defaultInstance());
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

                public Builder setId(
                        String value) {
                    copyOnWrite();
                    AgeAndGenderScreen.setId(instance, value);
                    return this;
                }

                public Builder clearId() {
                    copyOnWrite();
                    AgeAndGenderScreen.clearId(instance);
                    return this;
                }

                public Builder setIdBytes(
                        ByteString value) {
                    copyOnWrite();
                    AgeAndGenderScreen.setIdBytes(instance, value);
                    return this;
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

                public Builder setTitle(
                        String value) {
                    copyOnWrite();
                    AgeAndGenderScreen.setTitle(instance, value);
                    return this;
                }

                public Builder clearTitle() {
                    copyOnWrite();
                    AgeAndGenderScreen.clearTitle(instance);
                    return this;
                }

                public Builder setTitleBytes(
                        ByteString value) {
                    copyOnWrite();
                    AgeAndGenderScreen.setTitleBytes(instance, value);
                    return this;
                }

                @Override
                public String getSubtitle() {
                    return instance.getSubtitle();
                }

                @Override
                public ByteString
                        getSubtitleBytes() {
                    return instance.getSubtitleBytes();
                }

                public Builder setSubtitle(
                        String value) {
                    copyOnWrite();
                    AgeAndGenderScreen.setSubtitle(instance, value);
                    return this;
                }

                public Builder clearSubtitle() {
                    copyOnWrite();
                    AgeAndGenderScreen.clearSubtitle(instance);
                    return this;
                }

                public Builder setSubtitleBytes(
                        ByteString value) {
                    copyOnWrite();
                    AgeAndGenderScreen.setSubtitleBytes(instance, value);
                    return this;
                }

                @Override
                public String getGenderSectionLabel() {
                    return instance.getGenderSectionLabel();
                }

                @Override
                public ByteString
                        getGenderSectionLabelBytes() {
                    return instance.getGenderSectionLabelBytes();
                }

                public Builder setGenderSectionLabel(
                        String value) {
                    copyOnWrite();
                    AgeAndGenderScreen.setGenderSectionLabel(instance, value);
                    return this;
                }

                public Builder clearGenderSectionLabel() {
                    copyOnWrite();
                    AgeAndGenderScreen.clearGenderSectionLabel(instance);
                    return this;
                }

                public Builder setGenderSectionLabelBytes(
                        ByteString value) {
                    copyOnWrite();
                    AgeAndGenderScreen.setGenderSectionLabelBytes(instance, value);
                    return this;
                }

                @Override
                public String getAgeSectionLabel() {
                    return instance.getAgeSectionLabel();
                }

                @Override
                public ByteString
                        getAgeSectionLabelBytes() {
                    return instance.getAgeSectionLabelBytes();
                }

                public Builder setAgeSectionLabel(
                        String value) {
                    copyOnWrite();
                    AgeAndGenderScreen.setAgeSectionLabel(instance, value);
                    return this;
                }

                public Builder clearAgeSectionLabel() {
                    copyOnWrite();
                    AgeAndGenderScreen.clearAgeSectionLabel(instance);
                    return this;
                }

                public Builder setAgeSectionLabelBytes(
                        ByteString value) {
                    copyOnWrite();
                    AgeAndGenderScreen.setAgeSectionLabelBytes(instance, value);
                    return this;
                }

                @Override
                public String getRightActionLabel() {
                    return instance.getRightActionLabel();
                }

                @Override
                public ByteString
                        getRightActionLabelBytes() {
                    return instance.getRightActionLabelBytes();
                }

                public Builder setRightActionLabel(
                        String value) {
                    copyOnWrite();
                    AgeAndGenderScreen.setRightActionLabel(instance, value);
                    return this;
                }

                public Builder clearRightActionLabel() {
                    copyOnWrite();
                    AgeAndGenderScreen.clearRightActionLabel(instance);
                    return this;
                }

                public Builder setRightActionLabelBytes(
                        ByteString value) {
                    copyOnWrite();
                    AgeAndGenderScreen.setRightActionLabelBytes(instance, value);
                    return this;
                }

                @Override
                public String getLeftActionLabel() {
                    return instance.getLeftActionLabel();
                }

                @Override
                public ByteString
                        getLeftActionLabelBytes() {
                    return instance.getLeftActionLabelBytes();
                }

                public Builder setLeftActionLabel(
                        String value) {
                    copyOnWrite();
                    AgeAndGenderScreen.setLeftActionLabel(instance, value);
                    return this;
                }

                public Builder clearLeftActionLabel() {
                    copyOnWrite();
                    AgeAndGenderScreen.clearLeftActionLabel(instance);
                    return this;
                }

                public Builder setLeftActionLabelBytes(
                        ByteString value) {
                    copyOnWrite();
                    AgeAndGenderScreen.setLeftActionLabelBytes(instance, value);
                    return this;
                }
            }
            @Override
            public final Object dynamicMethod(
                    GeneratedMessageLite.MethodToInvoke method,
                    Object arg0, Object arg1) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE:
                    {
                        return new AgeAndGenderScreen();
                    }
                    case NEW_BUILDER:
                    {
                        return new Builder();
                    }
                    case BUILD_MESSAGE_INFO:
                    {
                        Object[] objects = new Object[]{
                                "id_",
                                "title_",
                                "subtitle_",
                                "genderSectionLabel_",
                                "ageSectionLabel_",
                                "rightActionLabel_",
                                "leftActionLabel_",
                        };
                        String info =
                                "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u0208\u0002\u0208" +
                                "\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0208";
                        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                    }
                    case GET_DEFAULT_INSTANCE:
                    {
                        return DEFAULT_INSTANCE;
                    }
                    case GET_PARSER:
                    {
                        Parser<AgeAndGenderScreen> parser = PARSER;
                        if (parser == null) {
                            synchronized (AgeAndGenderScreen.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser =
                                            new GeneratedMessageLite.DefaultInstanceBasedParser<AgeAndGenderScreen>(
                                                    DEFAULT_INSTANCE);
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

            private static final AgeAndGenderScreen DEFAULT_INSTANCE;
            static {
                AgeAndGenderScreen defaultInstance = new AgeAndGenderScreen();
                GeneratedMessageLite.registerDefaultInstance(
                        AgeAndGenderScreen.class, defaultInstance);
                DEFAULT_INSTANCE = defaultInstance;
            }

            public static AgeAndGenderScreen getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static AgeAndGenderScreen defaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Builder newBuilder() {
                return (Builder) DEFAULT_INSTANCE.createBuilder();
            }

            public static Builder newBuilder(AgeAndGenderScreen prototype) {
                return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
            }

            public static AgeAndGenderScreen parseDelimitedFrom(InputStream input) throws IOException {
                return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
            }

            public static AgeAndGenderScreen parseDelimitedFrom(InputStream input,
                    ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static AgeAndGenderScreen parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static AgeAndGenderScreen parseFrom(ByteBuffer data,
                    ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static AgeAndGenderScreen parseFrom(ByteString data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static AgeAndGenderScreen parseFrom(ByteString data,
                    ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static AgeAndGenderScreen parseFrom(byte[] data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static AgeAndGenderScreen parseFrom(byte[] data,
                    ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static AgeAndGenderScreen parseFrom(InputStream input) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static AgeAndGenderScreen parseFrom(InputStream input,
                    ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static AgeAndGenderScreen parseFrom(CodedInputStream input) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static AgeAndGenderScreen parseFrom(CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            private static volatile Parser<AgeAndGenderScreen> PARSER;

            public static Parser<AgeAndGenderScreen> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }
        }

        public static final class Builder
                extends GeneratedMessageLite.Builder<OnboardingPagerScreen, Builder>
                implements OnboardingPagerScreenOrBuilder {
            public Builder setAgeAndGenderScreen(AgeAndGenderScreen value) {
                // copyOnWrite must run before every mutation. If a message was already built from
                // this builder, it copies instance first, so that built message stays unchanged.
                // Without it, later setters would alter messages already handed out.
                copyOnWrite();
                OnboardingPagerScreen.setAgeAndGenderScreen(instance, value);
                return this;
            }

            public Builder setEnableNotificationsScreen(EnableNotificationsScreen value) {
                copyOnWrite();
                OnboardingPagerScreen.setEnableNotificationsScreen(instance, value);
                return this;
            }

            public Builder setInterestsScreen(InterestsScreen value) {
                copyOnWrite();
                OnboardingPagerScreen.setInterestsScreen(instance, value);
                return this;
            }

            public Builder setPersonalisationOptIn(PersonalisationOptInScreen value) {
                copyOnWrite();
                OnboardingPagerScreen.setPersonalisationOptIn(instance, value);
                return this;
            }

            public Builder setAgeAndGenderScreen(
                    AgeAndGenderScreen.Builder builderForValue) {
                copyOnWrite();
                // The nested builder is built at call time. Later changes to builderForValue do
                // not reach this message.
                OnboardingPagerScreen.setAgeAndGenderScreen(instance, builderForValue.build());
                return this;
            }

            public Builder setEnableNotificationsScreen(
                    EnableNotificationsScreen.Builder builderForValue) {
                copyOnWrite();
                OnboardingPagerScreen.setEnableNotificationsScreen(instance, builderForValue.build());
                return this;
            }

            public Builder setInterestsScreen(
                    InterestsScreen.Builder builderForValue) {
                copyOnWrite();
                OnboardingPagerScreen.setInterestsScreen(instance, builderForValue.build());
                return this;
            }

            public Builder setPersonalisationOptIn(
                    PersonalisationOptInScreen.Builder builderForValue) {
                copyOnWrite();
                OnboardingPagerScreen.setPersonalisationOptIn(instance, builderForValue.build());
                return this;
            }

            public Builder() {
                // The builder starts on the shared default instance. The first copyOnWrite copies
                // it, so the default itself is never written.
                super(OnboardingPagerScreen.defaultInstance());
            }

            public Builder clearAgeAndGenderScreen() {
                copyOnWrite();
                OnboardingPagerScreen.clearAgeAndGenderScreen(instance);
                return this;
            }

            public Builder clearConsentUseCase() {
                copyOnWrite();
                OnboardingPagerScreen.clearConsentUseCase(instance);
                return this;
            }

            public Builder clearEnableNotificationsScreen() {
                copyOnWrite();
                OnboardingPagerScreen.clearEnableNotificationsScreen(instance);
                return this;
            }

            public Builder clearInterestsScreen() {
                copyOnWrite();
                OnboardingPagerScreen.clearInterestsScreen(instance);
                return this;
            }

            /**
             * Resets the item oneof as a whole, whichever case is set.
             */
            public Builder clearItem() {
                copyOnWrite();
                OnboardingPagerScreen.clearItem(instance);
                return this;
            }

            public Builder clearPersonalisationOptIn() {
                copyOnWrite();
                OnboardingPagerScreen.clearPersonalisationOptIn(instance);
                return this;
            }

            @Override
            public AgeAndGenderScreen getAgeAndGenderScreen() {
                // Reads go straight to instance without copying, because they change nothing.
                return instance.getAgeAndGenderScreen();
            }

            @Override
            public ConsentUseCase getConsentUseCase() {
                return instance.getConsentUseCase();
            }

            /**
             * Returns the stored number even when getConsentUseCase cannot map it to a named
             * constant.
             */
            @Override
            public int getConsentUseCaseValue() {
                return instance.getConsentUseCaseValue();
            }

            @Override
            public EnableNotificationsScreen getEnableNotificationsScreen() {
                return instance.getEnableNotificationsScreen();
            }

            @Override
            public InterestsScreen getInterestsScreen() {
                return instance.getInterestsScreen();
            }

            @Override
            public ItemCase getItemCase() {
                return instance.getItemCase();
            }

            @Override
            public PersonalisationOptInScreen getPersonalisationOptIn() {
                return instance.getPersonalisationOptIn();
            }

            /**
             * Use the has methods to tell an unset screen from an empty one. The getter alone
             * cannot, since it returns a default message rather than null.
             */
            @Override
            public boolean hasAgeAndGenderScreen() {
                return instance.hasAgeAndGenderScreen();
            }

            @Override
            public boolean hasEnableNotificationsScreen() {
                return instance.hasEnableNotificationsScreen();
            }

            @Override
            public boolean hasInterestsScreen() {
                return instance.hasInterestsScreen();
            }

            @Override
            public boolean hasPersonalisationOptIn() {
                return instance.hasPersonalisationOptIn();
            }

            /**
             * Combines value with any screen already held instead of replacing it;
             * setAgeAndGenderScreen overwrites.
             */
            public Builder mergeAgeAndGenderScreen(AgeAndGenderScreen value) {
                copyOnWrite();
                OnboardingPagerScreen.mergeAgeAndGenderScreen(instance, value);
                return this;
            }

            public Builder mergeEnableNotificationsScreen(EnableNotificationsScreen value) {
                copyOnWrite();
                OnboardingPagerScreen.mergeEnableNotificationsScreen(instance, value);
                return this;
            }

            public Builder mergeInterestsScreen(InterestsScreen value) {
                copyOnWrite();
                OnboardingPagerScreen.mergeInterestsScreen(instance, value);
                return this;
            }

            public Builder mergePersonalisationOptIn(PersonalisationOptInScreen value) {
                copyOnWrite();
                OnboardingPagerScreen.mergePersonalisationOptIn(instance, value);
                return this;
            }

            public Builder setConsentUseCase(ConsentUseCase value) {
                copyOnWrite();
                OnboardingPagerScreen.setConsentUseCase(instance, value);
                return this;
            }

            /**
             * Takes the raw wire number, so a number the ConsentUseCase enum has no constant for
             * can still be stored and sent.
             */
            public Builder setConsentUseCaseValue(int value) {
                copyOnWrite();
                // Unlike the other static setters, this one takes the value first and the instance
                // second.
                OnboardingPagerScreen.setConsentUseCaseValue(value, instance);
                return this;
            }
        }
  }

  private static volatile Parser<GetOnboardingConfigurationResponse> PARSER;

  private static final GetOnboardingConfigurationResponse DEFAULT_INSTANCE;
  static {
    GetOnboardingConfigurationResponse defaultInstance = new GetOnboardingConfigurationResponse();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
        GetOnboardingConfigurationResponse.class, defaultInstance);
  }

  public static GetOnboardingConfigurationResponse defaultInstance() {
    return DEFAULT_INSTANCE;
  }


  public interface ValuePropositionScreenOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    @Override
    com.google.protobuf.MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();

    /**
     * <code>string id = 1;</code>
     * @return The id.
     */
    String getId();
    /**
     * <code>string id = 1;</code>
     * @return The bytes for id.
     */
    com.google.protobuf.ByteString
        getIdBytes();

    /**
     * <code>string title = 2;</code>
     * @return The title.
     */
    String getTitle();
    /**
     * <code>string title = 2;</code>
     * @return The bytes for title.
     */
    com.google.protobuf.ByteString
        getTitleBytes();

    /**
     * <code>.GetOnboardingConfigurationResponse.ValuePropositionScreen.ImageCarousel image_carousel = 3;</code>
     * @return Whether the imageCarousel field is set.
     */
    boolean hasImageCarousel();
    /**
     * <code>.GetOnboardingConfigurationResponse.ValuePropositionScreen.ImageCarousel image_carousel = 3;</code>
     * @return The imageCarousel.
     */
    ValuePropositionScreen.ImageCarousel getImageCarousel();

    /**
     * <code>string subtitle = 4;</code>
     * @return The subtitle.
     */
    String getSubtitle();
    /**
     * <code>string subtitle = 4;</code>
     * @return The bytes for subtitle.
     */
    com.google.protobuf.ByteString
        getSubtitleBytes();

    /**
     * <code>string action_label = 5;</code>
     * @return The actionLabel.
     */
    String getActionLabel();
    /**
     * <code>string action_label = 5;</code>
     * @return The bytes for actionLabel.
     */
    com.google.protobuf.ByteString
        getActionLabelBytes();
  }
  /**
   * Protobuf type {@code GetOnboardingConfigurationResponse.ValuePropositionScreen}
   */
  public static final class ValuePropositionScreen extends
      com.google.protobuf.GeneratedMessageLite<
          ValuePropositionScreen, ValuePropositionScreen.Builder> implements
      ValuePropositionScreenOrBuilder {
    public ValuePropositionScreen() {
      id_ = "";
      title_ = "";
      subtitle_ = "";
      actionLabel_ = "";
    }
    private int bitField0_;
    public interface ImageCarouselOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

      @Override
      com.google.protobuf.MessageLite getDefaultInstanceForType();

      @Override
      boolean isInitialized();

      /**
       * <code>repeated string image_list = 1;</code>
       * @return A list containing the imageList.
       */
      java.util.List<String>
          getImageListList();
      /**
       * <code>repeated string image_list = 1;</code>
       * @return The count of imageList.
       */
      int getImageListCount();
      /**
       * <code>repeated string image_list = 1;</code>
       * @param index The index of the element to return.
       * @return The imageList at the given index.
       */
      String getImageList(int index);
      /**
       * <code>repeated string image_list = 1;</code>
       * @param index The index of the value to return.
       * @return The bytes of the imageList at the given index.
       */
      com.google.protobuf.ByteString
          getImageListBytes(int index);

      /**
       * <code>int32 transition_duration_in_ms = 2;</code>
       * @return The transitionDurationInMs.
       */
      int getTransitionDurationInMs();
    }
    /**
     * Protobuf type {@code GetOnboardingConfigurationResponse.ValuePropositionScreen.ImageCarousel}
     */
    public static final class ImageCarousel extends
        com.google.protobuf.GeneratedMessageLite<
            ImageCarousel, ImageCarousel.Builder> implements
        ImageCarouselOrBuilder {
      public ImageCarousel() {
        imageList_ = emptyProtobufList();
      }
      public static final int IMAGE_LIST_FIELD_NUMBER = 1;
      private com.google.protobuf.Internal.ProtobufList<String> imageList_;
      /**
       * <code>repeated string image_list = 1;</code>
       * @return A list containing the imageList.
       */
      @Override
      public java.util.List<String>
          getImageListList() {
        return imageList_;
      }
      /**
       * <code>repeated string image_list = 1;</code>
       * @return The count of imageList.
       */
      @Override
      public int getImageListCount() {
        return imageList_.size();
      }
      /**
       * <code>repeated string image_list = 1;</code>
       * @param index The index of the element to return.
       * @return The imageList at the given index.
       */
      @Override
      public String getImageList(int index) {
        return imageList_.get(index);
      }
      /**
       * <code>repeated string image_list = 1;</code>
       * @param index The index of the value to return.
       * @return The bytes of the imageList at the given index.
       */
      @Override
      public com.google.protobuf.ByteString
          getImageListBytes(int index) {
        return com.google.protobuf.ByteString.copyFromUtf8(
            imageList_.get(index));
      }
      public final void ensureImageListIsMutable() {
        com.google.protobuf.Internal.ProtobufList<String> tmp = imageList_;
        if (!tmp.isModifiable()) {
          imageList_ =
              com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
        }
      }
      /**
       * <code>repeated string image_list = 1;</code>
       * @param index The index to set the value at.
       * @param value The imageList to set.
       */
      public static void setImageList(
          ImageCarousel carousel, int index, String value) {
        value.getClass();
    carousel.ensureImageListIsMutable();
        carousel.imageList_.set(index, value);
      }
      /**
       * <code>repeated string image_list = 1;</code>
       * @param value The imageList to add.
       */
      public static void addImageList(
          ImageCarousel carousel, String value) {
        value.getClass();
    carousel.ensureImageListIsMutable();
        carousel.imageList_.add(value);
      }
      /**
       * <code>repeated string image_list = 1;</code>
       * @param values The imageList to add.
       */
      public static void addAllImageList(
          ImageCarousel carousel, Iterable<String> values) {
        carousel.ensureImageListIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
            values, carousel.imageList_);
      }
      /**
       * <code>repeated string image_list = 1;</code>
       */
      public static void clearImageList(ImageCarousel carousel) {
        carousel.imageList_ = emptyProtobufList();
      }
      /**
       * <code>repeated string image_list = 1;</code>
       * @param value The bytes of the imageList to add.
       */
      public static void addImageListBytes(
          ImageCarousel carousel, com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        carousel.ensureImageListIsMutable();
        carousel.imageList_.add(value.toStringUtf8());
      }

      public static final int TRANSITION_DURATION_IN_MS_FIELD_NUMBER = 2;
      private int transitionDurationInMs_;
      /**
       * <code>int32 transition_duration_in_ms = 2;</code>
       * @return The transitionDurationInMs.
       */
      @Override
      public int getTransitionDurationInMs() {
        return transitionDurationInMs_;
      }
      /**
       * <code>int32 transition_duration_in_ms = 2;</code>
       * @param value The transitionDurationInMs to set.
       */
      public static void setTransitionDurationInMs(ImageCarousel carousel, int value) {
        
        carousel.transitionDurationInMs_ = value;
      }
      /**
       * <code>int32 transition_duration_in_ms = 2;</code>
       */
      public static void clearTransitionDurationInMs(ImageCarousel carousel) {

        carousel.transitionDurationInMs_ = 0;
      }

      public static ImageCarousel parseFrom(
          java.nio.ByteBuffer data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static ImageCarousel parseFrom(
          java.nio.ByteBuffer data,
          ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static ImageCarousel parseFrom(
          com.google.protobuf.ByteString data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static ImageCarousel parseFrom(
          com.google.protobuf.ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static ImageCarousel parseFrom(
          byte[] data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static ImageCarousel parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static ImageCarousel parseFrom(java.io.InputStream input)
          throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static ImageCarousel parseFrom(
          java.io.InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }      public static ImageCarousel parseDelimitedFrom(
          java.io.InputStream input)
          throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
            DEFAULT_INSTANCE, input);
      }
      public static ImageCarousel parseDelimitedFrom(
          java.io.InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static ImageCarousel parseFrom(
          com.google.protobuf.CodedInputStream input)
          throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static ImageCarousel parseFrom(
          com.google.protobuf.CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
      }
      public static Builder newBuilder(ImageCarousel prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
      }

      /**
       * Protobuf type {@code GetOnboardingConfigurationResponse.ValuePropositionScreen.ImageCarousel}
       */
      public static final class Builder extends
          com.google.protobuf.GeneratedMessageLite.Builder<
              ImageCarousel, Builder> implements
          ImageCarouselOrBuilder {
        // Construct using GetOnboardingConfigurationResponse.ValuePropositionScreen.ImageCarousel.newBuilder()
        public Builder() {
          super(ImageCarousel.defaultInstanceForBuilder());
        }


        /**
         * <code>repeated string image_list = 1;</code>
         * @return A list containing the imageList.
         */
        @Override
        public java.util.List<String>
            getImageListList() {
          return java.util.Collections.unmodifiableList(
              instance.getImageListList());
        }
        /**
         * <code>repeated string image_list = 1;</code>
         * @return The count of imageList.
         */
        @Override
        public int getImageListCount() {
          return instance.getImageListCount();
        }
        /**
         * <code>repeated string image_list = 1;</code>
         * @param index The index of the element to return.
         * @return The imageList at the given index.
         */
        @Override
        public String getImageList(int index) {
          return instance.getImageList(index);
        }
        /**
         * <code>repeated string image_list = 1;</code>
         * @param index The index of the value to return.
         * @return The bytes of the imageList at the given index.
         */
        @Override
        public com.google.protobuf.ByteString
            getImageListBytes(int index) {
          return instance.getImageListBytes(index);
        }
        /**
         * <code>repeated string image_list = 1;</code>
         * @param index The index to set the value at.
         * @param value The imageList to set.
         * @return This builder for chaining.
         */
        public Builder setImageList(
            int index, String value) {
          copyOnWrite();
          ImageCarousel.setImageList(instance, index, value);
          return this;
        }
        /**
         * <code>repeated string image_list = 1;</code>
         * @param value The imageList to add.
         * @return This builder for chaining.
         */
        public Builder addImageList(
            String value) {
          copyOnWrite();
          ImageCarousel.addImageList(instance, value);
          return this;
        }
        /**
         * <code>repeated string image_list = 1;</code>
         * @param values The imageList to add.
         * @return This builder for chaining.
         */
        public Builder addAllImageList(
            Iterable<String> values) {
          copyOnWrite();
          ImageCarousel.addAllImageList(instance, values);
          return this;
        }
        /**
         * <code>repeated string image_list = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearImageList() {
          copyOnWrite();
          ImageCarousel.clearImageList(instance);
          return this;
        }
        /**
         * <code>repeated string image_list = 1;</code>
         * @param value The bytes of the imageList to add.
         * @return This builder for chaining.
         */
        public Builder addImageListBytes(
            com.google.protobuf.ByteString value) {
          copyOnWrite();
          ImageCarousel.addImageListBytes(instance, value);
          return this;
        }

        /**
         * <code>int32 transition_duration_in_ms = 2;</code>
         * @return The transitionDurationInMs.
         */
        @Override
        public int getTransitionDurationInMs() {
          return instance.getTransitionDurationInMs();
        }
        /**
         * <code>int32 transition_duration_in_ms = 2;</code>
         * @param value The transitionDurationInMs to set.
         * @return This builder for chaining.
         */
        public Builder setTransitionDurationInMs(int value) {
          copyOnWrite();
          ImageCarousel.setTransitionDurationInMs(instance, value);
          return this;
        }
        /**
         * <code>int32 transition_duration_in_ms = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearTransitionDurationInMs() {
          copyOnWrite();
          ImageCarousel.clearTransitionDurationInMs(instance);
          return this;
        }

      }
      @Override
      @SuppressWarnings({"unchecked", "fallthrough"})
      public final Object dynamicMethod(
          com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
          Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new ImageCarousel();
          }
          case NEW_BUILDER: {
            return new Builder();
          }
          case BUILD_MESSAGE_INFO: {
              Object[] objects = new Object[] {
                "imageList_",
                "transitionDurationInMs_",
              };
              String info =
                  "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000" +
                  "\u0001\u021a\u0002\u0004";
              return newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            com.google.protobuf.Parser<ImageCarousel> parser = PARSER;
            if (parser == null) {
              synchronized (ImageCarousel.class) {
                parser = PARSER;
                if (parser == null) {
                  parser =
                      new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<ImageCarousel>(
                          DEFAULT_INSTANCE);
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


      private static final ImageCarousel DEFAULT_INSTANCE;
      static {
        ImageCarousel defaultInstance = new ImageCarousel();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
          ImageCarousel.class, defaultInstance);
      }

      public static ImageCarousel getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      // Default instance handed to the builder's constructor.
      public static ImageCarousel defaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
      }

      private static volatile com.google.protobuf.Parser<ImageCarousel> PARSER;

      public static com.google.protobuf.Parser<ImageCarousel> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }
    }

    public static final int ID_FIELD_NUMBER = 1;
    private String id_;
    /**
     * <code>string id = 1;</code>
     * @return The id.
     */
    @Override
    public String getId() {
      return id_;
    }
    /**
     * <code>string id = 1;</code>
     * @return The bytes for id.
     */
    @Override
    public com.google.protobuf.ByteString
        getIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(id_);
    }
    /**
     * <code>string id = 1;</code>
     * @param value The id to set.
     */
    public static void setId(
        ValuePropositionScreen screen, String value) {
      value.getClass();
  
      screen.id_ = value;
    }
    /**
     * <code>string id = 1;</code>
     */
    public static void clearId(ValuePropositionScreen screen) {

      screen.id_ = getDefaultInstance().getId();
    }
    /**
     * <code>string id = 1;</code>
     * @param value The bytes for id to set.
     */
    public static void setIdBytes(
        ValuePropositionScreen screen, com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      screen.id_ = value.toStringUtf8();

    }

    public static final int TITLE_FIELD_NUMBER = 2;
    private String title_;
    /**
     * <code>string title = 2;</code>
     * @return The title.
     */
    @Override
    public String getTitle() {
      return title_;
    }
    /**
     * <code>string title = 2;</code>
     * @return The bytes for title.
     */
    @Override
    public com.google.protobuf.ByteString
        getTitleBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(title_);
    }
    /**
     * <code>string title = 2;</code>
     * @param value The title to set.
     */
    public static void setTitle(
        ValuePropositionScreen screen, String value) {
      value.getClass();
  
      screen.title_ = value;
    }
    /**
     * <code>string title = 2;</code>
     */
    public static void clearTitle(ValuePropositionScreen screen) {

      screen.title_ = getDefaultInstance().getTitle();
    }
    /**
     * <code>string title = 2;</code>
     * @param value The bytes for title to set.
     */
    public static void setTitleBytes(
        ValuePropositionScreen screen, com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      screen.title_ = value.toStringUtf8();

    }

    public static final int IMAGE_CAROUSEL_FIELD_NUMBER = 3;
    private ImageCarousel imageCarousel_;
    /**
     * <code>.GetOnboardingConfigurationResponse.ValuePropositionScreen.ImageCarousel image_carousel = 3;</code>
     * @return Whether the imageCarousel field is set.
     */
    @Override
    public boolean hasImageCarousel() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>.GetOnboardingConfigurationResponse.ValuePropositionScreen.ImageCarousel image_carousel = 3;</code>
     * @return The imageCarousel.
     */
    @Override
    public ValuePropositionScreen.ImageCarousel getImageCarousel() {
      return imageCarousel_ == null ? ValuePropositionScreen.ImageCarousel.getDefaultInstance() : imageCarousel_;
    }
    /**
     * <code>.GetOnboardingConfigurationResponse.ValuePropositionScreen.ImageCarousel image_carousel = 3;</code>
     */
    public static void setImageCarousel(ValuePropositionScreen screen, ValuePropositionScreen.ImageCarousel value) {
      value.getClass();
    screen.imageCarousel_ = value;
      screen.bitField0_ |= 0x00000001;
      }
    /**
     * <code>.GetOnboardingConfigurationResponse.ValuePropositionScreen.ImageCarousel image_carousel = 3;</code>
     */
    public static void mergeImageCarousel(ValuePropositionScreen screen, ValuePropositionScreen.ImageCarousel value) {
      value.getClass();
  if (screen.imageCarousel_ != null &&
          screen.imageCarousel_ != ValuePropositionScreen.ImageCarousel.getDefaultInstance()) {
        screen.imageCarousel_ =
          ValuePropositionScreen.ImageCarousel.newBuilder(screen.imageCarousel_).mergeFrom(value).buildPartial();
      } else {
        screen.imageCarousel_ = value;
      }
      screen.bitField0_ |= 0x00000001;
    }
    /**
     * <code>.GetOnboardingConfigurationResponse.ValuePropositionScreen.ImageCarousel image_carousel = 3;</code>
     */
    public static void clearImageCarousel(ValuePropositionScreen screen) {  screen.imageCarousel_ = null;
      screen.bitField0_ = (screen.bitField0_ & ~0x00000001);
    }

    public static final int SUBTITLE_FIELD_NUMBER = 4;
    private String subtitle_;
    /**
     * <code>string subtitle = 4;</code>
     * @return The subtitle.
     */
    @Override
    public String getSubtitle() {
      return subtitle_;
    }
    /**
     * <code>string subtitle = 4;</code>
     * @return The bytes for subtitle.
     */
    @Override
    public com.google.protobuf.ByteString
        getSubtitleBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(subtitle_);
    }
    /**
     * <code>string subtitle = 4;</code>
     * @param value The subtitle to set.
     */
    public static void setSubtitle(
        ValuePropositionScreen screen, String value) {
      value.getClass();
  
      screen.subtitle_ = value;
    }
    /**
     * <code>string subtitle = 4;</code>
     */
    public static void clearSubtitle(ValuePropositionScreen screen) {

      screen.subtitle_ = getDefaultInstance().getSubtitle();
    }
    /**
     * <code>string subtitle = 4;</code>
     * @param value The bytes for subtitle to set.
     */
    public static void setSubtitleBytes(
        ValuePropositionScreen screen, com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      screen.subtitle_ = value.toStringUtf8();

    }

    public static final int ACTION_LABEL_FIELD_NUMBER = 5;
    private String actionLabel_;
    /**
     * <code>string action_label = 5;</code>
     * @return The actionLabel.
     */
    @Override
    public String getActionLabel() {
      return actionLabel_;
    }
    /**
     * <code>string action_label = 5;</code>
     * @return The bytes for actionLabel.
     */
    @Override
    public com.google.protobuf.ByteString
        getActionLabelBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(actionLabel_);
    }
    /**
     * <code>string action_label = 5;</code>
     * @param value The actionLabel to set.
     */
    public static void setActionLabel(
        ValuePropositionScreen screen, String value) {
      value.getClass();
  
      screen.actionLabel_ = value;
    }
    /**
     * <code>string action_label = 5;</code>
     */
    public static void clearActionLabel(ValuePropositionScreen screen) {

      screen.actionLabel_ = getDefaultInstance().getActionLabel();
    }
    /**
     * <code>string action_label = 5;</code>
     * @param value The bytes for actionLabel to set.
     */
    public static void setActionLabelBytes(
        ValuePropositionScreen screen, com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      screen.actionLabel_ = value.toStringUtf8();

    }

    public static ValuePropositionScreen parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ValuePropositionScreen parseFrom(
        java.nio.ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ValuePropositionScreen parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ValuePropositionScreen parseFrom(
        com.google.protobuf.ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ValuePropositionScreen parseFrom(
        byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ValuePropositionScreen parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ValuePropositionScreen parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ValuePropositionScreen parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }      public static ValuePropositionScreen parseDelimitedFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ValuePropositionScreen parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ValuePropositionScreen parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ValuePropositionScreen parseFrom(
        com.google.protobuf.CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(ValuePropositionScreen prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code GetOnboardingConfigurationResponse.ValuePropositionScreen}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
            ValuePropositionScreen, Builder> implements
        ValuePropositionScreenOrBuilder {
      // Construct using GetOnboardingConfigurationResponse.ValuePropositionScreen.newBuilder()
      public Builder() {
        super(ValuePropositionScreen.defaultInstanceForBuilder());
      }


      /**
       * <code>string id = 1;</code>
       * @return The id.
       */
      @Override
      public String getId() {
        return instance.getId();
      }
      /**
       * <code>string id = 1;</code>
       * @return The bytes for id.
       */
      @Override
      public com.google.protobuf.ByteString
          getIdBytes() {
        return instance.getIdBytes();
      }
      /**
       * <code>string id = 1;</code>
       * @param value The id to set.
       * @return This builder for chaining.
       */
      public Builder setId(
          String value) {
        copyOnWrite();
        ValuePropositionScreen.setId(instance, value);
        return this;
      }
      /**
       * <code>string id = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearId() {
        copyOnWrite();
        ValuePropositionScreen.clearId(instance);
        return this;
      }
      /**
       * <code>string id = 1;</code>
       * @param value The bytes for id to set.
       * @return This builder for chaining.
       */
      public Builder setIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        ValuePropositionScreen.setIdBytes(instance, value);
        return this;
      }

      /**
       * <code>string title = 2;</code>
       * @return The title.
       */
      @Override
      public String getTitle() {
        return instance.getTitle();
      }
      /**
       * <code>string title = 2;</code>
       * @return The bytes for title.
       */
      @Override
      public com.google.protobuf.ByteString
          getTitleBytes() {
        return instance.getTitleBytes();
      }
      /**
       * <code>string title = 2;</code>
       * @param value The title to set.
       * @return This builder for chaining.
       */
      public Builder setTitle(
          String value) {
        copyOnWrite();
        ValuePropositionScreen.setTitle(instance, value);
        return this;
      }
      /**
       * <code>string title = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearTitle() {
        copyOnWrite();
        ValuePropositionScreen.clearTitle(instance);
        return this;
      }
      /**
       * <code>string title = 2;</code>
       * @param value The bytes for title to set.
       * @return This builder for chaining.
       */
      public Builder setTitleBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        ValuePropositionScreen.setTitleBytes(instance, value);
        return this;
      }

      /**
       * <code>.GetOnboardingConfigurationResponse.ValuePropositionScreen.ImageCarousel image_carousel = 3;</code>
       * @return Whether the imageCarousel field is set.
       */
      @Override
      public boolean hasImageCarousel() {
        return instance.hasImageCarousel();
      }
      /**
       * <code>.GetOnboardingConfigurationResponse.ValuePropositionScreen.ImageCarousel image_carousel = 3;</code>
       * @return The imageCarousel.
       */
      @Override
      public ValuePropositionScreen.ImageCarousel getImageCarousel() {
        return instance.getImageCarousel();
      }
      /**
       * <code>.GetOnboardingConfigurationResponse.ValuePropositionScreen.ImageCarousel image_carousel = 3;</code>
       */
      public Builder setImageCarousel(ValuePropositionScreen.ImageCarousel value) {
        copyOnWrite();
        ValuePropositionScreen.setImageCarousel(instance, value);
        return this;
        }
      /**
       * <code>.GetOnboardingConfigurationResponse.ValuePropositionScreen.ImageCarousel image_carousel = 3;</code>
       */
      public Builder setImageCarousel(
          ValuePropositionScreen.ImageCarousel.Builder builderForValue) {
        copyOnWrite();
        ValuePropositionScreen.setImageCarousel(instance, builderForValue.build());
        return this;
      }
      /**
       * <code>.GetOnboardingConfigurationResponse.ValuePropositionScreen.ImageCarousel image_carousel = 3;</code>
       */
      public Builder mergeImageCarousel(ValuePropositionScreen.ImageCarousel value) {
        copyOnWrite();
        ValuePropositionScreen.mergeImageCarousel(instance, value);
        return this;
      }
      /**
       * <code>.GetOnboardingConfigurationResponse.ValuePropositionScreen.ImageCarousel image_carousel = 3;</code>
       */
      public Builder clearImageCarousel() {  copyOnWrite();
        ValuePropositionScreen.clearImageCarousel(instance);
        return this;
      }

      /**
       * <code>string subtitle = 4;</code>
       * @return The subtitle.
       */
      @Override
      public String getSubtitle() {
        return instance.getSubtitle();
      }
      /**
       * <code>string subtitle = 4;</code>
       * @return The bytes for subtitle.
       */
      @Override
      public com.google.protobuf.ByteString
          getSubtitleBytes() {
        return instance.getSubtitleBytes();
      }
      /**
       * <code>string subtitle = 4;</code>
       * @param value The subtitle to set.
       * @return This builder for chaining.
       */
      public Builder setSubtitle(
          String value) {
        copyOnWrite();
        ValuePropositionScreen.setSubtitle(instance, value);
        return this;
      }
      /**
       * <code>string subtitle = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearSubtitle() {
        copyOnWrite();
        ValuePropositionScreen.clearSubtitle(instance);
        return this;
      }
      /**
       * <code>string subtitle = 4;</code>
       * @param value The bytes for subtitle to set.
       * @return This builder for chaining.
       */
      public Builder setSubtitleBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        ValuePropositionScreen.setSubtitleBytes(instance, value);
        return this;
      }

      /**
       * <code>string action_label = 5;</code>
       * @return The actionLabel.
       */
      @Override
      public String getActionLabel() {
        return instance.getActionLabel();
      }
      /**
       * <code>string action_label = 5;</code>
       * @return The bytes for actionLabel.
       */
      @Override
      public com.google.protobuf.ByteString
          getActionLabelBytes() {
        return instance.getActionLabelBytes();
      }
      /**
       * <code>string action_label = 5;</code>
       * @param value The actionLabel to set.
       * @return This builder for chaining.
       */
      public Builder setActionLabel(
          String value) {
        copyOnWrite();
        ValuePropositionScreen.setActionLabel(instance, value);
        return this;
      }
      /**
       * <code>string action_label = 5;</code>
       * @return This builder for chaining.
       */
      public Builder clearActionLabel() {
        copyOnWrite();
        ValuePropositionScreen.clearActionLabel(instance);
        return this;
      }
      /**
       * <code>string action_label = 5;</code>
       * @param value The bytes for actionLabel to set.
       * @return This builder for chaining.
       */
      public Builder setActionLabelBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        ValuePropositionScreen.setActionLabelBytes(instance, value);
        return this;
      }

    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new ValuePropositionScreen();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "bitField0_",
              "id_",
              "title_",
              "imageCarousel_",
              "subtitle_",
              "actionLabel_",
            };
            String info =
                "\u0000\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0000" +
                "\u0001\u0208\u0002\u0208\u0003\u1009\u0000\u0004\u0208\u0005\u0208";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<ValuePropositionScreen> parser = PARSER;
          if (parser == null) {
            synchronized (ValuePropositionScreen.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<ValuePropositionScreen>(
                        DEFAULT_INSTANCE);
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


    private static final ValuePropositionScreen DEFAULT_INSTANCE;
    static {
      ValuePropositionScreen defaultInstance = new ValuePropositionScreen();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        ValuePropositionScreen.class, defaultInstance);
    }

    public static ValuePropositionScreen getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    // Default instance handed to the builder's constructor.
    public static ValuePropositionScreen defaultInstanceForBuilder() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<ValuePropositionScreen> PARSER;

    public static com.google.protobuf.Parser<ValuePropositionScreen> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

    public interface SoftOnboardingOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        int getNumberOfArticlesViewBeforeShow();

        OnboardingPagerScreen getPagerScreens(int index);

        int getPagerScreensCount();

        List<OnboardingPagerScreen> getPagerScreensList();

        SoftOnboardingScreen getSoftOnboardingScreen();

        ValuePropositionScreen getValuePropositionScreen();

        boolean hasSoftOnboardingScreen();

        boolean hasValuePropositionScreen();

        @Override
        boolean isInitialized();
    }

    public static final class SoftOnboarding extends
            GeneratedMessageLite<SoftOnboarding, SoftOnboarding.Builder> implements
            SoftOnboardingOrBuilder {
        public static final int NUMBER_OF_ARTICLES_VIEW_BEFORE_SHOW_FIELD_NUMBER = 1;
        public static final int PAGER_SCREENS_FIELD_NUMBER = 3;
        public static final int SOFT_ONBOARDING_SCREEN_FIELD_NUMBER = 2;
        public static final int VALUE_PROPOSITION_SCREEN_FIELD_NUMBER = 4;
        private static final SoftOnboarding DEFAULT_INSTANCE = new SoftOnboarding();
        private int bitField0_;
        private int numberOfArticlesViewBeforeShow_;
        private SoftOnboardingScreen softOnboardingScreen_;
        private ValuePropositionScreen valuePropositionScreen_;
        private Internal.ProtobufList<OnboardingPagerScreen> pagerScreens_ =
                emptyProtobufList();

        static {
            GeneratedMessageLite.registerDefaultInstance(SoftOnboarding.class, DEFAULT_INSTANCE);
        }

        @Override
        public int getNumberOfArticlesViewBeforeShow() {
            return numberOfArticlesViewBeforeShow_;
        }

        @Override
        public boolean hasSoftOnboardingScreen() {
            return ((bitField0_ & 0x00000001) != 0);
        }

        @Override
        public SoftOnboardingScreen getSoftOnboardingScreen() {
            return softOnboardingScreen_ == null ? SoftOnboardingScreen.getDefaultInstance() : softOnboardingScreen_;
        }

        @Override
        public boolean hasValuePropositionScreen() {
            return ((bitField0_ & 0x00000002) != 0);
        }

        @Override
        public ValuePropositionScreen getValuePropositionScreen() {
            return valuePropositionScreen_ == null ? ValuePropositionScreen.getDefaultInstance() : valuePropositionScreen_;
        }

        @Override
        public List<OnboardingPagerScreen> getPagerScreensList() {
            return pagerScreens_;
        }

        public List<? extends OnboardingPagerScreenOrBuilder>
        getPagerScreensOrBuilderList() {
            return pagerScreens_;
        }

        @Override
        public int getPagerScreensCount() {
            return pagerScreens_.size();
        }

        @Override
        public OnboardingPagerScreen getPagerScreens(int index) {
            return pagerScreens_.get(index);
        }

        public OnboardingPagerScreenOrBuilder getPagerScreensOrBuilder(
                int index) {
            return pagerScreens_.get(index);
        }

        // Replaces a shared immutable list with a mutable copy before it is changed.
        public final void ensurePagerScreensIsMutable() {
            Internal.ProtobufList<OnboardingPagerScreen> tmp = pagerScreens_;
            if (!tmp.isModifiable()) {
                pagerScreens_ =
                        mutableCopy(tmp);
            }
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(SoftOnboarding prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static SoftOnboarding parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static SoftOnboarding parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SoftOnboarding parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static SoftOnboarding parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SoftOnboarding parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static SoftOnboarding parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static SoftOnboarding parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static SoftOnboarding parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SoftOnboarding parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static SoftOnboarding parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static SoftOnboarding parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static SoftOnboarding parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static void insertPagerScreen(final SoftOnboarding instance, final int index, final OnboardingPagerScreen value) {
            instance.getClass();
            value.getClass();
            instance.ensurePagerScreensIsMutable();
            instance.pagerScreens_.add(index, value);
        }

        public static void addPagerScreen(final SoftOnboarding instance, final OnboardingPagerScreen value) {
            instance.getClass();
            value.getClass();
            instance.ensurePagerScreensIsMutable();
            instance.pagerScreens_.add(value);
        }

        public static void clearNumberOfArticlesViewBeforeShow(final SoftOnboarding instance) {
            instance.numberOfArticlesViewBeforeShow_ = 0;
        }

        public static void setNumberOfArticlesViewBeforeShow(final SoftOnboarding instance, final int value) {
            instance.numberOfArticlesViewBeforeShow_ = value;
        }

        public static void clearPagerScreens(final SoftOnboarding instance) {
            instance.getClass();
            instance.pagerScreens_ = emptyProtobufList();
        }

        public static void mergeSoftOnboardingScreen(final SoftOnboarding instance, final SoftOnboardingScreen value) {
            instance.getClass();
            value.getClass();
            if (instance.softOnboardingScreen_ != null &&
                    instance.softOnboardingScreen_ !=
                            SoftOnboardingScreen.getDefaultInstance()) {
                instance.softOnboardingScreen_ =
                        SoftOnboardingScreen.newBuilder(instance.softOnboardingScreen_).mergeFrom(value).buildPartial();
            } else {
                instance.softOnboardingScreen_ = value;
            }
            instance.bitField0_ |= 0x00000001;
        }

        public static void setPagerScreen(final SoftOnboarding instance, final int index, final OnboardingPagerScreen value) {
            instance.getClass();
            value.getClass();
            instance.ensurePagerScreensIsMutable();
            instance.pagerScreens_.set(index, value);
        }

        public static void mergeValuePropositionScreen(final SoftOnboarding instance, final ValuePropositionScreen value) {
            instance.getClass();
            value.getClass();
            if (instance.valuePropositionScreen_ != null &&
                    instance.valuePropositionScreen_ !=
                            ValuePropositionScreen.getDefaultInstance()) {
                instance.valuePropositionScreen_ =
                        ValuePropositionScreen.newBuilder(instance.valuePropositionScreen_).mergeFrom(value).buildPartial();
            } else {
                instance.valuePropositionScreen_ = value;
            }
            instance.bitField0_ |= 0x00000002;
        }

        public static void removePagerScreen(final SoftOnboarding instance, final int index) {
            instance.ensurePagerScreensIsMutable();
            instance.pagerScreens_.remove(index);
        }

        public static void clearSoftOnboardingScreen(final SoftOnboarding instance) {
            instance.softOnboardingScreen_ = null;
            instance.bitField0_ = (instance.bitField0_ & ~0x00000001);
        }

        public static void clearValuePropositionScreen(final SoftOnboarding instance) {
            instance.valuePropositionScreen_ = null;
            instance.bitField0_ = (instance.bitField0_ & ~0x00000002);
        }

        public static void addAllPagerScreens(final SoftOnboarding instance, final Iterable<? extends OnboardingPagerScreen> value) {
            instance.ensurePagerScreensIsMutable();
            AbstractMessageLite.addAll(
                    value, instance.pagerScreens_);
        }

        public static void setValuePropositionScreen(final SoftOnboarding instance, final ValuePropositionScreen value) {
            instance.getClass();
            value.getClass();
            instance.valuePropositionScreen_ = value;
            instance.bitField0_ |= 0x00000002;
        }

        public static void setSoftOnboardingScreen(final SoftOnboarding instance, final SoftOnboardingScreen value) {
            instance.getClass();
            value.getClass();
            instance.softOnboardingScreen_ = value;
            instance.bitField0_ |= 0x00000001;
        }

        // Starting message for a new builder.
        public static SoftOnboarding builderDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new SoftOnboarding();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "bitField0_",
                            "numberOfArticlesViewBeforeShow_",
                            "softOnboardingScreen_",
                            "pagerScreens_",
                            OnboardingPagerScreen.class,
                            "valuePropositionScreen_",
                    };
                    return newMessageInfo(
                            DEFAULT_INSTANCE,
                            "\u0000\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0001\u0000\u0001\u0004\u0002\u1009" +
                                    "\u0000\u0003\u001b\u0004\u1009\u0001",
                            objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<SoftOnboarding> parser = PARSER;
                    if (parser == null) {
                        synchronized (SoftOnboarding.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER =
                                        parser =
                                                new GeneratedMessageLite.DefaultInstanceBasedParser<SoftOnboarding>(
                                                        DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED:{
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        SoftOnboarding, Builder>
                implements
                SoftOnboardingOrBuilder {
            public Builder() {
                super(SoftOnboarding.builderDefaultInstance());
            }


            @Override
            public int getNumberOfArticlesViewBeforeShow() {
                return instance.getNumberOfArticlesViewBeforeShow();
            }
            public Builder setNumberOfArticlesViewBeforeShow(int value) {
                copyOnWrite();
                SoftOnboarding.setNumberOfArticlesViewBeforeShow(instance, value);
                return this;
            }
            public Builder clearNumberOfArticlesViewBeforeShow() {
                copyOnWrite();
                SoftOnboarding.clearNumberOfArticlesViewBeforeShow(instance);
                return this;
            }

            @Override
            public boolean hasSoftOnboardingScreen() {
                return instance.hasSoftOnboardingScreen();
            }
            @Override
            public SoftOnboardingScreen getSoftOnboardingScreen() {
                return instance.getSoftOnboardingScreen();
            }
            public Builder setSoftOnboardingScreen(SoftOnboardingScreen value) {
                copyOnWrite();
                SoftOnboarding.setSoftOnboardingScreen(instance, value);
                return this;
            }
            public Builder setSoftOnboardingScreen(
                    SoftOnboardingScreen.Builder builderForValue) {
                copyOnWrite();
                SoftOnboarding.setSoftOnboardingScreen(instance, builderForValue.build());
                return this;
            }
            public Builder mergeSoftOnboardingScreen(SoftOnboardingScreen value) {
                copyOnWrite();
                SoftOnboarding.mergeSoftOnboardingScreen(instance, value);
                return this;
            }
            public Builder clearSoftOnboardingScreen() {
                copyOnWrite();
                SoftOnboarding.clearSoftOnboardingScreen(instance);
                return this;
            }

            @Override
            public boolean hasValuePropositionScreen() {
                return instance.hasValuePropositionScreen();
            }
            @Override
            public ValuePropositionScreen getValuePropositionScreen() {
                return instance.getValuePropositionScreen();
            }
            public Builder setValuePropositionScreen(ValuePropositionScreen value) {
                copyOnWrite();
                SoftOnboarding.setValuePropositionScreen(instance, value);
                return this;
            }
            public Builder setValuePropositionScreen(
                    ValuePropositionScreen.Builder builderForValue) {
                copyOnWrite();
                SoftOnboarding.setValuePropositionScreen(instance, builderForValue.build());
                return this;
            }
            public Builder mergeValuePropositionScreen(ValuePropositionScreen value) {
                copyOnWrite();
                SoftOnboarding.mergeValuePropositionScreen(instance, value);
                return this;
            }
            public Builder clearValuePropositionScreen() {
                copyOnWrite();
                SoftOnboarding.clearValuePropositionScreen(instance);
                return this;
            }

            @Override
            public List<OnboardingPagerScreen> getPagerScreensList() {
                return Collections.unmodifiableList(
                        instance.getPagerScreensList());
            }
            @Override
            public int getPagerScreensCount() {
                return instance.getPagerScreensCount();
            }
            @Override
            public OnboardingPagerScreen getPagerScreens(int index) {
                return instance.getPagerScreens(index);
            }
            public Builder setPagerScreens(
                    int index, OnboardingPagerScreen value) {
                copyOnWrite();
                SoftOnboarding.setPagerScreen(instance, index, value);
                return this;
            }
            public Builder setPagerScreens(
                    int index, OnboardingPagerScreen.Builder builderForValue) {
                copyOnWrite();
                SoftOnboarding.setPagerScreen(instance, index, builderForValue.build());
                return this;
            }
            public Builder addPagerScreens(OnboardingPagerScreen value) {
                copyOnWrite();
                SoftOnboarding.addPagerScreen(instance, value);
                return this;
            }
            public Builder addPagerScreens(
                    int index, OnboardingPagerScreen value) {
                copyOnWrite();
                SoftOnboarding.insertPagerScreen(instance, index, value);
                return this;
            }
            public Builder addPagerScreens(
                    OnboardingPagerScreen.Builder builderForValue) {
                copyOnWrite();
                SoftOnboarding.addPagerScreen(instance, builderForValue.build());
                return this;
            }
            public Builder addPagerScreens(
                    int index, OnboardingPagerScreen.Builder builderForValue) {
                copyOnWrite();
                SoftOnboarding.insertPagerScreen(instance, index, builderForValue.build());
                return this;
            }
            public Builder addAllPagerScreens(
                    Iterable<? extends OnboardingPagerScreen> values) {
                copyOnWrite();
                SoftOnboarding.addAllPagerScreens(instance, values);
                return this;
            }
            public Builder clearPagerScreens() {
                copyOnWrite();
                SoftOnboarding.clearPagerScreens(instance);
                return this;
            }
            public Builder removePagerScreens(int index) {
                copyOnWrite();
                SoftOnboarding.removePagerScreen(instance, index);
                return this;
            }
        }

        public static SoftOnboarding getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<SoftOnboarding> PARSER;

        public static Parser<SoftOnboarding> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<GetOnboardingConfigurationResponse, Builder> implements
            GetOnboardingConfigurationResponseOrBuilder {
        public Builder addPagerScreens(OnboardingPagerScreen onboardingPagerScreen) {
            copyOnWrite();
            GetOnboardingConfigurationResponse.addPagerScreens(instance, onboardingPagerScreen);
            return this;
        }

        public Builder setPagerScreens(int i, OnboardingPagerScreen onboardingPagerScreen) {
            copyOnWrite();
            GetOnboardingConfigurationResponse.setPagerScreens(instance, i, onboardingPagerScreen);
            return this;
        }

        public Builder setSoftOnboarding(SoftOnboarding softOnboarding) {
            copyOnWrite();
            GetOnboardingConfigurationResponse.setSoftOnboarding(instance, softOnboarding);
            return this;
        }

        public Builder setValuePropositionScreen(ValuePropositionScreen valuePropositionScreen) {
            copyOnWrite();
            GetOnboardingConfigurationResponse.setValuePropositionScreen(instance, valuePropositionScreen);
            return this;
        }

        public Builder addPagerScreens(int i, OnboardingPagerScreen onboardingPagerScreen) {
            copyOnWrite();
            GetOnboardingConfigurationResponse.addPagerScreensAt(instance, i, onboardingPagerScreen);
            return this;
        }

        public Builder setPagerScreens(int i, OnboardingPagerScreen.Builder builder) {
            copyOnWrite();
            GetOnboardingConfigurationResponse.setPagerScreens(instance, i, builder.build());
            return this;
        }

        public Builder setSoftOnboarding(SoftOnboarding.Builder builder) {
            copyOnWrite();
            GetOnboardingConfigurationResponse.setSoftOnboarding(instance, builder.build());
            return this;
        }

        public Builder setValuePropositionScreen(ValuePropositionScreen.Builder builder) {
            copyOnWrite();
            GetOnboardingConfigurationResponse.setValuePropositionScreen(instance, builder.build());
            return this;
        }

        public Builder addPagerScreens(OnboardingPagerScreen.Builder builder) {
            copyOnWrite();
            GetOnboardingConfigurationResponse.addPagerScreens(instance, builder.build());
            return this;
        }

        public Builder addPagerScreens(int i, OnboardingPagerScreen.Builder builder) {
            copyOnWrite();
            GetOnboardingConfigurationResponse.addPagerScreensAt(instance, i, builder.build());
            return this;
        }

        public Builder() {
            super(GetOnboardingConfigurationResponse.defaultInstance());
        }

        public Builder addAllPagerScreens(Iterable<? extends OnboardingPagerScreen> iterable) {
            copyOnWrite();
            GetOnboardingConfigurationResponse.addAllPagerScreens(instance, iterable);
            return this;
        }

        public Builder clearPagerScreens() {
            copyOnWrite();
            GetOnboardingConfigurationResponse.clearPagerScreens(instance);
            return this;
        }

        public Builder clearSoftOnboarding() {
            copyOnWrite();
            GetOnboardingConfigurationResponse.clearSoftOnboarding(instance);
            return this;
        }

        public Builder clearValuePropositionScreen() {
            copyOnWrite();
            GetOnboardingConfigurationResponse.clearValuePropositionScreen(instance);
            return this;
        }

        @Override
        public OnboardingPagerScreen getPagerScreens(int i) {
            return instance.getPagerScreens(i);
        }

        @Override
        public int getPagerScreensCount() {
            return instance.getPagerScreensCount();
        }

        @Override
        public List<OnboardingPagerScreen> getPagerScreensList() {
            return Collections.unmodifiableList(((GetOnboardingConfigurationResponse) instance).getPagerScreensList());
        }

        @Override
        public SoftOnboarding getSoftOnboarding() {
            return instance.getSoftOnboarding();
        }

        @Override
        public ValuePropositionScreen getValuePropositionScreen() {
            return instance.getValuePropositionScreen();
        }

        @Override
        public boolean hasSoftOnboarding() {
            return instance.hasSoftOnboarding();
        }

        @Override
        public boolean hasValuePropositionScreen() {
            return instance.hasValuePropositionScreen();
        }

        public Builder mergeSoftOnboarding(SoftOnboarding softOnboarding) {
            copyOnWrite();
            GetOnboardingConfigurationResponse.mergeSoftOnboarding(instance, softOnboarding);
            return this;
        }

        public Builder mergeValuePropositionScreen(ValuePropositionScreen valuePropositionScreen) {
            copyOnWrite();
            GetOnboardingConfigurationResponse.mergeValuePropositionScreen(instance, valuePropositionScreen);
            return this;
        }

        public Builder removePagerScreens(int i) {
            copyOnWrite();
            GetOnboardingConfigurationResponse.removePagerScreens(instance, i);
            return this;
        }
    }

    public static final class SoftOnboardingScreen extends GeneratedMessageLite<SoftOnboardingScreen, SoftOnboardingScreen.Builder> implements
            SoftOnboardingScreenOrBuilder {
        public static final int CENTER_ACTION_LABEL_FIELD_NUMBER = 4;
        public static final int ID_FIELD_NUMBER = 1;
        private static volatile Parser<SoftOnboardingScreen> PARSER;
        public static final int SUBTITLE_FIELD_NUMBER = 3;
        public static final int TITLE_FIELD_NUMBER = 2;
        private static final SoftOnboardingScreen DEFAULT_INSTANCE = new SoftOnboardingScreen();
        private String id_ = "";
        private String title_ = "";
        private String subtitle_ = "";
        private String centerActionLabel_ = "";

        static {
            GeneratedMessageLite.registerDefaultInstance(SoftOnboardingScreen.class, DEFAULT_INSTANCE);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static SoftOnboardingScreen parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static SoftOnboardingScreen parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static Builder newBuilder(SoftOnboardingScreen softOnboardingScreen) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(softOnboardingScreen);
        }

        public static SoftOnboardingScreen parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static SoftOnboardingScreen parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
        }

        public static SoftOnboardingScreen parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
        }

        public static SoftOnboardingScreen parseFrom(ByteString bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
        }

        public static SoftOnboardingScreen parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static SoftOnboardingScreen parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
        }

        public static SoftOnboardingScreen parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static SoftOnboardingScreen parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static SoftOnboardingScreen parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static SoftOnboardingScreen parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        // Static field mutators used by the builder.
        public static void clearCenterActionLabel(SoftOnboardingScreen softOnboardingScreen) {
            softOnboardingScreen.getClass();
            softOnboardingScreen.centerActionLabel_ = getDefaultInstance().getCenterActionLabel();
        }

        public static SoftOnboardingScreen getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static void clearId(SoftOnboardingScreen softOnboardingScreen) {
            softOnboardingScreen.getClass();
            softOnboardingScreen.id_ = getDefaultInstance().getId();
        }

        public static void clearSubtitle(SoftOnboardingScreen softOnboardingScreen) {
            softOnboardingScreen.getClass();
            softOnboardingScreen.subtitle_ = getDefaultInstance().getSubtitle();
        }

        public static void clearTitle(SoftOnboardingScreen softOnboardingScreen) {
            softOnboardingScreen.getClass();
            softOnboardingScreen.title_ = getDefaultInstance().getTitle();
        }

        public static void setCenterActionLabel(SoftOnboardingScreen softOnboardingScreen, String str) {
            softOnboardingScreen.getClass();
            str.getClass();
            softOnboardingScreen.centerActionLabel_ = str;
        }

        public static void setCenterActionLabelBytes(SoftOnboardingScreen softOnboardingScreen, ByteString bytes) {
            softOnboardingScreen.getClass();
            AbstractMessageLite.checkByteStringIsUtf8(bytes);
            softOnboardingScreen.centerActionLabel_ = bytes.toStringUtf8();
        }

        public static void setId(SoftOnboardingScreen softOnboardingScreen, String str) {
            softOnboardingScreen.getClass();
            str.getClass();
            softOnboardingScreen.id_ = str;
        }

        public static void setIdBytes(SoftOnboardingScreen softOnboardingScreen, ByteString bytes) {
            softOnboardingScreen.getClass();
            AbstractMessageLite.checkByteStringIsUtf8(bytes);
            softOnboardingScreen.id_ = bytes.toStringUtf8();
        }

        public static void setSubtitle(SoftOnboardingScreen softOnboardingScreen, String str) {
            softOnboardingScreen.getClass();
            str.getClass();
            softOnboardingScreen.subtitle_ = str;
        }

        public static void setSubtitleBytes(SoftOnboardingScreen softOnboardingScreen, ByteString bytes) {
            softOnboardingScreen.getClass();
            AbstractMessageLite.checkByteStringIsUtf8(bytes);
            softOnboardingScreen.subtitle_ = bytes.toStringUtf8();
        }

        public static Parser<SoftOnboardingScreen> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static void setTitle(SoftOnboardingScreen softOnboardingScreen, String str) {
            softOnboardingScreen.getClass();
            str.getClass();
            softOnboardingScreen.title_ = str;
        }

        public static void setTitleBytes(SoftOnboardingScreen softOnboardingScreen, ByteString bytes) {
            softOnboardingScreen.getClass();
            AbstractMessageLite.checkByteStringIsUtf8(bytes);
            softOnboardingScreen.title_ = bytes.toStringUtf8();
        }

        public static SoftOnboardingScreen defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new SoftOnboardingScreen();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objArr = {"id_", "title_", "subtitle_", "centerActionLabel_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                            "\0\u0004\0\0\u0001\u0004\u0004\0\0\0\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208",
                            objArr);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<SoftOnboardingScreen> parser = PARSER;
                    if (parser == null) {
                        synchronized (SoftOnboardingScreen.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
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

        @Override
        public String getCenterActionLabel() {
            return this.centerActionLabel_;
        }

        @Override
        public ByteString getCenterActionLabelBytes() {
            return ByteString.copyFromUtf8(this.centerActionLabel_);
        }

        @Override
        public String getId() {
            return this.id_;
        }

        @Override
        public ByteString getIdBytes() {
            return ByteString.copyFromUtf8(this.id_);
        }

        @Override
        public String getSubtitle() {
            return this.subtitle_;
        }

        @Override
        public ByteString getSubtitleBytes() {
            return ByteString.copyFromUtf8(this.subtitle_);
        }

        @Override
        public String getTitle() {
            return this.title_;
        }

        @Override
        public ByteString getTitleBytes() {
            return ByteString.copyFromUtf8(this.title_);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<SoftOnboardingScreen, Builder> implements
                SoftOnboardingScreenOrBuilder {
            public Builder() {
                super(SoftOnboardingScreen.defaultInstance());
            }

            public Builder clearCenterActionLabel() {
                copyOnWrite();
                SoftOnboardingScreen.clearCenterActionLabel(instance);
                return this;
            }

            public Builder clearId() {
                copyOnWrite();
                SoftOnboardingScreen.clearId(instance);
                return this;
            }

            public Builder clearSubtitle() {
                copyOnWrite();
                SoftOnboardingScreen.clearSubtitle(instance);
                return this;
            }

            public Builder clearTitle() {
                copyOnWrite();
                SoftOnboardingScreen.clearTitle(instance);
                return this;
            }

            @Override
            public String getCenterActionLabel() {
                return instance.getCenterActionLabel();
            }

            @Override
            public ByteString getCenterActionLabelBytes() {
                return instance.getCenterActionLabelBytes();
            }

            @Override
            public String getId() {
                return instance.getId();
            }

            @Override
            public ByteString getIdBytes() {
                return instance.getIdBytes();
            }

            @Override
            public String getSubtitle() {
                return instance.getSubtitle();
            }

            @Override
            public ByteString getSubtitleBytes() {
                return instance.getSubtitleBytes();
            }

            @Override
            public String getTitle() {
                return instance.getTitle();
            }

            @Override
            public ByteString getTitleBytes() {
                return instance.getTitleBytes();
            }

            public Builder setCenterActionLabel(String str) {
                copyOnWrite();
                SoftOnboardingScreen.setCenterActionLabel(instance, str);
                return this;
            }

            public Builder setCenterActionLabelBytes(ByteString bytes) {
                copyOnWrite();
                SoftOnboardingScreen.setCenterActionLabelBytes(instance, bytes);
                return this;
            }

            public Builder setId(String str) {
                copyOnWrite();
                SoftOnboardingScreen.setId(instance, str);
                return this;
            }

            public Builder setIdBytes(ByteString bytes) {
                copyOnWrite();
                SoftOnboardingScreen.setIdBytes(instance, bytes);
                return this;
            }

            public Builder setSubtitle(String str) {
                copyOnWrite();
                SoftOnboardingScreen.setSubtitle(instance, str);
                return this;
            }

            public Builder setSubtitleBytes(ByteString bytes) {
                copyOnWrite();
                SoftOnboardingScreen.setSubtitleBytes(instance, bytes);
                return this;
            }

            public Builder setTitle(String str) {
                copyOnWrite();
                SoftOnboardingScreen.setTitle(instance, str);
                return this;
            }

            public Builder setTitleBytes(ByteString bytes) {
                copyOnWrite();
                SoftOnboardingScreen.setTitleBytes(instance, bytes);
                return this;
            }
        }
    }

    public interface SoftOnboardingScreenOrBuilder extends
            MessageLiteOrBuilder {

        String getCenterActionLabel();

        ByteString getCenterActionLabelBytes();

        @Override
        MessageLite getDefaultInstanceForType();

        String getId();

        ByteString getIdBytes();

        String getSubtitle();

        ByteString getSubtitleBytes();

        String getTitle();

        ByteString getTitleBytes();

        @Override
        boolean isInitialized();
    }
}
