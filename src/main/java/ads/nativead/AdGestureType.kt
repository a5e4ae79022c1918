package ads.nativead

/** Direction of a fling on a native ad. */
enum class AdGestureType {
    UP,
    RIGHT,
    DOWN,
    LEFT
}
