/*
 * Both finish paths, after discovery and with no network, show the card through the parent's
 * showCard.
 */
package tv.belsario.repackaged;

public class AutoConnectFinisher extends AutoConnectCommand {

    public AutoConnectFinisher(HierarchicalState parentState) {
        super(parentState);
    }

    @Override
    public void finishAfterDiscovery() {
        super.showCard();
    }

    @Override
    public void finishNoNetwork() {
        super.showCard();
    }
}
