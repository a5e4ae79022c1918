package app.database.upsert

import keys.TypedKeyed
import org.junit.Assert.assertEquals
import org.junit.Test
import testsupport.CallerFrame

/** The upsert continuations: resumed when their sync has run, they hand its result on to their caller. */
class UpsertItemContinuationTest {

    @Test
    fun aResumedUpsertHandsItsResultToTheCallerWithoutSyncingAgain() {
        val itemCaller = CallerFrame()
        val listCaller = CallerFrame()

        UpsertItemContinuation<TypedKeyed<String>, String>(itemCaller.frame).resumeWith(Result.success(Unit))
        UpsertListContinuation<TypedKeyed<String>, String>(listCaller.frame).resumeWith(Result.success(Unit))

        assertEquals(Result.success<Any?>(Unit), itemCaller.handedOn)
        assertEquals(Result.success<Any?>(Unit), listCaller.handedOn)
    }
}
