package ui.navigation

import A.m_2
import S3.k_2
import app.text.startsWithAny
import z.X_2
import z.n_2
import z.p_2

/** Shared implementation of two navigation lambdas; [kind] selects which one runs. */
class VideoPlayerFadeLambda(val kind: Int) : (Any?) -> Any? {
    override fun invoke(obj: Any?): Any? =
        when (kind) {
            0 -> {
                val scope = obj as p_2
                // Same route test as the transition lambda but reads c() instead of b(), so it
                // checks the other side of the transition.
                if (startsWithAny((scope.c() as k_2).j.o, "video-player")) {
                    scope.a(1, m_2.d(300, 0, null, 6), n_2.k)
                } else {
                    X_2.a(0.7f, m_2.d(300, 0, null, 6))
                }
            }
            else -> (obj as Int) / 2
        }
}
