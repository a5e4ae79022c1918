/*
 * No-argument action with two behaviours chosen by variant. Variant 0 logs an SDK-initialised
 * message under a fixed tag, then runs the success callback held by the
 * VerticalVideoInitializerData target. Any other variant returns the current track title from the
 * PlaybackHost target's playback source.
 */
package app.storyteller3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import logging.AppLog;

import player.PlaybackHost;

import app.storyteller5.VerticalVideoInitializerData;

public final class StorytellerAction implements Function0 {
    public final int variant;
    public final Object target;

    public StorytellerAction(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                AppLog.Delegate delegate = AppLog.delegate;
                delegate.tag("StorytellerVideoLib");
                delegate.log("StorytellerVerticalVideo sdk initialised");
                ((VerticalVideoInitializerData) this.target).onSdkSuccess.invoke();
                return Unit.INSTANCE;
            default:
                return ((PlaybackHost) this.target).playbackSource().currentTrackTitle();
        }
    }
}
