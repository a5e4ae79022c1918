/*
 * Draws a Compose MultiParagraph onto a canvas by painting each of its paragraphs in order through
 * LayerDrawBridge, moving the canvas down after each one so the paragraphs stack vertically.
 */
package app.render.layout;

import androidx.compose.ui.graphics.drawscope.DrawStyle;

import androidx.compose.ui.text.MultiParagraph;
import androidx.compose.ui.text.ParagraphInfo;

import java.util.ArrayList;

import androidx.compose.ui.text.style.TextDecoration;

import androidx.compose.ui.graphics.Shadow;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Canvas;

public final class LayerDrawKt {

    public static final int FIRST_INDEX = 0;

    public static final void drawLayers(
            MultiParagraph layerList,
            Canvas canvas,
            Brush drawScope,
            float alpha,
            Shadow paint,
            TextDecoration layoutDirection,
            DrawStyle contentHelper) {

        // Draw each layer, then move the canvas down by that layer's height.
        java.util.List allLayers = layerList.getParagraphInfoList$ui_text();
        // The translations accumulate and are not undone here: with paragraph heights of 20 and
        // 30, the second paragraph draws at y=20 and the canvas ends 50 lower. An empty list draws
        // nothing and leaves the canvas where it was.
        for (int index = FIRST_INDEX; index < allLayers.size(); ++index) {
            ParagraphInfo layer = (ParagraphInfo) allLayers.get(index);
            // Every paragraph gets the same brush, alpha, shadow, decoration and draw style.
            LayerDrawBridge.paint(
                    layer.getParagraph(),
                    canvas,
                    drawScope,
                    alpha,
                    paint,
                    layoutDirection,
                    contentHelper);
            canvas.translate(0f, layer.getParagraph().getHeight());
        }
    }
}
