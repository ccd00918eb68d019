package unnamed;

/** A special-offer model variant that never offers "continue with free version". */
public interface SpecialOfferVariant {
}
