package app.navigation

import A.m_2
import z.n_2
import z.p_2

/**
 * Enter transition for a composable destination, running for 300 ms.
 */
class FadeInEnterTransition : (p_2) -> Any? {
    /**
     * Duration 300 ms with no start delay; the final 6 is passed through unchanged.
     */
    override operator fun invoke(slide: p_2): Any? =
        slide.a(
            0,
            m_2.d(300, 0, null, 6),
            n_2.k
        )
}
