package unnamed;

/**
 * The units section of the custom measurement screen: one row per predefined unit and the custom
 * unit row. callback hears which unit the user chose.
 */
public final class UnitsController {
    public final int kind;
    public final boolean attached;
    public UnitSelectionCallback callback;
    public java.util.ArrayList unitHolders;
    public PaceStartBinding keyboardWatcher;
    /** True until the first bind is drawn: that bind sets the choice without telling listeners. */
    public boolean firstBind;
    public Object binding;
    public CustomUnitHolder customUnitHolder;
    /** Closed until the screen is resumed, so focus moves during the first layout choose nothing. */
    public GatedCallback focusState;
    public Object data;

    public UnitsController(int kind, boolean attached) {
        this.kind = kind;
        this.attached = attached;
    }

    public void bind(Object state) {
        this.data = state;
    }
}
