/*
 * One Function0 type serves two callbacks, and switching_field picks which action runs at invoke
 * time. Target and payload are untyped, so each must hold the type its action casts it to, or
 * invoke throws ClassCastException.
 */
package ad.components;

import app.feed.ads.ModularGroupViewState;
import app.feed.ads.TaboolaItemModel;
import app.notifications4.NotificationsOptInOption;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/* Case 0 shows the Taboola content item of an ad; any other case hands an opt-in option to a callback. */
public final class AdEventHandler implements Function0 {
    public final int switching_field;
    public final Object target;
    public final Object payload;

    public AdEventHandler(int i, Object obj, Object obj2) {
        this.switching_field = i;
        this.target = obj;
        this.payload = obj2;
    }

    @Override
    public final Object invoke() {
        switch (this.switching_field) {
            case 0:
                return showTaboolaContent((ModularGroupViewState) this.target, (AdComponentProviderImpl) this.payload);
            default:
                return invoke((NotificationsOptInOption) this.payload);
        }
    }

    private static final Unit showTaboolaContent(ModularGroupViewState adContent, AdComponentProviderImpl adComponentProviderImpl) {
        // Only the first item is checked. An empty list, or a first item that is not
        // TaboolaItemModel.Content, reports nothing even when a later item is content.
        Object obj = kotlin.collections.CollectionsKt.firstOrNull(adContent.getItems());
        if (!(obj instanceof TaboolaItemModel.Content)) {
            obj = null;
        }
        TaboolaItemModel.Content content2 = (TaboolaItemModel.Content) obj;
        if (content2 != null) {
            adComponentProviderImpl.getTaboolaSdkModularProvider().reportItemClick(content2.getTaboolaItem());
        }
        return Unit.INSTANCE;
    }

    /**
     * In this action, target must be a Function1. It receives the option, and its return value is
     * dropped in favour of Unit.
     */
    public final Object invoke(NotificationsOptInOption notificationsOptInOption) {
        ((Function1) this.target).invoke(notificationsOptInOption);
        return Unit.INSTANCE;
    }
}
