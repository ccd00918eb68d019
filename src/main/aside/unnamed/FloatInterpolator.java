// moved from FloatInterpolator.createAnimation (nothing calls it; Compose animation internals; the interface extended Interpolator2), lines 3-10
/**
 * createAnimation wraps this interpolator in a new AssetRelationLoader on every call.
 */
public interface FloatInterpolator extends Interpolator2 {
    @Override
    default Animation3 createAnimation(AnimationContext animationContext) {
        return new AssetRelationLoader(this);
    }
