package tv.belsario.repackaged

import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Which services the scanners treat as SSDP (the UPnP/DIAL family) and which as SSDP-or-MSF (the
 * same plus Samsung's MSF); mDNS, Cast and the rest are in neither group.
 */
class DeviceServiceTest {

    @Test
    fun ssdpGroupHoldsTheUpnpFamilyAndMsfAddsOnlySamsung() {
        val ssdp = DeviceService.values().filter { it.isSsdp() }
        val ssdpOrMsf = DeviceService.values().filter { it.isSsdpOrMsf() }

        assertEquals(DeviceService.values().toList().subList(0, 13), ssdp) // UPNP_ROOT .. SONY_SCALAR_WEB_API
        assertEquals(ssdp + DeviceService.SAMSUNG_MSF, ssdpOrMsf)
    }
}
