/*
 * Every int argument yields an empty list, while the no-argument constructor leaves items null.
 */
package unnamed;

import java.util.ArrayList;

public final class ListHolder {
    public ArrayList items;

    public ListHolder(int i) {
        switch (i) {
            case 3:
                items = new ArrayList();
                return;
            default:
                items = new ArrayList();
        }
    }

    public ListHolder() {
    }
}
