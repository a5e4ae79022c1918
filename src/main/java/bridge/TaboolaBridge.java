package bridge;

import com.taboola.android.tblweb.TBLWebViewManager;

public final class TaboolaBridge {
  public TBLWebViewManager webViewManager;
}
