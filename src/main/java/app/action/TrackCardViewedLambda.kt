package app.action

import ui.common.TimeUtils
import com.torsano.domain.entities.UserActivity

class TrackCardViewedLambda(
    val host: CardCollectionViewModel,
) : (CardUiModel) -> Unit {

    override fun invoke(card: CardUiModel) {
        // Marks the card seen before it is recorded in the repository and tracked.
        card.interactionStatus = card.interactionStatus.copy(seen = true)
        host.collectionRepository.add(setOf(card.id))
        // indexOf uses equality on the card; a card not in the collection, or a missing
        // collection, falls back to position 1.
        val cardsNum = host.stateFlow.value.cardCollection?.cards?.indexOf(card)?.takeIf { it != -1 }
        // Positions are reported 1-based
        val pos = TimeUtils.orZero(cardsNum) + 1

        val catIds =
            host.stateFlow.value.cardCollection?.categories?.toList()
        val catDisplayNames =
            host.stateFlow.value.cardCollection?.categoryDetails?.toList()

        host.actionManager.tracker.track(
            UserActivity(
                cardCollectionId = host.collectionId,
                cardId = card.id,
                cardIndex = pos,
                cardSubtitle = card.subtitle,
                categories = catIds,
                categoryDetails = catDisplayNames,
                cardTitle = card.title,
                cardActionType = card.action?.type?.value,
                cardActionUrl = card.action?.url,
                cardAspectRatio = when (card.layout) {
                    Story.Layout.ONE_BY_ONE -> "1:1"
                    Story.Layout.THREE_BY_TWO -> "2:3"
                    Story.Layout.FOUR_BY_FIVE -> "4:5"
                    Story.Layout.NINE_BY_SIXTEEN -> "9:16"
                    Story.Layout.SIXTEEN_BY_NINE -> "16:9"
                    Story.Layout.CHEVRON -> "4:1"
                },
                cardBackgroundType = card.background.type.toString(),
                type = UserActivity.EventType.CARD_VIEWED
            )
        )
    }
}
