/*
 * Holds the UI layout objects in static fields. The static initializer runs initialize with the
 * default layouts config, so every getter has a value from first use. Each later initialize
 * replaces the UI configuration, layouts config, workflow manager and layouts factory together,
 * and attaches the factory to ConfigFacade's instance. The stack manager is final, so it survives
 * re-initialization. setLayoutHelper replaces only the workflow manager.
 */
package tv.belsario.repackaged;

import tv.belsario.api.LayoutsConfig;
import tv.belsario.api.uiConfig.UIConfiguration;

public final class LayoutManager {

    private static UiLayoutsFactory controller;

    private static LayoutsConfig layoutsConfig;

    private static UiWorkflowManager layoutHelper;

    private final static UiStackManager stateManager = new UiStackManager();

    private static UIConfiguration uiConfiguration;

    static {
        initialize(LayoutsConfig.getDefaultLayoutForBelsarioFutura());
    }

    public static LayoutsConfig getLayoutsConfig() {
        return layoutsConfig;
    }

    public static void initialize(LayoutsConfig layoutsConfigI) {
        uiConfiguration = new UIConfiguration();
        layoutsConfig = layoutsConfigI;
        layoutHelper = new UiWorkflowManager(layoutsConfigI);
        controller = new UiLayoutsFactory(layoutsConfigI);
        controller.setListener(ConfigFacade.getInstance());

    }

    public static UiWorkflowManager getLayoutHelper() {
        return layoutHelper;
    }

    public static void setLayoutHelper(UiWorkflowManager layoutHelperI) {
        layoutHelper = layoutHelperI;
    }

    public static UiLayoutsFactory getController() {
        return controller;
    }

    public static UiStackManager getStateManager() {
        return stateManager;
    }

    public static UIConfiguration getUiConfiguration() {
        return uiConfiguration;
    }

}
