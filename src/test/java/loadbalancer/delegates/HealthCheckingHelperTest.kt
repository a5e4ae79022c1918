package loadbalancer.delegates

import io.grpc.Attributes
import io.grpc.ConnectivityState
import io.grpc.ConnectivityStateInfo
import io.grpc.EquivalentAddressGroup
import io.grpc.LoadBalancer
import io.grpc.ManagedChannel
import java.net.InetSocketAddress
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

/**
 * A health listener given in the subchannel creation args receives the subchannel's state updates
 * too. The channel's own helper and subchannels (grpc-core's) are stood in for by small fakes.
 */
class HealthCheckingHelperTest {

    /** The channel's subchannel: keeps the listener it was started with. */
    private class ChannelSubchannel : LoadBalancer.Subchannel() {
        lateinit var listener: LoadBalancer.SubchannelStateListener
        override fun start(listener: LoadBalancer.SubchannelStateListener) { this.listener = listener }
        override fun getAttributes(): Attributes = Attributes.EMPTY
        override fun shutdown() {}
        override fun requestConnection() {}
    }

    private val created = mutableListOf<ChannelSubchannel>()
    private val channelHelper = object : LoadBalancer.Helper() {
        override fun createSubchannel(args: LoadBalancer.CreateSubchannelArgs) = ChannelSubchannel().also { created += it }
        override fun createOobChannel(eag: EquivalentAddressGroup, authority: String): ManagedChannel = error("unused")
        override fun updateBalancingState(state: ConnectivityState, picker: LoadBalancer.SubchannelPicker) {}
        override fun getAuthority() = "backend"
    }

    private fun args(health: LoadBalancer.SubchannelStateListener?) = LoadBalancer.CreateSubchannelArgs.newBuilder()
        .setAddresses(EquivalentAddressGroup(InetSocketAddress.createUnresolved("backend", 443)))
        .apply { health?.let { addOption(LoadBalancer.HEALTH_CONSUMER_LISTENER_ARG_KEY, it) } }
        .build()

    @Test
    fun stateUpdatesReachTheHealthListenerOnceAfterTheBalancersListener() {
        val events = mutableListOf<String>()
        // Two helpers of this kind stacked: only the inner one wraps the subchannel.
        val subchannel = HealthCheckingHelper(HealthCheckingHelper(channelHelper))
            .createSubchannel(args { events += "health ${it.state}" })
        assertEquals(true, subchannel.attributes.get(LoadBalancer.HAS_HEALTH_PRODUCER_LISTENER_KEY))

        subchannel.start { events += "balancer ${it.state}" }
        created.single().listener.onSubchannelState(ConnectivityStateInfo.forNonError(ConnectivityState.READY))

        assertEquals(listOf("balancer READY", "health READY"), events)
        // Without a health listener the channel's subchannel is handed out unwrapped.
        val plain = HealthCheckingHelper(channelHelper).createSubchannel(args(null))
        assertSame(created.last(), plain)
    }
}
