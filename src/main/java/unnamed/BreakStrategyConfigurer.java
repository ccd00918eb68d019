package unnamed;

/**
 * A LayoutConfigurer that gives the built text layout the line-break strategy of a text input
 * layout's edit text; layout is that TextInputLayout.
 */
public final class BreakStrategyConfigurer implements LayoutConfigurer {
    public final Object layout;

    public BreakStrategyConfigurer(Object layout) {
        this.layout = layout;
    }
}
