/*
 * Keeps at most one card configuration per card type. Setting a type again replaces the earlier
 * configuration, a lookup for an unset type returns null, and removing an unset type does nothing.
 */
package tv.belsario.api.uiConfig

import tv.belsario.api.uiConfig.cardConfig.CardConfiguration
import tv.belsario.api.uiConfig.cardConfig.UICardType

class UIConfiguration {

    private val cardConfigurations: MutableMap<UICardType, CardConfiguration> = mutableMapOf()

    fun getConfiguration(cardType: UICardType): CardConfiguration? {
        return cardConfigurations!![cardType]
    }

    fun removeCardConfiguration(cardType: UICardType) {
        if (cardConfigurations!!.containsKey(cardType)) {
            cardConfigurations!!.remove(cardType)
        }
    }

    fun setCardConfiguration(cardConfiguration: CardConfiguration, forCardType: UICardType) {
        cardConfigurations!![forCardType] = cardConfiguration
    }
}
