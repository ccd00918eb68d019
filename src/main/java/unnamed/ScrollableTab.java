package unnamed;

/** A main tab whose content scrolls; the top bar changes its look while it is scrolled. */
public interface ScrollableTab {
    /** Whether the content is scrolled away from its top; null while unknown. */
    Boolean isScrolled();
}
