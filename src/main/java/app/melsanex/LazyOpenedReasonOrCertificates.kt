package app.melsanex

import androidx.core.os.BundleCompat
import com.torsano.domain.entities.OpenedReason
import java.security.cert.X509Certificate

// Shared lazy initializer: kind 0 reads the fragment's opened reason, any other kind
// lists the peer certificates of a connection's handshake.
private class LazyOpenedReasonOrCertificates(
    private val target: Any,
    private val kind: Int,
) : () -> Any {
    /**
     * Both branches use !!, so a missing opened reason or absent handshake throws instead of
     * returning null.
     */
    override fun invoke(): Any = when (kind) {
        0 -> BundleCompat.getSerializable(
            (target as MelsaNexFragment).requireArguments(),
            "openedReason",
            OpenedReason::class.java
        )!!
        else -> (target as okhttp3.internal.connection.RealConnection).handshake()!!.peerCertificates.map { it as X509Certificate }
    }
}
