package app.briefings7;

import android.content.Context;
import android.content.Intent;

import app.callbacks2.ActionListener;
import app.notifications5.ServiceLauncher;

import com.lanvora.content.features.briefings.service.BriefingsService;

import org.jetbrains.annotations.NotNull;

/**
 * Switches the briefings foreground service: the primary action (BriefingsServiceCheck.check(), when
 * no foreground notification is wanted) stops it, the secondary one starts it in the foreground.
 */
public final class BriefingsServiceSwitch implements ActionListener {

    @NotNull
    public final Context context;

    @NotNull
    public final ServiceLauncher serviceLauncher;

    public BriefingsServiceSwitch(@NotNull Context context, @NotNull ServiceLauncher serviceLauncher) {
        this.context = context;
        this.serviceLauncher = serviceLauncher;
    }

    @Override
    public void onPrimary() {
        // Stopping a service that is not running does nothing; onDestroy removes the notification.
        context.stopService(new Intent(context, BriefingsService.class));
    }

    @Override
    public void onSecondary() {
        serviceLauncher.launchService();
    }
}
