package com.lanvora.content.di

import app.logging.RibbonView
import timber.log.Timber

/*
 * What MainActivityViewModel's graph binds while the real class behind it is not in the build yet:
 * each one says which class takes its place once that class compiles. They log what they are asked
 * to do, so the start shows it.
 */

/**
 * Waits for RibbonViewAdapter (app.logging), which hands the visibility to the toolbar SDK
 * (app.consent6.ToolbarSdkHolder); the ribbon is never initialised in this build, so the SDK would
 * only warn.
 */
internal object RibbonViewInterim : RibbonView {
    override fun setVisible(visible: Boolean, animated: Boolean) {
        Timber.i("ribbon visible=%s: the toolbar SDK is not in the build yet", visible)
    }
}
