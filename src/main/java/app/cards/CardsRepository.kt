package app.cards

import app.action.CardBackground
import app.action.CardButtonStyle
import app.action.CardStyle
import app.action.CardTextStyle
import app.action.CardTheme
import app.action.CollectionDto
import app.error.unwrapOrDefault
import com.torsano.remote.dtos.card.CardCollectionDto
import com.torsano.remote.dtos.card.CardThemeDto
import ordering.OrderingMode
import style.TextAlignment
import style.TextLengthMode
import ui.card.AspectRatio
import ui.card.CardBackgroundType
import ui.card.CardBehaviorModel
import ui.card.CardInteractionStatus
import java.util.Collections

/**
 * The card collections of the Storyteller cards (AppGraph.cardsRepository, one for the app): loads a
 * collection over the card collections api and keeps the ids of the cards seen in this process, so a
 * reload shows them as viewed before the server reports it.
 */
class CardsRepository(private val api: ClipCacheApi) {

    private val viewedIds: MutableSet<String> = Collections.synchronizedSet(mutableSetOf())

    /** Null when the server sends no collection; the api's errors are thrown. */
    suspend fun loadClips(collectionId: String): CollectionDto? {
        return api.fetchCardCollection(collectionId, emptyMap(), null)?.unwrapOrDefault(null)?.toCollection()
    }

    private fun CardCollectionDto.toCollection(): CollectionDto {
        return CollectionDto(
            id = id ?: "",
            name = name ?: "",
            categories = categories,
            categoryDetails = categoryDetails.orEmpty().map { it.toStorytellerCategory() },
            cards = cards.orEmpty().map { card ->
                val cardId = card.id ?: ""
                CollectionDto.Card(
                    id = cardId,
                    title = card.displayTitle,
                    subHeading = card.subtitle,
                    // The image or video address, then the video's still.
                    background = CardBackground(card.background?.type ?: CardBackgroundType.Image, card.background?.assetUrl, card.background?.playcardUrl),
                    aspectRatio = card.aspectRatio ?: AspectRatio.RATIO_4_1,
                    textOverContent = card.textOverContent ?: false,
                    action = card.action?.toAction(false),
                    buttonText = card.buttonText,
                    interactionStatus = CardInteractionStatus(
                        card.interactionStatus?.viewed == true || cardId in viewedIds,
                        card.interactionStatus?.tapped == true,
                    ),
                )
            },
            theme = theme.toCardTheme(),
            orderingMode = OrderingMode.entries.firstOrNull { it.name == ordering?.name } ?: OrderingMode.STATIC,
        )
    }

    private fun CardThemeDto?.toCardTheme(): CardTheme {
        val style = this?.style
        val button = style?.button
        val reloading = this?.behavior?.reloading
        return CardTheme(
            style = CardStyle(
                title = CardTextStyle(style?.heading?.textColor),
                subtitle = CardTextStyle(style?.subHeading?.textColor),
                layout = style?.textLengthMode ?: TextLengthMode.TRUNCATE,
                button = button?.let { CardButtonStyle(CardTextStyle(it.title?.textColor), it.backgroundColor, it.outlineColor, it.outlineWidth, it.cornerRadius) },
                textAlignment = style?.textAlignment ?: TextAlignment.START,
                padding = style?.padding ?: 0,
                inset = style?.marginHorizontal ?: 0,
                cornerRadius = style?.cornerRadius ?: 0,
            ),
            playerState = reloading?.let { CardBehaviorModel(it.reloadOnExit == true, it.reloadOnForeground == true) },
        )
    }

    /** Marks the cards with these ids as viewed. */
    fun add(ids: Set<String>) {
        viewedIds.addAll(ids)
    }
}
