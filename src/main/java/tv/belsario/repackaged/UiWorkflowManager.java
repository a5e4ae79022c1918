package tv.belsario.repackaged;

import java.lang.reflect.InvocationTargetException;

import tv.belsario.api.LayoutsConfig;
import tv.belsario.utils.Logger;

/**
 * Implements the factory pattern to return the correct manager implementations.
 */

public class UiWorkflowManager {

    /**
     * Log constant
     */
    private static final String TAG = "UIWorkflowManager";

    /**
     * Keep track of the last entry point manager.
     */
    private CastController entryPointManager;

    /**
     * The layoutConfig that identifies workflow
     */
    private LayoutsConfig layoutsConfig;

    /**
     * Resolver for custom implementations
     */
    private WorkflowClassResolver layoutResolver;

    /**
     * Default constructor
     */
    private UiWorkflowManager() {
    }

    /**
     * Constructor with the layouts config
     */
    public UiWorkflowManager(LayoutsConfig config) {
        this.layoutsConfig = config;
    }

    /**
     * Returns the workflow for a state
     */
    public EntryPoint getWorkflowFor(HierarchicalState hierarchicalState) {
        // Assumes the root of the state tree is a CastController; any other root throws a
        // ClassCastException.
        CastController root = (CastController) hierarchicalState.getRoot();
        EntryPoint controller = root.getDispatcher();
        return controller;
    }

    /**
     * Return a fresh cast controller instance for this manager, falling back to
     * a LaunchWorkflow when it cannot be constructed.
     */
    public CastController createEntryPointManager() {
        // May resolve to a custom subclass from the layouts config; it must have a public
        // no-argument constructor or LaunchWorkflow is used instead.
        Class entryPointManagerClass = resolveClass(CastController.class);

        CastController entryPointManager = null;
        try {
            entryPointManager = (CastController) entryPointManagerClass.getConstructor().newInstance();
        } catch (NoSuchMethodException|IllegalAccessException|InstantiationException|InvocationTargetException e) {
            e.printStackTrace();
        }

        Logger.v(TAG, "Setting LastEntryPointManager");

        // Each call replaces the tracked manager, so getCurrentWorkflow follows the most recently
        // created one.
        if (entryPointManager != null) {
            this.entryPointManager = entryPointManager;
        } else {
            Logger.e(TAG, "Error constructing EntryPointManager");

            this.entryPointManager = new LaunchWorkflow();
        }

        return this.entryPointManager;
    }

    /**
     * Explicitly set an entrypoint manager.
     */
    public void setEntryPointManager(CastController entryPointManager) {
        this.entryPointManager = entryPointManager;
    }

    /**
     * Return the entrypointmanager for a particular instance of workflowmanager
     */
    public CastController getEntryPointManager() {
        return this.entryPointManager;
    }

    /**
     * Returns the EntryPointManager's state.
     *
     * @return Current EntryPointManager state
     */
    public CastController.Action2 getCurrentState() {

        // Initialize currentState to UNKNOWN
        CastController.Action2 currentState = CastController.Action2.UNKNOWN;

        // Get the current workflow and use to determine the current action
        EntryPoint workflow = getCurrentWorkflow();
        if (workflow != null) {
            currentState = workflow.getAction();
        }

        // Return currentState
        return currentState;
    }

    /**
     * Return the current workflow, or null if it not in process.
     */
    public EntryPoint getCurrentWorkflow() {
        if (entryPointManager != null) {
            EntryPoint workflow = entryPointManager.getDispatcher();
            return workflow;
        }
        return null;
    }

    /**
     * For the given workflow class, resolve the proper custom implementation if found.
     */
    public Class resolveClass(Class defaultWorkflowClass) {
        // Created lazily on first use, so the layouts config is read only when a class is first
        // resolved.
        if (layoutResolver == null) {
            this.layoutResolver = new WorkflowClassResolver(this.layoutsConfig);
        }
        return layoutResolver.resolveClass(defaultWorkflowClass);

    }

}
