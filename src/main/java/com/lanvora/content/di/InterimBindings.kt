package com.lanvora.content.di

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.lanvora.content.MainActivity
import wakeup.LaunchIntentFactory
import timber.log.Timber

/*
 * What the application's start binds while the real class behind it is not in the build yet: each
 * one says which class takes its place once that class compiles. They log what they are asked to
 * do, so the start shows it.
 */

/**
 * Waits for app.misc.placeholder.IntentFactory, the app's launch intents, which compiles once
 * BriefingsActivity (the target of createIntentWithExtras) does. Until then both intents open MainActivity.
 */
internal class LaunchIntentFactoryInterim(private val context: Context) : LaunchIntentFactory {
    override fun createIntent(): Intent =
        Intent(context, MainActivity::class.java).setAction(Intent.ACTION_VIEW)
            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)

    override fun createIntentWithExtras(extras: Bundle): Intent {
        Timber.i("launch intent: BriefingsActivity not in the build yet, MainActivity opens instead")
        return createIntent().putExtras(extras)
    }
}
