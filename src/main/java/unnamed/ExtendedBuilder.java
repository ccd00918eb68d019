/*
 * Subclass of BaseBuilder whose second constructor hands an existing builder to the parent.
 */
package unnamed;

public final class ExtendedBuilder extends BaseBuilder {
    public ExtendedBuilder() {
    }

    public ExtendedBuilder(BaseBuilder baseBuilder) {
        super(baseBuilder);
    }
}
