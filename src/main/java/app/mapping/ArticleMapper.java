package app.mapping;

import kotlin.NoWhenBranchMatchedException;

import tracking.TrackingModel;

import notifications.firebase.model.FirebaseMessage;
import notifications.firebase.model.FirebaseMessage.BriefingsWakeUp;
import notifications.firebase.model.FirebaseMessage.Generic;
import notifications.firebase.model.FirebaseMessage.RemoteContent;
import notifications.firebase.model.FirebaseMessage.Unknown;
import notifications.firebase.model.FirebaseMessageExtraData;

import org.jetbrains.annotations.NotNull;

/**
 * Maps push messages to TrackingModel for analytics, filling only the fields each message kind
 * carries.
 */
public final class ArticleMapper {

    /**
     * The trailing mask 57344 marks the last three arguments as defaulted, so the nulls passed for
     * them are ignored.
     */
    public static final TrackingModel buildArticle(Generic firebaseMessage, String id, String callSource, String articleUrl) {
        return new TrackingModel(id, firebaseMessage.getFirebaseExtraData().messageId, firebaseMessage.getFirebaseExtraData().campaignId, callSource, articleUrl, firebaseMessage.getFirebaseExtraData().layoutType, firebaseMessage.getFirebaseExtraData().notificationType, firebaseMessage.getFirebaseExtraData().channelId, firebaseMessage.getContentTitle(), firebaseMessage.getContentText(), firebaseMessage.getFirebaseExtraData().runId, firebaseMessage.getFirebaseExtraData().analyticsMetaData, firebaseMessage.getFirebaseExtraData().contentType, null, null, null, 57344);
    }

    /**
     * Every FirebaseMessage kind maps here; an unrecognised subtype throws rather than returning a
     * partial model.
     */
    @NotNull
    public static final TrackingModel toArticle(@NotNull FirebaseMessage firebaseMessage) {
        // Subtype checks precede the RemoteContent and other branches, so each Generic variant is
        // matched by its own case first.
        if (firebaseMessage instanceof Generic.Article) {
            Generic genericMessage = (Generic) firebaseMessage;
            Generic.Article article2 = (Generic.Article) firebaseMessage;
            String articleUrl = article2.articleUrl;
            // Articles carry both an id and a URL; the call source is the fixed label "Perigon".
            return buildArticle(genericMessage, article2.id, "Perigon", articleUrl);
        } else if (firebaseMessage instanceof Generic.Garretix) {
            return buildArticle((Generic) firebaseMessage, ((Generic.Garretix) firebaseMessage).id, "garretix", null);
        } else if (firebaseMessage instanceof Generic.Deeplink) {
            // Deeplinks have no id, so the deeplink itself goes in the URL slot.
            return buildArticle((Generic) firebaseMessage, null, "deeplink", ((Generic.Deeplink) firebaseMessage).deeplink);
        } else if (firebaseMessage instanceof Generic.Briefing) {
            return buildArticle((Generic) firebaseMessage, null, "briefing", null);
        } else if (firebaseMessage instanceof RemoteContent) {
            FirebaseMessageExtraData firebaseMessageExtraData = ((RemoteContent) firebaseMessage).firebaseExtraData;
            // Mask 57352 defaults the id-free fields and the last three, so remote content is
            // tracked by extra data alone.
            return new TrackingModel(null, firebaseMessageExtraData.messageId, firebaseMessageExtraData.campaignId, null, null, firebaseMessageExtraData.layoutType, firebaseMessageExtraData.notificationType, firebaseMessageExtraData.channelId, null, null, firebaseMessageExtraData.runId, firebaseMessageExtraData.analyticsMetaData, firebaseMessageExtraData.contentType, null, null, null, 57352);
        } else if (firebaseMessage instanceof BriefingsWakeUp) {
            FirebaseMessageExtraData firebaseMessageExtraData2 = ((BriefingsWakeUp) firebaseMessage).firebaseExtraData;
            // Wake-ups are the only kind that keep priority, original priority and sender; mask 8
            // defaults just one earlier field.
            return new TrackingModel(null, firebaseMessageExtraData2.messageId, firebaseMessageExtraData2.campaignId, null, null, firebaseMessageExtraData2.layoutType, firebaseMessageExtraData2.notificationType, firebaseMessageExtraData2.channelId, null, null, firebaseMessageExtraData2.runId, firebaseMessageExtraData2.analyticsMetaData, firebaseMessageExtraData2.contentType, firebaseMessageExtraData2.priority, firebaseMessageExtraData2.originalPriority, firebaseMessageExtraData2.from, 8);
        } else if (firebaseMessage instanceof Unknown) {
            FirebaseMessageExtraData firebaseMessageExtraData3 = ((Unknown) firebaseMessage).firebaseExtraData;
            return new TrackingModel(null, firebaseMessageExtraData3.messageId, firebaseMessageExtraData3.campaignId, null, null, firebaseMessageExtraData3.layoutType, firebaseMessageExtraData3.notificationType, firebaseMessageExtraData3.channelId, null, null, firebaseMessageExtraData3.runId, firebaseMessageExtraData3.analyticsMetaData, firebaseMessageExtraData3.contentType, null, null, null, 57352);
        } else {
            // Reached only for a FirebaseMessage subtype not listed above.
            throw new NoWhenBranchMatchedException();
        }
    }
}
