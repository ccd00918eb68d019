package unnamed;

/**
 * Role of an app module that holds premium-dependent state (trial bookkeeping, special offers):
 * it hears when the premium flag is switched (a purchase switches it on).
 */
public interface Validator extends FlagReceiver {
}
