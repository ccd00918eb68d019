/*
 * BaseChartPresenter subclass that adds a mutable SideSheetHideListener config field.
 */
package unnamed;

public final class ViewConfigHolder extends BaseChartPresenter {
    public SideSheetHideListener config;

    public ViewConfigHolder(int type, boolean enabled) {
        super(type, enabled);
    }

}
