package tv.belsario.repackaged

import android.content.Context
import android.hardware.IConsumerIrService
import android.os.IBinder
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowServiceManager

/** Turning a TV on and off by infrared, through the platform's ConsumerIrManager. */
@RunWith(RobolectricTestRunner::class)
class IrRemoteSenderTest {

    /** The platform IR service (Robolectric publishes none); records what it is asked to send. */
    private class FakeIrService : IConsumerIrService {
        var emitter = true
        val sent = mutableListOf<Pair<Int, List<Int>>>()
        override fun hasIrEmitter() = emitter
        override fun transmit(packageName: String?, carrierFrequency: Int, pattern: IntArray) {
            sent += carrierFrequency to pattern.toList()
        }
        override fun getCarrierFrequencies() = intArrayOf()
        override fun asBinder(): IBinder? = null
    }

    @Test
    fun onAndOffCodesAreSentForTheDeviceOnlyWhenThePhoneHasAnEmitter() {
        val ir = FakeIrService()
        ShadowServiceManager.addBinderService(Context.CONSUMER_IR_SERVICE, IConsumerIrService::class.java, ir)
        val sender = IrRemoteSender(ApplicationProvider.getApplicationContext())

        assertTrue(sender.sendOn(DeviceType.VIZIO))
        assertTrue(sender.sendOff(DeviceType.SONYTV_2014))
        // Listed as supported, but no code is defined for it: nothing is sent.
        assertTrue(sender.sendOn(DeviceType.SAMSUNGTV_TIZEN) && sender.isSupported(DeviceType.SAMSUNGTV_TIZEN))
        assertFalse(sender.isSupported(DeviceType.ROKU))
        ir.emitter = false
        assertFalse(sender.sendOn(DeviceType.VIZIO) || sender.isSupported(DeviceType.VIZIO))

        assertEquals(listOf(38028, 40638), ir.sent.map { it.first })
        assertEquals(listOf(8918, 4472, 546), ir.sent[0].second.take(3))
        assertEquals(listOf(2280, 576, 1152), ir.sent[1].second.take(3))
    }
}
