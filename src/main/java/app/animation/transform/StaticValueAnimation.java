/*
 * Keyframe animation type that getMatrix checks for so it can read rotation through getValue; its
 * constructor passes null to the base class.
 */
package app.animation.transform;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;

public final class StaticValueAnimation<K, A> extends BaseKeyframeAnimation<K, A> {

    @Override
    public final A getValue() {
        throw null;
    }

    protected StaticValueAnimation() {
        super(null);
    }
}
