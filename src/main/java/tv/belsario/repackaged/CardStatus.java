package tv.belsario.repackaged;

/**
 * Status of the card the receiver shows, as the "cstatus" object reports it: the card's id.
 */
public class CardStatus {
    public String cardId;
}
