package tv.belsario.metrics.workers.postprocessing;

import android.content.Context;

import java.util.ArrayList;

import tv.belsario.metrics.workers.MetricsDirector;
import tv.belsario.metrics.workers.actionrules.dedup.MetricsDedupWorker;
import tv.belsario.metrics.workers.disable.MetricsDisableWorker;
import tv.belsario.metrics.workers.notification.MetricsNotificationWorker;

//
// The workers every metrics event passes before it is sent: the privacy
// switch, then duplicate removal, then the local notification of the event.
//
public class MetricsPostProcessingDirector extends MetricsDirector {

    public MetricsPostProcessingDirector(Context context) {
        workers = new ArrayList<>();
        workers.add(new MetricsDisableWorker());
        workers.add(MetricsDedupWorker.getInstance());
        workers.add(new MetricsNotificationWorker(context));
    }
}
