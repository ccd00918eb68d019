/*
 * A List that also offers copyList and getUnmodifiableList.
 */
package unnamed;

import java.util.List;

public interface ObservableListExtended extends List {
    ObservableListExtended copyList();

    List getUnmodifiableList();
}
