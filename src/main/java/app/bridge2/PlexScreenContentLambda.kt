package app.bridge2

import app.navigation4.PlexViewModel
import ui.verticals.VerticalTopAppBar
import e0.v1_2

class PlexScreenContentLambda(private val host: PlexViewModel) : (e0.j_2, Int) -> Unit {
    override fun invoke(composer: e0.j_2, changed: Int) {
        // The body is skipped only when nothing changed and the composer allows skipping.
        if (changed and 3 != 2 || !composer.i()) {
            if (e0.o_2.h()) {
                e0.o_2.l(1434865564, changed, -1, "com.lanvora.content.features.plex.view.PlexScreenContent.<anonymous> (PlexScreen.kt:100)")
            }
            // Column holding the top app bar, emitted as a layout node
            val modifier = androidx.compose.ui.e_2.a_2.a
            val measurePolicy = H.n_2.a(H.b_2.c, r0.d_2.a_2.m, composer, 0)
            val compositeKeyHash = e0.g_2.a(composer)
            val localMap = composer.l()
            val materialized = androidx.compose.ui.c_2.d(composer, modifier)
            val nodeFactory = P0.g_2.a_2.b_5
            // Emitting a node needs an applier; without one this fails fast instead of emitting
            // nothing.
            if (composer.j() == null) {
                e0.g_2.c()
                throw NullPointerException()
            }
            composer.B()
            // A new node is created while inserting; otherwise the existing node is reused.
            if (composer.f()) {
                composer.e(nodeFactory)
            } else {
                composer.m()
            }
            v1_2.a(composer, measurePolicy, P0.g_2.a_2.g_4)
            v1_2.a(composer, localMap, P0.g_2.a_2.f_4)
            val setCompositeKeyHash = P0.g_2.a_2.j
            // The key hash is written on insert or when it differs from the remembered one,
            // keeping the node in sync.
            if (composer.f() || composer.w() != compositeKeyHash) {
                androidx.fragment.app.r_2.d(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            v1_2.a(composer, materialized, P0.g_2.a_2.d_4)
            // Remembered reference to openAccount, renewed when the host changes
            composer.K(5004770)
            val hostChanged = composer.J(host)
            var openAccountRef = composer.w()
            // A new reference is stored when the host changes or nothing was remembered yet, so
            // the top bar never calls a stale host.
            if (hostChanged || openAccountRef == e0.j_2.a_2.a) {
                val ref = PlexActionRefA(0, host)
                composer.o(ref)
                openAccountRef = ref
            }
            composer.E()
            VerticalTopAppBar(
                openAccountRef as () -> Unit,
                false,
                null,
                null,
                ComposableSingletons_PlexScreenKt.topBarActions,
                0L,
                null,
                false,
                composer,
                24624,
                236,
            )
            composer.p()
            if (e0.o_2.h()) {
                e0.o_2.k()
            }
        } else {
            composer.D()
        }
    }
}
