package unnamed;

/**
 * Adds no members to BaseTarget.
 */
public interface ConfigContract
        extends
            BaseTarget {
}
