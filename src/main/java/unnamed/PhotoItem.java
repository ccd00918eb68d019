package unnamed;

import com.bradevan.data.entities.PhotoEntry;
import com.bradevan.data.entities.WeightEntry;
import com.bradevan.view.common.MeasureUnit;

/**
 * A row of the photo comparison: a photo with the weight entry of its day, shown in the unit.
 */
public class PhotoItem {
    public final PhotoEntry photo;
    public final WeightEntry entry;
    public final MeasureUnit unit;

    public PhotoItem(PhotoEntry photo, WeightEntry entry, MeasureUnit unit) {
        this.photo = photo;
        this.entry = entry;
        this.unit = unit;
    }
}
