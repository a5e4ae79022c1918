/*
 * Turns a parsed Lottie transform into live keyframe animations and combines their current values
 * into an android Matrix. The constructor creates one animation for each property that is present
 * and leaves the others null. addAnimationsToLayer and setListeners then attach those animations
 * to a layer and to an update listener. getMatrix and getMatrixForProgress both reset and return
 * the same transformMatrix instance, so a caller that keeps the result must copy it before the
 * next call.
 */
package app.animation.transform;

import android.graphics.Matrix;
import android.graphics.PointF;

import app.storyteller.BraneTraList;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.animatable.AnimatableIntegerValue;
import com.airbnb.lottie.model.animatable.AnimatableScaleValue;
import com.airbnb.lottie.model.animatable.AnimatableValue;
import com.airbnb.lottie.model.layer.BaseLayer;
import com.airbnb.lottie.value.ScaleXY;

public final class AnimatableTransform {
    /**
     * Reused as the result of both matrix methods; it is reset at the start of each call.
     */
    public final Matrix transformMatrix;
    public final BaseKeyframeAnimation<?, PointF> position;
    public final BaseKeyframeAnimation<ScaleXY, ScaleXY> scale;
    public final BaseKeyframeAnimation<Float, Float> rotation;
    /**
     * Not final, so it simply stays null when the source has no opacity, without needing an else
     * branch.
     */
    public BaseKeyframeAnimation<Integer, Integer> opacity;
    public final FloatAnimation skew;
    /**
     * These three skew matrices and the scratch array exist only when skew is non-null;
     * resetMatrixValues must run only in that case.
     */
    public final Matrix skewMatrixX;
    public final Matrix skewMatrixY;
    public final Matrix skewMatrixZ;
    public final float[] matrixValues;
    public final FloatAnimation skewAngle;
    public final BaseKeyframeAnimation<PointF, PointF> anchorPoint;
    public final BaseKeyframeAnimation<?, Float> startOpacity;
    public final BaseKeyframeAnimation<?, Float> endOpacity;

    public AnimatableTransform(com.airbnb.lottie.model.animatable.AnimatableTransform transformParams) {
        this.transformMatrix = new Matrix();
        BraneTraList anchorPoint = transformParams.anchorPoint;
        this.anchorPoint = anchorPoint == null ? null : anchorPoint.createAnimation();
        AnimatableValue<PointF, PointF> position = transformParams.position;
        this.position = position == null ? null : position.createAnimation();
        AnimatableScaleValue scaleParam = transformParams.scale;
        this.scale = scaleParam == null ? null : scaleParam.createAnimation();
        AnimatableFloatValue rotation = transformParams.rotation;
        this.rotation = rotation == null ? null : rotation.createAnimation();
        AnimatableFloatValue skew = transformParams.skew;
        // Cast to FloatAnimation so getMatrix can read the skew through getFloatValue.
        this.skew = skew == null ? null : (FloatAnimation) skew.createAnimation();
        // The skew matrices are only needed when a skew animation exists
        if (this.skew != null) {
            this.skewMatrixX = new Matrix();
            this.skewMatrixY = new Matrix();
            this.skewMatrixZ = new Matrix();
            this.matrixValues = new float[9];
        } else {
            this.skewMatrixX = null;
            this.skewMatrixY = null;
            this.skewMatrixZ = null;
            this.matrixValues = null;
        }
        AnimatableFloatValue skewAngle = transformParams.skewAngle;
        this.skewAngle = skewAngle == null ? null : (FloatAnimation) skewAngle.createAnimation();

        AnimatableIntegerValue opacity = transformParams.opacity;
        if (opacity != null) {
            this.opacity = opacity.createAnimation();
        }

        AnimatableFloatValue startOpacity = transformParams.startOpacity;
        if (startOpacity != null) {
            this.startOpacity = startOpacity.createAnimation();
        } else {
            this.startOpacity = null;
        }
        AnimatableFloatValue endOpacity = transformParams.endOpacity;
        if (endOpacity != null) {
            this.endOpacity = endOpacity.createAnimation();
        } else {
            this.endOpacity = null;
        }
    }

    /**
     * Passes all nine animations, null ones included, whereas setListeners skips the null ones.
     */
    public final void addAnimationsToLayer(BaseLayer animationTarget) {
        animationTarget.addAnimation(this.opacity);
        animationTarget.addAnimation(this.startOpacity);
        animationTarget.addAnimation(this.endOpacity);
        animationTarget.addAnimation(this.anchorPoint);
        animationTarget.addAnimation(this.position);
        animationTarget.addAnimation(this.scale);
        animationTarget.addAnimation(this.rotation);
        animationTarget.addAnimation(this.skew);
        animationTarget.addAnimation(this.skewAngle);
    }

    /**
     * Registers one listener on every non-null animation, so a change to any property reaches the
     * same observer.
     */
    public final void setListeners(BaseKeyframeAnimation.AnimationListener animationListener) {
        if (this.opacity != null) {
            this.opacity.addUpdateListener(animationListener);
        }
        if (this.startOpacity != null) {
            this.startOpacity.addUpdateListener(animationListener);
        }
        if (this.endOpacity != null) {
            this.endOpacity.addUpdateListener(animationListener);
        }
        if (this.anchorPoint != null) {
            this.anchorPoint.addUpdateListener(animationListener);
        }
        if (this.position != null) {
            this.position.addUpdateListener(animationListener);
        }
        if (this.scale != null) {
            this.scale.addUpdateListener(animationListener);
        }
        if (this.rotation != null) {
            this.rotation.addUpdateListener(animationListener);
        }
        if (this.skew != null) {
            this.skew.addUpdateListener(animationListener);
        }
        if (this.skewAngle != null) {
            this.skewAngle.addUpdateListener(animationListener);
        }
    }

    /**
     * Zeroes all nine cells, so each skew matrix starts blank and only its non-zero cells need
     * setting.
     */
    public final void resetMatrixValues() {
        for (int i = 0; i < 9; i++) {
            this.matrixValues[i] = 0.0f;
        }
    }

    /**
     * Uses pre-operations, so a point is first shifted by minus the anchor, then scaled, skewed
     * and rotated, and finally translated by position. Each step is skipped when it would change
     * nothing: zero offset, zero rotation or unit scale.
     */
    public final Matrix getMatrix() {
        PointF value;
        this.transformMatrix.reset();
        if (this.position != null && (value = this.position.getValue()) != null && (value.x != 0.0f || value.y != 0.0f)) {
            this.transformMatrix.preTranslate(value.x, value.y);
        }
        if (this.rotation != null) {
            float rotationValue;

            // A rotation that is not a StaticValueAnimation must be a FloatAnimation, or the cast
            // throws ClassCastException.
            if (this.rotation instanceof StaticValueAnimation) {
                rotationValue = this.rotation.getValue();
            } else {
                rotationValue = ((FloatAnimation) this.rotation).getFloatValue();
            }
            if (rotationValue != 0.0f) {
                this.transformMatrix.preRotate(rotationValue);
            }
        }
        if (this.skew != null) {
            // The skew axis angle is turned into 90 minus skewAngle degrees. With skewAngle 0 that
            // gives 90°, so cosine is about 0 and sine is 1, which match the defaults used when
            // skewAngle is null.
            float cosine = this.skewAngle == null ? 0.0f : (float) Math.cos(Math.toRadians(-this.skewAngle.getFloatValue() + 90.0f));
            float sine = this.skewAngle == null ? 1.0f : (float) Math.sin(Math.toRadians(-this.skewAngle.getFloatValue() + 90.0f));
            // The shear factor: a skew of 45° gives tan = 1.
            float tan = (float) Math.tan(Math.toRadians(this.skew.getFloatValue()));
            resetMatrixValues();
            // The values are row-major 3x3, so cells 0, 1, 3 and 4 form the 2x2 linear part and
            // cell 8 keeps the matrix affine.
            this.matrixValues[0] = cosine;
            this.matrixValues[1] = sine;
            float[] values = this.matrixValues;
            this.matrixValues[4] = cosine;
            values[3] = -sine;
            this.matrixValues[8] = 1.0f;
            // skewMatrixX rotates into the skew axis, skewMatrixY shears x by tan times y, and
            // skewMatrixZ is the inverse rotation back.
            this.skewMatrixX.setValues(this.matrixValues);
            resetMatrixValues();
            this.matrixValues[0] = 1.0f;
            this.matrixValues[3] = tan;
            this.matrixValues[4] = 1.0f;
            this.matrixValues[8] = 1.0f;
            this.skewMatrixY.setValues(this.matrixValues);
            resetMatrixValues();
            this.matrixValues[0] = cosine;
            this.matrixValues[1] = -sine;
            this.matrixValues[3] = sine;
            this.matrixValues[4] = cosine;
            this.matrixValues[8] = 1.0f;
            this.skewMatrixZ.setValues(this.matrixValues);
            // preConcat gives Z·Y·X, which rotates, shears and then rotates back. The result is
            // appended after the rotation step.
            this.skewMatrixY.preConcat(this.skewMatrixX);
            this.skewMatrixZ.preConcat(this.skewMatrixY);
            this.transformMatrix.preConcat(this.skewMatrixZ);
        }
        if (this.scale != null) {
            ScaleXY scaleValue = this.scale.getValue();
            if (scaleValue.scaleX != 1.0f || scaleValue.scaleY != 1.0f) {
                this.transformMatrix.preScale(scaleValue.scaleX, scaleValue.scaleY);
            }
        }
        if (this.anchorPoint != null) {
            PointF anchor = this.anchorPoint.getValue();
            if (anchor.x != 0.0f || anchor.y != 0.0f) {
                this.transformMatrix.preTranslate(-anchor.x, -anchor.y);
            }
        }
        return this.transformMatrix;
    }

    /**
     * Scales part of the transform by amount, where 0 yields the identity and 1 the full value.
     * Skew and the anchor offset are not applied, and rotation pivots on the anchor point instead.
     */
    public final Matrix getMatrixForProgress(float amount) {
        PointF point = null;
        PointF positionValue = this.position == null ? null : this.position.getValue();
        ScaleXY scaleXY = this.scale == null ? null : this.scale.getValue();
        this.transformMatrix.reset();
        if (positionValue != null) {
            this.transformMatrix.preTranslate(positionValue.x * amount, positionValue.y * amount);
        }
        if (scaleXY != null) {
            double exponent = amount;
            // Scale is raised to the power amount, so it grows geometrically from 1: scaleX 4 at
            // amount 0.5 gives 2.
            this.transformMatrix.preScale((float) Math.pow(scaleXY.scaleX, exponent), (float) Math.pow(scaleXY.scaleY, exponent));
        }
        if (this.rotation != null) {
            float rotationValue = this.rotation.getValue();
            if (this.anchorPoint != null) {
                point = this.anchorPoint.getValue();
            }
            // The pivot falls back to the origin when there is no anchor animation.
            this.transformMatrix.preRotate(rotationValue * amount, point == null ? 0.0f : point.x, point != null ? point.y : 0.0f);
        }
        return this.transformMatrix;
    }
}
