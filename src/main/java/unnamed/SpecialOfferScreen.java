package unnamed;

/** Module key of the special-offer screen model (SpecialOfferFragment). */
public interface SpecialOfferScreen {
}
