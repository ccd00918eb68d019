package unnamed;

import java.util.List;

/** Access to the stored photo entries. */
public interface PhotoDao {
    /** The photo entries whose image file is not on the device. */
    List loadMissingFiles();
}
