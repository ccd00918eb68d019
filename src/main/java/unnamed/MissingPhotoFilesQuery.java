package unnamed;

import java.util.ArrayList;

/**
 * Database block (run through performBlocking) that reads the ids of the photo entries whose image
 * file is not on the device: their asset's device_state is not 1 (for example still in the cloud
 * after a restore), in id order.
 */
public final class MissingPhotoFilesQuery implements Transformer4 {

    @Override
    public Object transform(Object obj) {
        final SqliteDatabase database = (SqliteDatabase) obj;
        final DbStatement statement = database.prepare(
                "SELECT photo_entries.id FROM photo_entries INNER JOIN assets ON assets.id = photo_entries.id_asset"
                        + " WHERE assets.device_state != 1 ORDER BY photo_entries.id ASC");
        try {
            final ArrayList<Long> ids = new ArrayList<>();
            while (statement.step()) {
                ids.add(statement.getLong(0));
            }
            return ids;
        } finally {
            statement.close();
        }
    }
}
