/*
 * Exposes one static int array holding eleven attribute id values, kept in the listed order.
 */
package unnamed;

public abstract class StyleableAttrs2 {
    public static final int[] attrIds = {
            16842927,
            2130969179,
            2130969180,
            2130969181,
            2130969182,
            2130969183,
            2130969184,
            2130969185,
            2130969186,
            2130969292,
            2130969466
    };
}
