package taboola

import com.taboola.android.listeners.TBLNativeListener

/** The native listener TaboolaRecommendationsManager passes when it builds a unit; it adds nothing. */
class TaboolaCallback : TBLNativeListener()
