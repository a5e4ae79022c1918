package app.activity

import kotlin.random.Random

// Yields a random code in the range [0x10000, Int.MAX_VALUE]
object RandomRequestCode : Function0<Int> {
    private const val mask = 0xFFFF
    override fun invoke(): Int {
        // nextInt excludes its bound, so the top is Int.MAX_VALUE - 0xFFFF - 1 + 0x10000 =
        // Int.MAX_VALUE.
        return Random.nextInt(Int.MAX_VALUE - mask).plus(mask + 1)
    }
}
