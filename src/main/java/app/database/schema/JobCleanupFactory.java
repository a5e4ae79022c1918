/*
 * Kind 0 builds a group DAO over the Room database; any other kind resets WorkManager's
 * scheduling. That reset runs in three steps: cancel the system jobs, mark scheduled work as
 * unscheduled in the work database, then hand pending work back to the schedulers.
 */
package app.database.schema;

import androidx.work.impl.Schedulers;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.os.Build;

import androidx.work.impl.WorkDatabase;

import com.lanvora.lib.database.ContentAppDatabase_Impl;

import database.dao.modular.StorytellerGroupDaoImpl;

import java.util.ArrayList;

public final class JobCleanupFactory implements kotlin.jvm.functions.Function0 {
    public final Object target;
    public final int kind;

    public JobCleanupFactory(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Object target = this.target;
        switch (this.kind) {
            case 0: {
                return new StorytellerGroupDaoImpl((ContentAppDatabase_Impl) target);
            }
            default: {
                androidx.work.impl.WorkManagerImpl workManager = (androidx.work.impl.WorkManagerImpl) target;
                Context context = workManager.getApplicationContext();
                // Cancels every scheduled job (from API 34 on also those in WorkManager's own job
                // scheduler namespace) before the database is reset, so old jobs cannot run
                // against cleared state.
                androidx.work.impl.background.systemjob.SystemJobScheduler.cancelAllInAllNamespaces(context);
                WorkDatabase workDatabase = workManager.getWorkDatabase();
                // Must run after the cancellation and before Schedulers.schedule: it clears the
                // scheduled marker on unfinished work so that the schedule call submits that work
                // afresh instead of treating it as already queued.
                workDatabase.workSpecDao().resetScheduledState();
                // Passes WorkManager's own configuration and scheduler list, so work is
                // re-submitted through the same schedulers it normally uses.
                Schedulers.schedule(workManager.getConfiguration(), workDatabase, workManager.getSchedulers());
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
