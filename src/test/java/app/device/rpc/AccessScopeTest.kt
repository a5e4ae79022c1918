package app.device.rpc

import org.junit.Assert.assertSame
import org.junit.Test

/** Scope names as peers send them: each parses to its own constant. */
class AccessScopeTest {

    @Test
    fun thePrivilegedScopeParsesByItsName() {
        assertSame(AccessScope.PRIVILEGED, AccessScope.fromString("PRIVILEGED"))
    }
}
