/*
 * Creates a card from a class name by reflection. A name that is a key of CLASS_MAP is delegated:
 * the mapped factory class is loaded, built through its LayoutsConfig constructor with this
 * factory's config, given this factory's listener, and asked to create the same name. Any other
 * name is loaded and built through its public no-argument constructor. A null name or any of the
 * caught lookup, access and construction errors gives a null result after logging.
 */
package tv.belsario.repackaged;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;

import tv.belsario.api.LayoutsConfig;
import tv.belsario.utils.Logger;

/**
 *
 *         UiLayoutsFactory instantiates cards by class name, delegating
 *         mapped names to their own card factory.
 */
public class UiLayoutsFactory extends BaseCardFactory {
    private static final String TAG = "UILayoutsFactory";

    public UiLayoutsFactory(LayoutsConfig layoutsConfig) {
        super(layoutsConfig);
    }

    @Override
    public ResultCallback2 createCard(String clsName) {
        ResultCallback2 result = null;

        if (clsName == null) {
            Logger.w(TAG, "Trying to create layout with null class name");
        } else {


            try {
                if (CLASS_MAP.containsKey(clsName)) {
                    // Mapped values are factory class names, and they are loaded by name on every
                    // call.
                    Class<?> factoryCls = Class.forName(CLASS_MAP.get(clsName));

                    // Retrieve the target constructor, which will need a LayoutsConfig.
                    Constructor<?> constructor = factoryCls.getDeclaredConstructor(LayoutsConfig.class);

                    // Instantiate the mapped card factory.
                    BaseCardFactory factory = (BaseCardFactory) constructor.newInstance(config);

                    // The listener is set before createCard, so the delegate holds this factory's
                    // listener while it builds the card.
                    factory.setListener(listener);

                    // Create the target card
                    result = factory.createCard(clsName);
                } else {

                    // Retrieve the class by name
                    Class<?> cls = Class.forName(clsName);

                    // Get the no-arg constructor and create the card.
                    Constructor<?> cons = cls.getConstructor();

                    // getConstructor finds public constructors only, so a class with no public
                    // no-argument constructor ends in NoSuchMethodException and a null result.
                    result = (ResultCallback2) cons.newInstance();
                }
            } catch (InstantiationException | IllegalAccessException | InvocationTargetException | NoSuchMethodException | ClassNotFoundException e) {
                // Errors are printed and logged but not rethrown, so result stays null.
                e.printStackTrace();
                Logger.e(TAG, "Error creating BaseCardView for class = " + clsName);
            }
        }

        return result;
    }

    /**
     * Keys and values come from Class.getName, which writes nested classes with a dollar sign. For
     * example, the key for DeviceDiscoveryListeners.DeviceListListener ends in
     * DeviceDiscoveryListeners$DeviceListListener, so callers must pass that binary form to match
     * an entry. The double braces build an anonymous HashMap subclass.
     */
    private static final Map<String, String> CLASS_MAP = new HashMap<String, String>() {{
        put(DeviceDiscoveryListeners.DeviceListListener.class.getName(), CastIntroductionCardFactory.class.getName());
        put(PlayerContracts.ItemControllerHolder.class.getName(), OverlayCardFactory.class.getName());
        put(ScanEvents.ScanCallbackRegistry.class.getName(), LayoutsHandlerFactory.class.getName());
        put(UpdateEvents.UpdateListenerRegistry.class.getName(), FirstTimeHelpCardFactory.class.getName());
        put(DiagnosticsContract.Presenter.class.getName(), CardLayoutFactory.class.getName());
        put(PlaybackContract.PlaybackControls.class.getName(), DeviceSelectionCardFactory.class.getName());
        put(SessionListeners.SessionListenerRegistry.class.getName(), LayoutsConfigFactory.class.getName());
        put(PlayerListeners.ChannelListener.class.getName(), ConfigDrivenFactory.class.getName());
        put(DeviceListeners.ScreenDeviceListenerRegistry.class.getName(), ArticleFeedSection.class.getName());
        put(AppEvents.AppEventRegistry.class.getName(), ManualAppInstallCardFactory.class.getName());
        put(SmartInstallCardContract.CardPresenter.class.getName(), VideoCardFactory.class.getName());
        put(PlaybackContract.PlaybackPresenter.class.getName(), PlayerCardFactory.class.getName());
        put(AppStatusContract.AppStatusPresenter.class.getName(), UnextendedPlayerCardFactory.class.getName());
        put(VideoTrackApi.VideoTrackControlListener.class.getName(), ConfiguredLayoutFactory.class.getName());
     }};
}// end UiLayoutsFactory
