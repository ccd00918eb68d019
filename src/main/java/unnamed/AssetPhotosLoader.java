/*
 * Loads the items tied to one asset from the database and returns them as a collection, with the
 * query chosen by kind. Kind 0 asks the challenge DAO for photo entry records and returns a
 * HashSet of PhotoEntry values. Any other kind asks the achievement DAO for challenge kind records
 * and returns an ArrayList. Each branch runs a DatabaseQueryTask2, built from its DAO, the asset
 * id and a branch-specific number, through that DAO's database, then converts each record it gets
 * back.
 */
package unnamed;

import com.bradevan.data.entities.PhotoEntry;
import com.bradevan.data.entities.assets.Asset;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

public final class AssetPhotosLoader implements CallableTask {
    public final int kind;
    public final DatabaseManager daoHolder;
    public final Asset asset;

    public AssetPhotosLoader(DatabaseManager manager, Asset asset, int kind) {
        this.kind = kind;
        daoHolder = manager;
        this.asset = asset;
    }

    @Override
    public final Object call() {
        int kind = this.kind;
        Asset asset = this.asset;
        DatabaseManager daoHolder = this.daoHolder;
        switch (kind) {
            case 0: {
                PhotoEntriesDao challengeDao = daoHolder.database.getChallengeDao();
                long id = asset.getId();
                // The result is cast to List. A null result counts as no rows, so the method
                // returns an empty set instead of failing.
                Collection<PhotoEntryRecord> records = (List) challengeDao.__db.performBlocking(true, true, new DatabaseQueryTask2(challengeDao, id, 2));
                ArrayList<PhotoEntry> list = new ArrayList();
                if (records != null) {
                    for (PhotoEntryRecord photoRecord : records) {
                        PhotoEntry entry = photoRecord.toPhotoEntry();
                        // Records that convert to null are dropped. Building the set from the list
                        // also merges entries that are equal under PhotoEntry's equals.
                        if (entry != null) {
                            list.add(entry);
                        }
                    }
                }
                return new HashSet(list);
            }
            default: {
                ChallengeKindsDao achievementDao = daoHolder.database.getAchievementDao();
                long id = asset.getId();
                Collection<ChallengeKindRecord> records = (List) achievementDao.__db.performBlocking(true, true, new DatabaseQueryTask2(achievementDao, id, 0));
                ArrayList list = new ArrayList();
                if (records != null) {
                    for (ChallengeKindRecord record : records) {
                        // Unlike the photo branch, null results from toChallengeKind are kept, and
                        // the record order is kept because a list is returned.
                        list.add(record.toChallengeKind());
                    }
                }
                return list;
            }
        }
    }
}
