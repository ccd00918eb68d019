package unnamed;

public final class NoOpRenderer extends BaseRenderer
{
    public static final NoOpRenderer DEFAULT;
    
    static {
        // Shared default instance built with the arguments 0, 0 and 3.
        DEFAULT = new NoOpRenderer(0, 0, 3);
    }
    
    /**
     * Draws nothing. The only effect is calling finish on the target.
     */
    @Override
    public final void draw(final RenderPass renderPass, final RenderTarget target, final RenderState renderState, final EntryCardHolder entryCardHolder, final RenderOptions renderOptions) {
        target.finish();
    }

    public NoOpRenderer(final int first, final int second, final int third) {
        super(first, second, third);
    }
}
