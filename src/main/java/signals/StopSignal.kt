package signals

import kotlin.coroutines.cancellation.CancellationException

/** Thrown inside a `runSuspendCatching` block to end its run quietly. */
class StopSignal : CancellationException()
