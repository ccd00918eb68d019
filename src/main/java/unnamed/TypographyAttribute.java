/*
 * Component that pairs a typography kind with a mapper. DEFAULT pairs BODY with the mapper named
 * LOWERCASE_MAPPER.
 */
package unnamed;

public final class TypographyAttribute extends PaywallComponent {

    public static final TypographyAttribute DEFAULT = new TypographyAttribute(TypographyKind.BODY, ValueMapper2.LOWERCASE_MAPPER);

    public TypographyAttribute(TypographyKind kind, Transformer4 mapper) {
        super(kind, mapper);
    }
}
