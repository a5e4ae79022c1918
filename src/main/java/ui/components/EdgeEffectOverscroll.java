/*
 * Draws Android edge-effect overscroll for a Compose node through a RenderNode. When the canvas is
 * hardware accelerated and some edge is active, it sizes the render node and records each active
 * effect at its edge's rotation. It then points the draw context at that recording while calling
 * scope.y1, restores the context, and draws the node onto the native canvas. A canvas without
 * hardware acceleration finishes all existing effects first. An empty size, or no active edge,
 * skips the render node altogether. A stretched edge effect pulls its paired negation effect by
 * the same distance; a stretched negation is later drawn at the opposite rotation and then
 * finished.
 */
package ui.components;

import android.graphics.Canvas;
import android.graphics.RecordingCanvas;
import android.graphics.RenderNode;
import android.os.Build;
import android.widget.EdgeEffect;

import androidx.compose.foundation.AndroidEdgeEffectOverscrollEffect;
import androidx.compose.foundation.EdgeEffectWrapper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EdgeEffectOverscroll extends androidx.compose.ui.node.DelegatingNode implements androidx.compose.ui.node.DrawModifierNode {

    /**
     * Created lazily by taperScrim and reused across frames. It stays null until a
     * hardware-accelerated draw finds an active edge.
     */
    @Nullable
    public RenderNode renderNode;

    /**
     * Holds the four edge effects and their four negation partners. Empty negation slots are
     * filled in here when first needed.
     */
    @NotNull
    public final EdgeEffectWrapper edgeEffects;

    /**
     * Takes the size through updateSize and supplies the pointer position and redraw signal. It is
     * invalidated when an effect still needs frames.
     */
    @NotNull
    public final AndroidEdgeEffectOverscrollEffect state;

    public EdgeEffectOverscroll(@NotNull androidx.compose.ui.node.DelegatableNode delegate, @NotNull AndroidEdgeEffectOverscrollEffect discoveryState, @NotNull EdgeEffectWrapper edgeEffectWrapper) {
        this.state = discoveryState;
        this.edgeEffects = edgeEffectWrapper;
        N1(delegate);
    }

    // Draws the effect rotated by the given angle; returns whether it still needs drawing
    public static boolean drawEdgeEffect(float rotation, EdgeEffect edgeEffect, RecordingCanvas recordingCanvas) {
        // A zero rotation skips the save, rotate and restore round trip.
        if (rotation == 0.0f) {
            return edgeEffect.draw(recordingCanvas);
        }
        // Restoring to this save count undoes the rotation, so the next effect drawn on the same
        // recording canvas is not rotated twice.
        int saveCount = recordingCanvas.save();
        recordingCanvas.rotate(rotation);
        boolean needsInvalidate = edgeEffect.draw(recordingCanvas);
        recordingCanvas.restoreToCount(saveCount);
        return needsInvalidate;
    }

    /**
     * Returns the cached render node, creating it on the first call. Every call in the draw method
     * shares this one node, so positioning, recording and drawing all act on the same object.
     */
    public final RenderNode taperScrim() {
        RenderNode renderNode = this.renderNode;
        if (renderNode != null) {
            return renderNode;
        }
        RenderNode renderNode2 = new RenderNode("AndroidEdgeEffectOverscrollEffect");
        this.renderNode = renderNode2;
        return renderNode2;
    }

    @Override // androidx.compose.ui.node.DrawModifierNode
    public final void u(@NotNull androidx.compose.ui.node.LayoutNodeDrawScope scope) {
        androidx.compose.ui.graphics.drawscope.CanvasDrawScope drawScope = scope.i;
        // The long from d() goes to updateSize before any early return, so state is kept up to
        // date even on frames that skip the effects.
        long size = drawScope.d();
        AndroidEdgeEffectOverscrollEffect discoveryState = this.state;
        discoveryState.updateSize(size);
        // Native Android canvas beneath the current Compose canvas; the render node is finally
        // drawn onto it.
        Canvas canvas = androidx.compose.ui.graphics.AndroidCanvas_androidKt.getNativeCanvas(drawScope.j.a());
        // Reading the redraw signal inside the draw pass makes this draw depend on it, so a change
        // to the signal redraws the node.
        discoveryState.redrawSignal.getValue();
        // When Size.isEmpty reports the d() value empty, y1 is called without touching any effect.
        if (androidx.compose.ui.geometry.Size.isEmpty(drawScope.d())) {
            scope.y1();
            return;
        }
        boolean hardwareAccelerated = canvas.isHardwareAccelerated();
        EdgeEffectWrapper edgeEffects = this.edgeEffects;
        // RenderNode drawing needs a hardware-accelerated canvas. Here every effect that exists is
        // finished instead, and slots that were never created stay null and are skipped.
        if (!hardwareAccelerated) {
            EdgeEffect edgeEffect = edgeEffects.topEffect;
            if (edgeEffect != null) {
                edgeEffect.finish();
            }
            EdgeEffect edgeEffect2 = edgeEffects.bottomEffect;
            if (edgeEffect2 != null) {
                edgeEffect2.finish();
            }
            EdgeEffect edgeEffect3 = edgeEffects.leftEffect;
            if (edgeEffect3 != null) {
                edgeEffect3.finish();
            }
            EdgeEffect edgeEffect4 = edgeEffects.rightEffect;
            if (edgeEffect4 != null) {
                edgeEffect4.finish();
            }
            EdgeEffect edgeEffect5 = edgeEffects.topEffectNegation;
            if (edgeEffect5 != null) {
                edgeEffect5.finish();
            }
            EdgeEffect edgeEffect6 = edgeEffects.bottomEffectNegation;
            if (edgeEffect6 != null) {
                edgeEffect6.finish();
            }
            EdgeEffect edgeEffect7 = edgeEffects.leftEffectNegation;
            if (edgeEffect7 != null) {
                edgeEffect7.finish();
            }
            EdgeEffect edgeEffect8 = edgeEffects.rightEffectNegation;
            if (edgeEffect8 != null) {
                edgeEffect8.finish();
            }
            scope.y1();
            return;
        }
        // The padding comes from h1 applied to the maximum supported elevation. It widens the
        // render node on the axis that has no active edge.
        float padding = scope.h1(androidx.compose.foundation.ClipScrollableContainerKt.getMaxSupportedElevation());
        // An edge counts as active when its main effect is animating or its negation is stretched.
        boolean hasVerticalEffects = EdgeEffectWrapper.isAnimating(edgeEffects.topEffect)
                || EdgeEffectWrapper.isStretched(edgeEffects.topEffectNegation)
                || EdgeEffectWrapper.isAnimating(edgeEffects.bottomEffect)
                || EdgeEffectWrapper.isStretched(edgeEffects.bottomEffectNegation);
        boolean hasHorizontalEffects = EdgeEffectWrapper.isAnimating(edgeEffects.leftEffect)
                || EdgeEffectWrapper.isStretched(edgeEffects.leftEffectNegation)
                || EdgeEffectWrapper.isAnimating(edgeEffects.rightEffect)
                || EdgeEffectWrapper.isStretched(edgeEffects.rightEffectNegation);
        // With both axes active, the node is exactly canvas size. Vertical-only adds twice the
        // rounded padding to the width: a 1080 by 1920 canvas with padding 7.6 gives 1080 + 8 * 2
        // = 1096 wide. Horizontal-only adds the same amount to the height.
        if (hasVerticalEffects && hasHorizontalEffects) {
            taperScrim().setPosition(0, 0, canvas.getWidth(), canvas.getHeight());
        } else if (hasVerticalEffects) {
            taperScrim().setPosition(0, 0, kotlin.math.MathKt.roundToInt(padding) * 2 + canvas.getWidth(), canvas.getHeight());
        } else {
            // No edge is active on either axis, so y1 is called directly and the render node is
            // never created or touched.
            if (!hasHorizontalEffects) {
                scope.y1();
                return;
            }
            taperScrim().setPosition(0, 0, canvas.getWidth(), kotlin.math.MathKt.roundToInt(padding) * 2 + canvas.getHeight());
        }
        // The recording opened here must be closed by endRecording below before the node can be
        // drawn.
        RecordingCanvas recordingCanvas = taperScrim().beginRecording();
        // A stretched left negation is drawn at 90 degrees, opposite the left effect's 270, and is
        // then finished.
        if (EdgeEffectWrapper.isStretched(edgeEffects.leftEffectNegation)) {
            EdgeEffect leftNegation = edgeEffects.leftEffectNegation;
            if (leftNegation == null) {
                leftNegation = edgeEffects.createEdgeEffect(androidx.compose.foundation.gestures.Orientation.Horizontal);
                edgeEffects.leftEffectNegation = leftNegation;
            }
            drawEdgeEffect(90.0f, leftNegation, recordingCanvas);
            leftNegation.finish();
        }
        // Collects whether any main effect's draw still needs more frames. Results from negation
        // draws are never counted.
        boolean needsInvalidate;
        if (EdgeEffectWrapper.isAnimating(edgeEffects.leftEffect)) {
            EdgeEffect leftEffect = edgeEffects.getOrCreateLeftEffect();
            needsInvalidate = drawEdgeEffect(270.0f, leftEffect, recordingCanvas);
            if (EdgeEffectWrapper.isStretched(edgeEffects.leftEffect)) {
                // The low 32 bits of the packed pointer position hold y as float bits; bits
                // encoding 0.25f give pointerY 0.25.
                float pointerY = Float.intBitsToFloat((int) (discoveryState.pointerPosition() & 4294967295L));
                EdgeEffect leftNegation = edgeEffects.leftEffectNegation;
                if (leftNegation == null) {
                    leftNegation = edgeEffects.createEdgeEffect(androidx.compose.foundation.gestures.Orientation.Horizontal);
                    edgeEffects.leftEffectNegation = leftNegation;
                }
                // EdgeEffect.getDistance and onPullDistance only exist from API 31. Below that,
                // the negation is pulled with onPull and a distance of 0.
                int sdkInt = Build.VERSION.SDK_INT;
                float distance;
                if (sdkInt >= 31) {
                    distance = EdgeEffectApi31.getDistance(leftEffect);
                } else {
                    distance = 0.0f;
                }
                // The left edge pulls at 1 - y, so a pointer at 0.25 pulls the negation at 0.75.
                // The top and right edges pass the raw coordinate, and the bottom edge uses 1 - x.
                float displacement = 1 - pointerY;
                if (sdkInt >= 31) {
                    EdgeEffectApi31.onPullDistance(leftNegation, distance, displacement);
                } else {
                    leftNegation.onPull(distance, displacement);
                }
            }
        } else {
            needsInvalidate = false;
        }
        // The top edge follows the left edge's pattern: its negation is drawn at 180 degrees and
        // its main effect at 0.
        if (EdgeEffectWrapper.isStretched(edgeEffects.topEffectNegation)) {
            EdgeEffect topNegation = edgeEffects.topEffectNegation;
            if (topNegation == null) {
                topNegation = edgeEffects.createEdgeEffect(androidx.compose.foundation.gestures.Orientation.Vertical);
                edgeEffects.topEffectNegation = topNegation;
            }
            drawEdgeEffect(180.0f, topNegation, recordingCanvas);
            topNegation.finish();
        }
        if (EdgeEffectWrapper.isAnimating(edgeEffects.topEffect)) {
            EdgeEffect topEffect = edgeEffects.getOrCreateTopEffect();
            // The effect is drawn before the OR, so it is still drawn when needsInvalidate is
            // already true.
            needsInvalidate = drawEdgeEffect(0.0f, topEffect, recordingCanvas) || needsInvalidate;
            if (EdgeEffectWrapper.isStretched(edgeEffects.topEffect)) {
                // The high 32 bits of the packed pointer position hold x.
                float pointerX = Float.intBitsToFloat((int) (discoveryState.pointerPosition() >> 32));
                EdgeEffect topNegation = edgeEffects.topEffectNegation;
                if (topNegation == null) {
                    topNegation = edgeEffects.createEdgeEffect(androidx.compose.foundation.gestures.Orientation.Vertical);
                    edgeEffects.topEffectNegation = topNegation;
                }
                int sdkInt = Build.VERSION.SDK_INT;
                float distance;
                if (sdkInt >= 31) {
                    distance = EdgeEffectApi31.getDistance(topEffect);
                } else {
                    distance = 0.0f;
                }
                if (sdkInt >= 31) {
                    EdgeEffectApi31.onPullDistance(topNegation, distance, pointerX);
                } else {
                    topNegation.onPull(distance, pointerX);
                }
            }
        }
        // Right edge: the negation is drawn at 270 degrees and the main effect at 90, and the
        // negation is pulled at the raw y.
        if (EdgeEffectWrapper.isStretched(edgeEffects.rightEffectNegation)) {
            EdgeEffect rightNegation = edgeEffects.rightEffectNegation;
            if (rightNegation == null) {
                rightNegation = edgeEffects.createEdgeEffect(androidx.compose.foundation.gestures.Orientation.Horizontal);
                edgeEffects.rightEffectNegation = rightNegation;
            }
            drawEdgeEffect(270.0f, rightNegation, recordingCanvas);
            rightNegation.finish();
        }
        if (EdgeEffectWrapper.isAnimating(edgeEffects.rightEffect)) {
            EdgeEffect rightEffect = edgeEffects.getOrCreateRightEffect();
            needsInvalidate = drawEdgeEffect(90.0f, rightEffect, recordingCanvas) || needsInvalidate;
            if (EdgeEffectWrapper.isStretched(edgeEffects.rightEffect)) {
                float pointerY = Float.intBitsToFloat((int) (discoveryState.pointerPosition() & 4294967295L));
                EdgeEffect rightNegation = edgeEffects.rightEffectNegation;
                if (rightNegation == null) {
                    rightNegation = edgeEffects.createEdgeEffect(androidx.compose.foundation.gestures.Orientation.Horizontal);
                    edgeEffects.rightEffectNegation = rightNegation;
                }
                int sdkInt = Build.VERSION.SDK_INT;
                float distance;
                if (sdkInt >= 31) {
                    distance = EdgeEffectApi31.getDistance(rightEffect);
                } else {
                    distance = 0.0f;
                }
                if (sdkInt >= 31) {
                    EdgeEffectApi31.onPullDistance(rightNegation, distance, pointerY);
                } else {
                    rightNegation.onPull(distance, pointerY);
                }
            }
        }
        // Bottom edge: the negation is drawn at 0 degrees and the main effect at 180, and the
        // negation is pulled at 1 - x.
        if (EdgeEffectWrapper.isStretched(edgeEffects.bottomEffectNegation)) {
            EdgeEffect bottomNegation = edgeEffects.bottomEffectNegation;
            if (bottomNegation == null) {
                bottomNegation = edgeEffects.createEdgeEffect(androidx.compose.foundation.gestures.Orientation.Vertical);
                edgeEffects.bottomEffectNegation = bottomNegation;
            }
            drawEdgeEffect(0.0f, bottomNegation, recordingCanvas);
            bottomNegation.finish();
        }
        if (EdgeEffectWrapper.isAnimating(edgeEffects.bottomEffect)) {
            EdgeEffect bottomEffect = edgeEffects.getOrCreateBottomEffect();
            needsInvalidate = drawEdgeEffect(180.0f, bottomEffect, recordingCanvas) || needsInvalidate;
            if (EdgeEffectWrapper.isStretched(edgeEffects.bottomEffect)) {
                float pointerX = Float.intBitsToFloat((int) (discoveryState.pointerPosition() >> 32));
                EdgeEffect bottomNegation = edgeEffects.bottomEffectNegation;
                if (bottomNegation == null) {
                    bottomNegation = edgeEffects.createEdgeEffect(androidx.compose.foundation.gestures.Orientation.Vertical);
                    edgeEffects.bottomEffectNegation = bottomNegation;
                }
                int sdkInt = Build.VERSION.SDK_INT;
                float distance;
                if (sdkInt >= 31) {
                    distance = EdgeEffectApi31.getDistance(bottomEffect);
                } else {
                    distance = 0.0f;
                }
                float displacement = 1 - pointerX;
                if (sdkInt >= 31) {
                    EdgeEffectApi31.onPullDistance(bottomNegation, distance, displacement);
                } else {
                    bottomNegation.onPull(distance, displacement);
                }
            }
        }
        // A main effect that still needs drawing schedules another frame through state.invalidate.
        if (needsInvalidate) {
            discoveryState.invalidate();
        }
        // Content is shifted by the padding on an axis whose render node was widened
        float offsetX;
        // With only vertical edges active, offsetX is padding and offsetY is 0, which matches the
        // width that was widened by twice the padding.
        if (hasHorizontalEffects) {
            offsetX = 0.0f;
        } else {
            offsetX = padding;
        }
        float offsetY;
        if (hasVerticalEffects) {
            offsetY = 0.0f;
        } else {
            offsetY = padding;
        }
        androidx.compose.ui.unit.LayoutDirection layoutDirection = scope.getLayoutDirection();
        // Wraps the RecordingCanvas in a Compose AndroidCanvas, so Compose drawing sent to it
        // lands in the render node.
        androidx.compose.ui.graphics.AndroidCanvas recordingComposeCanvas = new androidx.compose.ui.graphics.AndroidCanvas();
        recordingComposeCanvas.a = recordingCanvas;
        long drawSize = drawScope.d();
        // The previous density, layout direction, canvas, size and layer are saved so the finally
        // block can put each one back.
        androidx.compose.ui.unit.Density previousDensity = drawScope.j.b();
        androidx.compose.ui.unit.LayoutDirection previousLayoutDirection = drawScope.j.c();
        androidx.compose.ui.graphics.Canvas previousCanvas = drawScope.j.a();
        long previousSize = drawScope.j.d();
        androidx.compose.ui.graphics.drawscope.DrawContext drawContext = drawScope.j;
        androidx.compose.ui.graphics.layer.GraphicsLayer previousLayer = drawContext.b;
        // Points the draw context at scope, the layout direction, the wrapping canvas and the d()
        // value, and clears b. All five are restored in the finally block, even if y1 throws.
        drawContext.f(scope);
        drawContext.g(layoutDirection);
        drawContext.e(recordingComposeCanvas);
        drawContext.h(drawSize);
        drawContext.b = null;
        // q here is paired with the l call at the start of the finally block.
        recordingComposeCanvas.q();
        float restoreX;
        float restoreY;
        try {
            // f is called with the offsets and later with their negatives on both the normal and
            // the throwing path, so the two calls always pair.
            drawScope.j.a.f(offsetX, offsetY);
            try {
                scope.y1();
            } catch (Throwable throwable) {
                drawScope.j.a.f(-offsetX, -offsetY);
                throw throwable;
            }
            androidx.compose.ui.graphics.drawscope.DrawTransform transform = drawScope.j.a;
            restoreX = -offsetX;
            restoreY = -offsetY;
            transform.f(restoreX, restoreY);
        } finally {
            recordingComposeCanvas.l();
            androidx.compose.ui.graphics.drawscope.DrawContext restoredContext = drawScope.j;
            restoredContext.f(previousDensity);
            restoredContext.g(previousLayoutDirection);
            restoredContext.e(previousCanvas);
            restoredContext.h(previousSize);
            restoredContext.b = previousLayer;
        }
        // After endRecording, the native canvas is moved by the negated offsets and the node is
        // drawn. Content recorded at +padding lands back in place, and the widened node reaches
        // padding beyond each side. restoreToCount then removes the translation.
        taperScrim().endRecording();
        int saveCount = canvas.save();
        canvas.translate(restoreX, restoreY);
        canvas.drawRenderNode(taperScrim());
        canvas.restoreToCount(saveCount);
    }
}
