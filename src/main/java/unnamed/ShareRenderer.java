package unnamed;

/** How a shared card image is framed: the border (in dp) drawn around the snapshot. */
public final class ShareRenderer {
    public final int paddingLeftDp;
    public final int paddingTopDp;
    public final int paddingRightDp;
    public final int paddingBottomDp;

    /** No border: the image is the card itself. */
    public ShareRenderer() {
        this(0, 0, 0, 0);
    }

    public ShareRenderer(int paddingLeftDp, int paddingTopDp, int paddingRightDp, int paddingBottomDp) {
        this.paddingLeftDp = paddingLeftDp;
        this.paddingTopDp = paddingTopDp;
        this.paddingRightDp = paddingRightDp;
        this.paddingBottomDp = paddingBottomDp;
    }
}
