package app.database.schema;

import S4.f_2;

import P4.x_2;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.os.Build;

import androidx.work.impl.WorkDatabase;

import com.lanvora.lib.database.ContentAppDatabase_Impl;

import database.dao.modular.StorytellerGroupDaoImpl;

import java.util.ArrayList;

/**
 * kind 0 builds a DAO; any other kind cancels all scheduled jobs, clears stored work state, then
 * reschedules.
 */
public final class JobCleanupFactory implements Yw.a_2 {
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
                P4.X_2 workManager = (P4.X_2) target;
                int sdkInt = Build.VERSION.SDK_INT;
                String str = f_2.n;
                Context context = workManager.a;
                // From API 34 on, the scheduler from S4.b_2 is also cleared with cancelAll.
                if (sdkInt >= 34) {
                    S4.b_2.b(context).cancelAll();
                }
                JobScheduler jobScheduler = (JobScheduler) context.getSystemService("jobscheduler");
                ArrayList jobs = f_2.d(context, jobScheduler);
                if (jobs != null && !jobs.isEmpty()) {
                    for (JobInfo info : (ArrayList<JobInfo>) jobs) {
                        // Each job found is cancelled by id before the database is reset, so old
                        // jobs cannot run against cleared state.
                        f_2.a(jobScheduler, info.getId());
                    }
                }
                WorkDatabase workDatabase = workManager.c;
                workDatabase.E().n();
                x_2.b(workManager.b, workDatabase, workManager.e);
                return Iw.G_2.a;
            }
        }
    }
}
