/*
 * Decides whether an integer id is accepted. Mode 0 accepts nothing, mode 1 accepts any id except
 * 3 and 5, and any other mode accepts only id 2.
 */
package unnamed;

public final class FilterMode {

    public static final FilterMode NEVER = new FilterMode(0);
    public static final FilterMode EXCEPT_3_5 = new FilterMode(1);
    public static final FilterMode ONLY_2 = new FilterMode(2);
    public final int mode;

    public FilterMode(int mode) {
        this.mode = mode;
    }

    public final boolean accepts(int id) {
        switch (mode) {
            case 0:
                return false;
            case 1:
                return id != 3 && id != 5;
            default:
                return id == 2;
        }
    }
}
