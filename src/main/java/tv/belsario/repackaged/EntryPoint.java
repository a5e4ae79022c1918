/*
 * Holds the choices for one request: the cast action, the request, smart play and help options, a
 * home flow state, the requested experience types and a device selector. Until a setter runs, the
 * action is UNKNOWN, the play options are a fresh SmartPlayOptions, the help options are null, the
 * home state is DEFAULT and the experience list is empty. The device selector is created with the
 * object and cannot be replaced, so every caller of getDeviceSelector gets that same instance.
 */
package tv.belsario.repackaged;

import java.util.ArrayList;

import tv.belsario.api.SmartHelpOptions;
import tv.belsario.api.SmartPlayOptions;
import tv.belsario.api.BelsarioRequest;
import tv.belsario.homeos.flows.HomeFlowState;

/**
 * A container for the options and request.
 */
public class EntryPoint
{
    private CastController.Action2 action = CastController.Action2.UNKNOWN;
    private BelsarioRequest request;
    private SmartPlayOptions smartPlayOptions = new SmartPlayOptions();
    /**
     * Stays null until setSmartHelpOptions is called, unlike smartPlayOptions, which starts with a
     * default object.
     */
    private SmartHelpOptions smartHelpOptions = null;
    private final AutoDeviceSelector deviceSelector = new AutoDeviceSelector();
    private HomeFlowState homeFlowState = HomeFlowState.DEFAULT;
    /**
     * A plain list, so adding the same type twice stores it twice. Nothing here removes entries.
     */
    private ArrayList<ExperienceType> experienceTypes = new ArrayList<>();

    public AutoDeviceSelector getDeviceSelector() {
        return deviceSelector;
    }

    public CastController.Action2 getAction() {
        return action;
    }

    public void setSmartHelpOptions(SmartHelpOptions options) {
        this.smartHelpOptions = options;
    }

    /**
     * Whether or not an experience type is in the list.
     *
     * @param type The type to check.
     * @return Whether or not the type is in the list.
     */
    public boolean containsExperienceType(ExperienceType type) {
        // Matches with equals, so the answer is the same however many times a type was added.
        return experienceTypes.contains(type);
    }

    public void setSmartPlayOptions(SmartPlayOptions smartPlayOptions) {
        this.smartPlayOptions = smartPlayOptions;
    }

    public void setRequest(BelsarioRequest request) {
        this.request = request;
    }


    public void setHomeFlowState(HomeFlowState homeFlowState) {
        this.homeFlowState = homeFlowState;
    }

    public void setAction(CastController.Action2 action) {
        this.action = action;
    }

    public void addExperienceType(ExperienceType type) {
        this.experienceTypes.add(type);
    }

    public SmartHelpOptions getSmartHelpOptions() {
        return smartHelpOptions;
    }

    public SmartPlayOptions getSmartPlayOptions() {
        return smartPlayOptions;
    }

    public BelsarioRequest getRequest() {
        return request;
    }

    public HomeFlowState getHomeFlowState() {
        return homeFlowState;
    }


}
