package tv.belsario.repackaged;

/**
 * The smart help flow: the cast introduction, then smart install. Each subflow checks its own rules
 * and finishes at once when it does not apply. A subflow that found a device finishes with the
 * DeviceDiscoveryWaitStep to go on with, and this flow finishes with it too.
 */
public class SmartHelpState extends CommandSequence {

    public SmartHelpState(HierarchicalState parent) {
        super(parent);
    }

    @Override
    public boolean start(HierarchicalState caller) {
        if (!super.start(caller)) {
            return false;
        }
        startChild(CastIntroductionStep.class);
        return true;
    }

    @Override
    public boolean filterFinished(HierarchicalState finished) {
        if (!super.filterFinished(finished)) {
            return false;
        }
        if (finished instanceof DeviceDiscoveryWaitStep) {
            onFinish(finished);
        } else if (childStateManager instanceof CastIntroductionStep) {
            startChild(SmartInstallCommand.class);
        } else {
            onFinish();
        }
        return true;
    }
}
