/*
 * Polls the app client once a second until it reports the app running, or until too many polls
 * have come back false or failed, and then reports a single result to the caller on the UI thread.
 * Each call to poll creates its own Timer and PollTask. The task keeps that timer so the query
 * callback can cancel it. False results and failures add to the same attempts counter. The
 * succeeded2 flag is set on the UI thread just before the callback runs, so only the first result
 * posted there reaches the caller.
 */
package tv.belsario.repackaged;

import java.util.Timer;
import java.util.TimerTask;

import tv.belsario.utils.Async.AsyncManager;
import tv.belsario.utils.ICommandCallback;
import tv.belsario.utils.Logger;
import tv.belsario.utils.BelsarioError;

public class AppStoreInstaller
{
	private static final String TAG = "la";
	public static String getLogTag() {
		return TAG;	}

	AppClient appClient;

	public AppStoreInstaller(AppClient appClient)
	{
		this.appClient = appClient;
	}

	public void poll(ICommandCallback<Boolean> aCallback)
	{
		Timer aTimer = new Timer();
		// No initial delay, so the first query goes out at once; later runs follow every 1000 ms
		// at a fixed rate, so a late run is followed by catch-up runs.
		aTimer.scheduleAtFixedRate(new PollTask(aTimer, aCallback), 0, 1000);
	}

	public final class PollTask extends TimerTask
	{
		ICommandCallback<Boolean> callback;
		 Timer timer1;
		 boolean succeeded2;

		public PollTask(Timer aTimer, ICommandCallback<Boolean> aCallback)
		{
			callback = aCallback;
			this.timer1 = aTimer;
			succeeded2 = false;
		}

		/**
		 * The test is attempts > maxAttempts, so the 181st non-true result ends polling. At one
		 * poll per second that is roughly three minutes.
		 */
		private final int maxAttempts = 180;
		private int attempts = 0;

		@Override
		public void run()
		{
			appClient
					.queryRunState(new ICommandCallback<Boolean>()
					{

						@Override
						public void onSuccess(Boolean aResult)
						{
							if (aResult)
							{
								// Cancelling stops later scheduled runs; a query already in flight
								// can still post its own result, which succeeded2 then ignores.
								timer1.cancel();
								AsyncManager.runOnUI(new Runnable()
								{

									@Override
									public void run()
									{
										if (!succeeded2)
										{
											succeeded2 = true;
											callback.onSuccess(true);
										}
									}
								});
							} else
							{
								attempts += 1;
								if (attempts > maxAttempts)
								{
									timer1.cancel();
									AsyncManager.runOnUI(new Runnable()
									{
										@Override
										public void run()
										{
											if (!succeeded2)
											{
												succeeded2 = true;
												final BelsarioError erroree = BelsarioError
														.newError("EXCEEDED_TIMEOUT",
																"Timed out polling for app install");
												// A run of false results ends with this timeout
												// error, while a run ending in failures passes on
												// the last query error instead.
												callback.onFailure(erroree);
											}
										}
									});
									return;
								}
								Logger.d(getLogTag(), "Polling for app with id = "
										+ appClient.getAppId() + "; retry = "
										+ attempts + " prev call falsed");
							}
						}

						@Override
						public void onFailure(final BelsarioError aError)
						{
							attempts += 1;
							if (attempts > maxAttempts)
							{
								timer1.cancel();
								AsyncManager.runOnUI(new Runnable()
								{

									@Override
									public void run()
									{
										if (!succeeded2)
										{
											succeeded2 = true;
											callback.onFailure(aError);
										}
									}
								});
								return;
							}
							Logger.d(getLogTag(), "Polling for app with id = "
									+ appClient.getAppId() + "; retry = "
									+ attempts + " prev call failed");
						}
					});
		}
	}
}
