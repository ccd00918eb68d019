package unnamed;

/** A main tab whose content scrolls: the top bar shows its shadow while it is scrolled. */
public interface ScrollableScreen {
    /** True while the content is scrolled down, null when unknown. */
    Boolean canScrollUp();

    void scrollToTop();
}
