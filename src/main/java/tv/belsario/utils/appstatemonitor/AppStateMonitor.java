package tv.belsario.utils.appstatemonitor;

import tv.belsario.utils.appstatemonitor.base.BaseAppStateMonitor;
import tv.belsario.utils.appstatemonitor.impls.AppStateMonitorWithLifeCycleObserver;

public class AppStateMonitor {

    private static BaseAppStateMonitor instance;

    public static synchronized BaseAppStateMonitor getInstance() {
        if (instance == null) {
            instance = new AppStateMonitorWithLifeCycleObserver();
        }
        return instance;
    }
}
