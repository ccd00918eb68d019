package unnamed;

/**
 * Accessibility support of a ViewPager2: keeps the pager it describes.
 */
public final class PagerAccessibility {
    public Object pager;
}
