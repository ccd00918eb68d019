package unnamed;

/**
 * Adjusts a text layout before it is built; TextLayoutBuilder applies it last. The one kind is
 * BreakStrategyConfigurer.
 */
public interface LayoutConfigurer {
}
