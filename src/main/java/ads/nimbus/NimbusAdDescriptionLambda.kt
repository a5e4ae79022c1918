package ads.nimbus

import A.m_2
import ads.config3.AdRequestInfo
import z.n_2
import z.p_2

/** Shared implementation of two lambdas; [kind] selects which one runs. */
class NimbusAdDescriptionLambda(val kind: Int) : (Any?) -> Any? {
    override fun invoke(obj: Any?): Any? =
        when (kind) {
            // Kind 0 formats a config for the after-criteria log line; any other kind is a
            // transition.
            0 -> {
                val adConfig = obj as AdRequestInfo
                " {adUnitId=" + adConfig.adUnitId + "}, placement=" + adConfig.networkName
            }
            else -> (obj as p_2).a(1, m_2.d(300, 0, null, 6), n_2.k)
        }
}
