/*
 * Turns a UserActivity into the string parameter maps sent with analytics events: adParams for ad
 * events and clipParams for clip events. Every value is a string. Nullable text falls back to "",
 * numbers and booleans go through String.valueOf, and categories are joined with commas. Both maps
 * carry the same fixed "source" value, and TrackEventSuspendLambda picks which map to build from
 * the event type.
 */
package storyteller.analytics;

import com.torsano.domain.entities.UserActivity;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class StorytellerActivityParams {

    /**
     * Builds six entries: id, type, ad_placement, source, index and category. Each null ad field
     * becomes "", so no value in the map is null.
     */
    public static Map adParams(UserActivity storytellerUserActivity) {
        String adId = storytellerUserActivity.getAdId();
        if (adId == null) {
            adId = "";
        }
        Pair idPair = new Pair<>("id", adId);
        String adFormat = storytellerUserActivity.getAdFormat();
        if (adFormat == null) {
            adFormat = "";
        }
        Pair typePair = new Pair<>("type", adFormat);
        String adPlacement = storytellerUserActivity.getAdPlacement();
        if (adPlacement == null) {
            adPlacement = "";
        }
        Pair placementPair = new Pair<>("ad_placement", adPlacement);
        Pair sourcePair = new Pair<>("source", "storyteller");
        // String.valueOf renders the index as text; for example, an index of 3 becomes "3".
        Pair indexPair = new Pair<>("index", String.valueOf(storytellerUserActivity.getClipIndex()));
        List<String> categories = storytellerUserActivity.getCategories();
        // joinToString with a "," separator, no prefix or postfix, and limit -1 joins every
        // category, so [news, sport] gives "news,sport". A null list gives "" through the fallback
        // below, and an empty list also joins to "".
        String joinedCategories = categories != null ? CollectionsKt.joinToString(categories, ",", "", "", -1, "...", null) : null;
        if (joinedCategories == null) {
            joinedCategories = "";
        }
        // mapOf keeps the pairs in this order; if a key were repeated, only its last value would
        // be kept.
        return MapsKt.mapOf(idPair, typePair, placementPair, sourcePair, indexPair, new Pair<>("category", joinedCategories));
    }

    /**
     * Builds twenty-three entries describing a clip view: ids, position, title, viewing figures,
     * categories, action and collection details, and two values read from the metadata map.
     */
    public static Map clipParams(UserActivity storytellerUserActivity) {
        String clipId = storytellerUserActivity.getClipId();
        if (clipId == null) {
            clipId = "";
        }
        Pair contentIdPair = new Pair<>("content_id", clipId);
        Pair indexPair = new Pair<>("index", String.valueOf(storytellerUserActivity.getClipIndex()));
        String clipTitle = storytellerUserActivity.getClipTitle();
        if (clipTitle == null) {
            clipTitle = "";
        }
        Pair titlePair = new Pair<>("title", clipTitle);
        // Numeric and boolean values are stored as their String.valueOf text; for example,
        // captions enabled gives "true" under captions_enabled.
        Pair durationPair = new Pair<>("duration", String.valueOf(storytellerUserActivity.getDurationViewed()));
        Pair lengthPair = new Pair<>("length", String.valueOf(storytellerUserActivity.getContentLength()));
        Pair viewCountPair = new Pair<>("view_count", String.valueOf(storytellerUserActivity.getLoopsViewed()));
        List<String> categories = storytellerUserActivity.getCategories();
        String joinedCategories = categories != null ? CollectionsKt.joinToString(categories, ",", "", "", -1, "...", null) : null;
        if (joinedCategories == null) {
            joinedCategories = "";
        }
        Pair categoryPair = new Pair<>("category", joinedCategories);
        String openedReason = storytellerUserActivity.getOpenedReason();
        if (openedReason == null) {
            openedReason = "";
        }
        // Here "type" carries the opened reason, whereas in adParams the same key carries the ad
        // format.
        Pair typePair = new Pair<>("type", openedReason);
        Pair sourcePair = new Pair<>("source", "storyteller");
        Pair captionsPair = new Pair<>("captions_enabled", String.valueOf(storytellerUserActivity.getCaptionsEnabled()));
        String braneTraType = storytellerUserActivity.getBraneTraType();
        if (braneTraType == null) {
            braneTraType = "";
        }
        Pair feedTypePair = new Pair<>("clip_feed_type", braneTraType);
        Pair hasActionPair = new Pair<>("clip_has_action", String.valueOf(storytellerUserActivity.getClipHasAction()));
        Pair hasSecondaryActionsPair = new Pair<>("clip_has_secondary_actions", String.valueOf(storytellerUserActivity.getClipHasSecondaryActions()));
        String collection = storytellerUserActivity.getCollection();
        if (collection == null) {
            collection = "";
        }
        Pair collectionPair = new Pair<>("collection", collection);
        Pair collectionCountPair = new Pair<>("collection_clip_count", String.valueOf(storytellerUserActivity.getCollectionClipCount()));
        Pair isLivePair = new Pair<>("is_live", String.valueOf(storytellerUserActivity.isLive()));
        String actionClass = storytellerUserActivity.getActionClass();
        if (actionClass == null) {
            actionClass = "";
        }
        // actionClass is the only camelCase key, so readers of the map must use it exactly as
        // written.
        Pair actionClassPair = new Pair<>("actionClass", actionClass);
        String containerTitle = storytellerUserActivity.getContainerTitle();
        if (containerTitle == null) {
            containerTitle = "";
        }
        Pair containerTitlePair = new Pair<>("container_title", containerTitle);
        String tappedClipActionText = storytellerUserActivity.getTappedClipActionText();
        if (tappedClipActionText == null) {
            tappedClipActionText = "";
        }
        Pair actionTextPair = new Pair<>("tapped_clip_action_text", tappedClipActionText);
        String tappedClipActionType = storytellerUserActivity.getTappedClipActionType();
        if (tappedClipActionType == null) {
            tappedClipActionType = "";
        }
        Pair actionTypePair = new Pair<>("tapped_clip_action_type", tappedClipActionType);
        String tappedClipActionUrl = storytellerUserActivity.getTappedClipActionUrl();
        if (tappedClipActionUrl == null) {
            tappedClipActionUrl = "";
        }
        Pair actionUrlPair = new Pair<>("tapped_clip_action_url", tappedClipActionUrl);
        // The metadata map is optional. When it is null, or has no "raw_id" entry, the id entry is
        // "".
        Map<String, String> metadata = storytellerUserActivity.getMetadata();
        String rawId = metadata != null ? metadata.get("raw_id") : null;
        if (rawId == null) {
            rawId = "";
        }
        // The "id" key takes the metadata raw_id; getClipId goes under content_id instead.
        Pair rawIdPair = new Pair<>("id", rawId);
        Map<String, String> metadata2 = storytellerUserActivity.getMetadata();
        // getMetadata is read again here, and publisher falls back to "" in the same way when the
        // map or its publisher_name entry is absent.
        String publisherName = metadata2 != null ? metadata2.get("publisher_name") : null;
        return MapsKt.mapOf(contentIdPair, indexPair, titlePair, durationPair, lengthPair, viewCountPair, categoryPair, typePair, sourcePair, captionsPair, feedTypePair, hasActionPair, hasSecondaryActionsPair, collectionPair, collectionCountPair, isLivePair, actionClassPair, containerTitlePair, actionTextPair, actionTypePair, actionUrlPair, rawIdPair, new Pair<>("publisher", publisherName != null ? publisherName : ""));
    }
}
