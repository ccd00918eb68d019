package unnamed;

/** Marks what presents a part of a screen (a banner's state, a screen's callbacks). */
public interface Presenter {
}
