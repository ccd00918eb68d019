/*
 * Stores, reads and deletes challenges through the challenge DAO while keeping their kinds in step
 * through kindAdapter. Before insertAll or updateAll writes challenge rows, saveChallengeKinds
 * saves the attached kinds and copies the resulting ids back onto the challenges, so the written
 * entities carry current kind ids. deleteAll removes challenge rows first, then deletes custom
 * kinds that the database reports as unused. Every database step goes through performBlocking on
 * the DAO's database.
 */
package unnamed;

import com.bradevan.data.database.Database;
import com.bradevan.data.entities.challenges.Challenge;
import com.bradevan.data.entities.challenges.ChallengeKind;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class ChallengeKindSyncCallback extends CrudDao {
    /**
     * Must be assigned before insertAll, updateAll or deleteAll reaches it; it performs the kind
     * saves and deletions.
     */
    public EntityBatchWriter kindAdapter;

    @Override // unnamed.CrudDao
    public final void clear(Database db) {
        db.getChallengeKindDao().__db.performBlocking(false, true, new DatabaseTask(25));
    }

    @Override // unnamed.CrudDao
    public final List getAll(Database database) {
        ChallengesDao dao = database.getChallengeKindDao();
        Collection allEntities = (List) dao.__db.performBlocking(true, true, new ChallengeQueryHandler(dao, 0));
        ArrayList arrayList = new ArrayList();
        if (allEntities != null) {
            Iterator<ChallengeWithDetail> it = ((Collection<ChallengeWithDetail>) allEntities).iterator();
            while (it.hasNext()) {
                arrayList.add(it.next().toModel());
            }
        }
        return arrayList;
    }

    @Override // unnamed.CrudDao
    public final DbEntity getById(Database db, long id) {
        ChallengesDao dao = db.getChallengeKindDao();
        ChallengeWithDetail chalWithDetail = (ChallengeWithDetail) dao.__db.performBlocking(true, true, new ChallengeLoader(dao, id, 4));
        if (chalWithDetail == null) {
            return null;
        }
        return chalWithDetail.toModel();
    }

    public final void saveChallengeKinds(Database database, List serverItems) {
        // Kinds attached to the server challenges, in order, skipping challenges without one.
        final List<ChallengeKind> ids = new ArrayList<>();
        if (serverItems != null) {
            Iterator chIt = serverItems.iterator();
            while (chIt.hasNext()) {
                ChallengeKind kind = ((Challenge) chIt.next()).getKind();
                if (kind != null) {
                    ids.add(kind);
                }
            }
        }
        // Ids of kinds that report being saved; these are the only ones checked against the local
        // table.
        List ids2 = new ArrayList();
        for (ChallengeKind k : ids) {
            if (k.isSavedInDb()) {
                ids2.add(Long.valueOf(k.getId()));
            }
        }
        if (!ids2.isEmpty()) {
            ChallengeKindsDao kindLookup = database.getAchievementDao();
            kindLookup.getClass();
            StringBuilder builder = new StringBuilder();
            builder.append("SELECT id FROM challenge_kinds WHERE id IN (");
            // One placeholder per id, so three ids give IN (?,?,?).
            for (int i = 0; i < ids2.size(); i++) {
                builder.append(i == 0 ? "?" : ",?");
            }
            String query = builder.append(")").toString();
            List localIds = (List) kindLookup.__db.performBlocking(true, false, new IdListQuery(query, ids2));
            HashSet existingIds = new HashSet(localIds);
            for (ChallengeKind kind2 : ids) {
                // A kind claiming id 7 with no local row 7 has its id reset to 0 before the save.
                if (kind2.isSavedInDb() && !existingIds.contains(Long.valueOf(kind2.getId()))) {
                    kind2.setId(0L);
                }
            }
        }
        this.kindAdapter.save(database, ids);
        // Copies the saved ids back by position: challenge i receives the id of the i-th collected
        // kind.
        for (int i = 0; i < serverItems.size(); i++) {
            ((Challenge) serverItems.get(i)).getKind().setId(ids.get(i).getId());
        }
    }

    @Override // unnamed.CrudDao
    public final List insertAll(Database database, List serverItems) {
        // Kinds are saved first, so each ChallengeEntity below is built with its kind's saved id.
        saveChallengeKinds(database, serverItems);
        ChallengesDao dao = database.getChallengeKindDao();
        List<ChallengeEntity> chalEntities = new ArrayList<>();
        Iterator it = serverItems.iterator();
        while (it.hasNext()) {
            chalEntities.add(new ChallengeEntity((Challenge) it.next()));
        }
        // Returns whatever list the insert task produces.
        return (List) dao.__db.performBlocking(false, true, new EntityWriteTask(dao, chalEntities, EntityWriteTask.INSERT));
    }

    @Override // unnamed.CrudDao
    public final void updateAll(Database database, ArrayList serverItems) {
        // Same kind-first order as insertAll, followed by an update of the challenge rows.
        saveChallengeKinds(database, serverItems);
        ChallengesDao dao = database.getChallengeKindDao();
        List<ChallengeEntity> chalEntities = new ArrayList<>();
        Iterator it = serverItems.iterator();
        while (it.hasNext()) {
            chalEntities.add(new ChallengeEntity((Challenge) it.next()));
        }
        dao.__db.performBlocking(false, true, new EntityWriteTask(dao, chalEntities, EntityWriteTask.UPDATE));
    }

    @Override // unnamed.CrudDao
    public final void deleteAll(Database database, List deletedItems) {
        ChallengesDao dao = database.getChallengeKindDao();
        List<ChallengeEntity> chalEntities = new ArrayList<>();
        if (deletedItems != null) {
            Iterator it = deletedItems.iterator();
            while (it.hasNext()) {
                chalEntities.add(new ChallengeEntity((Challenge) it.next()));
            }
        }
        // Challenge rows are deleted before the usage check below, so the check runs against the
        // table without them.
        dao.__db.performBlocking(false, true, new EntityWriteTask(dao, chalEntities, EntityWriteTask.DELETE));
        List<ChallengeKind> unusedKinds = new ArrayList<>();
        Iterator it2 = deletedItems.iterator();
        while (it2.hasNext()) {
            ChallengeKind kind = ((Challenge) it2.next()).getKind();
            // Only kinds without a predefined challenge are candidates for removal.
            if (kind.getPredefinedChallenge() == null) {
                ChallengesDao kindDao = database.getChallengeKindDao();
                long id = kind.getId();
                // A false result marks the kind as unused. Only those kinds are passed to
                // kindAdapter.
                if (!(Boolean) kindDao.__db.performBlocking(true, false, new DatabaseCallFunction(2, id))) {
                    unusedKinds.add(kind);
                }
            }
        }
        if (!unusedKinds.isEmpty()) {
            // Skipped when nothing is unused, so kindAdapter is called only with a non-empty list.
            this.kindAdapter.deleteAll(database, unusedKinds);
        }
    }
}
