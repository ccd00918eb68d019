package unnamed;

/** Options of one render pass. */
public final class RenderOptions {
    public final boolean antiAlias;

    public RenderOptions(boolean antiAlias) {
        this.antiAlias = antiAlias;
    }
}
