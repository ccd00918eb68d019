/*
 * Supplies the record, unit and marker services looked up from Modules, in that order;
 * Arrays.asList gives a fixed-size list backed by the array, so entries cannot be added or
 * removed.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public class DefaultServicesList extends ServiceListBase implements ServiceListProvider {
    @Override
    public final List createServices() {
        return Arrays.asList(new Object[]{
                (RecordService) Modules.getInstance(RecordService.class),
                (UnitProvider2) Modules.getInstance(UnitProvider2.class),
                (TypedMarker) Modules.getInstance(TypedMarker.class)
        });
    }
}
