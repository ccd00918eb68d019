package unnamed;

/** SKELETON core1 */
public final class SectionContent {
    public SectionContent(Object p1, Object p2, Object p3) {
    }

}
