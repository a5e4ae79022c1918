package com.lanvora.contentapp.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import java.util.Collections;
import java.util.List;

public final class FeedItem extends GeneratedMessageLite<FeedItem, FeedItem.Builder>
    implements FeedItemOrBuilder {
  private static volatile Parser<FeedItem> PARSER;
  private static final FeedItem DEFAULT_INSTANCE = new FeedItem();
  private Object item_;
  private int itemCase_ = 0;
  private String id_ = "";

  public static final class Garretix extends
      GeneratedMessageLite<Garretix, Garretix.Builder> implements
      GarretixOrBuilder {
    private static volatile Parser<Garretix> PARSER;
    private static final Garretix DEFAULT_INSTANCE = new Garretix();

    public static final class Component extends
        GeneratedMessageLite<
          Component, Component.Builder>
        implements
        ComponentOrBuilder {
      // One-of holder: item_ carries the message selected by itemCase_ (0 when unset).
      private int itemCase_ = 0;
      private Object item_;
      public enum ItemCase {
        PARAGRAPH(1),
        VALUATION_ENGINE_ITEM(2),
        GAM_ITEM(4),
        NIMBUS_ITEM(5),
        AD_MOB_ITEM(6),
        SPONSORED_ITEM(9),
        GAM_APS_ITEM(10),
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
            case 1: return PARAGRAPH;
            case 2: return VALUATION_ENGINE_ITEM;
            case 4: return GAM_ITEM;
            case 5: return NIMBUS_ITEM;
            case 6: return AD_MOB_ITEM;
            case 9: return SPONSORED_ITEM;
            case 10: return GAM_APS_ITEM;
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

      public static void clearItem(Component component) {
        component.itemCase_ = 0;
        component.item_ = null;
      }

      @Override
      public boolean hasParagraph() {
        return itemCase_ == 1;
      }
      @Override
      public ParagraphComponent getParagraph() {
        if (itemCase_ == 1) {
          return (ParagraphComponent) item_;
        }
        return ParagraphComponent.getDefaultInstance();
      }
      public static void mergeParagraph(Component component, ParagraphComponent value) {
        component.getClass();
        value.getClass();
        if (component.itemCase_ == 1
            && component.item_ != ParagraphComponent.getDefaultInstance()) {
          component.item_ = ParagraphComponent.newBuilder(
              (ParagraphComponent) component.item_)
              .mergeFrom(value).buildPartial();
        } else {
          component.item_ = value;
        }
        component.itemCase_ = 1;
      }
      public static void clearParagraph(Component component) {
        if (component.itemCase_ == 1) {
          component.itemCase_ = 0;
          component.item_ = null;
        }
      }

      @Override
      public boolean hasValuationEngineItem() {
        return itemCase_ == 2;
      }
      @Override
      public ValuationEngineItem getValuationEngineItem() {
        if (itemCase_ == 2) {
          return (ValuationEngineItem) item_;
        }
        return ValuationEngineItem.getDefaultInstance();
      }
      public static void setValuationEngineItem(Component component, ValuationEngineItem value) {
        component.getClass();
        value.getClass();
        component.item_ = value;
        component.itemCase_ = 2;
      }
      public static void mergeValuationEngineItem(Component component, ValuationEngineItem value) {
        component.getClass();
        value.getClass();
        if (component.itemCase_ == 2
            && component.item_ != ValuationEngineItem.getDefaultInstance()) {
          component.item_ = ValuationEngineItem.newBuilder((ValuationEngineItem) component.item_)
              .mergeFrom(value).buildPartial();
        } else {
          component.item_ = value;
        }
        component.itemCase_ = 2;
      }
      public static void clearValuationEngineItem(Component component) {
        if (component.itemCase_ == 2) {
          component.itemCase_ = 0;
          component.item_ = null;
        }
      }

      @Override
      public boolean hasGamItem() {
        return itemCase_ == 4;
      }
      @Override
      public GamItem getGamItem() {
        if (itemCase_ == 4) {
          return (GamItem) item_;
        }
        return GamItem.getDefaultInstance();
      }
      public static void mergeGamItem(Component component, GamItem value) {
        component.getClass();
        value.getClass();
        if (component.itemCase_ == 4
            && component.item_ != GamItem.getDefaultInstance()) {
          component.item_ = GamItem.newBuilder((GamItem) component.item_)
              .mergeFrom(value).buildPartial();
        } else {
          component.item_ = value;
        }
        component.itemCase_ = 4;
      }
      public static void clearGamItem(Component component) {
        if (component.itemCase_ == 4) {
          component.itemCase_ = 0;
          component.item_ = null;
        }
      }

      @Override
      public boolean hasNimbusItem() {
        return itemCase_ == 5;
      }
      @Override
      public NimbusItem getNimbusItem() {
        if (itemCase_ == 5) {
          return (NimbusItem) item_;
        }
        return NimbusItem.getDefaultInstance();
      }
      public static void mergeNimbusItem(Component component, NimbusItem value) {
        component.getClass();
        value.getClass();
        if (component.itemCase_ == 5
            && component.item_ != NimbusItem.getDefaultInstance()) {
          component.item_ = NimbusItem.newBuilder((NimbusItem) component.item_)
              .mergeFrom(value).buildPartial();
        } else {
          component.item_ = value;
        }
        component.itemCase_ = 5;
      }
      public static void clearNimbusItem(Component component) {
        if (component.itemCase_ == 5) {
          component.itemCase_ = 0;
          component.item_ = null;
        }
      }

      @Override
      public boolean hasAdMobItem() {
        return itemCase_ == 6;
      }
      @Override
      public AdMobItem getAdMobItem() {
        if (itemCase_ == 6) {
          return (AdMobItem) item_;
        }
        return AdMobItem.getDefaultInstance();
      }
      public static void mergeAdMobItem(Component component, AdMobItem value) {
        component.getClass();
        value.getClass();
        if (component.itemCase_ == 6
            && component.item_ != AdMobItem.getDefaultInstance()) {
          component.item_ = AdMobItem.newBuilder((AdMobItem) component.item_)
              .mergeFrom(value).buildPartial();
        } else {
          component.item_ = value;
        }
        component.itemCase_ = 6;
      }
      public static void clearAdMobItem(Component component) {
        if (component.itemCase_ == 6) {
          component.itemCase_ = 0;
          component.item_ = null;
        }
      }

      @Override
      public boolean hasSponsoredItem() {
        return itemCase_ == 9;
      }
      @Override
      public SponsoredItem getSponsoredItem() {
        if (itemCase_ == 9) {
          return (SponsoredItem) item_;
        }
        return SponsoredItem.getDefaultInstance();
      }
      public static void mergeSponsoredItem(Component component, SponsoredItem value) {
        component.getClass();
        value.getClass();
        if (component.itemCase_ == 9
            && component.item_ != SponsoredItem.getDefaultInstance()) {
          component.item_ = SponsoredItem.newBuilder((SponsoredItem) component.item_)
              .mergeFrom(value).buildPartial();
        } else {
          component.item_ = value;
        }
        component.itemCase_ = 9;
      }
      public static void clearSponsoredItem(Component component) {
        if (component.itemCase_ == 9) {
          component.itemCase_ = 0;
          component.item_ = null;
        }
      }

      @Override
      public boolean hasGamApsItem() {
        return itemCase_ == 10;
      }
      @Override
      public GamApsItem getGamApsItem() {
        if (itemCase_ == 10) {
          return (GamApsItem) item_;
        }
        return GamApsItem.getDefaultInstance();
      }
      public static void mergeGamApsItem(Component component, GamApsItem value) {
        component.getClass();
        value.getClass();
        if (component.itemCase_ == 10
            && component.item_ != GamApsItem.getDefaultInstance()) {
          component.item_ = GamApsItem.newBuilder((GamApsItem) component.item_)
              .mergeFrom(value).buildPartial();
        } else {
          component.item_ = value;
        }
        component.itemCase_ = 10;
      }
      public static void clearGamApsItem(Component component) {
        if (component.itemCase_ == 10) {
          component.itemCase_ = 0;
          component.item_ = null;
        }
      }

      private Internal.ProtobufList<Component> fallbackComponents_ = emptyProtobufList();
      @Override
      public List<Component> getFallbackComponentsList() {
        return fallbackComponents_;
      }
      public List<? extends ComponentOrBuilder>
          getFallbackComponentsOrBuilderList() {
        return fallbackComponents_;
      }
      @Override
      public int getFallbackComponentsCount() {
        return fallbackComponents_.size();
      }
      @Override
      public Component getFallbackComponents(int index) {
        return fallbackComponents_.get(index);
      }
      public ComponentOrBuilder getFallbackComponentsOrBuilder(
          int index) {
        return fallbackComponents_.get(index);
      }
      public final void ensureFallbackComponentsIsMutable() {
        Internal.ProtobufList<Component> tmp = this.fallbackComponents_;
        if (!tmp.isModifiable()) {
          this.fallbackComponents_ =
              GeneratedMessageLite.mutableCopy(tmp);
          }
      }

      public static void addFallbackComponents(Component component, Component value) {
        component.getClass();
        value.getClass();
          component.ensureFallbackComponentsIsMutable();
        component.fallbackComponents_.add(value);
      }
      public static void addFallbackComponents(
          Component component, int index, Component value) {
        component.getClass();
        value.getClass();
          component.ensureFallbackComponentsIsMutable();
        component.fallbackComponents_.add(index, value);
      }
      public static void addAllFallbackComponents(
          Component component, Iterable<? extends Component> values) {
        component.ensureFallbackComponentsIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
            values, component.fallbackComponents_);
      }
      public static void clearFallbackComponents(Component component) {
        component.getClass();
        component.fallbackComponents_ = emptyProtobufList();
      }

      private String id_ = "";
      @Override
      public String getId() {
        return id_;
      }
      @Override
      public ByteString
          getIdBytes() {
        return ByteString.copyFromUtf8(id_);
      }
      public static void clearId(Component component) {
        component.getClass();
        component.id_ = getDefaultInstance().getId();
      }

      public static final class Builder extends
          GeneratedMessageLite.Builder<
            Component, Builder>
          implements
          ComponentOrBuilder {
        public Builder() {
          super(Component.defaultInstanceForBuilder());
        }

        @Override
        public ItemCase
            getItemCase() {
          return instance.getItemCase();
        }

        public Builder clearItem() {
          copyOnWrite();
          Component.clearItem(instance);
          return this;
        }


        @Override
        public boolean hasParagraph() {
          return instance.hasParagraph();
        }
        @Override
        public ParagraphComponent getParagraph() {
          return instance.getParagraph();
        }
        public Builder setParagraph(ParagraphComponent value) {
          copyOnWrite();
          Component.setParagraph(instance, value);
          return this;
          }
        public Builder setParagraph(
            ParagraphComponent.Builder builderForValue) {
          copyOnWrite();
          Component.setParagraph(instance, builderForValue.build());
          return this;
        }
        public Builder mergeParagraph(ParagraphComponent value) {
          copyOnWrite();
          Component.mergeParagraph(instance, value);
          return this;
        }
        public Builder clearParagraph() {
          copyOnWrite();
          Component.clearParagraph(instance);
          return this;
        }

        @Override
        public boolean hasValuationEngineItem() {
          return instance.hasValuationEngineItem();
        }
        @Override
        public ValuationEngineItem getValuationEngineItem() {
          return instance.getValuationEngineItem();
        }
        public Builder setValuationEngineItem(ValuationEngineItem value) {
          copyOnWrite();
          Component.setValuationEngineItem(instance, value);
          return this;
          }
        public Builder setValuationEngineItem(
            ValuationEngineItem.Builder builderForValue) {
          copyOnWrite();
          Component.setValuationEngineItem(instance, builderForValue.build());
          return this;
        }
        public Builder mergeValuationEngineItem(ValuationEngineItem value) {
          copyOnWrite();
          Component.mergeValuationEngineItem(instance, value);
          return this;
        }
        public Builder clearValuationEngineItem() {
          copyOnWrite();
          Component.clearValuationEngineItem(instance);
          return this;
        }

        @Override
        public boolean hasGamItem() {
          return instance.hasGamItem();
        }
        @Override
        public GamItem getGamItem() {
          return instance.getGamItem();
        }
        public Builder setGamItem(GamItem value) {
          copyOnWrite();
          Component.setGamItem(instance, value);
          return this;
          }
        public Builder setGamItem(
            GamItem.Builder builderForValue) {
          copyOnWrite();
          Component.setGamItem(instance, builderForValue.build());
          return this;
        }
        public Builder mergeGamItem(GamItem value) {
          copyOnWrite();
          Component.mergeGamItem(instance, value);
          return this;
        }
        public Builder clearGamItem() {
          copyOnWrite();
          Component.clearGamItem(instance);
          return this;
        }

        @Override
        public boolean hasNimbusItem() {
          return instance.hasNimbusItem();
        }
        @Override
        public NimbusItem getNimbusItem() {
          return instance.getNimbusItem();
        }
        public Builder setNimbusItem(NimbusItem value) {
          copyOnWrite();
          Component.setNimbusItem(instance, value);
          return this;
          }
        public Builder setNimbusItem(
            NimbusItem.Builder builderForValue) {
          copyOnWrite();
          Component.setNimbusItem(instance, builderForValue.build());
          return this;
        }
        public Builder mergeNimbusItem(NimbusItem value) {
          copyOnWrite();
          Component.mergeNimbusItem(instance, value);
          return this;
        }
        public Builder clearNimbusItem() {
          copyOnWrite();
          Component.clearNimbusItem(instance);
          return this;
        }

        @Override
        public boolean hasAdMobItem() {
          return instance.hasAdMobItem();
        }
        @Override
        public AdMobItem getAdMobItem() {
          return instance.getAdMobItem();
        }
        public Builder setAdMobItem(AdMobItem value) {
          copyOnWrite();
          Component.setAdMobItem(instance, value);
          return this;
          }
        public Builder setAdMobItem(
            AdMobItem.Builder builderForValue) {
          copyOnWrite();
          Component.setAdMobItem(instance, builderForValue.build());
          return this;
        }
        public Builder mergeAdMobItem(AdMobItem value) {
          copyOnWrite();
          Component.mergeAdMobItem(instance, value);
          return this;
        }
        public Builder clearAdMobItem() {
          copyOnWrite();
          Component.clearAdMobItem(instance);
          return this;
        }

        @Override
        public boolean hasSponsoredItem() {
          return instance.hasSponsoredItem();
        }
        @Override
        public SponsoredItem getSponsoredItem() {
          return instance.getSponsoredItem();
        }
        public Builder setSponsoredItem(SponsoredItem value) {
          copyOnWrite();
          Component.setSponsoredItem(instance, value);
          return this;
          }
        public Builder setSponsoredItem(
            SponsoredItem.Builder builderForValue) {
          copyOnWrite();
          Component.setSponsoredItem(instance, builderForValue.build());
          return this;
        }
        public Builder mergeSponsoredItem(SponsoredItem value) {
          copyOnWrite();
          Component.mergeSponsoredItem(instance, value);
          return this;
        }
        public Builder clearSponsoredItem() {
          copyOnWrite();
          Component.clearSponsoredItem(instance);
          return this;
        }

        @Override
        public boolean hasGamApsItem() {
          return instance.hasGamApsItem();
        }
        @Override
        public GamApsItem getGamApsItem() {
          return instance.getGamApsItem();
        }
        public Builder setGamApsItem(GamApsItem value) {
          copyOnWrite();
          Component.setGamApsItem(instance, value);
          return this;
          }
        public Builder setGamApsItem(
            GamApsItem.Builder builderForValue) {
          copyOnWrite();
          Component.setGamApsItem(instance, builderForValue.build());
          return this;
        }
        public Builder mergeGamApsItem(GamApsItem value) {
          copyOnWrite();
          Component.mergeGamApsItem(instance, value);
          return this;
        }
        public Builder clearGamApsItem() {
          copyOnWrite();
          Component.clearGamApsItem(instance);
          return this;
        }

        @Override
        public List<Component> getFallbackComponentsList() {
          return Collections.unmodifiableList(
              instance.getFallbackComponentsList());
        }
        @Override
        public int getFallbackComponentsCount() {
          return instance.getFallbackComponentsCount();
        }
        @Override
        public Component getFallbackComponents(int index) {
          return instance.getFallbackComponents(index);
        }
        public Builder setFallbackComponents(
            int index, Component value) {
          copyOnWrite();
          Component.setFallbackComponents(instance, index, value);
          return this;
        }
        public Builder setFallbackComponents(
            int index, Component.Builder builderForValue) {
          copyOnWrite();
          Component.setFallbackComponents(instance,
              index, builderForValue.build());
          return this;
        }
        public Builder addFallbackComponents(Component value) {
          copyOnWrite();
          Component.addFallbackComponents(instance, value);
          return this;
        }
        public Builder addFallbackComponents(
            int index, Component value) {
          copyOnWrite();
          Component.addFallbackComponents(instance, index, value);
          return this;
        }
        public Builder addFallbackComponents(
            Component.Builder builderForValue) {
          copyOnWrite();
          Component.addFallbackComponents(instance, builderForValue.build());
          return this;
        }
        public Builder addFallbackComponents(
            int index, Component.Builder builderForValue) {
          copyOnWrite();
          Component.addFallbackComponents(instance,
              index, builderForValue.build());
          return this;
        }
        public Builder addAllFallbackComponents(
            Iterable<? extends Component> values) {
          copyOnWrite();
          Component.addAllFallbackComponents(instance, values);
          return this;
        }
        public Builder clearFallbackComponents() {
          copyOnWrite();
          Component.clearFallbackComponents(instance);
          return this;
        }
        public Builder removeFallbackComponents(int index) {
          copyOnWrite();
          Component.removeFallbackComponents(index, instance);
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
          Component.setId(instance, value);
          return this;
        }
        public Builder clearId() {
          copyOnWrite();
          Component.clearId(instance);
          return this;
        }
        public Builder setIdBytes(
            ByteString value) {
          copyOnWrite();
          Component.setIdBytes(instance, value);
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
            return new Component();
          }
          case NEW_BUILDER: {
            return new Builder();
          }
          case BUILD_MESSAGE_INFO: {
              Object[] objects = new Object[] {
                "item_",
                "itemCase_",
                ParagraphComponent.class,
                ValuationEngineItem.class,
                GamItem.class,
                NimbusItem.class,
                AdMobItem.class,
                "fallbackComponents_",
                Component.class,
                "id_",
                SponsoredItem.class,
                GamApsItem.class,
              };
              String info =
                  "\u0000\t\u0001\u0000\u0001\n\t\u0000\u0001\u0000\u0001<\u0000\u0002<\u0000\u0004<\u0000" +
                  "\u0005<\u0000\u0006<\u0000\u0007\u001b\b\u0208\t<\u0000\n<\u0000";
              return newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            Parser<Component> parser = PARSER;
            if (parser == null) {
              synchronized (Component.class) {
                parser = PARSER;
                if (parser == null) {
                  parser =
                      new DefaultInstanceBasedParser<Component>(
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


      private static final Component DEFAULT_INSTANCE;
      static {
        DEFAULT_INSTANCE = new Component();
      }

      public static Component defaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
      }

      public static Component getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      private static volatile Parser<Component> PARSER;

      public static Parser<Component> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }
    }

    public interface ComponentOrBuilder extends
        MessageLiteOrBuilder {

      boolean hasParagraph();
      ParagraphComponent getParagraph();

      boolean hasValuationEngineItem();
      ValuationEngineItem getValuationEngineItem();

      boolean hasGamItem();
      GamItem getGamItem();

      boolean hasNimbusItem();
      NimbusItem getNimbusItem();

      boolean hasAdMobItem();
      AdMobItem getAdMobItem();

      boolean hasSponsoredItem();
      SponsoredItem getSponsoredItem();

      boolean hasGamApsItem();
      GamApsItem getGamApsItem();

      List<Component>
          getFallbackComponentsList();
      Component getFallbackComponents(int index);
      int getFallbackComponentsCount();

      String getId();
      ByteString
          getIdBytes();

      public Component.ItemCase getItemCase();

      @Override
      MessageLite getDefaultInstanceForType();

      @Override
      boolean isInitialized();
    }

  }

}
