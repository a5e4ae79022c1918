/*
 * Marks a card as viewed and logs a CARD_VIEWED activity for it. It sets the viewed flag while
 * keeping the tapped flag, adds the card id to the host's card repository, then reads the current
 * collection state to build the event. The event carries the card's 1-based position along with
 * the collection's category ids and category details.
 */
package app.action

import ui.common.TimeUtils
import com.torsano.domain.entities.UserActivity
import ui.card.AspectRatio
import ui.card.CardInteractionStatus

internal class TrackCardViewedLambda(
    val host: CardCollectionViewModel,
) : (CardUiModel) -> Unit {

    override fun invoke(card: CardUiModel) {
        // A new status object replaces the old one, with viewed set to true and the earlier tapped
        // value carried over.
        card.interactionStatus = CardInteractionStatus(true, card.interactionStatus.tapped)
        host.cardRepository.add(setOf(card.id))
        // indexOf returns -1 for a card that is not in the collection, and takeIf turns that into
        // null before it reaches orZero; for example, the third card has index 2 and is reported
        // as position 3.
        val cardsNum = host.stateFlow.value.cardCollection?.cards?.indexOf(card)?.takeIf { it != -1 }
        // Positions are reported 1-based
        val pos = TimeUtils.orZero(cardsNum) + 1

        val catIds =
            host.stateFlow.value.cardCollection?.categories?.toList()
        val catDisplayNames =
            host.stateFlow.value.cardCollection?.categoryDetails?.toList()

        host.analyticsTracker.logUserActivity(
            UserActivity(
                cardCollectionId = host.collectionId,
                cardId = card.id,
                cardIndex = pos,
                cardSubtitle = card.subHeading,
                categories = catIds,
                categoryDetails = catDisplayNames,
                cardTitle = card.title,
                cardActionType = card.action?.type?.value,
                cardActionUrl = card.action?.url,
                cardAspectRatio = when (card.aspectRatio) {
                    AspectRatio.RATIO_1_1 -> "1:1"
                    AspectRatio.RATIO_2_3 -> "2:3"
                    AspectRatio.RATIO_4_5 -> "4:5"
                    AspectRatio.RATIO_9_16 -> "9:16"
                    AspectRatio.RATIO_16_9 -> "16:9"
                    AspectRatio.RATIO_4_1 -> "4:1"
                },
                cardBackgroundType = card.background.type.toString(),
                type = UserActivity.EventType.CARD_VIEWED
            )
        )
    }
}
