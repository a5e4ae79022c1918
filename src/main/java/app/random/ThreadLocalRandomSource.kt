/*
 * Supplies random values from the calling thread's ThreadLocalRandom, each within a fixed range.
 */
package app.random

import rng.PlatformRandom
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

class ThreadLocalRandomSource : PlatformRandom() {
    override fun getRandom(): Random {
        return ThreadLocalRandom.current()
    }

    override fun nextDouble2(): Double {
        return ThreadLocalRandom.current().nextDouble(99.9)
    }

    override fun nextInt2(origin: Int): Int {
        // Returns a value in [origin, 99999999); an origin of 99999999 or more makes nextInt throw
        // IllegalArgumentException.
        return ThreadLocalRandom.current().nextInt(origin, 99999999)
    }

    override fun nextLong2(): Long {
        return ThreadLocalRandom.current().nextLong(1000)
    }

    override fun nextLongBounded(bound: Long): Long {
        return ThreadLocalRandom.current().nextLong(0, bound)
    }
}
