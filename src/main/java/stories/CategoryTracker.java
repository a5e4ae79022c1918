/*
 * Keeps a Taboola bridge and three lifecycle flags that all start false, and sends a closed
 * stories event as JSON through the bridge's web view manager.
 */
package stories;

import com.taboola.android.tblweb.TBLWebViewManager;
import com.taboola.android.utils.g_2;

import bridge.TaboolaBridge;

import org.json.JSONObject;

public final class CategoryTracker {
  public final TaboolaBridge bridge = new TaboolaBridge();

  public boolean loaded = false;

  public boolean visible = false;

  public boolean destroyed = false;

  public final void sendClosedEvent() {
    TaboolaBridge bridge = this.bridge;
    JSONObject event = new JSONObject();
    try {
      event.put("event", "closed");
      TBLWebViewManager webViewManager = bridge.webViewManager;
      // With no web view manager, nothing is emitted; exceptions from building or emitting the
      // event are caught and never rethrown.
      if (webViewManager != null) {
        webViewManager.emitTaboolaBridgeEvent("storiesEvent", event.toString());
        g_2.b("b", "storiesCloseEvent was sent");
        return;
      }
    } catch (Throwable e) {
      g_2.c("b", "storiesCloseEvent : " + e.getLocalizedMessage());
    }
  }
}
