/*
 * Creates shared animation specs once at class load and offers two factories for vector
 * animations. All springs get the same 0.0 and 400.0 arguments and differ only in the third
 * argument (null, a PackedRange or a PackedIds) and the trailing int. Each factory wraps its float
 * or Dp source in a ConverterWrapper inside a ConverterState and hands that to the animation.
 */
package unnamed;

import java.util.Map;

public abstract class AnimationSpecs {

    public static final AnimationContext switchContext = new AnimationContext(SwitchConverter.ON, SwitchConverter.OFF);

    public static final AnimationSpec defaultSpring = Objects2.createSpring(0.0f, 400.0f, null, 5);

    public static final AnimationSpec rangeSpring;

    public static final AnimationSpec idsSpring;

    static {
        Objects2.createSpring(0.0f, 400.0f, null, 5);
        Map emptyMap = MapDefaults.EMPTY;
        // Both packed values are built from the same long constant, so rangeSpring and idsSpring
        // differ only in the wrapper type.
        rangeSpring = Objects2.createSpring(0.0f, 400.0f, new PackedRange(4294967297L), 1);
        idsSpring = Objects2.createSpring(0.0f, 400.0f, new PackedIds(4294967297L), 1);
    }

    public static FloatVectorAnimation floatVectorAnimation(FloatAnimationSource source) {
        return new FloatVectorAnimation(new ConverterState(new ConverterWrapper(source), null, null, 126));
    }

    public static DpVectorAnimation dpVectorAnimation(DpAnimationSource source) {
        return new DpVectorAnimation(new ConverterState(new ConverterWrapper(source), null, null, 126));
    }
}
