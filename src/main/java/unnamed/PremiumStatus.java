package unnamed;

/**
 * Whether premium is active now.
 */
public interface PremiumStatus extends Product2 {
}
