/*
 * Holds one IconSpec, built once at class load from a fixed key, SemanticsProperties.SELECTED and
 * false.
 */
package unnamed;

public abstract class AnimationDefaults {

    public static final IconSpec content;

    static {
        SemanticsProperties selected = SemanticsProperties.SELECTED;
        content = new IconSpec(-1759434350, selected, false);
    }
}
