package unnamed;

public final class AnimationTypeHolder extends PaywallComponent {
    /**
     * The name string must stay the fully qualified enum name. EASE_IN_OUT is the default value.
     */
    public static final AnimationTypeHolder DEFAULT = new AnimationTypeHolder("com.revenuecat.purchases.paywalls.components.PaywallAnimation.AnimationType", PaywallAnimationType.EASE_IN_OUT, EnumLambdas.ANIMATION_TYPE_FALLBACK);

    public AnimationTypeHolder(String name, Enum defaultValue, Callback7 origin) {
        super(name, defaultValue, origin);
    }
}
