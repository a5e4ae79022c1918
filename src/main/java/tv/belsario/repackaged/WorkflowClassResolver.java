/*
 * Maps a requested class to the class to use under the configured workflow type. For four known
 * classes, CLASSIC and CHROMECAST each pick a replacement. Any other class, or any other workflow
 * type, returns the input unchanged.
 */
package tv.belsario.repackaged;

import tv.belsario.api.LayoutsConfig;

public class WorkflowClassResolver {

    private LayoutsConfig layoutsConfig;

    /*
     * CONSTRUCTOR & INITIALIZATION
     */
    public WorkflowClassResolver(LayoutsConfig layoutsConfig) {
        this.layoutsConfig = layoutsConfig;
    }

    /*
     *  INTERFACE METHODS
     */

    public Class resolveClass(Class clazz) {
        // The workflow type is read on every call, so a change in the config applies to the next
        // lookup.
        LayoutsConfig.WorkflowType workflowType = layoutsConfig.getWorkflowType();

        // The classes are compared by identity, so a subclass of a listed class is not matched and
        // is returned as is.
        if (CastController.class == clazz) {
            if (LayoutsConfig.WorkflowType.CLASSIC.equals(workflowType)) {
                return LaunchWorkflow.class;
            } else if (LayoutsConfig.WorkflowType.CHROMECAST.equals(workflowType)) {
                return LaunchFlow.class;
            }
        }

        if (DeviceSelectionController.class == clazz) {
            if (LayoutsConfig.WorkflowType.CLASSIC.equals(workflowType)) {
                return DeviceSelectionController.class;
            } else if (LayoutsConfig.WorkflowType.CHROMECAST.equals(workflowType)) {
                return DeviceSelectionCard2.class;
            }
        }

        if (VideoManagerBase.class == clazz) {
            if (LayoutsConfig.WorkflowType.CLASSIC.equals(workflowType)) {
                return PlayerCardState.class;
            } else if (LayoutsConfig.WorkflowType.CHROMECAST.equals(workflowType)) {
                return PlayVideoOnTvManager.class;
            }
        }

        if (PlayerCardPresenter.class == clazz) {
            if (LayoutsConfig.WorkflowType.CLASSIC.equals(workflowType)) {
                return PlayerCardPresenter.class;
            } else if (LayoutsConfig.WorkflowType.CHROMECAST.equals(workflowType)) {
                return VideoStatusReceiver.class;
            }
        }

        // For example, CastController under a workflow type other than CLASSIC or CHROMECAST
        // resolves to CastController itself.
        return clazz;
    }
}
