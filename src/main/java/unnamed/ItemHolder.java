/*
 * Mutable holder for one untyped ArrayList, which is null until assigned.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemHolder {
    public ArrayList items;
}
