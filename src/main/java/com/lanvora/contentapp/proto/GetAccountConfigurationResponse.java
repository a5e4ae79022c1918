package com.lanvora.contentapp.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class GetAccountConfigurationResponse extends
        GeneratedMessageLite<GetAccountConfigurationResponse, GetAccountConfigurationResponse.Builder> implements
        GetAccountConfigurationResponseOrBuilder {
  public GetAccountConfigurationResponse() {
    sectionItems_ = emptyProtobufList();
  }

  public static final class Section extends
          GeneratedMessageLite<
                  Section, Section.Builder> implements
          SectionOrBuilder {
    public Section() {
      id_ = "";
      title_ = "";
      actionItems_ = emptyProtobufList();
    }

    public static final class ActionItem extends
            GeneratedMessageLite<
                    ActionItem, ActionItem.Builder> implements
            ActionItemOrBuilder {
      public ActionItem() {
        itemCase_ = 0;
      }

      public static final class SwitchItem extends
              GeneratedMessageLite<
                      SwitchItem, SwitchItem.Builder> implements
              SwitchItemOrBuilder {
        public SwitchItem() {
          id_ = "";
          displayLabel_ = "";
          secondaryDisplayLabel_ = "";
        }

        public enum SwitchType
                implements Internal.EnumLite {
          SWITCH_TYPE_UNSPECIFIED(0),
          UNRECOGNIZED(-1),
          ;

          public static final int SWITCH_TYPE_UNSPECIFIED_VALUE = 0;


          @Override
          public final int getNumber() {
            if (this == UNRECOGNIZED) {
              throw new IllegalArgumentException(
                      "Can't get the number of an unknown enum value.");
            }
            return value;
          }

          /**
           * @deprecated Use {@link #forNumber(int)} instead.
           */
          @Deprecated
          public static SwitchType valueOf(int value) {
            return forNumber(value);
          }

          public static SwitchType forNumber(int value) {
            switch (value) {
              case 0: return SWITCH_TYPE_UNSPECIFIED;
              default: return null;
            }
          }

          public static Internal.EnumLiteMap<SwitchType>
          internalGetValueMap() {
            return internalValueMap;
          }
          private static final Internal.EnumLiteMap<
                  SwitchType> internalValueMap =
                  new Internal.EnumLiteMap<SwitchType>() {
                    @Override
                    public SwitchType findValueByNumber(int number) {
                      return SwitchType.forNumber(number);
                    }
                  };

          public static Internal.EnumVerifier
          internalGetVerifier() {
            return SwitchTypeVerifier.INSTANCE;
          }

          public static final class SwitchTypeVerifier implements
                  Internal.EnumVerifier {
            public static final SwitchTypeVerifier INSTANCE = new SwitchTypeVerifier();
            @Override
            public boolean isInRange(int number) {
              return SwitchType.forNumber(number) != null;
            }
          }

          private final int value;

          SwitchType(int value) {
            this.value = value;
          }
        }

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
        private void setId(
                String value) {
          value.getClass();
          id_ = value;
        }
        private void clearId() {

          id_ = getDefaultInstance().getId();
        }
        private void setIdBytes(
                ByteString value) {
          checkByteStringIsUtf8(value);
          id_ = value.toStringUtf8();

        }

        public static final int DISPLAY_LABEL_FIELD_NUMBER = 2;
        private String displayLabel_;
        @Override
        public String getDisplayLabel() {
          return displayLabel_;
        }
        @Override
        public ByteString
        getDisplayLabelBytes() {
          return ByteString.copyFromUtf8(displayLabel_);
        }
        private void setDisplayLabel(
                String value) {
          value.getClass();
          displayLabel_ = value;
        }
        private void clearDisplayLabel() {

          displayLabel_ = getDefaultInstance().getDisplayLabel();
        }
        private void setDisplayLabelBytes(
                ByteString value) {
          checkByteStringIsUtf8(value);
          displayLabel_ = value.toStringUtf8();

        }

        public static final int SECONDARY_DISPLAY_LABEL_FIELD_NUMBER = 3;
        private String secondaryDisplayLabel_;
        @Override
        public String getSecondaryDisplayLabel() {
          return secondaryDisplayLabel_;
        }
        @Override
        public ByteString
        getSecondaryDisplayLabelBytes() {
          return ByteString.copyFromUtf8(secondaryDisplayLabel_);
        }
        private void setSecondaryDisplayLabel(
                String value) {
          value.getClass();
          secondaryDisplayLabel_ = value;
        }
        private void clearSecondaryDisplayLabel() {

          secondaryDisplayLabel_ = getDefaultInstance().getSecondaryDisplayLabel();
        }
        private void setSecondaryDisplayLabelBytes(
                ByteString value) {
          checkByteStringIsUtf8(value);
          secondaryDisplayLabel_ = value.toStringUtf8();

        }

        public static final int IS_CHECKED_FIELD_NUMBER = 4;
        private boolean isChecked_;
        @Override
        public boolean getIsChecked() {
          return isChecked_;
        }
        private void setIsChecked(boolean value) {

          isChecked_ = value;
        }
        private void clearIsChecked() {

          isChecked_ = false;
        }

        public static final int SWITCH_TYPE_FIELD_NUMBER = 5;
        private int switchType_;
        @Override
        public int getSwitchTypeValue() {
          return switchType_;
        }
        @Override
        public SwitchType getSwitchType() {
          SwitchType result = SwitchType.forNumber(switchType_);
          return result == null ? SwitchType.UNRECOGNIZED : result;
        }
        private void setSwitchTypeValue(int value) {
          switchType_ = value;
        }
        private void setSwitchType(SwitchType value) {
          switchType_ = value.getNumber();

        }
        private void clearSwitchType() {

          switchType_ = 0;
        }

        public static SwitchItem parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static SwitchItem parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static SwitchItem parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static SwitchItem parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static SwitchItem parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static SwitchItem parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static SwitchItem parseFrom(InputStream input)
                throws IOException {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static SwitchItem parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static SwitchItem parseDelimitedFrom(InputStream input)
                throws IOException {
          return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static SwitchItem parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
          return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static SwitchItem parseFrom(
                CodedInputStream input)
                throws IOException {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static SwitchItem parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
          return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(SwitchItem prototype) {
          return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        SwitchItem, Builder> implements
                SwitchItemOrBuilder {
          public Builder() {
            super(DEFAULT_INSTANCE);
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
            instance.setId(value);
            return this;
          }
          public Builder clearId() {
            copyOnWrite();
            instance.clearId();
            return this;
          }
          public Builder setIdBytes(
                  ByteString value) {
            copyOnWrite();
            instance.setIdBytes(value);
            return this;
          }

          @Override
          public String getDisplayLabel() {
            return instance.getDisplayLabel();
          }
          @Override
          public ByteString
          getDisplayLabelBytes() {
            return instance.getDisplayLabelBytes();
          }
          public Builder setDisplayLabel(
                  String value) {
            copyOnWrite();
            instance.setDisplayLabel(value);
            return this;
          }
          public Builder clearDisplayLabel() {
            copyOnWrite();
            instance.clearDisplayLabel();
            return this;
          }
          public Builder setDisplayLabelBytes(
                  ByteString value) {
            copyOnWrite();
            instance.setDisplayLabelBytes(value);
            return this;
          }

          @Override
          public String getSecondaryDisplayLabel() {
            return instance.getSecondaryDisplayLabel();
          }
          @Override
          public ByteString
          getSecondaryDisplayLabelBytes() {
            return instance.getSecondaryDisplayLabelBytes();
          }
          public Builder setSecondaryDisplayLabel(
                  String value) {
            copyOnWrite();
            instance.setSecondaryDisplayLabel(value);
            return this;
          }
          public Builder clearSecondaryDisplayLabel() {
            copyOnWrite();
            instance.clearSecondaryDisplayLabel();
            return this;
          }
          public Builder setSecondaryDisplayLabelBytes(
                  ByteString value) {
            copyOnWrite();
            instance.setSecondaryDisplayLabelBytes(value);
            return this;
          }

          @Override
          public boolean getIsChecked() {
            return instance.getIsChecked();
          }
          public Builder setIsChecked(boolean value) {
            copyOnWrite();
            instance.setIsChecked(value);
            return this;
          }
          public Builder clearIsChecked() {
            copyOnWrite();
            instance.clearIsChecked();
            return this;
          }

          @Override
          public int getSwitchTypeValue() {
            return instance.getSwitchTypeValue();
          }
          public Builder setSwitchTypeValue(int value) {
            copyOnWrite();
            instance.setSwitchTypeValue(value);
            return this;
          }
          @Override
          public SwitchType getSwitchType() {
            return instance.getSwitchType();
          }
          public Builder setSwitchType(SwitchType value) {
            copyOnWrite();
            instance.setSwitchType(value);
            return this;
          }
          public Builder clearSwitchType() {
            copyOnWrite();
            instance.clearSwitchType();
            return this;
          }
        }
        @SuppressWarnings({"unchecked", "fallthrough"})
        @Override
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
          switch (method) {
            case NEW_MUTABLE_INSTANCE: {
              return new SwitchItem();
            }
            case NEW_BUILDER: {
              return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
              Object[] objects = new Object[] {
                      "id_",
                      "displayLabel_",
                      "secondaryDisplayLabel_",
                      "isChecked_",
                      "switchType_",
              };
              String info =
                      "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0208\u0002" +
                              "\u0208\u0003\u0208\u0004\u0007\u0005\u000c";
              return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
              return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
              // The parser is created once and shared.
              Parser<SwitchItem> parser = PARSER;
              if (parser == null) {
                synchronized (SwitchItem.class) {
                  parser = PARSER;
                  if (parser == null) {
                    parser =
                            new DefaultInstanceBasedParser<SwitchItem>(DEFAULT_INSTANCE);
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

        private static final SwitchItem DEFAULT_INSTANCE;
        static {
          SwitchItem defaultInstance = new SwitchItem();
          DEFAULT_INSTANCE = defaultInstance;
          registerDefaultInstance(SwitchItem.class, defaultInstance);
        }

        public static SwitchItem getDefaultInstance() {
          return DEFAULT_INSTANCE;
        }

        public static Parser<SwitchItem> parser() {
          return DEFAULT_INSTANCE.getParserForType();
        }

        private static volatile Parser<SwitchItem> PARSER;
      }

      public static final class LinkItem extends
              GeneratedMessageLite<
                      LinkItem, LinkItem.Builder> implements
              LinkItemOrBuilder {
        public LinkItem() {
          id_ = "";
          displayLabel_ = "";
          secondaryDisplayLabel_ = "";
          linkUrl_ = "";
        }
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
        private void setId(
                String value) {
          value.getClass();
          id_ = value;
        }
        private void clearId() {

          id_ = getDefaultInstance().getId();
        }
        private void setIdBytes(
                ByteString value) {
          checkByteStringIsUtf8(value);
          id_ = value.toStringUtf8();

        }

        public static final int DISPLAY_LABEL_FIELD_NUMBER = 2;
        private String displayLabel_;
        @Override
        public String getDisplayLabel() {
          return displayLabel_;
        }
        @Override
        public ByteString
        getDisplayLabelBytes() {
          return ByteString.copyFromUtf8(displayLabel_);
        }
        private void setDisplayLabel(
                String value) {
          value.getClass();
          displayLabel_ = value;
        }
        private void clearDisplayLabel() {

          displayLabel_ = getDefaultInstance().getDisplayLabel();
        }
        private void setDisplayLabelBytes(
                ByteString value) {
          checkByteStringIsUtf8(value);
          displayLabel_ = value.toStringUtf8();

        }

        public static final int SECONDARY_DISPLAY_LABEL_FIELD_NUMBER = 3;
        private String secondaryDisplayLabel_;
        @Override
        public String getSecondaryDisplayLabel() {
          return secondaryDisplayLabel_;
        }
        @Override
        public ByteString
        getSecondaryDisplayLabelBytes() {
          return ByteString.copyFromUtf8(secondaryDisplayLabel_);
        }
        private void setSecondaryDisplayLabel(
                String value) {
          value.getClass();
          secondaryDisplayLabel_ = value;
        }
        private void clearSecondaryDisplayLabel() {

          secondaryDisplayLabel_ = getDefaultInstance().getSecondaryDisplayLabel();
        }
        private void setSecondaryDisplayLabelBytes(
                ByteString value) {
          checkByteStringIsUtf8(value);
          secondaryDisplayLabel_ = value.toStringUtf8();

        }

        public static final int LINK_URL_FIELD_NUMBER = 4;
        private String linkUrl_;
        @Override
        public String getLinkUrl() {
          return linkUrl_;
        }
        @Override
        public ByteString
        getLinkUrlBytes() {
          return ByteString.copyFromUtf8(linkUrl_);
        }
        private void setLinkUrl(
                String value) {
          value.getClass();
          linkUrl_ = value;
        }
        private void clearLinkUrl() {

          linkUrl_ = getDefaultInstance().getLinkUrl();
        }
        private void setLinkUrlBytes(
                ByteString value) {
          checkByteStringIsUtf8(value);
          linkUrl_ = value.toStringUtf8();

        }

        public static LinkItem parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static LinkItem parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static LinkItem parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static LinkItem parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static LinkItem parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static LinkItem parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static LinkItem parseFrom(InputStream input)
                throws IOException {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static LinkItem parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static LinkItem parseDelimitedFrom(InputStream input)
                throws IOException {
          return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static LinkItem parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
          return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static LinkItem parseFrom(
                CodedInputStream input)
                throws IOException {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static LinkItem parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
          return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(LinkItem prototype) {
          return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        LinkItem, Builder> implements
                LinkItemOrBuilder {
          public Builder() {
            super(DEFAULT_INSTANCE);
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
            instance.setId(value);
            return this;
          }
          public Builder clearId() {
            copyOnWrite();
            instance.clearId();
            return this;
          }
          public Builder setIdBytes(
                  ByteString value) {
            copyOnWrite();
            instance.setIdBytes(value);
            return this;
          }

          @Override
          public String getDisplayLabel() {
            return instance.getDisplayLabel();
          }
          @Override
          public ByteString
          getDisplayLabelBytes() {
            return instance.getDisplayLabelBytes();
          }
          public Builder setDisplayLabel(
                  String value) {
            copyOnWrite();
            instance.setDisplayLabel(value);
            return this;
          }
          public Builder clearDisplayLabel() {
            copyOnWrite();
            instance.clearDisplayLabel();
            return this;
          }
          public Builder setDisplayLabelBytes(
                  ByteString value) {
            copyOnWrite();
            instance.setDisplayLabelBytes(value);
            return this;
          }

          @Override
          public String getSecondaryDisplayLabel() {
            return instance.getSecondaryDisplayLabel();
          }
          @Override
          public ByteString
          getSecondaryDisplayLabelBytes() {
            return instance.getSecondaryDisplayLabelBytes();
          }
          public Builder setSecondaryDisplayLabel(
                  String value) {
            copyOnWrite();
            instance.setSecondaryDisplayLabel(value);
            return this;
          }
          public Builder clearSecondaryDisplayLabel() {
            copyOnWrite();
            instance.clearSecondaryDisplayLabel();
            return this;
          }
          public Builder setSecondaryDisplayLabelBytes(
                  ByteString value) {
            copyOnWrite();
            instance.setSecondaryDisplayLabelBytes(value);
            return this;
          }

          @Override
          public String getLinkUrl() {
            return instance.getLinkUrl();
          }
          @Override
          public ByteString
          getLinkUrlBytes() {
            return instance.getLinkUrlBytes();
          }
          public Builder setLinkUrl(
                  String value) {
            copyOnWrite();
            instance.setLinkUrl(value);
            return this;
          }
          public Builder clearLinkUrl() {
            copyOnWrite();
            instance.clearLinkUrl();
            return this;
          }
          public Builder setLinkUrlBytes(
                  ByteString value) {
            copyOnWrite();
            instance.setLinkUrlBytes(value);
            return this;
          }
        }
        @SuppressWarnings({"unchecked", "fallthrough"})
        @Override
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
          switch (method) {
            case NEW_MUTABLE_INSTANCE: {
              return new LinkItem();
            }
            case NEW_BUILDER: {
              return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
              Object[] objects = new Object[] {
                      "id_",
                      "displayLabel_",
                      "secondaryDisplayLabel_",
                      "linkUrl_",
              };
              String info =
                      "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002" +
                              "\u0208\u0003\u0208\u0004\u0208";
              return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
              return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
              // The parser is created once and shared.
              Parser<LinkItem> parser = PARSER;
              if (parser == null) {
                synchronized (LinkItem.class) {
                  parser = PARSER;
                  if (parser == null) {
                    parser =
                            new DefaultInstanceBasedParser<LinkItem>(DEFAULT_INSTANCE);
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

        private static final LinkItem DEFAULT_INSTANCE;
        static {
          LinkItem defaultInstance = new LinkItem();
          DEFAULT_INSTANCE = defaultInstance;
          registerDefaultInstance(LinkItem.class, defaultInstance);
        }

        public static LinkItem getDefaultInstance() {
          return DEFAULT_INSTANCE;
        }

        public static Parser<LinkItem> parser() {
          return DEFAULT_INSTANCE.getParserForType();
        }

        private static volatile Parser<LinkItem> PARSER;
      }

      public static final class InAppDestinationItem extends
              GeneratedMessageLite<
                      InAppDestinationItem, InAppDestinationItem.Builder> implements
              InAppDestinationItemOrBuilder {
        public InAppDestinationItem() {
          id_ = "";
          displayLabel_ = "";
          secondaryDisplayLabel_ = "";
        }

        public enum InAppDestinationType
                implements Internal.EnumLite {
          IN_APP_DESTINATION_TYPE_UNSPECIFIED(0),
          IN_APP_DESTINATION_TYPE_ENTRY_POINTS(1),
          IN_APP_DESTINATION_TYPE_APP_UPDATES(2),
          IN_APP_DESTINATION_TYPE_PRIVACY_SETTINGS(3),
          IN_APP_DESTINATION_TYPE_MY_DATA(4),
          IN_APP_DESTINATION_TYPE_APP_NOTIFICATION_SETTINGS(5),
          IN_APP_DESTINATION_TYPE_OPEN_SOURCE(6),
          UNRECOGNIZED(-1),
          ;

          public static final int IN_APP_DESTINATION_TYPE_UNSPECIFIED_VALUE = 0;
          public static final int IN_APP_DESTINATION_TYPE_ENTRY_POINTS_VALUE = 1;
          public static final int IN_APP_DESTINATION_TYPE_APP_UPDATES_VALUE = 2;
          public static final int IN_APP_DESTINATION_TYPE_PRIVACY_SETTINGS_VALUE = 3;
          public static final int IN_APP_DESTINATION_TYPE_MY_DATA_VALUE = 4;
          public static final int IN_APP_DESTINATION_TYPE_APP_NOTIFICATION_SETTINGS_VALUE = 5;
          public static final int IN_APP_DESTINATION_TYPE_OPEN_SOURCE_VALUE = 6;


          @Override
          public final int getNumber() {
            if (this == UNRECOGNIZED) {
              throw new IllegalArgumentException(
                      "Can't get the number of an unknown enum value.");
            }
            return value;
          }

          /**
           * @deprecated Use {@link #forNumber(int)} instead.
           */
          @Deprecated
          public static InAppDestinationType valueOf(int value) {
            return forNumber(value);
          }

          public static InAppDestinationType forNumber(int value) {
            switch (value) {
              case 0: return IN_APP_DESTINATION_TYPE_UNSPECIFIED;
              case 1: return IN_APP_DESTINATION_TYPE_ENTRY_POINTS;
              case 2: return IN_APP_DESTINATION_TYPE_APP_UPDATES;
              case 3: return IN_APP_DESTINATION_TYPE_PRIVACY_SETTINGS;
              case 4: return IN_APP_DESTINATION_TYPE_MY_DATA;
              case 5: return IN_APP_DESTINATION_TYPE_APP_NOTIFICATION_SETTINGS;
              case 6: return IN_APP_DESTINATION_TYPE_OPEN_SOURCE;
              default: return null;
            }
          }

          public static Internal.EnumLiteMap<InAppDestinationType>
          internalGetValueMap() {
            return internalValueMap;
          }
          private static final Internal.EnumLiteMap<
                  InAppDestinationType> internalValueMap =
                  new Internal.EnumLiteMap<InAppDestinationType>() {
                    @Override
                    public InAppDestinationType findValueByNumber(int number) {
                      return InAppDestinationType.forNumber(number);
                    }
                  };

          public static Internal.EnumVerifier
          internalGetVerifier() {
            return InAppDestinationTypeVerifier.INSTANCE;
          }

          public static final class InAppDestinationTypeVerifier implements
                  Internal.EnumVerifier {
            public static final InAppDestinationTypeVerifier INSTANCE = new InAppDestinationTypeVerifier();
            @Override
            public boolean isInRange(int number) {
              return InAppDestinationType.forNumber(number) != null;
            }
          }

          private final int value;

          InAppDestinationType(int value) {
            this.value = value;
          }
        }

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
        private void setId(
                String value) {
          value.getClass();
          id_ = value;
        }
        private void clearId() {

          id_ = getDefaultInstance().getId();
        }
        private void setIdBytes(
                ByteString value) {
          checkByteStringIsUtf8(value);
          id_ = value.toStringUtf8();

        }

        public static final int DISPLAY_LABEL_FIELD_NUMBER = 2;
        private String displayLabel_;
        @Override
        public String getDisplayLabel() {
          return displayLabel_;
        }
        @Override
        public ByteString
        getDisplayLabelBytes() {
          return ByteString.copyFromUtf8(displayLabel_);
        }
        private void setDisplayLabel(
                String value) {
          value.getClass();
          displayLabel_ = value;
        }
        private void clearDisplayLabel() {

          displayLabel_ = getDefaultInstance().getDisplayLabel();
        }
        private void setDisplayLabelBytes(
                ByteString value) {
          checkByteStringIsUtf8(value);
          displayLabel_ = value.toStringUtf8();

        }

        public static final int SECONDARY_DISPLAY_LABEL_FIELD_NUMBER = 3;
        private String secondaryDisplayLabel_;
        @Override
        public String getSecondaryDisplayLabel() {
          return secondaryDisplayLabel_;
        }
        @Override
        public ByteString
        getSecondaryDisplayLabelBytes() {
          return ByteString.copyFromUtf8(secondaryDisplayLabel_);
        }
        private void setSecondaryDisplayLabel(
                String value) {
          value.getClass();
          secondaryDisplayLabel_ = value;
        }
        private void clearSecondaryDisplayLabel() {

          secondaryDisplayLabel_ = getDefaultInstance().getSecondaryDisplayLabel();
        }
        private void setSecondaryDisplayLabelBytes(
                ByteString value) {
          checkByteStringIsUtf8(value);
          secondaryDisplayLabel_ = value.toStringUtf8();

        }

        public static final int DESTINATION_TYPE_FIELD_NUMBER = 4;
        private int destinationType_;
        @Override
        public int getDestinationTypeValue() {
          return destinationType_;
        }
        @Override
        public InAppDestinationType getDestinationType() {
          InAppDestinationType result = InAppDestinationType.forNumber(destinationType_);
          return result == null ? InAppDestinationType.UNRECOGNIZED : result;
        }
        private void setDestinationTypeValue(int value) {
          destinationType_ = value;
        }
        private void setDestinationType(InAppDestinationType value) {
          destinationType_ = value.getNumber();

        }
        private void clearDestinationType() {

          destinationType_ = 0;
        }

        public static InAppDestinationItem parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static InAppDestinationItem parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static InAppDestinationItem parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static InAppDestinationItem parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static InAppDestinationItem parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static InAppDestinationItem parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static InAppDestinationItem parseFrom(InputStream input)
                throws IOException {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static InAppDestinationItem parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static InAppDestinationItem parseDelimitedFrom(InputStream input)
                throws IOException {
          return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static InAppDestinationItem parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
          return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static InAppDestinationItem parseFrom(
                CodedInputStream input)
                throws IOException {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static InAppDestinationItem parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
          return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(InAppDestinationItem prototype) {
          return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        InAppDestinationItem, Builder> implements
                InAppDestinationItemOrBuilder {
          public Builder() {
            super(DEFAULT_INSTANCE);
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
            instance.setId(value);
            return this;
          }
          public Builder clearId() {
            copyOnWrite();
            instance.clearId();
            return this;
          }
          public Builder setIdBytes(
                  ByteString value) {
            copyOnWrite();
            instance.setIdBytes(value);
            return this;
          }

          @Override
          public String getDisplayLabel() {
            return instance.getDisplayLabel();
          }
          @Override
          public ByteString
          getDisplayLabelBytes() {
            return instance.getDisplayLabelBytes();
          }
          public Builder setDisplayLabel(
                  String value) {
            copyOnWrite();
            instance.setDisplayLabel(value);
            return this;
          }
          public Builder clearDisplayLabel() {
            copyOnWrite();
            instance.clearDisplayLabel();
            return this;
          }
          public Builder setDisplayLabelBytes(
                  ByteString value) {
            copyOnWrite();
            instance.setDisplayLabelBytes(value);
            return this;
          }

          @Override
          public String getSecondaryDisplayLabel() {
            return instance.getSecondaryDisplayLabel();
          }
          @Override
          public ByteString
          getSecondaryDisplayLabelBytes() {
            return instance.getSecondaryDisplayLabelBytes();
          }
          public Builder setSecondaryDisplayLabel(
                  String value) {
            copyOnWrite();
            instance.setSecondaryDisplayLabel(value);
            return this;
          }
          public Builder clearSecondaryDisplayLabel() {
            copyOnWrite();
            instance.clearSecondaryDisplayLabel();
            return this;
          }
          public Builder setSecondaryDisplayLabelBytes(
                  ByteString value) {
            copyOnWrite();
            instance.setSecondaryDisplayLabelBytes(value);
            return this;
          }

          @Override
          public int getDestinationTypeValue() {
            return instance.getDestinationTypeValue();
          }
          public Builder setDestinationTypeValue(int value) {
            copyOnWrite();
            instance.setDestinationTypeValue(value);
            return this;
          }
          @Override
          public InAppDestinationType getDestinationType() {
            return instance.getDestinationType();
          }
          public Builder setDestinationType(InAppDestinationType value) {
            copyOnWrite();
            instance.setDestinationType(value);
            return this;
          }
          public Builder clearDestinationType() {
            copyOnWrite();
            instance.clearDestinationType();
            return this;
          }
        }
        @SuppressWarnings({"unchecked", "fallthrough"})
        @Override
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
          switch (method) {
            case NEW_MUTABLE_INSTANCE: {
              return new InAppDestinationItem();
            }
            case NEW_BUILDER: {
              return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
              Object[] objects = new Object[] {
                      "id_",
                      "displayLabel_",
                      "secondaryDisplayLabel_",
                      "destinationType_",
              };
              String info =
                      "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002" +
                              "\u0208\u0003\u0208\u0004\u000c";
              return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
              return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
              // The parser is created once and shared.
              Parser<InAppDestinationItem> parser = PARSER;
              if (parser == null) {
                synchronized (InAppDestinationItem.class) {
                  parser = PARSER;
                  if (parser == null) {
                    parser =
                            new DefaultInstanceBasedParser<InAppDestinationItem>(DEFAULT_INSTANCE);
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

        private static final InAppDestinationItem DEFAULT_INSTANCE;
        static {
          InAppDestinationItem defaultInstance = new InAppDestinationItem();
          DEFAULT_INSTANCE = defaultInstance;
          registerDefaultInstance(InAppDestinationItem.class, defaultInstance);
        }

        public static InAppDestinationItem getDefaultInstance() {
          return DEFAULT_INSTANCE;
        }

        public static Parser<InAppDestinationItem> parser() {
          return DEFAULT_INSTANCE.getParserForType();
        }

        private static volatile Parser<InAppDestinationItem> PARSER;
      }

      public static final class NestedActionsItem extends
              GeneratedMessageLite<
                      NestedActionsItem, NestedActionsItem.Builder> implements
              NestedActionsItemOrBuilder {
        public NestedActionsItem() {
          id_ = "";
          displayLabel_ = "";
          actionItems_ = emptyProtobufList();
        }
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
        private void setId(
                String value) {
          value.getClass();
          id_ = value;
        }
        private void clearId() {

          id_ = getDefaultInstance().getId();
        }
        private void setIdBytes(
                ByteString value) {
          checkByteStringIsUtf8(value);
          id_ = value.toStringUtf8();

        }

        public static final int DISPLAY_LABEL_FIELD_NUMBER = 2;
        private String displayLabel_;
        @Override
        public String getDisplayLabel() {
          return displayLabel_;
        }
        @Override
        public ByteString
        getDisplayLabelBytes() {
          return ByteString.copyFromUtf8(displayLabel_);
        }
        private void setDisplayLabel(
                String value) {
          value.getClass();
          displayLabel_ = value;
        }
        private void clearDisplayLabel() {

          displayLabel_ = getDefaultInstance().getDisplayLabel();
        }
        private void setDisplayLabelBytes(
                ByteString value) {
          checkByteStringIsUtf8(value);
          displayLabel_ = value.toStringUtf8();

        }

        public static final int ACTION_ITEMS_FIELD_NUMBER = 3;
        private Internal.ProtobufList<ActionItem> actionItems_;
        @Override
        public List<ActionItem> getActionItemsList() {
          return actionItems_;
        }
        public List<? extends ActionItemOrBuilder>
        getActionItemsOrBuilderList() {
          return actionItems_;
        }
        @Override
        public int getActionItemsCount() {
          return actionItems_.size();
        }
        @Override
        public ActionItem getActionItems(int index) {
          return actionItems_.get(index);
        }
        public ActionItemOrBuilder getActionItemsOrBuilder(
                int index) {
          return actionItems_.get(index);
        }
        private void ensureActionItemsIsMutable() {
          Internal.ProtobufList<ActionItem> tmp = actionItems_;
          if (!tmp.isModifiable()) {
            actionItems_ =
                    GeneratedMessageLite.mutableCopy(tmp);
          }
        }
        private void setActionItems(
                int index, ActionItem value) {
          value.getClass();
          ensureActionItemsIsMutable();
          actionItems_.set(index, value);
        }
        private void addActionItem(ActionItem value) {
          value.getClass();
          ensureActionItemsIsMutable();
          actionItems_.add(value);
        }
        private void insertActionItem(
                int index, ActionItem value) {
          value.getClass();
          ensureActionItemsIsMutable();
          actionItems_.add(index, value);
        }
        private void addAllActionItems2(
                Iterable<? extends ActionItem> values) {
          ensureActionItemsIsMutable();
          com.google.protobuf.AbstractMessageLite.addAll(
                  values, actionItems_);
        }
        private void clearActionItems2() {
          actionItems_ = emptyProtobufList();
        }
        private void removeActionItem(int index) {
          ensureActionItemsIsMutable();
          actionItems_.remove(index);
        }

        public static NestedActionsItem parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static NestedActionsItem parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static NestedActionsItem parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static NestedActionsItem parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static NestedActionsItem parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static NestedActionsItem parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static NestedActionsItem parseFrom(InputStream input)
                throws IOException {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static NestedActionsItem parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static NestedActionsItem parseDelimitedFrom(InputStream input)
                throws IOException {
          return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static NestedActionsItem parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
          return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static NestedActionsItem parseFrom(
                CodedInputStream input)
                throws IOException {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static NestedActionsItem parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
          return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(NestedActionsItem prototype) {
          return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        NestedActionsItem, Builder> implements
                NestedActionsItemOrBuilder {
          public Builder() {
            super(DEFAULT_INSTANCE);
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
            instance.setId(value);
            return this;
          }
          public Builder clearId() {
            copyOnWrite();
            instance.clearId();
            return this;
          }
          public Builder setIdBytes(
                  ByteString value) {
            copyOnWrite();
            instance.setIdBytes(value);
            return this;
          }

          @Override
          public String getDisplayLabel() {
            return instance.getDisplayLabel();
          }
          @Override
          public ByteString
          getDisplayLabelBytes() {
            return instance.getDisplayLabelBytes();
          }
          public Builder setDisplayLabel(
                  String value) {
            copyOnWrite();
            instance.setDisplayLabel(value);
            return this;
          }
          public Builder clearDisplayLabel() {
            copyOnWrite();
            instance.clearDisplayLabel();
            return this;
          }
          public Builder setDisplayLabelBytes(
                  ByteString value) {
            copyOnWrite();
            instance.setDisplayLabelBytes(value);
            return this;
          }

          @Override
          public List<ActionItem> getActionItemsList() {
            return Collections.unmodifiableList(
                    ((NestedActionsItem) instance).getActionItemsList());
          }
          @Override
          public int getActionItemsCount() {
            return instance.getActionItemsCount();
          }
          @Override
          public ActionItem getActionItems(int index) {
            return instance.getActionItems(index);
          }
          public Builder setActionItems(
                  int index, ActionItem value) {
            copyOnWrite();
            instance.setActionItems(index, value);
            return this;
          }
          public Builder setActionItems(
                  int index, ActionItem.Builder builderForValue) {
            copyOnWrite();
            instance.setActionItems(index,
                    builderForValue.build());
            return this;
          }
          public Builder addActionItems(ActionItem value) {
            copyOnWrite();
            instance.addActionItem(value);
            return this;
          }
          public Builder addActionItems(
                  int index, ActionItem value) {
            copyOnWrite();
            instance.insertActionItem(index, value);
            return this;
          }
          public Builder addActionItems(
                  ActionItem.Builder builderForValue) {
            copyOnWrite();
            instance.addActionItem(builderForValue.build());
            return this;
          }
          public Builder addActionItems(
                  int index, ActionItem.Builder builderForValue) {
            copyOnWrite();
            instance.insertActionItem(index,
                    builderForValue.build());
            return this;
          }
          public Builder addAllActionItems(
                  Iterable<? extends ActionItem> values) {
            copyOnWrite();
            instance.addAllActionItems2(values);
            return this;
          }
          public Builder clearActionItems() {
            copyOnWrite();
            instance.clearActionItems2();
            return this;
          }
          public Builder removeActionItems(int index) {
            copyOnWrite();
            instance.removeActionItem(index);
            return this;
          }
        }
        @SuppressWarnings({"unchecked", "fallthrough"})
        @Override
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
          switch (method) {
            case NEW_MUTABLE_INSTANCE: {
              return new NestedActionsItem();
            }
            case NEW_BUILDER: {
              return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
              Object[] objects = new Object[] {
                      "id_",
                      "displayLabel_",
                      "actionItems_",
                      ActionItem.class,
              };
              String info =
                      "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u0208\u0002" +
                              "\u0208\u0003\u001b";
              return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
              return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
              // The parser is created once and shared.
              Parser<NestedActionsItem> parser = PARSER;
              if (parser == null) {
                synchronized (NestedActionsItem.class) {
                  parser = PARSER;
                  if (parser == null) {
                    parser =
                            new DefaultInstanceBasedParser<NestedActionsItem>(DEFAULT_INSTANCE);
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

        private static final NestedActionsItem DEFAULT_INSTANCE;
        static {
          NestedActionsItem defaultInstance = new NestedActionsItem();
          DEFAULT_INSTANCE = defaultInstance;
          registerDefaultInstance(NestedActionsItem.class, defaultInstance);
        }

        public static NestedActionsItem getDefaultInstance() {
          return DEFAULT_INSTANCE;
        }

        public static Parser<NestedActionsItem> parser() {
          return DEFAULT_INSTANCE.getParserForType();
        }

        private static volatile Parser<NestedActionsItem> PARSER;
      }

      public static final class NestedSectionsItem extends
              GeneratedMessageLite<
                      NestedSectionsItem, NestedSectionsItem.Builder> implements
              NestedSectionsItemOrBuilder {
        public NestedSectionsItem() {
          sections_ = emptyProtobufList();
          id_ = "";
          displayLabel_ = "";
        }
        public static final int SECTIONS_FIELD_NUMBER = 1;
        private Internal.ProtobufList<Section> sections_;
        @Override
        public List<Section> getSectionsList() {
          return sections_;
        }
        public List<? extends SectionOrBuilder>
        getSectionsOrBuilderList() {
          return sections_;
        }
        @Override
        public int getSectionsCount() {
          return sections_.size();
        }
        @Override
        public Section getSections(int index) {
          return sections_.get(index);
        }
        public SectionOrBuilder getSectionsOrBuilder(
                int index) {
          return sections_.get(index);
        }
        private void ensureSectionsIsMutable() {
          Internal.ProtobufList<Section> tmp = sections_;
          if (!tmp.isModifiable()) {
            sections_ =
                    GeneratedMessageLite.mutableCopy(tmp);
          }
        }
        private void setSections(
                int index, Section value) {
          value.getClass();
          ensureSectionsIsMutable();
          sections_.set(index, value);
        }
        private void addSection(Section value) {
          value.getClass();
          ensureSectionsIsMutable();
          sections_.add(value);
        }
        private void insertSection(
                int index, Section value) {
          value.getClass();
          ensureSectionsIsMutable();
          sections_.add(index, value);
        }
        private void addAllSections2(
                Iterable<? extends Section> values) {
          ensureSectionsIsMutable();
          com.google.protobuf.AbstractMessageLite.addAll(
                  values, sections_);
        }
        private void clearSections2() {
          sections_ = emptyProtobufList();
        }
        private void removeSection(int index) {
          ensureSectionsIsMutable();
          sections_.remove(index);
        }

        public static final int ID_FIELD_NUMBER = 2;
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
        private void setId(
                String value) {
          value.getClass();
          id_ = value;
        }
        private void clearId() {

          id_ = getDefaultInstance().getId();
        }
        private void setIdBytes(
                ByteString value) {
          checkByteStringIsUtf8(value);
          id_ = value.toStringUtf8();

        }

        public static final int DISPLAY_LABEL_FIELD_NUMBER = 3;
        private String displayLabel_;
        @Override
        public String getDisplayLabel() {
          return displayLabel_;
        }
        @Override
        public ByteString
        getDisplayLabelBytes() {
          return ByteString.copyFromUtf8(displayLabel_);
        }
        private void setDisplayLabel(
                String value) {
          value.getClass();
          displayLabel_ = value;
        }
        private void clearDisplayLabel() {

          displayLabel_ = getDefaultInstance().getDisplayLabel();
        }
        private void setDisplayLabelBytes(
                ByteString value) {
          checkByteStringIsUtf8(value);
          displayLabel_ = value.toStringUtf8();

        }

        public static NestedSectionsItem parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static NestedSectionsItem parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static NestedSectionsItem parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static NestedSectionsItem parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static NestedSectionsItem parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static NestedSectionsItem parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static NestedSectionsItem parseFrom(InputStream input)
                throws IOException {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static NestedSectionsItem parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static NestedSectionsItem parseDelimitedFrom(InputStream input)
                throws IOException {
          return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static NestedSectionsItem parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
          return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static NestedSectionsItem parseFrom(
                CodedInputStream input)
                throws IOException {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static NestedSectionsItem parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
          return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(NestedSectionsItem prototype) {
          return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        NestedSectionsItem, Builder> implements
                NestedSectionsItemOrBuilder {
          public Builder() {
            super(DEFAULT_INSTANCE);
          }


          @Override
          public List<Section> getSectionsList() {
            return Collections.unmodifiableList(
                    ((NestedSectionsItem) instance).getSectionsList());
          }
          @Override
          public int getSectionsCount() {
            return instance.getSectionsCount();
          }
          @Override
          public Section getSections(int index) {
            return instance.getSections(index);
          }
          public Builder setSections(
                  int index, Section value) {
            copyOnWrite();
            instance.setSections(index, value);
            return this;
          }
          public Builder setSections(
                  int index, Section.Builder builderForValue) {
            copyOnWrite();
            instance.setSections(index,
                    builderForValue.build());
            return this;
          }
          public Builder addSections(Section value) {
            copyOnWrite();
            instance.addSection(value);
            return this;
          }
          public Builder addSections(
                  int index, Section value) {
            copyOnWrite();
            instance.insertSection(index, value);
            return this;
          }
          public Builder addSections(
                  Section.Builder builderForValue) {
            copyOnWrite();
            instance.addSection(builderForValue.build());
            return this;
          }
          public Builder addSections(
                  int index, Section.Builder builderForValue) {
            copyOnWrite();
            instance.insertSection(index,
                    builderForValue.build());
            return this;
          }
          public Builder addAllSections(
                  Iterable<? extends Section> values) {
            copyOnWrite();
            instance.addAllSections2(values);
            return this;
          }
          public Builder clearSections() {
            copyOnWrite();
            instance.clearSections2();
            return this;
          }
          public Builder removeSections(int index) {
            copyOnWrite();
            instance.removeSection(index);
            return this;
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
            instance.setId(value);
            return this;
          }
          public Builder clearId() {
            copyOnWrite();
            instance.clearId();
            return this;
          }
          public Builder setIdBytes(
                  ByteString value) {
            copyOnWrite();
            instance.setIdBytes(value);
            return this;
          }

          @Override
          public String getDisplayLabel() {
            return instance.getDisplayLabel();
          }
          @Override
          public ByteString
          getDisplayLabelBytes() {
            return instance.getDisplayLabelBytes();
          }
          public Builder setDisplayLabel(
                  String value) {
            copyOnWrite();
            instance.setDisplayLabel(value);
            return this;
          }
          public Builder clearDisplayLabel() {
            copyOnWrite();
            instance.clearDisplayLabel();
            return this;
          }
          public Builder setDisplayLabelBytes(
                  ByteString value) {
            copyOnWrite();
            instance.setDisplayLabelBytes(value);
            return this;
          }
        }
        @SuppressWarnings({"unchecked", "fallthrough"})
        @Override
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
          switch (method) {
            case NEW_MUTABLE_INSTANCE: {
              return new NestedSectionsItem();
            }
            case NEW_BUILDER: {
              return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
              Object[] objects = new Object[] {
                      "sections_",
                      Section.class,
                      "id_",
                      "displayLabel_",
              };
              String info =
                      "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u001b\u0002" +
                              "\u0208\u0003\u0208";
              return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
              return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
              // The parser is created once and shared.
              Parser<NestedSectionsItem> parser = PARSER;
              if (parser == null) {
                synchronized (NestedSectionsItem.class) {
                  parser = PARSER;
                  if (parser == null) {
                    parser =
                            new DefaultInstanceBasedParser<NestedSectionsItem>(DEFAULT_INSTANCE);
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

        private static final NestedSectionsItem DEFAULT_INSTANCE;
        static {
          NestedSectionsItem defaultInstance = new NestedSectionsItem();
          DEFAULT_INSTANCE = defaultInstance;
          registerDefaultInstance(NestedSectionsItem.class, defaultInstance);
        }

        public static NestedSectionsItem getDefaultInstance() {
          return DEFAULT_INSTANCE;
        }

        public static Parser<NestedSectionsItem> parser() {
          return DEFAULT_INSTANCE.getParserForType();
        }

        private static volatile Parser<NestedSectionsItem> PARSER;
      }

      // Field number of the item currently held in item_, 0 when none is set.
      private int itemCase_ = 0;
      private Object item_;

      @Override
      public ItemCase
      getItemCase() {
        return ItemCase.forNumber(itemCase_);
      }

      private void clearItem2() {
        itemCase_ = 0;
        item_ = null;
      }

      @Override
      public boolean hasSwitchItem() {
        return itemCase_ == 1;
      }
      @Override
      public SwitchItem getSwitchItem() {
        if (itemCase_ == 1) {
          return (SwitchItem) item_;
        }
        return SwitchItem.getDefaultInstance();
      }
      private void setSwitchItem2(SwitchItem value) {
        value.getClass();
        item_ = value;
        itemCase_ = 1;
      }
      private void mergeSwitchItem2(SwitchItem value) {
        value.getClass();
        if (itemCase_ == 1 &&
                item_ != SwitchItem.getDefaultInstance()) {
          item_ = SwitchItem.newBuilder((SwitchItem) item_)
                  .mergeFrom(value).buildPartial();
        } else {
          item_ = value;
        }
        itemCase_ = 1;
      }
      private void clearSwitchItem2() {
        if (itemCase_ == 1) {
          itemCase_ = 0;
          item_ = null;
        }
      }

      @Override
      public boolean hasLinkItem() {
        return itemCase_ == 2;
      }
      @Override
      public LinkItem getLinkItem() {
        if (itemCase_ == 2) {
          return (LinkItem) item_;
        }
        return LinkItem.getDefaultInstance();
      }
      private void setLinkItem2(LinkItem value) {
        value.getClass();
        item_ = value;
        itemCase_ = 2;
      }
      private void mergeLinkItem2(LinkItem value) {
        value.getClass();
        if (itemCase_ == 2 &&
                item_ != LinkItem.getDefaultInstance()) {
          item_ = LinkItem.newBuilder((LinkItem) item_)
                  .mergeFrom(value).buildPartial();
        } else {
          item_ = value;
        }
        itemCase_ = 2;
      }
      private void clearLinkItem2() {
        if (itemCase_ == 2) {
          itemCase_ = 0;
          item_ = null;
        }
      }

      @Override
      public boolean hasInAppDestinationItem() {
        return itemCase_ == 3;
      }
      @Override
      public InAppDestinationItem getInAppDestinationItem() {
        if (itemCase_ == 3) {
          return (InAppDestinationItem) item_;
        }
        return InAppDestinationItem.getDefaultInstance();
      }
      private void setInAppDestinationItem2(InAppDestinationItem value) {
        value.getClass();
        item_ = value;
        itemCase_ = 3;
      }
      private void mergeInAppDestinationItem2(InAppDestinationItem value) {
        value.getClass();
        if (itemCase_ == 3 &&
                item_ != InAppDestinationItem.getDefaultInstance()) {
          item_ = InAppDestinationItem.newBuilder((InAppDestinationItem) item_)
                  .mergeFrom(value).buildPartial();
        } else {
          item_ = value;
        }
        itemCase_ = 3;
      }
      private void clearInAppDestinationItem2() {
        if (itemCase_ == 3) {
          itemCase_ = 0;
          item_ = null;
        }
      }

      @Override
      public boolean hasNestedActionsItem() {
        return itemCase_ == 4;
      }
      @Override
      public NestedActionsItem getNestedActionsItem() {
        if (itemCase_ == 4) {
          return (NestedActionsItem) item_;
        }
        return NestedActionsItem.getDefaultInstance();
      }
      private void setNestedActionsItem2(NestedActionsItem value) {
        value.getClass();
        item_ = value;
        itemCase_ = 4;
      }
      private void mergeNestedActionsItem2(NestedActionsItem value) {
        value.getClass();
        if (itemCase_ == 4 &&
                item_ != NestedActionsItem.getDefaultInstance()) {
          item_ = NestedActionsItem.newBuilder((NestedActionsItem) item_)
                  .mergeFrom(value).buildPartial();
        } else {
          item_ = value;
        }
        itemCase_ = 4;
      }
      private void clearNestedActionsItem2() {
        if (itemCase_ == 4) {
          itemCase_ = 0;
          item_ = null;
        }
      }

      public static final int SWITCH_ITEM_FIELD_NUMBER = 1;
      public static final int LINK_ITEM_FIELD_NUMBER = 2;
      public static final int IN_APP_DESTINATION_ITEM_FIELD_NUMBER = 3;
      public static final int NESTED_ACTIONS_ITEM_FIELD_NUMBER = 4;
      public static final int CONSENT_USE_CASE_FIELD_NUMBER = 5;
      public static final int NESTED_SECTION_ITEMS_FIELD_NUMBER = 6;
      private int consentUseCase_;
      @Override
      public int getConsentUseCaseValue() {
        return consentUseCase_;
      }
      @Override
      public ConsentUseCase getConsentUseCase() {
        ConsentUseCase result = ConsentUseCase.forNumber(consentUseCase_);
        return result == null ? ConsentUseCase.UNRECOGNIZED : result;
      }
      private void setConsentUseCaseValue(int value) {
        consentUseCase_ = value;
      }
      private void setConsentUseCase(ConsentUseCase value) {
        consentUseCase_ = value.getNumber();

      }
      private void clearConsentUseCase() {

        consentUseCase_ = 0;
      }

      @Override
      public boolean hasNestedSectionItems() {
        return itemCase_ == 6;
      }
      @Override
      public NestedSectionsItem getNestedSectionItems() {
        if (itemCase_ == 6) {
          return (NestedSectionsItem) item_;
        }
        return NestedSectionsItem.getDefaultInstance();
      }
      private void setNestedSectionItems2(NestedSectionsItem value) {
        value.getClass();
        item_ = value;
        itemCase_ = 6;
      }
      private void mergeNestedSectionItems2(NestedSectionsItem value) {
        value.getClass();
        if (itemCase_ == 6 &&
                item_ != NestedSectionsItem.getDefaultInstance()) {
          item_ = NestedSectionsItem.newBuilder((NestedSectionsItem) item_)
                  .mergeFrom(value).buildPartial();
        } else {
          item_ = value;
        }
        itemCase_ = 6;
      }
      private void clearNestedSectionItems2() {
        if (itemCase_ == 6) {
          itemCase_ = 0;
          item_ = null;
        }
      }

      public static ActionItem parseFrom(
              ByteBuffer data)
              throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }
      public static ActionItem parseFrom(
              ByteBuffer data,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static ActionItem parseFrom(
              ByteString data)
              throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }
      public static ActionItem parseFrom(
              ByteString data,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static ActionItem parseFrom(byte[] data)
              throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }
      public static ActionItem parseFrom(
              byte[] data,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static ActionItem parseFrom(InputStream input)
              throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }
      public static ActionItem parseFrom(
              InputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static ActionItem parseDelimitedFrom(InputStream input)
              throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }
      public static ActionItem parseDelimitedFrom(
              InputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static ActionItem parseFrom(
              CodedInputStream input)
              throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }
      public static ActionItem parseFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
      }
      public static Builder newBuilder(ActionItem prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
      }

      public static final class Builder extends
              GeneratedMessageLite.Builder<
                      ActionItem, Builder> implements
              ActionItemOrBuilder {
        public Builder() {
          super(DEFAULT_INSTANCE);
        }

        @Override
        public ItemCase
        getItemCase() {
          return instance.getItemCase();
        }

        public Builder clearItem() {
          copyOnWrite();
          instance.clearItem2();
          return this;
        }


        @Override
        public boolean hasSwitchItem() {
          return instance.hasSwitchItem();
        }
        @Override
        public SwitchItem getSwitchItem() {
          return instance.getSwitchItem();
        }
        public Builder setSwitchItem(SwitchItem value) {
          copyOnWrite();
          instance.setSwitchItem2(value);
          return this;
        }
        public Builder setSwitchItem(
                SwitchItem.Builder builderForValue) {
          copyOnWrite();
          instance.setSwitchItem2(builderForValue.build());
          return this;
        }
        public Builder mergeSwitchItem(SwitchItem value) {
          copyOnWrite();
          instance.mergeSwitchItem2(value);
          return this;
        }
        public Builder clearSwitchItem() {
          copyOnWrite();
          instance.clearSwitchItem2();
          return this;
        }

        @Override
        public boolean hasLinkItem() {
          return instance.hasLinkItem();
        }
        @Override
        public LinkItem getLinkItem() {
          return instance.getLinkItem();
        }
        public Builder setLinkItem(LinkItem value) {
          copyOnWrite();
          instance.setLinkItem2(value);
          return this;
        }
        public Builder setLinkItem(
                LinkItem.Builder builderForValue) {
          copyOnWrite();
          instance.setLinkItem2(builderForValue.build());
          return this;
        }
        public Builder mergeLinkItem(LinkItem value) {
          copyOnWrite();
          instance.mergeLinkItem2(value);
          return this;
        }
        public Builder clearLinkItem() {
          copyOnWrite();
          instance.clearLinkItem2();
          return this;
        }

        @Override
        public boolean hasInAppDestinationItem() {
          return instance.hasInAppDestinationItem();
        }
        @Override
        public InAppDestinationItem getInAppDestinationItem() {
          return instance.getInAppDestinationItem();
        }
        public Builder setInAppDestinationItem(InAppDestinationItem value) {
          copyOnWrite();
          instance.setInAppDestinationItem2(value);
          return this;
        }
        public Builder setInAppDestinationItem(
                InAppDestinationItem.Builder builderForValue) {
          copyOnWrite();
          instance.setInAppDestinationItem2(builderForValue.build());
          return this;
        }
        public Builder mergeInAppDestinationItem(InAppDestinationItem value) {
          copyOnWrite();
          instance.mergeInAppDestinationItem2(value);
          return this;
        }
        public Builder clearInAppDestinationItem() {
          copyOnWrite();
          instance.clearInAppDestinationItem2();
          return this;
        }

        @Override
        public boolean hasNestedActionsItem() {
          return instance.hasNestedActionsItem();
        }
        @Override
        public NestedActionsItem getNestedActionsItem() {
          return instance.getNestedActionsItem();
        }
        public Builder setNestedActionsItem(NestedActionsItem value) {
          copyOnWrite();
          instance.setNestedActionsItem2(value);
          return this;
        }
        public Builder setNestedActionsItem(
                NestedActionsItem.Builder builderForValue) {
          copyOnWrite();
          instance.setNestedActionsItem2(builderForValue.build());
          return this;
        }
        public Builder mergeNestedActionsItem(NestedActionsItem value) {
          copyOnWrite();
          instance.mergeNestedActionsItem2(value);
          return this;
        }
        public Builder clearNestedActionsItem() {
          copyOnWrite();
          instance.clearNestedActionsItem2();
          return this;
        }

        @Override
        public int getConsentUseCaseValue() {
          return instance.getConsentUseCaseValue();
        }
        public Builder setConsentUseCaseValue(int value) {
          copyOnWrite();
          instance.setConsentUseCaseValue(value);
          return this;
        }
        @Override
        public ConsentUseCase getConsentUseCase() {
          return instance.getConsentUseCase();
        }
        public Builder setConsentUseCase(ConsentUseCase value) {
          copyOnWrite();
          instance.setConsentUseCase(value);
          return this;
        }
        public Builder clearConsentUseCase() {
          copyOnWrite();
          instance.clearConsentUseCase();
          return this;
        }

        @Override
        public boolean hasNestedSectionItems() {
          return instance.hasNestedSectionItems();
        }
        @Override
        public NestedSectionsItem getNestedSectionItems() {
          return instance.getNestedSectionItems();
        }
        public Builder setNestedSectionItems(NestedSectionsItem value) {
          copyOnWrite();
          instance.setNestedSectionItems2(value);
          return this;
        }
        public Builder setNestedSectionItems(
                NestedSectionsItem.Builder builderForValue) {
          copyOnWrite();
          instance.setNestedSectionItems2(builderForValue.build());
          return this;
        }
        public Builder mergeNestedSectionItems(NestedSectionsItem value) {
          copyOnWrite();
          instance.mergeNestedSectionItems2(value);
          return this;
        }
        public Builder clearNestedSectionItems() {
          copyOnWrite();
          instance.clearNestedSectionItems2();
          return this;
        }
      }
      @SuppressWarnings({"unchecked", "fallthrough"})
      @Override
      public final Object dynamicMethod(
              MethodToInvoke method,
              Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new ActionItem();
          }
          case NEW_BUILDER: {
            return new Builder();
          }
          case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
                    "item_",
                    "itemCase_",
                    SwitchItem.class,
                    LinkItem.class,
                    InAppDestinationItem.class,
                    NestedActionsItem.class,
                    "consentUseCase_",
                    NestedSectionsItem.class,
            };
            String info =
                    "\u0000\u0006\u0001\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001<\u0000\u0002<" +
                            "\u0000\u0003<\u0000\u0004<\u0000\u0005\u000c\u0006<\u0000";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            // The parser is created once and shared.
            Parser<ActionItem> parser = PARSER;
            if (parser == null) {
              synchronized (ActionItem.class) {
                parser = PARSER;
                if (parser == null) {
                  parser =
                          new DefaultInstanceBasedParser<ActionItem>(DEFAULT_INSTANCE);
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

      private static final ActionItem DEFAULT_INSTANCE;
      static {
        ActionItem defaultInstance = new ActionItem();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(ActionItem.class, defaultInstance);
      }

      public static ActionItem getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      public static Parser<ActionItem> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }

      private static volatile Parser<ActionItem> PARSER;

      public enum ItemCase {
        SWITCH_ITEM(1),
        LINK_ITEM(2),
        IN_APP_DESTINATION_ITEM(3),
        NESTED_ACTIONS_ITEM(4),
        NESTED_SECTION_ITEMS(6),
        ITEM_NOT_SET(0),
        ;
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
            case 1: return SWITCH_ITEM;
            case 2: return LINK_ITEM;
            case 3: return IN_APP_DESTINATION_ITEM;
            case 4: return NESTED_ACTIONS_ITEM;
            case 6: return NESTED_SECTION_ITEMS;
            case 0: return ITEM_NOT_SET;
            default: return null;
          }
        }
        public int getNumber() {
          return this.value;
        }
      }

      public interface NestedSectionsItemOrBuilder extends
              MessageLiteOrBuilder {

        List<Section>
        getSectionsList();
        Section getSections(int index);
        int getSectionsCount();

        String getId();
        ByteString
        getIdBytes();

        String getDisplayLabel();
        ByteString
        getDisplayLabelBytes();
      }

      public interface NestedActionsItemOrBuilder extends
              MessageLiteOrBuilder {

        String getId();
        ByteString
        getIdBytes();

        String getDisplayLabel();
        ByteString
        getDisplayLabelBytes();

        List<ActionItem>
        getActionItemsList();
        ActionItem getActionItems(int index);
        int getActionItemsCount();
      }

      public interface InAppDestinationItemOrBuilder extends
              MessageLiteOrBuilder {

        String getId();
        ByteString
        getIdBytes();

        String getDisplayLabel();
        ByteString
        getDisplayLabelBytes();

        String getSecondaryDisplayLabel();
        ByteString
        getSecondaryDisplayLabelBytes();

        int getDestinationTypeValue();
        InAppDestinationItem.InAppDestinationType getDestinationType();
      }

      public interface LinkItemOrBuilder extends
              MessageLiteOrBuilder {

        String getId();
        ByteString
        getIdBytes();

        String getDisplayLabel();
        ByteString
        getDisplayLabelBytes();

        String getSecondaryDisplayLabel();
        ByteString
        getSecondaryDisplayLabelBytes();

        String getLinkUrl();
        ByteString
        getLinkUrlBytes();
      }

      public interface SwitchItemOrBuilder extends
              MessageLiteOrBuilder {

        String getId();
        ByteString
        getIdBytes();

        String getDisplayLabel();
        ByteString
        getDisplayLabelBytes();

        String getSecondaryDisplayLabel();
        ByteString
        getSecondaryDisplayLabelBytes();

        boolean getIsChecked();

        int getSwitchTypeValue();
        SwitchItem.SwitchType getSwitchType();
      }
    }

    public interface ActionItemOrBuilder extends
            MessageLiteOrBuilder {

      boolean hasSwitchItem();
      ActionItem.SwitchItem getSwitchItem();

      boolean hasLinkItem();
      ActionItem.LinkItem getLinkItem();

      boolean hasInAppDestinationItem();
      ActionItem.InAppDestinationItem getInAppDestinationItem();

      boolean hasNestedActionsItem();
      ActionItem.NestedActionsItem getNestedActionsItem();

      int getConsentUseCaseValue();
      ConsentUseCase getConsentUseCase();

      boolean hasNestedSectionItems();
      ActionItem.NestedSectionsItem getNestedSectionItems();

      ActionItem.ItemCase getItemCase();
    }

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
    private void setId(
            String value) {
      value.getClass();
      id_ = value;
    }
    private void clearId() {

      id_ = getDefaultInstance().getId();
    }
    private void setIdBytes(
            ByteString value) {
      checkByteStringIsUtf8(value);
      id_ = value.toStringUtf8();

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
    private void setTitle(
            String value) {
      value.getClass();
      title_ = value;
    }
    private void clearTitle() {

      title_ = getDefaultInstance().getTitle();
    }
    private void setTitleBytes(
            ByteString value) {
      checkByteStringIsUtf8(value);
      title_ = value.toStringUtf8();

    }

    public static final int ACTION_ITEMS_FIELD_NUMBER = 3;
    private Internal.ProtobufList<ActionItem>
            actionItems_;
    @Override
    public List<ActionItem> getActionItemsList() {
      return actionItems_;
    }
    public List<? extends ActionItemOrBuilder>
    getActionItemsOrBuilderList() {
      return actionItems_;
    }
    @Override
    public int getActionItemsCount() {
      return actionItems_.size();
    }
    @Override
    public ActionItem getActionItems(int index) {
      return actionItems_.get(index);
    }
    public ActionItemOrBuilder getActionItemsOrBuilder(
            int index) {
      return actionItems_.get(index);
    }
    private void ensureActionItemsIsMutable() {
      Internal.ProtobufList<ActionItem> tmp = actionItems_;
      if (!tmp.isModifiable()) {
        actionItems_ = GeneratedMessageLite.mutableCopy(tmp);
      }
    }
    private void setActionItem(
            int index, ActionItem value) {
      value.getClass();
      ensureActionItemsIsMutable();
      actionItems_.set(index, value);
    }
    private void insertActionItem(
            int index, ActionItem value) {
      value.getClass();
      ensureActionItemsIsMutable();
      actionItems_.add(index, value);
    }
    private void addActionItem(ActionItem value) {
      value.getClass();
      ensureActionItemsIsMutable();
      actionItems_.add(value);
    }
    private void addAllActionItems2(
            Iterable<? extends ActionItem> values) {
      ensureActionItemsIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
              values, actionItems_);
    }
    private void clearActionItems2() {
      actionItems_ = emptyProtobufList();
    }
    private void removeActionItem(int index) {
      ensureActionItemsIsMutable();
      actionItems_.remove(index);
    }

    public static Section parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Section parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Section parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Section parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Section parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Section parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Section parseFrom(InputStream input)
            throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Section parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Section parseDelimitedFrom(InputStream input)
            throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Section parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Section parseFrom(
            CodedInputStream input)
            throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Section parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(Section prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    Section, Builder> implements
            SectionOrBuilder {
      public Builder() {
        super(DEFAULT_INSTANCE);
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
        instance.setId(value);
        return this;
      }
      public Builder clearId() {
        copyOnWrite();
        instance.clearId();
        return this;
      }
      public Builder setIdBytes(
              ByteString value) {
        copyOnWrite();
        instance.setIdBytes(value);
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
        instance.setTitle(value);
        return this;
      }
      public Builder clearTitle() {
        copyOnWrite();
        instance.clearTitle();
        return this;
      }
      public Builder setTitleBytes(
              ByteString value) {
        copyOnWrite();
        instance.setTitleBytes(value);
        return this;
      }

      @Override
      public List<ActionItem> getActionItemsList() {
        return Collections.unmodifiableList(
                ((Section) instance).getActionItemsList());
      }
      @Override
      public int getActionItemsCount() {
        return instance.getActionItemsCount();
      }
      @Override
      public ActionItem getActionItems(int index) {
        return instance.getActionItems(index);
      }
      public Builder setActionItems(
              int index, ActionItem value) {
        copyOnWrite();
        instance.setActionItem(index, value);
        return this;
      }
      public Builder setActionItems(
              int index, ActionItem.Builder builderForValue) {
        copyOnWrite();
        instance.setActionItem(index,
                builderForValue.build());
        return this;
      }
      public Builder addActionItems(ActionItem value) {
        copyOnWrite();
        instance.addActionItem(value);
        return this;
      }
      public Builder addActionItems(
              int index, ActionItem value) {
        copyOnWrite();
        instance.insertActionItem(index, value);
        return this;
      }
      public Builder addActionItems(
              ActionItem.Builder builderForValue) {
        copyOnWrite();
        instance.addActionItem(builderForValue.build());
        return this;
      }
      public Builder addActionItems(
              int index, ActionItem.Builder builderForValue) {
        copyOnWrite();
        instance.insertActionItem(index,
                builderForValue.build());
        return this;
      }
      public Builder addAllActionItems(
              Iterable<? extends ActionItem> values) {
        copyOnWrite();
        instance.addAllActionItems2(values);
        return this;
      }
      public Builder clearActionItems() {
        copyOnWrite();
        instance.clearActionItems2();
        return this;
      }
      public Builder removeActionItems(int index) {
        copyOnWrite();
        instance.removeActionItem(index);
        return this;
      }
    }
    @SuppressWarnings({"unchecked", "fallthrough"})
    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new Section();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
                  "id_",
                  "title_",
                  "actionItems_",
                  ActionItem.class,
          };
          String info =
                  "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u0208\u0002\u0208\u0003\u001b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // The parser is created once and shared.
          Parser<Section> parser = PARSER;
          if (parser == null) {
            synchronized (Section.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                        new DefaultInstanceBasedParser<Section>(DEFAULT_INSTANCE);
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

    private static final Section DEFAULT_INSTANCE;
    static {
      Section defaultInstance = new Section();
      DEFAULT_INSTANCE = defaultInstance;
      registerDefaultInstance(Section.class, defaultInstance);
    }

    public static Section getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Parser<Section> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    private static volatile Parser<Section> PARSER;
  }

  public interface SectionOrBuilder extends
          MessageLiteOrBuilder {

    String getId();
    ByteString
    getIdBytes();

    String getTitle();
    ByteString
    getTitleBytes();

    List<Section.ActionItem>
    getActionItemsList();
    Section.ActionItem getActionItems(int index);
    int getActionItemsCount();
  }

  public static final class MyDataDetails extends
          GeneratedMessageLite<
                  MyDataDetails, MyDataDetails.Builder> implements
          MyDataDetailsOrBuilder {
    public MyDataDetails() {
    }

    private int bitField0_;

    public static final int SCREEN_DETAILS_FIELD_NUMBER = 1;
    private Screen screenDetails_;
    @Override
    public boolean hasScreenDetails() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    @Override
    public Screen getScreenDetails() {
      return screenDetails_ == null ? Screen.getDefaultInstance() : screenDetails_;
    }
    private void setScreenDetails(Screen value) {
      value.getClass();
      screenDetails_ = value;
      bitField0_ |= 0x00000001;
    }
    private void mergeScreenDetails(Screen value) {
      value.getClass();
      Screen prev = screenDetails_;
      if (prev != null &&
              prev != Screen.getDefaultInstance()) {
        value = Screen.newBuilder(screenDetails_).mergeFrom(value).buildPartial();
      }
      screenDetails_ = value;
      bitField0_ |= 0x00000001;
    }
    private void clearScreenDetails() {
      screenDetails_ = null;
      bitField0_ &= ~0x00000001;
    }

    public static final int MODAL_DETAILS_FIELD_NUMBER = 2;
    private Modal modalDetails_;
    @Override
    public boolean hasModalDetails() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    @Override
    public Modal getModalDetails() {
      return modalDetails_ == null ? Modal.getDefaultInstance() : modalDetails_;
    }
    private void setModalDetails(Modal value) {
      value.getClass();
      modalDetails_ = value;
      bitField0_ |= 0x00000002;
    }
    private void setModalDetails2(Modal value) {
      value.getClass();
      Modal prev = modalDetails_;
      if (prev != null &&
              prev != Modal.getDefaultInstance()) {
        value = Modal.newBuilder(modalDetails_).mergeFrom(value).buildPartial();
      }
      modalDetails_ = value;
      bitField0_ |= 0x00000002;
    }
    private void clearModalDetails() {
      modalDetails_ = null;
      bitField0_ &= ~0x00000002;
    }

    public static MyDataDetails parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static MyDataDetails parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MyDataDetails parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static MyDataDetails parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MyDataDetails parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static MyDataDetails parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MyDataDetails parseFrom(InputStream input)
            throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static MyDataDetails parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static MyDataDetails parseDelimitedFrom(InputStream input)
            throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static MyDataDetails parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static MyDataDetails parseFrom(
            CodedInputStream input)
            throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static MyDataDetails parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(MyDataDetails prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    MyDataDetails, Builder> implements
            MyDataDetailsOrBuilder {
      public Builder() {
        super(DEFAULT_INSTANCE);
      }


      @Override
      public boolean hasScreenDetails() {
        return instance.hasScreenDetails();
      }
      @Override
      public Screen getScreenDetails() {
        return instance.getScreenDetails();
      }
      public Builder setScreenDetails(Screen value) {
        copyOnWrite();
        instance.setScreenDetails(value);
        return this;
      }
      public Builder setScreenDetails(
              Screen.Builder builderForValue) {
        copyOnWrite();
        instance.setScreenDetails(builderForValue.build());
        return this;
      }
      public Builder mergeScreenDetails(Screen value) {
        copyOnWrite();
        instance.mergeScreenDetails(value);
        return this;
      }
      public Builder clearScreenDetails() {
        copyOnWrite();
        instance.clearScreenDetails();
        return this;
      }

      @Override
      public boolean hasModalDetails() {
        return instance.hasModalDetails();
      }
      @Override
      public Modal getModalDetails() {
        return instance.getModalDetails();
      }
      public Builder setModalDetails(Modal value) {
        copyOnWrite();
        instance.setModalDetails(value);
        return this;
      }
      public Builder setModalDetails(
              Modal.Builder builderForValue) {
        copyOnWrite();
        instance.setModalDetails(builderForValue.build());
        return this;
      }
      public Builder mergeModalDetails(Modal value) {
        copyOnWrite();
        instance.setModalDetails2(value);
        return this;
      }
      public Builder clearModalDetails() {
        copyOnWrite();
        instance.clearModalDetails();
        return this;
      }
    }
    @SuppressWarnings({"unchecked", "fallthrough"})
    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new MyDataDetails();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
                  "bitField0_",
                  "screenDetails_",
                  "modalDetails_",
          };
          String info =
                  "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000" +
                          "\u0002\u1009\u0001";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // The parser is created once and shared.
          Parser<MyDataDetails> parser = PARSER;
          if (parser == null) {
            synchronized (MyDataDetails.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                        new DefaultInstanceBasedParser<MyDataDetails>(DEFAULT_INSTANCE);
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

    private static final MyDataDetails DEFAULT_INSTANCE;
    static {
      MyDataDetails defaultInstance = new MyDataDetails();
      DEFAULT_INSTANCE = defaultInstance;
      registerDefaultInstance(MyDataDetails.class, defaultInstance);
    }

    public static MyDataDetails getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Parser<MyDataDetails> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    private static volatile Parser<MyDataDetails> PARSER;

    public static final class Screen extends
            GeneratedMessageLite<
                    Screen, Screen.Builder> implements
            ScreenOrBuilder {
      public Screen() {
        imageUrl_ = "";
        description_ = "";
        resetButtonLabel_ = "";
      }
      public static final int IMAGE_URL_FIELD_NUMBER = 1;
      private String imageUrl_;
      @Override
      public String getImageUrl() {
        return imageUrl_;
      }
      @Override
      public ByteString
      getImageUrlBytes() {
        return ByteString.copyFromUtf8(imageUrl_);
      }
      private void setImageUrl(
              String value) {
        value.getClass();
        imageUrl_ = value;
      }
      private void clearImageUrl() {

        imageUrl_ = getDefaultInstance().getImageUrl();
      }
      private void setImageUrlBytes(
              ByteString value) {
        checkByteStringIsUtf8(value);
        imageUrl_ = value.toStringUtf8();

      }

      public static final int DESCRIPTION_FIELD_NUMBER = 2;
      private String description_;
      @Override
      public String getDescription() {
        return description_;
      }
      @Override
      public ByteString
      getDescriptionBytes() {
        return ByteString.copyFromUtf8(description_);
      }
      private void setDescription(
              String value) {
        value.getClass();
        description_ = value;
      }
      private void clearDescription() {

        description_ = getDefaultInstance().getDescription();
      }
      private void setDescriptionBytes(
              ByteString value) {
        checkByteStringIsUtf8(value);
        description_ = value.toStringUtf8();

      }

      public static final int RESET_BUTTON_LABEL_FIELD_NUMBER = 3;
      private String resetButtonLabel_;
      @Override
      public String getResetButtonLabel() {
        return resetButtonLabel_;
      }
      @Override
      public ByteString
      getResetButtonLabelBytes() {
        return ByteString.copyFromUtf8(resetButtonLabel_);
      }
      private void setResetButtonLabel(
              String value) {
        value.getClass();
        resetButtonLabel_ = value;
      }
      private void clearResetButtonLabel() {

        resetButtonLabel_ = getDefaultInstance().getResetButtonLabel();
      }
      private void setResetButtonLabelBytes(
              ByteString value) {
        checkByteStringIsUtf8(value);
        resetButtonLabel_ = value.toStringUtf8();

      }

      public static Screen parseFrom(
              ByteBuffer data)
              throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }
      public static Screen parseFrom(
              ByteBuffer data,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static Screen parseFrom(
              ByteString data)
              throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }
      public static Screen parseFrom(
              ByteString data,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static Screen parseFrom(byte[] data)
              throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }
      public static Screen parseFrom(
              byte[] data,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static Screen parseFrom(InputStream input)
              throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }
      public static Screen parseFrom(
              InputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static Screen parseDelimitedFrom(InputStream input)
              throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }
      public static Screen parseDelimitedFrom(
              InputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static Screen parseFrom(
              CodedInputStream input)
              throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }
      public static Screen parseFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
      }
      public static Builder newBuilder(Screen prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
      }

      public static final class Builder extends
              GeneratedMessageLite.Builder<
                      Screen, Builder> implements
              ScreenOrBuilder {
        public Builder() {
          super(DEFAULT_INSTANCE);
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
        public Builder setImageUrl(
                String value) {
          copyOnWrite();
          instance.setImageUrl(value);
          return this;
        }
        public Builder clearImageUrl() {
          copyOnWrite();
          instance.clearImageUrl();
          return this;
        }
        public Builder setImageUrlBytes(
                ByteString value) {
          copyOnWrite();
          instance.setImageUrlBytes(value);
          return this;
        }

        @Override
        public String getDescription() {
          return instance.getDescription();
        }
        @Override
        public ByteString
        getDescriptionBytes() {
          return instance.getDescriptionBytes();
        }
        public Builder setDescription(
                String value) {
          copyOnWrite();
          instance.setDescription(value);
          return this;
        }
        public Builder clearDescription() {
          copyOnWrite();
          instance.clearDescription();
          return this;
        }
        public Builder setDescriptionBytes(
                ByteString value) {
          copyOnWrite();
          instance.setDescriptionBytes(value);
          return this;
        }

        @Override
        public String getResetButtonLabel() {
          return instance.getResetButtonLabel();
        }
        @Override
        public ByteString
        getResetButtonLabelBytes() {
          return instance.getResetButtonLabelBytes();
        }
        public Builder setResetButtonLabel(
                String value) {
          copyOnWrite();
          instance.setResetButtonLabel(value);
          return this;
        }
        public Builder clearResetButtonLabel() {
          copyOnWrite();
          instance.clearResetButtonLabel();
          return this;
        }
        public Builder setResetButtonLabelBytes(
                ByteString value) {
          copyOnWrite();
          instance.setResetButtonLabelBytes(value);
          return this;
        }
      }
      @SuppressWarnings({"unchecked", "fallthrough"})
      @Override
      public final Object dynamicMethod(
              MethodToInvoke method,
              Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new Screen();
          }
          case NEW_BUILDER: {
            return new Builder();
          }
          case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
                    "imageUrl_",
                    "description_",
                    "resetButtonLabel_",
            };
            String info =
                    "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002" +
                            "\u0208\u0003\u0208";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            // The parser is created once and shared.
            Parser<Screen> parser = PARSER;
            if (parser == null) {
              synchronized (Screen.class) {
                parser = PARSER;
                if (parser == null) {
                  parser =
                          new DefaultInstanceBasedParser<Screen>(DEFAULT_INSTANCE);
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

      private static final Screen DEFAULT_INSTANCE;
      static {
        Screen defaultInstance = new Screen();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(Screen.class, defaultInstance);
      }

      public static Screen getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      public static Parser<Screen> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }

      private static volatile Parser<Screen> PARSER;
    }

    public static final class Modal extends
            GeneratedMessageLite<
                    Modal, Modal.Builder> implements
            ModalOrBuilder {
      public Modal() {
        header_ = "";
        description_ = "";
        cancelButtonLabel_ = "";
        resetButtonLabel_ = "";
      }
      public static final int HEADER_FIELD_NUMBER = 1;
      private String header_;
      @Override
      public String getHeader() {
        return header_;
      }
      @Override
      public ByteString
      getHeaderBytes() {
        return ByteString.copyFromUtf8(header_);
      }
      private void setHeader(
              String value) {
        value.getClass();
        header_ = value;
      }
      private void clearHeader() {

        header_ = getDefaultInstance().getHeader();
      }
      private void setHeaderBytes(
              ByteString value) {
        checkByteStringIsUtf8(value);
        header_ = value.toStringUtf8();

      }

      public static final int DESCRIPTION_FIELD_NUMBER = 2;
      private String description_;
      @Override
      public String getDescription() {
        return description_;
      }
      @Override
      public ByteString
      getDescriptionBytes() {
        return ByteString.copyFromUtf8(description_);
      }
      private void setDescription(
              String value) {
        value.getClass();
        description_ = value;
      }
      private void clearDescription() {

        description_ = getDefaultInstance().getDescription();
      }
      private void setDescriptionBytes(
              ByteString value) {
        checkByteStringIsUtf8(value);
        description_ = value.toStringUtf8();

      }

      public static final int CANCEL_BUTTON_LABEL_FIELD_NUMBER = 3;
      private String cancelButtonLabel_;
      @Override
      public String getCancelButtonLabel() {
        return cancelButtonLabel_;
      }
      @Override
      public ByteString
      getCancelButtonLabelBytes() {
        return ByteString.copyFromUtf8(cancelButtonLabel_);
      }
      private void setCancelButtonLabel(
              String value) {
        value.getClass();
        cancelButtonLabel_ = value;
      }
      private void clearCancelButtonLabel() {

        cancelButtonLabel_ = getDefaultInstance().getCancelButtonLabel();
      }
      private void setCancelButtonLabelBytes(
              ByteString value) {
        checkByteStringIsUtf8(value);
        cancelButtonLabel_ = value.toStringUtf8();

      }

      public static final int RESET_BUTTON_LABEL_FIELD_NUMBER = 4;
      private String resetButtonLabel_;
      @Override
      public String getResetButtonLabel() {
        return resetButtonLabel_;
      }
      @Override
      public ByteString
      getResetButtonLabelBytes() {
        return ByteString.copyFromUtf8(resetButtonLabel_);
      }
      private void setResetButtonLabel(
              String value) {
        value.getClass();
        resetButtonLabel_ = value;
      }
      private void clearResetButtonLabel() {

        resetButtonLabel_ = getDefaultInstance().getResetButtonLabel();
      }
      private void setResetButtonLabelBytes(
              ByteString value) {
        checkByteStringIsUtf8(value);
        resetButtonLabel_ = value.toStringUtf8();

      }

      public static Modal parseFrom(
              ByteBuffer data)
              throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }
      public static Modal parseFrom(
              ByteBuffer data,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static Modal parseFrom(
              ByteString data)
              throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }
      public static Modal parseFrom(
              ByteString data,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static Modal parseFrom(byte[] data)
              throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }
      public static Modal parseFrom(
              byte[] data,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static Modal parseFrom(InputStream input)
              throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }
      public static Modal parseFrom(
              InputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static Modal parseDelimitedFrom(InputStream input)
              throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }
      public static Modal parseDelimitedFrom(
              InputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static Modal parseFrom(
              CodedInputStream input)
              throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }
      public static Modal parseFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
      }
      public static Builder newBuilder(Modal prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
      }

      public static final class Builder extends
              GeneratedMessageLite.Builder<
                      Modal, Builder> implements
              ModalOrBuilder {
        public Builder() {
          super(DEFAULT_INSTANCE);
        }


        @Override
        public String getHeader() {
          return instance.getHeader();
        }
        @Override
        public ByteString
        getHeaderBytes() {
          return instance.getHeaderBytes();
        }
        public Builder setHeader(
                String value) {
          copyOnWrite();
          instance.setHeader(value);
          return this;
        }
        public Builder clearHeader() {
          copyOnWrite();
          instance.clearHeader();
          return this;
        }
        public Builder setHeaderBytes(
                ByteString value) {
          copyOnWrite();
          instance.setHeaderBytes(value);
          return this;
        }

        @Override
        public String getDescription() {
          return instance.getDescription();
        }
        @Override
        public ByteString
        getDescriptionBytes() {
          return instance.getDescriptionBytes();
        }
        public Builder setDescription(
                String value) {
          copyOnWrite();
          instance.setDescription(value);
          return this;
        }
        public Builder clearDescription() {
          copyOnWrite();
          instance.clearDescription();
          return this;
        }
        public Builder setDescriptionBytes(
                ByteString value) {
          copyOnWrite();
          instance.setDescriptionBytes(value);
          return this;
        }

        @Override
        public String getCancelButtonLabel() {
          return instance.getCancelButtonLabel();
        }
        @Override
        public ByteString
        getCancelButtonLabelBytes() {
          return instance.getCancelButtonLabelBytes();
        }
        public Builder setCancelButtonLabel(
                String value) {
          copyOnWrite();
          instance.setCancelButtonLabel(value);
          return this;
        }
        public Builder clearCancelButtonLabel() {
          copyOnWrite();
          instance.clearCancelButtonLabel();
          return this;
        }
        public Builder setCancelButtonLabelBytes(
                ByteString value) {
          copyOnWrite();
          instance.setCancelButtonLabelBytes(value);
          return this;
        }

        @Override
        public String getResetButtonLabel() {
          return instance.getResetButtonLabel();
        }
        @Override
        public ByteString
        getResetButtonLabelBytes() {
          return instance.getResetButtonLabelBytes();
        }
        public Builder setResetButtonLabel(
                String value) {
          copyOnWrite();
          instance.setResetButtonLabel(value);
          return this;
        }
        public Builder clearResetButtonLabel() {
          copyOnWrite();
          instance.clearResetButtonLabel();
          return this;
        }
        public Builder setResetButtonLabelBytes(
                ByteString value) {
          copyOnWrite();
          instance.setResetButtonLabelBytes(value);
          return this;
        }
      }
      @SuppressWarnings({"unchecked", "fallthrough"})
      @Override
      public final Object dynamicMethod(
              MethodToInvoke method,
              Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new Modal();
          }
          case NEW_BUILDER: {
            return new Builder();
          }
          case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
                    "header_",
                    "description_",
                    "cancelButtonLabel_",
                    "resetButtonLabel_",
            };
            String info =
                    "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002" +
                            "\u0208\u0003\u0208\u0004\u0208";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            // The parser is created once and shared.
            Parser<Modal> parser = PARSER;
            if (parser == null) {
              synchronized (Modal.class) {
                parser = PARSER;
                if (parser == null) {
                  parser =
                          new DefaultInstanceBasedParser<Modal>(DEFAULT_INSTANCE);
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

      private static final Modal DEFAULT_INSTANCE;
      static {
        Modal defaultInstance = new Modal();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(Modal.class, defaultInstance);
      }

      public static Modal getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      public static Parser<Modal> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }

      private static volatile Parser<Modal> PARSER;
    }

    public interface ModalOrBuilder extends
            MessageLiteOrBuilder {

      String getHeader();
      ByteString
      getHeaderBytes();

      String getDescription();
      ByteString
      getDescriptionBytes();

      String getCancelButtonLabel();
      ByteString
      getCancelButtonLabelBytes();

      String getResetButtonLabel();
      ByteString
      getResetButtonLabelBytes();
    }

    public interface ScreenOrBuilder extends
            MessageLiteOrBuilder {

      String getImageUrl();
      ByteString
      getImageUrlBytes();

      String getDescription();
      ByteString
      getDescriptionBytes();

      String getResetButtonLabel();
      ByteString
      getResetButtonLabelBytes();
    }
  }

  public interface MyDataDetailsOrBuilder extends
          MessageLiteOrBuilder {

    boolean hasScreenDetails();
    MyDataDetails.Screen getScreenDetails();

    boolean hasModalDetails();
    MyDataDetails.Modal getModalDetails();
  }

  public static final int SECTION_ITEMS_FIELD_NUMBER = 1;
  private Internal.ProtobufList<Section>
          sectionItems_;
  @Override
  public List<Section> getSectionItemsList() {
    return sectionItems_;
  }
  public List<? extends SectionOrBuilder>
  getSectionItemsOrBuilderList() {
    return sectionItems_;
  }
  @Override
  public int getSectionItemsCount() {
    return sectionItems_.size();
  }
  @Override
  public Section getSectionItems(int index) {
    return sectionItems_.get(index);
  }
  public SectionOrBuilder getSectionItemsOrBuilder(
          int index) {
    return sectionItems_.get(index);
  }
  private void ensureSectionItemsIsMutable() {
    Internal.ProtobufList<Section> tmp = sectionItems_;
    if (!tmp.isModifiable()) {
      sectionItems_ =
              GeneratedMessageLite.mutableCopy(tmp);
    }
  }
  private void setSectionItem(
          int index, Section value) {
    value.getClass();
    ensureSectionItemsIsMutable();
    sectionItems_.set(index, value);
  }
  private void insertSectionItem(
          int index, Section value) {
    value.getClass();
    ensureSectionItemsIsMutable();
    sectionItems_.add(index, value);
  }
  private void addSectionItem(Section value) {
    value.getClass();
    ensureSectionItemsIsMutable();
    sectionItems_.add(value);
  }
  private void addAllSectionItems2(
          Iterable<? extends Section> values) {
    ensureSectionItemsIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
            values, sectionItems_);
  }
  private void clearSectionItems2() {
    sectionItems_ = emptyProtobufList();
  }
  private void removeSectionItem(int index) {
    ensureSectionItemsIsMutable();
    sectionItems_.remove(index);
  }

  public static final int MY_DATA_DETAILS_FIELD_NUMBER = 2;
  private MyDataDetails myDataDetails_;
  @Override
  public boolean hasMyDataDetails() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  @Override
  public MyDataDetails getMyDataDetails() {
    return myDataDetails_ == null ? MyDataDetails.getDefaultInstance() : myDataDetails_;
  }
  private void setMyDataDetails(MyDataDetails value) {
    value.getClass();
    myDataDetails_ = value;
    bitField0_ |= 0x00000001;
  }
  private void setMyDataDetails2(MyDataDetails value) {
    value.getClass();
    MyDataDetails prev = myDataDetails_;
    if (prev != null &&
            prev != MyDataDetails.getDefaultInstance()) {
      value = MyDataDetails.newBuilder(myDataDetails_).mergeFrom(value).buildPartial();
    }
    myDataDetails_ = value;
    bitField0_ |= 0x00000001;
  }
  private void clearMyDataDetails() {
    myDataDetails_ = null;
    bitField0_ &= ~0x00000001;
  }

  public static GetAccountConfigurationResponse parseFrom(
          ByteBuffer data)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetAccountConfigurationResponse parseFrom(
          ByteBuffer data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetAccountConfigurationResponse parseFrom(
          ByteString data)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetAccountConfigurationResponse parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetAccountConfigurationResponse parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetAccountConfigurationResponse parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetAccountConfigurationResponse parseFrom(InputStream input)
          throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static GetAccountConfigurationResponse parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetAccountConfigurationResponse parseDelimitedFrom(InputStream input)
          throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GetAccountConfigurationResponse parseDelimitedFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetAccountConfigurationResponse parseFrom(
          CodedInputStream input)
          throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static GetAccountConfigurationResponse parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(GetAccountConfigurationResponse prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
          GeneratedMessageLite.Builder<
                  GetAccountConfigurationResponse, Builder> implements
          GetAccountConfigurationResponseOrBuilder {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }


    @Override
    public List<Section> getSectionItemsList() {
      return Collections.unmodifiableList(
              ((GetAccountConfigurationResponse) instance).getSectionItemsList());
    }
    @Override
    public int getSectionItemsCount() {
      return instance.getSectionItemsCount();
    }
    @Override
    public Section getSectionItems(int index) {
      return instance.getSectionItems(index);
    }
    public Builder setSectionItems(
            int index, Section value) {
      copyOnWrite();
      instance.setSectionItem(index, value);
      return this;
    }
    public Builder setSectionItems(
            int index, Section.Builder builderForValue) {
      copyOnWrite();
      instance.setSectionItem(index,
              builderForValue.build());
      return this;
    }
    public Builder addSectionItems(Section value) {
      copyOnWrite();
      instance.addSectionItem(value);
      return this;
    }
    public Builder addSectionItems(
            int index, Section value) {
      copyOnWrite();
      instance.insertSectionItem(index, value);
      return this;
    }
    public Builder addSectionItems(
            Section.Builder builderForValue) {
      copyOnWrite();
      instance.addSectionItem(builderForValue.build());
      return this;
    }
    public Builder addSectionItems(
            int index, Section.Builder builderForValue) {
      copyOnWrite();
      instance.insertSectionItem(index,
              builderForValue.build());
      return this;
    }
    public Builder addAllSectionItems(
            Iterable<? extends Section> values) {
      copyOnWrite();
      instance.addAllSectionItems2(values);
      return this;
    }
    public Builder clearSectionItems() {
      copyOnWrite();
      instance.clearSectionItems2();
      return this;
    }
    public Builder removeSectionItems(int index) {
      copyOnWrite();
      instance.removeSectionItem(index);
      return this;
    }


    @Override
    public boolean hasMyDataDetails() {
      return instance.hasMyDataDetails();
    }
    @Override
    public MyDataDetails getMyDataDetails() {
      return instance.getMyDataDetails();
    }
    public Builder setMyDataDetails(MyDataDetails value) {
      copyOnWrite();
      instance.setMyDataDetails(value);
      return this;
    }
    public Builder setMyDataDetails(
            MyDataDetails.Builder builderForValue) {
      copyOnWrite();
      instance.setMyDataDetails(builderForValue.build());
      return this;
    }
    public Builder mergeMyDataDetails(MyDataDetails value) {
      copyOnWrite();
      instance.setMyDataDetails2(value);
      return this;
    }
    public Builder clearMyDataDetails() {
      copyOnWrite();
      instance.clearMyDataDetails();
      return this;
    }
  }
  @SuppressWarnings({"unchecked", "fallthrough"})
  @Override
  public final Object dynamicMethod(
          MethodToInvoke method,
          Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new GetAccountConfigurationResponse();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
        Object[] objects = new Object[] {
                "bitField0_",
                "sectionItems_",
                Section.class,
                "myDataDetails_",
        };
        String info =
                "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u001b\u0002" +
                        "\u1009\u0000";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // The parser is created once and shared.
        Parser<GetAccountConfigurationResponse> parser = PARSER;
        if (parser == null) {
          synchronized (GetAccountConfigurationResponse.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                      new DefaultInstanceBasedParser<GetAccountConfigurationResponse>(DEFAULT_INSTANCE);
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

  private int bitField0_;
  private static final GetAccountConfigurationResponse DEFAULT_INSTANCE;
  static {
    GetAccountConfigurationResponse defaultInstance = new GetAccountConfigurationResponse();
    DEFAULT_INSTANCE = defaultInstance;
    registerDefaultInstance(GetAccountConfigurationResponse.class, defaultInstance);
  }

  public static GetAccountConfigurationResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Parser<GetAccountConfigurationResponse> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  private static volatile Parser<GetAccountConfigurationResponse> PARSER;
}
