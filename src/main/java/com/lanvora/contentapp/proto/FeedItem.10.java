package com.lanvora.contentapp.proto;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import java.util.Collections;
import java.util.List;

public final class FeedItem extends GeneratedMessageLite<FeedItem, FeedItem.Builder>
        implements FeedItemOrBuilder {

    public static final class Garretix extends GeneratedMessageLite<Garretix, Garretix.Builder>
            implements GarretixOrBuilder {

        /**
         * Read access shared by ParagraphComponent and its builder, so code can read either one
         * through the same calls.
         */
        public interface ParagraphComponentOrBuilder extends MessageLiteOrBuilder {
            @Override
            MessageLite getDefaultInstanceForType();

            @Override
            boolean isInitialized();

            ParagraphComponent.ParagraphSubComponent getParagraphSubComponent(int i);

            int getParagraphSubComponentCount();

            List<ParagraphComponent.ParagraphSubComponent> getParagraphSubComponentList();
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<FeedItem, Builder> implements FeedItemOrBuilder {
        /**
         * Fallback items are FeedItems themselves, so each one can carry its own item, trackers
         * and further fallbacks. This overload appends to the end of the list.
         */
        public Builder addFallbackItems(FeedItem feedItem) {
            // Every mutator calls copyOnWrite() first so the builder writes to its own mutable
            // copy. Without it, an edit could leak into a message already returned by build() or
            // into the shared default instance.
            copyOnWrite();
            FeedItem.addFallbackItem(this.instance, feedItem);
            return this;
        }

        public Builder setAdMobItem(AdMobItem adMobItem) {
            copyOnWrite();
            // The item setters all fill the one item oneof reported by getItemCase. Setting any
            // member replaces whichever member was set before, so at most one kind of item is
            // present at a time.
            FeedItem.setAdMobItem(this.instance, adMobItem);
            return this;
        }

        public Builder setArticleItem(ArticleItem articleItem) {
            copyOnWrite();
            FeedItem.setArticleItem(this.instance, articleItem);
            return this;
        }

        public Builder setCategoryPreviewCarousel(CategoryPreviewCarousel categoryPreviewCarousel) {
            copyOnWrite();
            FeedItem.setCategoryPreviewCarousel(this.instance, categoryPreviewCarousel);
            return this;
        }

        public Builder setFallbackItems(int i, FeedItem feedItem) {
            copyOnWrite();
            // Replaces the entry at position i in place; the list length does not change.
            FeedItem.setFallbackItems(this.instance, i, feedItem);
            return this;
        }

        public Builder setGamApsItem(GamApsItem gamApsItem) {
            copyOnWrite();
            FeedItem.setGamApsItem(this.instance, gamApsItem);
            return this;
        }

        public Builder setGamItem(GamItem gamItem) {
            copyOnWrite();
            FeedItem.setGamItem(this.instance, gamItem);
            return this;
        }

        @Deprecated
        public Builder setMaxItem(MaxItem maxItem) {
            copyOnWrite();
            FeedItem.setMaxItem(this.instance, maxItem);
            return this;
        }

        public Builder setNimbusItem(NimbusItem nimbusItem) {
            copyOnWrite();
            FeedItem.setNimbusItem(this.instance, nimbusItem);
            return this;
        }

        public Builder setGarretix(Garretix garretix) {
            copyOnWrite();
            FeedItem.setGarretix(this.instance, garretix);
            return this;
        }

        public Builder setSponsoredItem(SponsoredItem sponsoredItem) {
            copyOnWrite();
            FeedItem.setSponsoredItem(this.instance, sponsoredItem);
            return this;
        }

        public Builder setValuationEngineItem(ValuationEngineItem valuationEngineItem) {
            copyOnWrite();
            FeedItem.setValuationEngineItem(this.instance, valuationEngineItem);
            return this;
        }

        public Builder addFallbackItems(int i, FeedItem feedItem) {
            copyOnWrite();
            // Inserts at position i; the entry already there and every later entry move up by one.
            FeedItem.addFallbackItemsAt(this.instance, i, feedItem);
            return this;
        }

        public Builder setAdMobItem(AdMobItem.Builder builder) {
            copyOnWrite();
            // build() takes a snapshot of the passed builder. Later changes to that builder do not
            // reach this FeedItem; call the setter again to pick them up.
            FeedItem.setAdMobItem(this.instance, builder.build());
            return this;
        }

        public Builder setArticleItem(ArticleItem.Builder builder) {
            copyOnWrite();
            FeedItem.setArticleItem(this.instance, builder.build());
            return this;
        }

        public Builder setCategoryPreviewCarousel(CategoryPreviewCarousel.Builder builder) {
            copyOnWrite();
            FeedItem.setCategoryPreviewCarousel(this.instance, builder.build());
            return this;
        }

        /**
         * Takes the outer FeedItem.Builder, since a fallback entry is a whole FeedItem.
         */
        public Builder setFallbackItems(int i, Builder builder) {
            copyOnWrite();
            FeedItem.setFallbackItems(this.instance, i, builder.build());
            return this;
        }

        public Builder setGamApsItem(GamApsItem.Builder builder) {
            copyOnWrite();
            FeedItem.setGamApsItem(this.instance, builder.build());
            return this;
        }

        public Builder setGamItem(GamItem.Builder builder) {
            copyOnWrite();
            FeedItem.setGamItem(this.instance, builder.build());
            return this;
        }

        @Deprecated
        public Builder setMaxItem(MaxItem.Builder builder) {
            copyOnWrite();
            FeedItem.setMaxItem(this.instance, builder.build());
            return this;
        }

        public Builder setNimbusItem(NimbusItem.Builder builder) {
            copyOnWrite();
            FeedItem.setNimbusItem(this.instance, builder.build());
            return this;
        }

        public Builder setGarretix(Garretix.Builder builder) {
            copyOnWrite();
            FeedItem.setGarretix(this.instance, builder.build());
            return this;
        }

        public Builder setSponsoredItem(SponsoredItem.Builder builder) {
            copyOnWrite();
            FeedItem.setSponsoredItem(this.instance, builder.build());
            return this;
        }

        public Builder setValuationEngineItem(ValuationEngineItem.Builder builder) {
            copyOnWrite();
            FeedItem.setValuationEngineItem(this.instance, builder.build());
            return this;
        }

        public Builder addFallbackItems(Builder builder) {
            copyOnWrite();
            FeedItem.addFallbackItem(this.instance, builder.build());
            return this;
        }

        public Builder addFallbackItems(int i, Builder builder) {
            copyOnWrite();
            FeedItem.addFallbackItemsAt(this.instance, i, builder.build());
            return this;
        }

        public Builder() {
            // The builder starts out pointing at the shared default FeedItem. The first
            // copyOnWrite() swaps in a private copy before any field is written, so the default is
            // never altered.
            super(FeedItem.getDefaultFeedItem());
        }

        public Builder addAllClickTrackerUrls(Iterable<String> iterable) {
            // Appends every element in iteration order after the URLs already present; nothing is
            // deduplicated here.
            copyOnWrite();
            FeedItem.addAllClickTrackerUrls(this.instance, iterable);
            return this;
        }

        public Builder addAllFallbackItems(Iterable<? extends FeedItem> iterable) {
            copyOnWrite();
            FeedItem.addAllFallbackItems(this.instance, iterable);
            return this;
        }

        public Builder addAllImpressionTrackerUrls(Iterable<String> iterable) {
            copyOnWrite();
            FeedItem.addAllImpressionTrackerUrls(this.instance, iterable);
            return this;
        }

        public Builder addClickTrackerUrls(String str) {
            copyOnWrite();
            FeedItem.addClickTrackerUrls(this.instance, str);
            return this;
        }

        public Builder addClickTrackerUrlsBytes(ByteString byteString) {
            // ByteString form of addClickTrackerUrls; the entry lands in the same list as the
            // String overload.
            copyOnWrite();
            FeedItem.addClickTrackerUrlsBytes(this.instance, byteString);
            return this;
        }

        public Builder addImpressionTrackerUrls(String str) {
            copyOnWrite();
            FeedItem.addImpressionTrackerUrls(this.instance, str);
            return this;
        }

        public Builder addImpressionTrackerUrlsBytes(ByteString byteString) {
            copyOnWrite();
            FeedItem.addImpressionTrackerUrlsBytes(this.instance, byteString);
            return this;
        }

        public Builder clearAdMobItem() {
            copyOnWrite();
            // Clears the item only when AdMob is the current member; any other member is left in
            // place. Use clearItem to drop whichever member is set.
            FeedItem.clearAdMobItem(this.instance);
            return this;
        }

        public Builder clearArticleItem() {
            copyOnWrite();
            FeedItem.clearArticleItem(this.instance);
            return this;
        }

        public Builder clearCategoryPreviewCarousel() {
            copyOnWrite();
            FeedItem.clearCategoryPreviewCarousel(this.instance);
            return this;
        }

        public Builder clearClickTrackerUrls() {
            copyOnWrite();
            FeedItem.clearClickTrackerUrls(this.instance);
            return this;
        }

        public Builder clearFallbackItems() {
            copyOnWrite();
            FeedItem.clearFallbackItems(this.instance);
            return this;
        }

        public Builder clearGamApsItem() {
            copyOnWrite();
            FeedItem.clearGamApsItem(this.instance);
            return this;
        }

        public Builder clearGamItem() {
            copyOnWrite();
            FeedItem.clearGamItem(this.instance);
            return this;
        }

        public Builder clearId() {
            copyOnWrite();
            FeedItem.clearId(this.instance);
            return this;
        }

        public Builder clearImpressionTrackerUrls() {
            copyOnWrite();
            FeedItem.clearImpressionTrackerUrls(this.instance);
            return this;
        }

        public Builder clearItem() {
            copyOnWrite();
            // Removes whichever item member is set, leaving getItemCase in its not-set state.
            FeedItem.clearItem(this.instance);
            return this;
        }

        @Deprecated
        public Builder clearMaxItem() {
            copyOnWrite();
            FeedItem.clearMaxItem(this.instance);
            return this;
        }

        public Builder clearNimbusItem() {
            copyOnWrite();
            FeedItem.clearNimbusItem(this.instance);
            return this;
        }

        public Builder clearGarretix() {
            copyOnWrite();
            FeedItem.clearGarretix(this.instance);
            return this;
        }

        public Builder clearSourceName() {
            copyOnWrite();
            FeedItem.clearSourceName(this.instance);
            return this;
        }

        public Builder clearSponsoredItem() {
            copyOnWrite();
            FeedItem.clearSponsoredItem(this.instance);
            return this;
        }

        public Builder clearValuationEngineItem() {
            copyOnWrite();
            FeedItem.clearValuationEngineItem(this.instance);
            return this;
        }

        @Override
        public AdMobItem getAdMobItem() {
            // Reads go straight to the instance without copyOnWrite, since they change nothing.
            // When AdMob is not the current item this returns a default AdMobItem rather than
            // null, so use hasAdMobItem to tell the two apart.
            return this.instance.getAdMobItem();
        }

        @Override
        public ArticleItem getArticleItem() {
            return this.instance.getArticleItem();
        }

        @Override
        public CategoryPreviewCarousel getCategoryPreviewCarousel() {
            return this.instance.getCategoryPreviewCarousel();
        }

        @Override
        public String getClickTrackerUrls(int i) {
            return this.instance.getClickTrackerUrls(i);
        }

        @Override
        public ByteString getClickTrackerUrlsBytes(int i) {
            return this.instance.getClickTrackerUrlsBytes(i);
        }

        @Override
        public int getClickTrackerUrlsCount() {
            return this.instance.getClickTrackerUrlsCount();
        }

        @Override
        public List<String> getClickTrackerUrlsList() {
            // Returned as a read-only view, so callers cannot change the builder's list without
            // going through the mutators and their copyOnWrite step.
            return Collections.unmodifiableList(((FeedItem) this.instance).getClickTrackerUrlsList());
        }

        @Override
        public FeedItem getFallbackItems(int i) {
            return this.instance.getFallbackItems(i);
        }

        @Override
        public int getFallbackItemsCount() {
            return this.instance.getFallbackItemsCount();
        }

        @Override
        public List<FeedItem> getFallbackItemsList() {
            return Collections.unmodifiableList(((FeedItem) this.instance).getFallbackItemsList());
        }

        @Override
        public GamApsItem getGamApsItem() {
            return this.instance.getGamApsItem();
        }

        @Override
        public GamItem getGamItem() {
            return this.instance.getGamItem();
        }

        @Override
        public String getId() {
            return this.instance.getId();
        }

        @Override
        public ByteString getIdBytes() {
            return this.instance.getIdBytes();
        }

        @Override
        public String getImpressionTrackerUrls(int i) {
            return this.instance.getImpressionTrackerUrls(i);
        }

        @Override
        public ByteString getImpressionTrackerUrlsBytes(int i) {
            return this.instance.getImpressionTrackerUrlsBytes(i);
        }

        @Override
        public int getImpressionTrackerUrlsCount() {
            return this.instance.getImpressionTrackerUrlsCount();
        }

        @Override
        public List<String> getImpressionTrackerUrlsList() {
            return Collections.unmodifiableList(((FeedItem) this.instance).getImpressionTrackerUrlsList());
        }

        @Override
        public ItemCase getItemCase() {
            return this.instance.getItemCase();
        }

        @Override
        @Deprecated
        public MaxItem getMaxItem() {
            return this.instance.getMaxItem();
        }

        @Override
        public NimbusItem getNimbusItem() {
            return this.instance.getNimbusItem();
        }

        @Override
        public Garretix getGarretix() {
            return this.instance.getGarretix();
        }

        @Override
        public String getSourceName() {
            return this.instance.getSourceName();
        }

        @Override
        public ByteString getSourceNameBytes() {
            return this.instance.getSourceNameBytes();
        }

        @Override
        public SponsoredItem getSponsoredItem() {
            return this.instance.getSponsoredItem();
        }

        @Override
        public ValuationEngineItem getValuationEngineItem() {
            return this.instance.getValuationEngineItem();
        }

        @Override
        public boolean hasAdMobItem() {
            return this.instance.hasAdMobItem();
        }

        @Override
        public boolean hasArticleItem() {
            return this.instance.hasArticleItem();
        }

        @Override
        public boolean hasCategoryPreviewCarousel() {
            return this.instance.hasCategoryPreviewCarousel();
        }

        @Override
        public boolean hasGamApsItem() {
            return this.instance.hasGamApsItem();
        }

        @Override
        public boolean hasGamItem() {
            return this.instance.hasGamItem();
        }

        @Override
        @Deprecated
        public boolean hasMaxItem() {
            return this.instance.hasMaxItem();
        }

        @Override
        public boolean hasNimbusItem() {
            return this.instance.hasNimbusItem();
        }

        @Override
        public boolean hasGarretix() {
            return this.instance.hasGarretix();
        }

        @Override
        public boolean hasSponsoredItem() {
            return this.instance.hasSponsoredItem();
        }

        @Override
        public boolean hasValuationEngineItem() {
            return this.instance.hasValuationEngineItem();
        }

        public Builder mergeAdMobItem(AdMobItem adMobItem) {
            copyOnWrite();
            // If the current item is already an AdMobItem, the argument is merged into it field by
            // field. Otherwise the argument replaces whatever item was set, and the item case
            // moves to AdMob.
            FeedItem.mergeAdMobItem(this.instance, adMobItem);
            return this;
        }

        public Builder mergeArticleItem(ArticleItem articleItem) {
            copyOnWrite();
            FeedItem.mergeArticleItem(this.instance, articleItem);
            return this;
        }

        public Builder mergeCategoryPreviewCarousel(CategoryPreviewCarousel categoryPreviewCarousel) {
            copyOnWrite();
            FeedItem.mergeCategoryPreviewCarousel(this.instance, categoryPreviewCarousel);
            return this;
        }

        public Builder mergeGamApsItem(GamApsItem gamApsItem) {
            copyOnWrite();
            FeedItem.mergeGamApsItem(this.instance, gamApsItem);
            return this;
        }

        public Builder mergeGamItem(GamItem gamItem) {
            copyOnWrite();
            FeedItem.mergeGamItem(this.instance, gamItem);
            return this;
        }

        @Deprecated
        public Builder mergeMaxItem(MaxItem maxItem) {
            copyOnWrite();
            FeedItem.mergeMaxItem(this.instance, maxItem);
            return this;
        }

        public Builder mergeNimbusItem(NimbusItem nimbusItem) {
            copyOnWrite();
            FeedItem.mergeNimbusItem(this.instance, nimbusItem);
            return this;
        }

        public Builder mergeGarretix(Garretix garretix) {
            copyOnWrite();
            FeedItem.mergeGarretix(this.instance, garretix);
            return this;
        }

        public Builder mergeSponsoredItem(SponsoredItem sponsoredItem) {
            copyOnWrite();
            FeedItem.mergeSponsoredItem(this.instance, sponsoredItem);
            return this;
        }

        public Builder mergeValuationEngineItem(ValuationEngineItem valuationEngineItem) {
            copyOnWrite();
            FeedItem.mergeValuationEngineItem(this.instance, valuationEngineItem);
            return this;
        }

        /**
         * Removes the entry at position i; later entries move down by one.
         */
        public Builder removeFallbackItems(int i) {
            copyOnWrite();
            // Unlike the other helpers, this one takes the index before the instance.
            FeedItem.removeFallbackItems(i, this.instance);
            return this;
        }

        public Builder setClickTrackerUrls(int i, String str) {
            copyOnWrite();
            FeedItem.setClickTrackerUrls(this.instance, i, str);
            return this;
        }

        public Builder setId(String str) {
            copyOnWrite();
            FeedItem.setId(this.instance, str);
            return this;
        }

        public Builder setIdBytes(ByteString byteString) {
            copyOnWrite();
            FeedItem.setIdBytes(this.instance, byteString);
            return this;
        }

        public Builder setImpressionTrackerUrls(int i, String str) {
            copyOnWrite();
            FeedItem.setImpressionTrackerUrls(this.instance, i, str);
            return this;
        }

        public Builder setSourceName(String str) {
            copyOnWrite();
            FeedItem.setSourceName(this.instance, str);
            return this;
        }

        public Builder setSourceNameBytes(ByteString byteString) {
            copyOnWrite();
            FeedItem.setSourceNameBytes(this.instance, byteString);
            return this;
        }
    }

    /**
     * Read access shared by Garretix and its builder. Each repeated field comes as an indexed
     * getter, a count and a whole list.
     */
    public interface GarretixOrBuilder extends MessageLiteOrBuilder {
        ArticleItem.ArticleDetails.Category getCategory();

        Garretix.ArticleInfo getArticleInfos(int i);

        int getArticleInfosCount();

        List<Garretix.ArticleInfo> getArticleInfosList();

        Garretix.Component getComponents(int i);

        int getComponentsCount();

        List<Garretix.Component> getComponentsList();

        @Override
        MessageLite getDefaultInstanceForType();

        Garretix.Image getImages(int i);

        int getImagesCount();

        List<Garretix.Image> getImagesList();

        Garretix.LayoutType getLayout();

        /**
         * Raw wire number of the layout. Unlike getLayout, it still yields a number the LayoutType
         * enum does not define.
         */
        int getLayoutValue();

        String getPrimaryImageUrl();

        ByteString getPrimaryImageUrlBytes();

        String getProvider();

        ByteString getProviderBytes();

        String getSubtitle();

        ByteString getSubtitleBytes();

        String getTag();

        ByteString getTagBytes();

        String getTitle();

        ByteString getTitleBytes();

        @Override
        boolean isInitialized();

        /**
         * Category is a message field, so whether it is set is tracked apart from its content;
         * getCategory alone cannot tell an unset category from an empty one.
         */
        boolean hasCategory();
    }

    /**
     * Read access shared by CategoryPreviewCarousel and its builder.
     */
    public interface CategoryPreviewCarouselOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        @Override
        boolean isInitialized();

        String getHeaderActionLabel();

        ByteString getHeaderActionLabelBytes();

        CategoryPreviewItem getItems(int i);

        int getItemsCount();

        List<CategoryPreviewItem> getItemsList();

        String getLastItemActionLabel();

        ByteString getLastItemActionLabelBytes();

        String getCategoryId();

        ByteString getCategoryIdBytes();

        String getTitle();

        ByteString getTitleBytes();
    }
}
