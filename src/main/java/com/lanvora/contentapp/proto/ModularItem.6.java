package com.lanvora.contentapp.proto;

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
import java.util.Objects;

public final class ModularItem extends
    GeneratedMessageLite<
      ModularItem, ModularItem.Builder> implements
    ModularItemOrBuilder {
  private static volatile Parser<ModularItem> PARSER;

  public interface ChipGroupOrBuilder extends MessageLiteOrBuilder {
    @Override
    MessageLite getDefaultInstanceForType();

    ChipGroup.Chip getItems(int index);

    int getItemsCount();

    List<ChipGroup.Chip> getItemsList();

    ChipGroup.LayoutType getLayout();

    int getLayoutValue();

    String getTitle();

    ByteString getTitleBytes();

    @Override
    boolean isInitialized();
  }

  public  static final class ChipGroup extends
      GeneratedMessageLite<
        ChipGroup, ChipGroup.Builder> implements
      ChipGroupOrBuilder {
    public enum LayoutType
        implements Internal.EnumLite {
      /**
       * <code>LAYOUT_TYPE_UNSPECIFIED = 0;</code>
       */
      LAYOUT_TYPE_UNSPECIFIED(0),
      /**
       * <code>LAYOUT_TYPE_CARD = 1;</code>
       */
      LAYOUT_TYPE_CARD(1),
      /**
       * <code>LAYOUT_TYPE_PILL = 2;</code>
       */
      LAYOUT_TYPE_PILL(2),
      UNRECOGNIZED(-1),
      ;

      /**
       * <code>LAYOUT_TYPE_UNSPECIFIED = 0;</code>
       */
      public static final int LAYOUT_TYPE_UNSPECIFIED_VALUE = 0;
      /**
       * <code>LAYOUT_TYPE_CARD = 1;</code>
       */
      public static final int LAYOUT_TYPE_CARD_VALUE = 1;
      /**
       * <code>LAYOUT_TYPE_PILL = 2;</code>
       */
      public static final int LAYOUT_TYPE_PILL_VALUE = 2;


      @Override
      public final int getNumber() {
        if (this == UNRECOGNIZED) {
          throw new IllegalArgumentException(
              "Can't get the number of an unknown enum value.");
        }
        return value;
      }

      /**
       * @param value The numeric wire value of the corresponding enum entry.
       * @return The enum associated with the given numeric wire value.
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @Deprecated
      public static LayoutType valueOf(int value) {
        return forNumber(value);
      }

      /**
       * @param value The numeric wire value of the corresponding enum entry.
       * @return The enum associated with the given numeric wire value.
       */
      public static LayoutType forNumber(int value) {
        switch (value) {
          case 0: return LAYOUT_TYPE_UNSPECIFIED;
          case 1: return LAYOUT_TYPE_CARD;
          case 2: return LAYOUT_TYPE_PILL;
          default: return null;
        }
      }

      public static Internal.EnumLiteMap<LayoutType>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static final Internal.EnumLiteMap<
          LayoutType> internalValueMap =
            new Internal.EnumLiteMap<LayoutType>() {
              @Override
              public LayoutType findValueByNumber(int number) {
                return LayoutType.forNumber(number);
              }
            };

      public static Internal.EnumVerifier
          internalGetVerifier() {
        return LayoutTypeVerifier.INSTANCE;
      }

      public static final class LayoutTypeVerifier implements 
               Internal.EnumVerifier {
          public static final LayoutTypeVerifier INSTANCE = new LayoutTypeVerifier();

                  @Override
          public boolean isInRange(int number) {
          return LayoutType.forNumber(number) != null;
        }
      };

      private final int value;

      private LayoutType(int value) {
        this.value = value;
      }
    }

    public static final class Chip extends
        GeneratedMessageLite<
          Chip, Chip.Builder> implements
        ChipOrBuilder {
      public static final class Action extends
          GeneratedMessageLite<
            Action, Action.Builder> implements
          ActionOrBuilder {
        private int itemCase_ = 0;
        private Object item_;
        public enum ItemCase {
          WEBVIEW_URL(1),
          CATEGORY_ID(2),
          ITEM_NOT_SET(0);
          private final int value;
          private ItemCase(int value) {
            this.value = value;
          }
          /**
           * @param value The number of the enum to look for.
           * @return The enum associated with the given number.
           * @deprecated Use {@link #forNumber(int)} instead.
           */
          @Deprecated
          public static ItemCase valueOf(int value) {
            return forNumber(value);
          }

          public static ItemCase forNumber(int value) {
            switch (value) {
              case 1: return WEBVIEW_URL;
              case 2: return CATEGORY_ID;
              case 0: return ITEM_NOT_SET;
              default: return null;
            }
          }
          public int getNumber() {
            return this.value;
          }
        };

        @Override
        public ItemCase
        getItemCase() {
          return ItemCase.forNumber(
              itemCase_);
        }

        public static void clearItem(Action action) {
          action.itemCase_ = 0;
          action.item_ = null;
        }

        public static final int WEBVIEW_URL_FIELD_NUMBER = 1;
        /**
         * <code>string webview_url = 1;</code>
         * @return Whether the webviewUrl field is set.
         */
        public boolean hasWebviewUrl() {
          return itemCase_ == 1;
        }
        /**
         * <code>string webview_url = 1;</code>
         * @return The webviewUrl.
         */
        public String getWebviewUrl() {
          if (itemCase_ == 1) {
            return (String) item_;
          }
          return "";
        }
        /**
         * <code>string webview_url = 1;</code>
         * @return The bytes for webviewUrl.
         */
        public ByteString
            getWebviewUrlBytes() {
          return ByteString.copyFromUtf8(
              itemCase_ == 1 ? (String) item_ : "");
        }
        /**
         * <code>string webview_url = 1;</code>
         * @param value The webviewUrl to set.
         */
        public static void setWebviewUrl(
            Action action, String value) {
          Objects.requireNonNull(value);
          action.itemCase_ = 1;
          action.item_ = value;
        }
        /**
         * <code>string webview_url = 1;</code>
         */
        public static void clearWebviewUrl(Action action) {
          if (action.itemCase_ == 1) {
            action.itemCase_ = 0;
            action.item_ = null;
          }
        }
        /**
         * <code>string webview_url = 1;</code>
         * @param value The bytes for webviewUrl to set.
         */
        public static void setWebviewUrlBytes(
            Action action, ByteString value) {
          com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
          action.item_ = value.toStringUtf8();
          action.itemCase_ = 1;
        }

        public static final int CATEGORY_ID_FIELD_NUMBER = 2;
        /**
         * <code>string category_id = 2;</code>
         * @return Whether the categoryId field is set.
         */
        public boolean hasCategoryId() {
          return itemCase_ == 2;
        }
        /**
         * <code>string category_id = 2;</code>
         * @return The categoryId.
         */
        public String getCategoryId() {
          if (itemCase_ == 2) {
            return (String) item_;
          }
          return "";
        }
        /**
         * <code>string category_id = 2;</code>
         * @return The bytes for categoryId.
         */
        public ByteString
            getCategoryIdBytes() {
          return ByteString.copyFromUtf8(
              itemCase_ == 2 ? (String) item_ : "");
        }
        /**
         * <code>string category_id = 2;</code>
         * @param value The categoryId to set.
         */
        public static void setCategoryId(
            Action action, String value) {
          Objects.requireNonNull(value);
          action.itemCase_ = 2;
          action.item_ = value;
        }
        /**
         * <code>string category_id = 2;</code>
         */
        public static void clearCategoryId(Action action) {
          if (action.itemCase_ == 2) {
            action.itemCase_ = 0;
            action.item_ = null;
          }
        }
        /**
         * <code>string category_id = 2;</code>
         * @param value The bytes for categoryId to set.
         */
        public static void setCategoryIdBytes(
            Action action, ByteString value) {
          com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
          action.item_ = value.toStringUtf8();
          action.itemCase_ = 2;
        }

        public static Action parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
          return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data);
        }
        public static Action parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static Action parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
          return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data);
        }
        public static Action parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static Action parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
          return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data);
        }
        public static Action parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static Action parseFrom(InputStream input)
            throws IOException {
          return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input);
        }
        public static Action parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
          return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static Action parseDelimitedFrom(InputStream input)
            throws IOException {
          return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static Action parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
          return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static Action parseFrom(
            CodedInputStream input)
            throws IOException {
          return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input);
        }
        public static Action parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
          return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
          return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(Action prototype) {
          return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
            GeneratedMessageLite.Builder<
              Action, Builder> implements
            ActionOrBuilder {
          public Builder() {
            super(Action.defaultInstance());
          }


          @Override
          public ItemCase
              getItemCase() {
            return instance.getItemCase();
          }

          public Builder clearItem() {
            copyOnWrite();
            Action.clearItem(instance);
            return this;
          }


          /**
           * <code>string webview_url = 1;</code>
           * @return Whether the webviewUrl field is set.
           */
          @Override
          public boolean hasWebviewUrl() {
            return instance.hasWebviewUrl();
          }
          /**
           * <code>string webview_url = 1;</code>
           * @return The webviewUrl.
           */
          @Override
          public String getWebviewUrl() {
            return instance.getWebviewUrl();
          }
          /**
           * <code>string webview_url = 1;</code>
           * @return The bytes for webviewUrl.
           */
          @Override
          public ByteString
              getWebviewUrlBytes() {
            return instance.getWebviewUrlBytes();
          }
          /**
           * <code>string webview_url = 1;</code>
           * @param value The webviewUrl to set.
           * @return This builder for chaining.
           */
          public Builder setWebviewUrl(
              String value) {
            copyOnWrite();
            Action.setWebviewUrl(instance, value);
            return this;
          }
          /**
           * <code>string webview_url = 1;</code>
           * @return This builder for chaining.
           */
          public Builder clearWebviewUrl() {
            copyOnWrite();
            Action.clearWebviewUrl(instance);
            return this;
          }
          /**
           * <code>string webview_url = 1;</code>
           * @param value The bytes for webviewUrl to set.
           * @return This builder for chaining.
           */
          public Builder setWebviewUrlBytes(
              ByteString value) {
            copyOnWrite();
            Action.setWebviewUrlBytes(instance, value);
            return this;
          }

          /**
           * <code>string category_id = 2;</code>
           * @return Whether the categoryId field is set.
           */
          @Override
          public boolean hasCategoryId() {
            return instance.hasCategoryId();
          }
          /**
           * <code>string category_id = 2;</code>
           * @return The categoryId.
           */
          @Override
          public String getCategoryId() {
            return instance.getCategoryId();
          }
          /**
           * <code>string category_id = 2;</code>
           * @return The bytes for categoryId.
           */
          @Override
          public ByteString
              getCategoryIdBytes() {
            return instance.getCategoryIdBytes();
          }
          /**
           * <code>string category_id = 2;</code>
           * @param value The categoryId to set.
           * @return This builder for chaining.
           */
          public Builder setCategoryId(
              String value) {
            copyOnWrite();
            Action.setCategoryId(instance, value);
            return this;
          }
          /**
           * <code>string category_id = 2;</code>
           * @return This builder for chaining.
           */
          public Builder clearCategoryId() {
            copyOnWrite();
            Action.clearCategoryId(instance);
            return this;
          }
          /**
           * <code>string category_id = 2;</code>
           * @param value The bytes for categoryId to set.
           * @return This builder for chaining.
           */
          public Builder setCategoryIdBytes(
              ByteString value) {
            copyOnWrite();
            Action.setCategoryIdBytes(instance, value);
            return this;
          }
        }
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
          switch (method) {
            case NEW_MUTABLE_INSTANCE: {
              return new Action();
            }
            case NEW_BUILDER: {
              return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                  "item_",
                  "itemCase_",
                };
                String info =
                    "\u0000\u0002\u0001\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u023b\u0000" +
                    "\u0002\u023b\u0000";
              return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
              return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
              Parser<Action> parser = PARSER;
              if (parser == null) {
                synchronized (Action.class) {
                  parser = PARSER;
                  if (parser == null) {
                    parser =
                        new DefaultInstanceBasedParser<Action>(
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


        private static final Action DEFAULT_INSTANCE = new Action();
        static {
          GeneratedMessageLite.registerDefaultInstance(
              Action.class, DEFAULT_INSTANCE);
        }

        public static Action getDefaultInstance() {
          return DEFAULT_INSTANCE;
        }

        public static Action defaultInstance() {
          return DEFAULT_INSTANCE;
        }

        private static volatile Parser<Action> PARSER;

        public static Parser<Action> parser() {
          return DEFAULT_INSTANCE.getParserForType();
        }
      }

      public static final class Builder extends
          GeneratedMessageLite.Builder<
            Chip, Builder> implements
          ChipOrBuilder {
        public Builder() {
          super(Chip.defaultInstance());
        }


        /**
         * @return The id.
         */
        @Override
        public String getId() {
          return instance.getId();
        }
        /**
         * @return The bytes for id.
         */
        @Override
        public ByteString
            getIdBytes() {
          return instance.getIdBytes();
        }
        /**
         * @param value The id to set.
         * @return This builder for chaining.
         */
        public Builder setId(
            String value) {
          copyOnWrite();
          Chip.setId(instance, value);
          return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearId() {
          copyOnWrite();
          Chip.clearId(instance);
          return this;
        }
        /**
         * @param value The bytes for id to set.
         * @return This builder for chaining.
         */
        public Builder setIdBytes(
            ByteString value) {
          copyOnWrite();
          Chip.setIdBytes(instance, value);
          return this;
        }

        /**
         * @return The title.
         */
        @Override
        public String getTitle() {
          return instance.getTitle();
        }
        /**
         * @return The bytes for title.
         */
        @Override
        public ByteString
            getTitleBytes() {
          return instance.getTitleBytes();
        }
        /**
         * @param value The title to set.
         * @return This builder for chaining.
         */
        public Builder setTitle(
            String value) {
          copyOnWrite();
          Chip.setTitle(instance, value);
          return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearTitle() {
          copyOnWrite();
          Chip.clearTitle(instance);
          return this;
        }
        /**
         * @param value The bytes for title to set.
         * @return This builder for chaining.
         */
        public Builder setTitleBytes(
            ByteString value) {
          copyOnWrite();
          Chip.setTitleBytes(instance, value);
          return this;
        }

        /**
         * @return The subtitle.
         */
        @Override
        public String getSubtitle() {
          return instance.getSubtitle();
        }
        /**
         * @return The bytes for subtitle.
         */
        @Override
        public ByteString
            getSubtitleBytes() {
          return instance.getSubtitleBytes();
        }
        /**
         * @param value The subtitle to set.
         * @return This builder for chaining.
         */
        public Builder setSubtitle(
            String value) {
          copyOnWrite();
          Chip.setSubtitle(instance, value);
          return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearSubtitle() {
          copyOnWrite();
          Chip.clearSubtitle(instance);
          return this;
        }
        /**
         * @param value The bytes for subtitle to set.
         * @return This builder for chaining.
         */
        public Builder setSubtitleBytes(
            ByteString value) {
          copyOnWrite();
          Chip.setSubtitleBytes(instance, value);
          return this;
        }

        /**
         * @return The backgroundUrl.
         */
        @Override
        public String getBackgroundUrl() {
          return instance.getBackgroundUrl();
        }
        /**
         * @return The bytes for backgroundUrl.
         */
        @Override
        public ByteString
            getBackgroundUrlBytes() {
          return instance.getBackgroundUrlBytes();
        }
        /**
         * @param value The backgroundUrl to set.
         * @return This builder for chaining.
         */
        public Builder setBackgroundUrl(
            String value) {
          copyOnWrite();
          Chip.setBackgroundUrl(instance, value);
          return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearBackgroundUrl() {
          copyOnWrite();
          Chip.clearBackgroundUrl(instance);
          return this;
        }
        /**
         * @param value The bytes for backgroundUrl to set.
         * @return This builder for chaining.
         */
        public Builder setBackgroundUrlBytes(
            ByteString value) {
          copyOnWrite();
          Chip.setBackgroundUrlBytes(instance, value);
          return this;
        }

        @Override
        public boolean hasClickAction() {
          return instance.hasClickAction();
        }
        @Override
        public Action getClickAction() {
          return instance.getClickAction();
        }
        public Builder setClickAction(Action value) {
          copyOnWrite();
          Chip.setClickAction(instance, value);
          return this;
          }
        public Builder setClickAction(
            Action.Builder builderForValue) {
          copyOnWrite();
          Chip.setClickAction(instance, builderForValue.build());
          return this;
        }
        public Builder mergeClickAction(Action value) {
          copyOnWrite();
          Chip.mergeClickAction(instance, value);
          return this;
        }
        public Builder clearClickAction() {  copyOnWrite();
          Chip.clearClickAction(instance);
          return this;
        }

        /**
         * @return A list containing the impressionTrackerUrls.
         */
        @Override
        public List<String>
            getImpressionTrackerUrlsList() {
          return Collections.unmodifiableList(
              instance.getImpressionTrackerUrlsList());
        }
        /**
         * @return The count of impressionTrackerUrls.
         */
        @Override
        public int getImpressionTrackerUrlsCount() {
          return instance.getImpressionTrackerUrlsCount();
        }
        /**
         * @param index The index of the element to return.
         * @return The impressionTrackerUrls at the given index.
         */
        @Override
        public String getImpressionTrackerUrls(int index) {
          return instance.getImpressionTrackerUrls(index);
        }
        /**
         * @param index The index of the value to return.
         * @return The bytes of impressionTrackerUrls at the given index.
         */
        @Override
        public ByteString
            getImpressionTrackerUrlsBytes(int index) {
          return instance.getImpressionTrackerUrlsBytes(index);
        }
        /**
         * @param index The index to set the value at.
         * @param value The impressionTrackerUrls to set.
         * @return This builder for chaining.
         */
        public Builder setImpressionTrackerUrls(
            int index, String value) {
          copyOnWrite();
          Chip.setImpressionTrackerUrlAt(instance, index, value);
          return this;
        }
        /**
         * @param value The impressionTrackerUrls to add.
         * @return This builder for chaining.
         */
        public Builder addImpressionTrackerUrls(
            String value) {
          copyOnWrite();
          Chip.addImpressionTrackerUrls(instance, value);
          return this;
        }
        /**
         * @param values The impressionTrackerUrls to add.
         * @return This builder for chaining.
         */
        public Builder addAllImpressionTrackerUrls(
            Iterable<String> values) {
          copyOnWrite();
          Chip.addAllImpressionTrackerUrls(instance, values);
          return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearImpressionTrackerUrls() {
          copyOnWrite();
          Chip.clearImpressionTrackerUrls(instance);
          return this;
        }
        /**
         * @param value The bytes of the impressionTrackerUrls to add.
         * @return This builder for chaining.
         */
        public Builder addImpressionTrackerUrlsBytes(
            ByteString value) {
          copyOnWrite();
          Chip.addImpressionTrackerUrlsBytes(instance, value);
          return this;
        }

        /**
         * @return A list containing the clickTrackerUrls.
         */
        @Override
        public List<String>
            getClickTrackerUrlsList() {
          return Collections.unmodifiableList(
              instance.getClickTrackerUrlsList());
        }
        /**
         * @return The count of clickTrackerUrls.
         */
        @Override
        public int getClickTrackerUrlsCount() {
          return instance.getClickTrackerUrlsCount();
        }
        /**
         * @param index The index of the element to return.
         * @return The clickTrackerUrls at the given index.
         */
        @Override
        public String getClickTrackerUrls(int index) {
          return instance.getClickTrackerUrls(index);
        }
        /**
         * @param index The index of the value to return.
         * @return The bytes of clickTrackerUrls at the given index.
         */
        @Override
        public ByteString
            getClickTrackerUrlsBytes(int index) {
          return instance.getClickTrackerUrlsBytes(index);
        }
        /**
         * @param index The index to set the value at.
         * @param value The clickTrackerUrls to set.
         * @return This builder for chaining.
         */
        public Builder setClickTrackerUrls(
            int index, String value) {
          copyOnWrite();
          Chip.setClickTrackerUrlAt(instance, index, value);
          return this;
        }
        /**
         * @param value The clickTrackerUrls to add.
         * @return This builder for chaining.
         */
        public Builder addClickTrackerUrls(
            String value) {
          copyOnWrite();
          Chip.addClickTrackerUrls(instance, value);
          return this;
        }
        /**
         * @param values The clickTrackerUrls to add.
         * @return This builder for chaining.
         */
        public Builder addAllClickTrackerUrls(
            Iterable<String> values) {
          copyOnWrite();
          Chip.addAllClickTrackerUrls(instance, values);
          return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearClickTrackerUrls() {
          copyOnWrite();
          Chip.clearClickTrackerUrls(instance);
          return this;
        }
        /**
         * @param value The bytes of the clickTrackerUrls to add.
         * @return This builder for chaining.
         */
        public Builder addClickTrackerUrlsBytes(
            ByteString value) {
          copyOnWrite();
          Chip.addClickTrackerUrlsBytes(instance, value);
          return this;
        }
      }

      private static volatile Parser<Chip> PARSER;

      public interface ActionOrBuilder extends MessageLiteOrBuilder {
        String getCategoryId();

        ByteString getCategoryIdBytes();

        @Override
        MessageLite getDefaultInstanceForType();

        Action.ItemCase getItemCase();

        String getWebviewUrl();

        ByteString getWebviewUrlBytes();

        boolean hasCategoryId();

        boolean hasWebviewUrl();

        @Override
        boolean isInitialized();
      }
    }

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

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          ChipGroup, Builder> implements
        ChipGroupOrBuilder {
      public Builder() {
        super(ChipGroup.defaultInstance());
      }


      /**
       * @return The title.
       */
      @Override
      public String getTitle() {
        return instance.getTitle();
      }
      /**
       * @return The bytes for title.
       */
      @Override
      public ByteString
          getTitleBytes() {
        return instance.getTitleBytes();
      }
      /**
       * @param value The title to set.
       * @return This builder for chaining.
       */
      public Builder setTitle(
          String value) {
        copyOnWrite();
        ChipGroup.setTitle(instance, value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearTitle() {
        copyOnWrite();
        ChipGroup.clearTitle(instance);
        return this;
      }
      /**
       * @param value The bytes for title to set.
       * @return This builder for chaining.
       */
      public Builder setTitleBytes(
          ByteString value) {
        copyOnWrite();
        ChipGroup.setTitleBytes(instance, value);
        return this;
      }

      @Override
      public List<Chip> getItemsList() {
        return Collections.unmodifiableList(
            instance.getItemsList());
      }
      @Override
      public int getItemsCount() {
        return instance.getItemsCount();
      }
      @Override
      public Chip getItems(int index) {
        return instance.getItems(index);
      }
      public Builder setItems(
          int index, Chip value) {
        copyOnWrite();
        ChipGroup.setItems(instance, index, value);
        return this;
      }
      public Builder setItems(
          int index, Chip.Builder builderForValue) {
        copyOnWrite();
        ChipGroup.setItems(instance, index,
            builderForValue.build());
        return this;
      }
      public Builder addItems(Chip value) {
        copyOnWrite();
        ChipGroup.addItems(instance, value);
        return this;
      }
      public Builder addItems(
          int index, Chip value) {
        copyOnWrite();
        ChipGroup.addItems(instance, index, value);
        return this;
      }
      public Builder addItems(
          Chip.Builder builderForValue) {
        copyOnWrite();
        ChipGroup.addItems(instance, builderForValue.build());
        return this;
      }
      public Builder addItems(
          int index, Chip.Builder builderForValue) {
        copyOnWrite();
        ChipGroup.addItems(instance, index,
            builderForValue.build());
        return this;
      }
      public Builder addAllItems(
          Iterable<? extends Chip> values) {
        copyOnWrite();
        ChipGroup.addAllItems(instance, values);
        return this;
      }
      public Builder clearItems() {
        copyOnWrite();
        ChipGroup.clearItems(instance);
        return this;
      }
      public Builder removeItems(int index) {
        copyOnWrite();
        ChipGroup.removeItems(instance, index);
        return this;
      }

      /**
       * @return The enum numeric value on the wire for layout.
       */
      @Override
      public int getLayoutValue() {
        return instance.getLayoutValue();
      }
      /**
       * @param value The enum numeric value on the wire for layout to set.
       * @return This builder for chaining.
       */
      public Builder setLayoutValue(int value) {
        copyOnWrite();
        ChipGroup.setLayoutValue(instance, value);
        return this;
      }
      /**
       * @return The layout.
       */
      @Override
      public LayoutType getLayout() {
        return instance.getLayout();
      }
      /**
       * @param value The layout to set.
       * @return This builder for chaining.
       */
      public Builder setLayout(LayoutType value) {
        copyOnWrite();
        ChipGroup.setLayout(instance, value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearLayout() {
        copyOnWrite();
        ChipGroup.clearLayout(instance);
        return this;
      }
    }

    private static volatile Parser<ChipGroup> PARSER;
  }
}
