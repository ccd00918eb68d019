package unnamed;

/** The context an offering was presented in. */
public class OfferingContext {
}
