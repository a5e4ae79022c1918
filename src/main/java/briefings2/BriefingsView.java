/*
 * Briefings view contract combining three parent interfaces and adding setProgressVisible.
 */
package briefings2;

import app.events.AppEventSource;
import infobar.ScreenDataSource;
import app.feed5.FeedCallbacks;

public interface BriefingsView extends AppEventSource, ScreenDataSource, FeedCallbacks {
  void setProgressVisible(boolean z);
}
