package com.lanvora.contentapp.proto

import com.lanvora.contentapp.proto.GetAccountConfigurationResponse.Section.ActionItem
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

/** Decoding an action item's consent use case (field 5) from the wire. */
class ConsentUseCaseTest {

    private fun decode(number: Int) = ActionItem.parseFrom(byteArrayOf(0x28, number.toByte()))

    @Test
    fun wireNumbersDecodeToUseCasesAndUnknownOnesStayUnrecognized() {
        assertEquals(ConsentUseCase.CONSENT_USE_CASE_CCPA, decode(1).consentUseCase)
        assertEquals(ConsentUseCase.CONSENT_USE_CASE_OTHER, decode(2).consentUseCase)

        // An unknown number reads as UNRECOGNIZED, keeps its value and is written back unchanged,
        // while UNRECOGNIZED itself has no number to write.
        val unknown = decode(9)
        assertEquals(ConsentUseCase.UNRECOGNIZED, unknown.consentUseCase)
        assertArrayEquals(byteArrayOf(0x28, 9), unknown.toByteArray())
        assertThrows(IllegalArgumentException::class.java) { ConsentUseCase.UNRECOGNIZED.number }
    }
}
