package clip.navigation

import briefings2.BriefingIdSelector

// Kind 0 is a disposable effect body; any other kind applies the selector to a list item by index.
class DisposableOrItemLambda(
    val function: Function<*>,
    val target: Any?,
    val kind: Int
) :
    Function1<Any?, Any?> {
    override fun invoke(argument: Any?): Any? {
        // One class serves two shapes, so the casts below fail if kind does not match the supplied
        // function and target.
        when (kind) {
            0 -> {
                (function as PlayerVisibilityIncrementer).invoke()
                // The disposer's kind 0 is expected to pair the increment here with a decrement on
                // dispose.
                return EffectDisposer(target as PlayerVisibilityDecrementer, 0)
            }
            else -> {
                // Index 3 on a list of three items throws, since no bounds check is made.
                val index = (argument as Number).toInt()
                return (function as BriefingIdSelector).invoke(index, (target as List<*>)[index])
            }
        }
    }
}
