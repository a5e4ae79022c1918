/*
 * An image view whose touch dispatch can be diverted. When the caller-supplied predicate accepts
 * an event, the event goes to the caller-supplied handler for the view below, and the overlay
 * reports it unhandled. Otherwise normal dispatch runs.
 */
package com.torsano.modules.ads.features.nativeads

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.appcompat.widget.AppCompatImageView

class CustomOverlay(
    context: Context,
    attrs: AttributeSet?,
) : AppCompatImageView(context, attrs, 0) {
    var shouldInterceptTouchEvent: ((MotionEvent) -> Boolean)? = null
    var passTouchEventToUnderlyingView: ((MotionEvent) -> Unit)? = null
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // Intercepted events are handed to the view underneath instead of being consumed here.
        if (shouldInterceptTouchEvent?.invoke(event) == true) {
            passTouchEventToUnderlyingView?.invoke(event)
            return false
        }
        return super.dispatchTouchEvent(event)
    }

    override fun performClick(): Boolean {
        super.performClick()
        // Reports the click as handled even when no click listener ran.
        return true
    }
}
