package ui.navigation

import A.m_2
import S3.k_2
import app.text.startsWithAny
import z.X_2
import z.o_2
import z.p_2

/** Shared implementation of several navigation lambdas; [kind] selects which one runs. */
class VideoPlayerTransitionLambda(val kind: Int) : (Any?) -> Any? {
    override fun invoke(obj: Any?): Any? =
        when (kind) {
            0 -> {
                val scope = obj as p_2
                // Only routes starting with "video-player" get the directional slide; every other
                // destination falls back to a 0.7 scale-style transition.
                if (startsWithAny((scope.b() as k_2).j.o, "video-player")) {
                    scope.d(0, m_2.d(300, 0, null, 6), o_2.k)
                } else {
                    X_2.c(0.7f, m_2.d(300, 0, null, 6))
                }
            }
            // Kind 1 always slides in direction 1 regardless of route, unlike kind 0.
            1 -> (obj as p_2).d(1, m_2.d(300, 0, null, 6), o_2.k)
            else -> (obj as Int) / 2
        }
}
