package unnamed;

/**
 * Colours the level stars of the level-reached block: gold for reached levels, the theme colour
 * (dimmed) for the others.
 */
public final class StarColorizer extends BaseChartPresenter {
    public int goldColor;
    public int lightGoldColor;
    public int paleGoldColor;
    public int themeColor;
    public int dimmedThemeColor;

    public StarColorizer(int type, boolean flag) {
        super(type, flag);
    }
}
