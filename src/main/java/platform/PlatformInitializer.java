/*
 * Background task that creates the platform manager if none exists, then starts it and reports the
 * outcome to the platform's listeners. Creation builds an AndroidPlatform2 reflectively from the
 * held ContextHolder, installs its app context as PlatformManager.instance and initializes it.
 * Starting is tried up to three times: success sets the state to RUNNING and posts event 1, while
 * a third failure sets STOPPED and posts event 3.
 */
package platform;

import app.cymeren.AndroidPlatform2;
import app.cymeren.NavigateEvent;
import app.cymeren.ContextHolder;
import app.cymeren.PlatformContext;
import app.cymeren.PlatformManager;

import app.connection.ThreadUtils;
import app.connection.WhisperLog;

import java.lang.reflect.InvocationTargetException;
import java.security.InvalidParameterException;

import core.AppContext2;

public final class PlatformInitializer implements Runnable {
    public final CymeRenPlatform platform;
    public final ContextHolder config;

    public PlatformInitializer(CymeRenPlatform platform, ContextHolder config) {
        this.platform = platform;
        this.config = config;
    }

    @Override
    public final void run() {
        ContextHolder platContext = this.config;
        // Unlocked first check; a second thread that also saw null reaches the locked re-check
        // below and fails with InvalidParameterException instead of creating another manager.
        if (PlatformManager.getInstance() == null) {
            Class<PlatformManager> lock = PlatformManager.class;

            synchronized (lock) {
                PlatformContext context;
                try {
                    // Looks up the constructor whose parameter type is NavigateEvent and passes
                    // the held ContextHolder to it; any reflective failure, including the
                    // constructor itself throwing, becomes IllegalArgumentException and ends the
                    // run before any start attempt.
                    context = (PlatformContext) AndroidPlatform2.class.getDeclaredConstructor(NavigateEvent.class).newInstance(platContext);
                } catch (InstantiationException | IllegalAccessException | ClassCastException
                         | SecurityException | NoSuchMethodException
                         | InvocationTargetException exception) {
                    throw new IllegalArgumentException("Could not load default Cymeren SDK Implementation.", exception);
                }

                synchronized (lock) {
                    if (PlatformManager.instance != null) {
                        throw new InvalidParameterException("Platform already initialized!!");
                    }

                    AppContext2 appContext = context.getAppContext();
                    // Published before initialize runs; if initialize throws, the field stays set
                    // and the exception leaves run without reaching the start loop.
                    PlatformManager.instance = appContext;

                    appContext.initialize(context);
                }
            }
        }

        int retry = 0;
        // Trace: a failure on attempt 1 or 2 logs and continues; on attempt 3 it logs, sets
        // STOPPED, posts event 3 and breaks. A success on any attempt sets RUNNING, posts event 1
        // and breaks at once.
        while (retry < 3) {
            retry++;
            try {
                PlatformManager.getInstance().start();
                // The state change happens under platform.lock, and the notifier is posted while
                // also holding the platform's own monitor, the one connect synchronizes on.
                synchronized (this.platform.lock) {
                    CymeRenPlatform platform = this.platform;
                    platform.state = CymeRenPlatform.ConnectionState.RUNNING;
                    synchronized (platform) {
                        ThreadUtils.postToMain("CymeRenPlatform_callbk", platform.new ListenerNotifier(1, 0));
                    }
                }
            } catch (Exception exception) {
                WhisperLog.logSevere("CymeRenPlatform", "Could not start Platform Manager on retry: " + retry, exception);
                if (retry < 3) {
                    continue;
                }
                synchronized (this.platform.lock) {
                    CymeRenPlatform platform = this.platform;
                    platform.state = CymeRenPlatform.ConnectionState.STOPPED;
                    synchronized (platform) {
                        ThreadUtils.postToMain("CymeRenPlatform_callbk", platform.new ListenerNotifier(3, 1));
                    }
                }
            }
            break;
        }
    }
}
