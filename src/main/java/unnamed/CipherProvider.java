package unnamed;

/** Releases and recycles resources it handed out. */
public interface CipherProvider {
    void recycle(ResourceRecycler recycler);

    void onLoadCleared(ResourceRecycler recycler);

    boolean fadeInDrawable(Object drawable, ImageTarget target);
}
