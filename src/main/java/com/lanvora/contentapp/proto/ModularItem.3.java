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

public final class ModularItem extends
  GeneratedMessageLite<
      ModularItem, ModularItem.Builder> implements
  ModularItemOrBuilder {
  private static volatile Parser<ModularItem> PARSER;

  public interface ContentGroupOrBuilder extends
      MessageLiteOrBuilder {

    List<ContentItem>
        getItemsList();
    ContentItem getItems(int index);
    int getItemsCount();

    String getTitle();
    ByteString
        getTitleBytes();

    int getLayoutTypeValue();
    ContentGroup.LayoutType getLayoutType();

    String getCategoryId();
    ByteString
        getCategoryIdBytes();

    boolean getShowSubscriptionButton();

    @Deprecated boolean hasLastItemActionLabel();
    @Deprecated String getLastItemActionLabel();
    @Deprecated ByteString
        getLastItemActionLabelBytes();

    List<String>
        getGradientColorsList();
    int getGradientColorsCount();
    String getGradientColors(int index);
    ByteString
        getGradientColorsBytes(int index);

    boolean hasMoreButton();
    MoreButton getMoreButton();

    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();
  }

  public static final class ContentGroup extends
      GeneratedMessageLite<
          ContentGroup, ContentGroup.Builder> implements
      ContentGroupOrBuilder {
    public ContentGroup() {
      items_ = emptyProtobufList();
      title_ = "";
      categoryId_ = "";
      lastItemActionLabel_ = "";
      gradientColors_ = emptyProtobufList();
    }

    public enum LayoutType
        implements Internal.EnumLite {
      LAYOUT_TYPE_UNSPECIFIED(0),
      LAYOUT_TYPE_LIST(1),
      LAYOUT_TYPE_CAROUSEL(2),
      LAYOUT_TYPE_GRID(3),
      UNRECOGNIZED(-1),
      ;

      public static final int LAYOUT_TYPE_UNSPECIFIED_VALUE = 0;
      public static final int LAYOUT_TYPE_LIST_VALUE = 1;
      public static final int LAYOUT_TYPE_CAROUSEL_VALUE = 2;
      public static final int LAYOUT_TYPE_GRID_VALUE = 3;


      @java.lang.Override
      public final int getNumber() {
        if (this == UNRECOGNIZED) {
          throw new java.lang.IllegalArgumentException(
              "Can't get the number of an unknown enum value.");
        }
        return value;
      }

      @Deprecated
      public static LayoutType valueOf(int value) {
        return forNumber(value);
      }

      public static LayoutType forNumber(int value) {
        switch (value) {
          case 0: return LAYOUT_TYPE_UNSPECIFIED;
          case 1: return LAYOUT_TYPE_LIST;
          case 2: return LAYOUT_TYPE_CAROUSEL;
          case 3: return LAYOUT_TYPE_GRID;
          default: return null;
        }
      }

      public static Internal.EnumLiteMap<LayoutType>
          internalGetValueMap() {
        return internalValueMap;
      }

      public static Internal.EnumVerifier
          internalGetVerifier() {
        return LayoutTypeVerifier.INSTANCE;
      }

      public static final class LayoutTypeVerifier implements
           Internal.EnumVerifier {
          public static final LayoutTypeVerifier
              INSTANCE = new LayoutTypeVerifier();
          @java.lang.Override
          public final boolean isInRange(int number) {
            return LayoutType.forNumber(number) != null;
          }
      }

      private static final Internal.EnumLiteMap<
          LayoutType> internalValueMap =
            new Internal.EnumLiteMap<LayoutType>() {
              @java.lang.Override
              public final LayoutType findValueByNumber(int number) {
                return LayoutType.forNumber(number);
              }
            };

      private final int value;

      private LayoutType(int value) {
        this.value = value;
      }
    }

    private int bitField0_;

    public static final int ITEMS_FIELD_NUMBER = 1;
    private Internal.ProtobufList<ContentItem> items_;
    @java.lang.Override
    public List<ContentItem> getItemsList() {
      return items_;
    }
    public List<? extends ContentItemOrBuilder>
        getItemsOrBuilderList(){
      return items_;
    }
    @java.lang.Override
    public int getItemsCount() {
      return items_.size();
    }
    @java.lang.Override
    public ContentItem getItems(int index) {
      return items_.get(index);
    }
    public ContentItemOrBuilder getItemsOrBuilder(
        int index){
      return items_.get(index);
    }
    // Replaces the shared immutable list with a writable copy before changing it.
    public final void ensureItemsMutable() {
      Internal.ProtobufList<ContentItem> tmp = items_;
      if (!tmp.isModifiable()) {
        items_ =
            GeneratedMessageLite.mutableCopy(tmp);
       }
    }
    public static void setItems(ContentGroup group,
        int index, ContentItem value) {
      value.getClass();
      group.ensureItemsMutable();
      group.items_.set(index, value);
    }
    public static void addItems(ContentGroup group, ContentItem value) {
      value.getClass();
      group.ensureItemsMutable();
      group.items_.add(value);
    }
    public static void addItems(ContentGroup group,
        int index, ContentItem value) {
      value.getClass();
      group.ensureItemsMutable();
      group.items_.add(index, value);
    }
    public static void addAllItems(ContentGroup group,
        Iterable<? extends ContentItem> values) {
      group.ensureItemsMutable();
      AbstractMessageLite.addAll(
          values, group.items_);
    }
    public static void clearItems(ContentGroup group) {
      group.items_ = emptyProtobufList();
    }
    public static void removeItems(ContentGroup group,
        int index) {
      group.ensureItemsMutable();
      group.items_.remove(index);
    }

    public static final int TITLE_FIELD_NUMBER = 2;
    private String title_;
    @java.lang.Override
    public String getTitle() {
      return title_;
    }
    @java.lang.Override
    public ByteString
        getTitleBytes() {
      return ByteString.copyFromUtf8(title_);
    }
    public static void setTitle(ContentGroup group,
        String value) {
      value.getClass();
      group.title_ = value;
    }
    public static void clearTitle(ContentGroup group) {
      group.title_ = getDefaultInstance().getTitle();
    }
    public static void setTitleBytes(ContentGroup group,
        ByteString value) {
      checkByteStringIsUtf8(value);
      group.title_ = value.toStringUtf8();
    }

    public static final int LAYOUT_TYPE_FIELD_NUMBER = 3;
    private int layoutType_;
    @java.lang.Override
    public int getLayoutTypeValue() {
      return layoutType_;
    }
    @java.lang.Override
    public LayoutType getLayoutType() {
      LayoutType result = LayoutType.forNumber(layoutType_);
      return result == null ? LayoutType.UNRECOGNIZED : result;
    }
    public static void setLayoutTypeValue(ContentGroup group, int value) {
      group.layoutType_ = value;
    }
    public static void setLayoutType(ContentGroup group, LayoutType value) {
      group.layoutType_ = value.getNumber();
    }
    public static void clearLayoutType(ContentGroup group) {
      group.layoutType_ = 0;
    }

    public static final int CATEGORY_ID_FIELD_NUMBER = 4;
    private String categoryId_;
    @java.lang.Override
    public String getCategoryId() {
      return categoryId_;
    }
    @java.lang.Override
    public ByteString
        getCategoryIdBytes() {
      return ByteString.copyFromUtf8(categoryId_);
    }
    public static void setCategoryId(ContentGroup group,
        String value) {
      value.getClass();
      group.categoryId_ = value;
    }
    public static void clearCategoryId(ContentGroup group) {
      group.categoryId_ = getDefaultInstance().getCategoryId();
    }
    public static void setCategoryIdBytes(ContentGroup group,
        ByteString value) {
      checkByteStringIsUtf8(value);
      group.categoryId_ = value.toStringUtf8();
    }

    public static final int SHOW_SUBSCRIPTION_BUTTON_FIELD_NUMBER = 5;
    private boolean showSubscriptionButton_;
    @java.lang.Override
    public boolean getShowSubscriptionButton() {
      return showSubscriptionButton_;
    }
    public static void setShowSubscriptionButton(ContentGroup group, boolean value) {
      group.showSubscriptionButton_ = value;
    }
    public static void clearShowSubscriptionButton(ContentGroup group) {
      group.showSubscriptionButton_ = false;
    }

    public static final int LAST_ITEM_ACTION_LABEL_FIELD_NUMBER = 6;
    private String lastItemActionLabel_;
    @java.lang.Override
    @Deprecated public boolean hasLastItemActionLabel() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    @java.lang.Override
    @Deprecated public String getLastItemActionLabel() {
      return lastItemActionLabel_;
    }
    @java.lang.Override
    @Deprecated public ByteString
        getLastItemActionLabelBytes() {
      return ByteString.copyFromUtf8(lastItemActionLabel_);
    }
    public static void setLastItemActionLabel(ContentGroup group,
        String value) {
      value.getClass();
      group.bitField0_ |= 0x00000001;
      group.lastItemActionLabel_ = value;
    }
    public static void clearLastItemActionLabel(ContentGroup group) {
      group.bitField0_ = (group.bitField0_ & ~0x00000001);
      group.lastItemActionLabel_ = getDefaultInstance().getLastItemActionLabel();
    }
    public static void setLastItemActionLabelBytes(ContentGroup group,
        ByteString value) {
      checkByteStringIsUtf8(value);
      group.lastItemActionLabel_ = value.toStringUtf8();
      group.bitField0_ |= 0x00000001;
    }

    public static final int GRADIENT_COLORS_FIELD_NUMBER = 7;
    private Internal.ProtobufList<String> gradientColors_;
    @java.lang.Override
    public List<String>
        getGradientColorsList() {
      return gradientColors_;
    }
    @java.lang.Override
    public int getGradientColorsCount() {
      return gradientColors_.size();
    }
    @java.lang.Override
    public String getGradientColors(int index) {
      return gradientColors_.get(index);
    }
    @java.lang.Override
    public ByteString
        getGradientColorsBytes(int index) {
      return ByteString.copyFromUtf8(
          gradientColors_.get(index));
    }
    // Replaces the shared immutable list with a writable copy before changing it.
    public final void ensureGradientColorsMutable() {
      Internal.ProtobufList<String> tmp = gradientColors_;
      if (!tmp.isModifiable()) {
        gradientColors_ =
            GeneratedMessageLite.mutableCopy(tmp);
       }
    }
    public static void setGradientColors(ContentGroup group,
        int index, String value) {
      value.getClass();
      group.ensureGradientColorsMutable();
      group.gradientColors_.set(index, value);
    }
    public static void addGradientColors(ContentGroup group,
        String value) {
      value.getClass();
      group.ensureGradientColorsMutable();
      group.gradientColors_.add(value);
    }
    public static void addAllGradientColors(ContentGroup group,
        Iterable<String> values) {
      group.ensureGradientColorsMutable();
      AbstractMessageLite.addAll(
          values, group.gradientColors_);
    }
    public static void clearGradientColors(ContentGroup group) {
      group.gradientColors_ = emptyProtobufList();
    }
    public static void addGradientColorsBytes(ContentGroup group,
        ByteString value) {
      checkByteStringIsUtf8(value);
      group.ensureGradientColorsMutable();
      group.gradientColors_.add(value.toStringUtf8());
    }

    public static final int MORE_BUTTON_FIELD_NUMBER = 8;
    private MoreButton moreButton_;
    @java.lang.Override
    public boolean hasMoreButton() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    @java.lang.Override
    public MoreButton getMoreButton() {
      return moreButton_ == null ? MoreButton.getDefaultInstance() : moreButton_;
    }
    public static void setMoreButton(ContentGroup group, MoreButton value) {
      value.getClass();
      group.moreButton_ = value;
      group.bitField0_ |= 0x00000002;
    }
    public static void mergeMoreButton(ContentGroup group, MoreButton value) {
      value.getClass();
      if (group.moreButton_ != null &&
          group.moreButton_ != MoreButton.getDefaultInstance()) {
        group.moreButton_ =
          MoreButton.newBuilder(group.moreButton_).mergeFrom(value).buildPartial();
      } else {
        group.moreButton_ = value;
      }
      group.bitField0_ |= 0x00000002;
    }
    public static void clearMoreButton(ContentGroup group) {
      group.moreButton_ = null;
      group.bitField0_ = (group.bitField0_ & ~0x00000002);
    }

    public static ContentGroup parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ContentGroup parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ContentGroup parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ContentGroup parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ContentGroup parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ContentGroup parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ContentGroup parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ContentGroup parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ContentGroup parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ContentGroup parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ContentGroup parseFrom(ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,
          data);
    }
    public static ContentGroup parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,
          data, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(ContentGroup prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          ContentGroup, Builder> implements
        ContentGroupOrBuilder {
      public Builder() {
        super(ContentGroup.defaultInstance());
      }


      @java.lang.Override
      public List<ContentItem> getItemsList() {
        return Collections.unmodifiableList(
            instance.getItemsList());
      }
      @java.lang.Override
      public int getItemsCount() {
        return instance.getItemsCount();
      }
      @java.lang.Override
      public ContentItem getItems(int index) {
        return instance.getItems(index);
      }
      public Builder setItems(
          int index, ContentItem value) {
        copyOnWrite();
        ContentGroup.setItems(instance, index, value);
        return this;
      }
      public Builder setItems(
          int index, ContentItem.Builder builderForValue) {
        copyOnWrite();
        ContentGroup.setItems(instance, index, builderForValue.build());
        return this;
      }
      public Builder addItems(ContentItem value) {
        copyOnWrite();
        ContentGroup.addItems(instance, value);
        return this;
      }
      public Builder addItems(
          int index, ContentItem value) {
        copyOnWrite();
        ContentGroup.addItems(instance, index, value);
        return this;
      }
      public Builder addItems(
          ContentItem.Builder builderForValue) {
        copyOnWrite();
        ContentGroup.addItems(instance, builderForValue.build());
        return this;
      }
      public Builder addItems(
          int index, ContentItem.Builder builderForValue) {
        copyOnWrite();
        ContentGroup.addItems(instance, index, builderForValue.build());
        return this;
      }
      public Builder addAllItems(
          Iterable<? extends ContentItem> values) {
        copyOnWrite();
        ContentGroup.addAllItems(instance, values);
        return this;
      }
      public Builder clearItems() {
        copyOnWrite();
        ContentGroup.clearItems(instance);
        return this;
      }
      public Builder removeItems(
          int index) {
        copyOnWrite();
        ContentGroup.removeItems(instance, index);
        return this;
      }

      @java.lang.Override
      public String getTitle() {
        return instance.getTitle();
      }
      @java.lang.Override
      public ByteString
          getTitleBytes() {
        return instance.getTitleBytes();
      }
      public Builder setTitle(
          String value) {
        copyOnWrite();
        ContentGroup.setTitle(instance, value);
        return this;
      }
      public Builder clearTitle() {
        copyOnWrite();
        ContentGroup.clearTitle(instance);
        return this;
      }
      public Builder setTitleBytes(
          ByteString value) {
        copyOnWrite();
        ContentGroup.setTitleBytes(instance, value);
        return this;
      }

      @java.lang.Override
      public int getLayoutTypeValue() {
        return instance.getLayoutTypeValue();
      }
      public Builder setLayoutTypeValue(int value) {
        copyOnWrite();
        ContentGroup.setLayoutTypeValue(instance, value);
        return this;
      }
      @java.lang.Override
      public LayoutType getLayoutType() {
        return instance.getLayoutType();
      }
      public Builder setLayoutType(LayoutType value) {
        copyOnWrite();
        ContentGroup.setLayoutType(instance, value);
        return this;
      }
      public Builder clearLayoutType() {
        copyOnWrite();
        ContentGroup.clearLayoutType(instance);
        return this;
      }

      @java.lang.Override
      public String getCategoryId() {
        return instance.getCategoryId();
      }
      @java.lang.Override
      public ByteString
          getCategoryIdBytes() {
        return instance.getCategoryIdBytes();
      }
      public Builder setCategoryId(
          String value) {
        copyOnWrite();
        ContentGroup.setCategoryId(instance, value);
        return this;
      }
      public Builder clearCategoryId() {
        copyOnWrite();
        ContentGroup.clearCategoryId(instance);
        return this;
      }
      public Builder setCategoryIdBytes(
          ByteString value) {
        copyOnWrite();
        ContentGroup.setCategoryIdBytes(instance, value);
        return this;
      }

      @java.lang.Override
      public boolean getShowSubscriptionButton() {
        return instance.getShowSubscriptionButton();
      }
      public Builder setShowSubscriptionButton(boolean value) {
        copyOnWrite();
        ContentGroup.setShowSubscriptionButton(instance, value);
        return this;
      }
      public Builder clearShowSubscriptionButton() {
        copyOnWrite();
        ContentGroup.clearShowSubscriptionButton(instance);
        return this;
      }

      @java.lang.Override
      @Deprecated public boolean hasLastItemActionLabel() {
        return instance.hasLastItemActionLabel();
      }
      @java.lang.Override
      @Deprecated public String getLastItemActionLabel() {
        return instance.getLastItemActionLabel();
      }
      @java.lang.Override
      @Deprecated public ByteString
          getLastItemActionLabelBytes() {
        return instance.getLastItemActionLabelBytes();
      }
      @Deprecated public Builder setLastItemActionLabel(
          String value) {
        copyOnWrite();
        ContentGroup.setLastItemActionLabel(instance, value);
        return this;
      }
      @Deprecated public Builder clearLastItemActionLabel() {
        copyOnWrite();
        ContentGroup.clearLastItemActionLabel(instance);
        return this;
      }
      @Deprecated public Builder setLastItemActionLabelBytes(
          ByteString value) {
        copyOnWrite();
        ContentGroup.setLastItemActionLabelBytes(instance, value);
        return this;
      }

      @java.lang.Override
      public List<String>
          getGradientColorsList() {
        return Collections.unmodifiableList(
            instance.getGradientColorsList());
      }
      @java.lang.Override
      public int getGradientColorsCount() {
        return instance.getGradientColorsCount();
      }
      @java.lang.Override
      public String getGradientColors(int index) {
        return instance.getGradientColors(index);
      }
      @java.lang.Override
      public ByteString
          getGradientColorsBytes(int index) {
        return instance.getGradientColorsBytes(index);
      }
      public Builder setGradientColors(
          int index, String value) {
        copyOnWrite();
        ContentGroup.setGradientColors(instance, index, value);
        return this;
      }
      public Builder addGradientColors(
          String value) {
        copyOnWrite();
        ContentGroup.addGradientColors(instance, value);
        return this;
      }
      public Builder addAllGradientColors(
          Iterable<String> values) {
        copyOnWrite();
        ContentGroup.addAllGradientColors(instance, values);
        return this;
      }
      public Builder clearGradientColors() {
        copyOnWrite();
        ContentGroup.clearGradientColors(instance);
        return this;
      }
      public Builder addGradientColorsBytes(
          ByteString value) {
        copyOnWrite();
        ContentGroup.addGradientColorsBytes(instance, value);
        return this;
      }

      @java.lang.Override
      public boolean hasMoreButton() {
        return instance.hasMoreButton();
      }
      @java.lang.Override
      public MoreButton getMoreButton() {
        return instance.getMoreButton();
      }
      public Builder setMoreButton(MoreButton value) {
        copyOnWrite();
        ContentGroup.setMoreButton(instance, value);
        return this;
        }
      public Builder setMoreButton(
          MoreButton.Builder builderForValue) {
        copyOnWrite();
        ContentGroup.setMoreButton(instance, builderForValue.build());
        return this;
      }
      public Builder mergeMoreButton(MoreButton value) {
        copyOnWrite();
        ContentGroup.mergeMoreButton(instance, value);
        return this;
      }
      public Builder clearMoreButton() {  copyOnWrite();
        ContentGroup.clearMoreButton(instance);
        return this;
      }
    }
    @java.lang.Override
    public final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new ContentGroup();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "items_",
            ContentItem.class,
            "title_",
            "layoutType_",
            "categoryId_",
            "showSubscriptionButton_",
            "lastItemActionLabel_",
            "gradientColors_",
            "moreButton_",
          };
          // Encoded field layout for the fields listed above.
          String info =
              "\u0000\b\u0000\u0001\u0001\b\b\u0000\u0002\u0000\u0001\u001b\u0002\u0208\u0003\f" +
              "\u0004\u0208\u0005\u0007\u0006\u1208\u0000\u0007\u021a\b\u1009\u0001";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<ContentGroup> parser = PARSER;
          if (parser == null) {
            synchronized (ContentGroup.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new GeneratedMessageLite.DefaultInstanceParser<>(DEFAULT_INSTANCE);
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

    private static final ContentGroup DEFAULT_INSTANCE;
    static {
      ContentGroup defaultInstance = new ContentGroup();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        ContentGroup.class, defaultInstance);
    }

    public static ContentGroup defaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static ContentGroup getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<ContentGroup> PARSER;

    public static Parser<ContentGroup> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

}
