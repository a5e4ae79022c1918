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

/**
 * Configuration of onboarding screens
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

}
