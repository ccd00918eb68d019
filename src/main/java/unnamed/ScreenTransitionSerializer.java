package unnamed;

/**
 * Reads a carousel's page transition (ScreenTransition) from its lower-case name; an unknown name
 * gives SLIDE.
 */
public final class ScreenTransitionSerializer extends EnumFallbackSerializer {
    public static final ScreenTransitionSerializer INSTANCE = new ScreenTransitionSerializer();

    private ScreenTransitionSerializer() {
        super("com.revenuecat.purchases.paywalls.components.CarouselComponent.AutoAdvancePages.TransitionType", ScreenTransition.SLIDE, SwitchConverter.CONVERTER_25);
    }
}
