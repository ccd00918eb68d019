/*
 * Binds the enum serializer base to the PaywallAnimation AnimationType name, with EASE_IN_OUT as
 * its default value; DEFAULT is the shared instance.
 */
package unnamed;

public final class AnimationTypeHolder extends EnumFallbackSerializer {
    public static final AnimationTypeHolder DEFAULT = new AnimationTypeHolder("com.revenuecat.purchases.paywalls.components.PaywallAnimation.AnimationType", PaywallAnimationType.EASE_IN_OUT, SwitchConverter.CONVERTER_4);

    public AnimationTypeHolder(String name, Enum defaultValue, Transformer4 origin) {
        super(name, defaultValue, origin);
    }
}
