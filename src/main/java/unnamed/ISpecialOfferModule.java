package unnamed;

/** Module key of the special offers engine (SpecialOfferModule). */
public interface ISpecialOfferModule {
}
