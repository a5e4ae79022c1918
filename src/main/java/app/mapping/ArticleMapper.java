/*
 * Turns every kind of FirebaseMessage into a TrackingModel. toArticle branches on the message's
 * concrete type. The four Generic kinds go through buildArticle, which adds an id, a source label
 * and a URL to the shared extra data, title and text. RemoteContent, BriefingsWakeUp and Unknown
 * build the model from their extra data alone. Of these paths, only BriefingsWakeUp fills the last
 * three slots, with priority, original priority and sender.
 */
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

public final class ArticleMapper {

    /**
     * Arguments follow the constructor's fixed positional order, so a swapped argument compiles
     * but files data in the wrong slot. id and articleUrl may be null. The trailing three slots
     * are always null here.
     */
    public static final TrackingModel buildArticle(Generic firebaseMessage, String id, String callSource, String articleUrl) {
        return new TrackingModel(id, firebaseMessage.getFirebaseExtraData().getMessageId(), firebaseMessage.getFirebaseExtraData().getCampaignId(), callSource, articleUrl, firebaseMessage.getFirebaseExtraData().getLayoutType(), firebaseMessage.getFirebaseExtraData().getNotificationType(), firebaseMessage.getFirebaseExtraData().getChannelId(), firebaseMessage.getContentTitle(), firebaseMessage.getContentText(), firebaseMessage.getFirebaseExtraData().getRunId(), firebaseMessage.getFirebaseExtraData().getAnalyticsMetaData(), firebaseMessage.getFirebaseExtraData().getContentType(), null, null, null);
    }

    @NotNull
    public static final TrackingModel toArticle(@NotNull FirebaseMessage firebaseMessage) {
        if (firebaseMessage instanceof Generic.Article) {
            // An Article is also a Generic. The Generic view supplies the shared fields and the
            // Article view supplies the id and URL.
            Generic genericMessage = (Generic) firebaseMessage;
            Generic.Article article2 = (Generic.Article) firebaseMessage;
            String articleUrl = article2.getArticleUrl();
            return buildArticle(genericMessage, article2.getId(), "Perigon", articleUrl);
        } else if (firebaseMessage instanceof Generic.Garretix) {
            // Garretix carries an id but no link, so the URL slot is null.
            return buildArticle((Generic) firebaseMessage, ((Generic.Garretix) firebaseMessage).getId(), "garretix", null);
        } else if (firebaseMessage instanceof Generic.Deeplink) {
            // A Deeplink has no id; its deeplink string takes the URL slot.
            return buildArticle((Generic) firebaseMessage, null, "deeplink", ((Generic.Deeplink) firebaseMessage).getDeeplink());
        } else if (firebaseMessage instanceof Generic.Briefing) {
            // Briefing gives neither id nor URL, only the "briefing" label.
            return buildArticle((Generic) firebaseMessage, null, "briefing", null);
        } else if (firebaseMessage instanceof RemoteContent) {
            FirebaseMessageExtraData firebaseMessageExtraData = ((RemoteContent) firebaseMessage).getFirebaseExtraData();
            // No id, source, URL, title or text here; only extra-data fields are copied.
            return new TrackingModel(null, firebaseMessageExtraData.getMessageId(), firebaseMessageExtraData.getCampaignId(), null, null, firebaseMessageExtraData.getLayoutType(), firebaseMessageExtraData.getNotificationType(), firebaseMessageExtraData.getChannelId(), null, null, firebaseMessageExtraData.getRunId(), firebaseMessageExtraData.getAnalyticsMetaData(), firebaseMessageExtraData.getContentType(), null, null, null);
        } else if (firebaseMessage instanceof BriefingsWakeUp) {
            FirebaseMessageExtraData firebaseMessageExtraData2 = ((BriefingsWakeUp) firebaseMessage).getFirebaseExtraData();
            // Same as RemoteContent except the last three slots, which take the priority fields
            // and sender.
            return new TrackingModel(null, firebaseMessageExtraData2.getMessageId(), firebaseMessageExtraData2.getCampaignId(), null, null, firebaseMessageExtraData2.getLayoutType(), firebaseMessageExtraData2.getNotificationType(), firebaseMessageExtraData2.getChannelId(), null, null, firebaseMessageExtraData2.getRunId(), firebaseMessageExtraData2.getAnalyticsMetaData(), firebaseMessageExtraData2.getContentType(), firebaseMessageExtraData2.getPriority(), firebaseMessageExtraData2.getOriginalPriority(), firebaseMessageExtraData2.getFrom());
        } else if (firebaseMessage instanceof Unknown) {
            FirebaseMessageExtraData firebaseMessageExtraData3 = ((Unknown) firebaseMessage).getFirebaseExtraData();
            // Unrecognised messages still produce a model from their extra data.
            return new TrackingModel(null, firebaseMessageExtraData3.getMessageId(), firebaseMessageExtraData3.getCampaignId(), null, null, firebaseMessageExtraData3.getLayoutType(), firebaseMessageExtraData3.getNotificationType(), firebaseMessageExtraData3.getChannelId(), null, null, firebaseMessageExtraData3.getRunId(), firebaseMessageExtraData3.getAnalyticsMetaData(), firebaseMessageExtraData3.getContentType(), null, null, null);
        } else {
            // Any other FirebaseMessage subtype makes toArticle throw instead of returning a
            // partial model.
            throw new NoWhenBranchMatchedException();
        }
    }
}
