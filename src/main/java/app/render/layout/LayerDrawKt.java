package app.render.layout;

import A0.f_2;

import a1.m_2;
import a1.p_2;

import java.util.ArrayList;

import l1.i_2;

import y0.f0_2;
import y0.t_2;
import y0.v_2;

public final class LayerDrawKt {

    public static final int FIRST_INDEX = 0;

    /**
     * Draws the layers of layerList top to bottom in list order onto one canvas.
     */
    public static final void drawLayers(
            m_2 layerList,
            v_2 canvas,
            t_2 drawScope,
            float alpha,
            f0_2 paint,
            i_2 layoutDirection,
            f_2 contentHelper) {

        // Draw each layer, then move the canvas down by that layer's height.
        ArrayList allLayers = layerList.h;
        for (int index = FIRST_INDEX; index < allLayers.size(); ++index) {
            p_2 layer = (p_2) allLayers.get(index);
            layer.a.l(
                    canvas,
                    drawScope,
                    alpha,
                    paint,
                    layoutDirection,
                    contentHelper);
            // Offsets accumulate, so with heights 10 and 20 the second layer starts at 10 and the
            // canvas ends 30 lower.
            canvas.k(0f, layer.a.d());
        }
    }
}
