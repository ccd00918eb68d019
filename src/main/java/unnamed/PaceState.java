package unnamed;

/**
 * What the pace screen shows: the pace data, the weights the pace runs from and to, the chosen
 * number of weeks and whether the user changed it.
 */
public final class PaceState {
    public Object paceData;
    public float fromValue;
    public float toValue;
    public int selectedValue;
    public boolean edited;
}
