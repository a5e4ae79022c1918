/*
 * A fresh lambda per access reads ContentHelper.instance.globalStoryProvider when invoked.
 */
package onboarding2

import common.ContentHelper

internal val DefaultGlobalStoryProvider: () -> GlobalStoryProvider
  get() = { ContentHelper.instance.globalStoryProvider }
