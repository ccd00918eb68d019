package unnamed;

import com.bradevan.data.database.Database;
import com.bradevan.data.database.Database_Impl;
import com.bradevan.data.entities.challenges.Challenge;
import com.bradevan.data.entities.challenges.ChallengeKind;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * Keeps challenge kinds in step with challenges. Kinds are saved before challenges are written,
 * and kinds left without a challenge are removed after a delete.
 */
public final class ChallengeKindSyncCallback extends CrudDao {
    public ChallengeKindCrudDao kindDeleter;

    @Override // unnamed.CrudDao
    public final void clear(Database db) {
        DbCalls.perform((Database_Impl) db.getChallengeKindDao().db, false, true, new DbAction(25));
    }

    @Override // unnamed.CrudDao
    public final List getAll(Database database) {
        ChallengeCrudDao dao = database.getChallengeKindDao();
        // A null query result yields an empty list, never null.
        Collection allEntities = (List) DbCalls.perform((Database_Impl) dao.db, true, true, new ChallengeQueryBlock(dao, 0));
        ArrayList arrayList = new ArrayList();
        if (allEntities != null) {
            Iterator<ChallengeWithDetail> it = ((Collection<ChallengeWithDetail>) allEntities).iterator();
            while (it.hasNext()) {
                arrayList.add(it.next().toDbEntity());
            }
        }
        return arrayList;
    }

    @Override // unnamed.CrudDao
    public final DbEntity getById(Database db, long id) {
        ChallengeCrudDao dao = db.getChallengeKindDao();
        ChallengeWithDetail chalWithDetail = (ChallengeWithDetail) DbCalls.perform((Database_Impl) dao.db, true, true, new ChallengeIdBlock(dao, id, 4));
        // Null when no challenge has this id.
        if (chalWithDetail == null) {
            return null;
        }
        return chalWithDetail.toDbEntity();
    }

    /**
     * Saves the kinds attached to serverItems, then copies the stored ids back onto each
     * challenge's kind by index.
     */
    public final void saveChallengeKinds(Database database, List serverItems) {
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
        List ids2 = new ArrayList();
        for (ChallengeKind k : ids) {
            if (k.isSavedInDb()) {
                ids2.add(Long.valueOf(k.getId()));
            }
        }
        // Only kinds marked as saved are checked. When there are none, the lookup query is
        // skipped.
        if (!ids2.isEmpty()) {
            KindLookupDao kindLookup = database.getAchievementDao();
            kindLookup.getClass();
            StringBuilder builder = new StringBuilder();
            builder.append("SELECT id FROM challenge_kinds WHERE id IN (");
            // Appends ids2.size() placeholders, which are bound to ids2 in order.
            SqlPlaceholders.append(ids2.size(), builder);
            String query = builder.append(")").toString();
            List localIds = (List) DbCalls.perform((DatabaseBase) kindLookup.db, true, false, new SqlBlock(8, query, ids2));
            HashSet existingIds = new HashSet(localIds);
            for (ChallengeKind kind2 : ids) {
                // A kind that claims a saved id but has no local row is reset to id 0 before
                // saving.
                if (kind2.isSavedInDb() && !existingIds.contains(Long.valueOf(kind2.getId()))) {
                    kind2.setId(0L);
                }
            }
        }
        this.kindDeleter.save(database, ids);
        for (int i = 0; i < serverItems.size(); i++) {
            ((Challenge) serverItems.get(i)).getKind().setId(ids.get(i).getId());
        }
    }

    @Override // unnamed.CrudDao
    public final List insertAll(Database database, List serverItems) {
        // Must run first, because each ChallengeEntity is built from a challenge after its kind id
        // has been replaced by the stored one.
        saveChallengeKinds(database, serverItems);
        ChallengeCrudDao dao = database.getChallengeKindDao();
        List<ChallengeEntity> chalEntities = new ArrayList<>();
        Iterator it = serverItems.iterator();
        while (it.hasNext()) {
            chalEntities.add(new ChallengeEntity((Challenge) it.next()));
        }
        return (List) DbCalls.perform((Database_Impl) dao.db, false, true, new ChallengeWriteBlock(dao, chalEntities, 1));
    }

    @Override // unnamed.CrudDao
    public final void updateAll(Database database, ArrayList serverItems) {
        saveChallengeKinds(database, serverItems);
        ChallengeCrudDao dao = database.getChallengeKindDao();
        List<ChallengeEntity> chalEntities = new ArrayList<>();
        Iterator it = serverItems.iterator();
        while (it.hasNext()) {
            chalEntities.add(new ChallengeEntity((Challenge) it.next()));
        }
        DbCalls.perform((Database_Impl) dao.db, false, true, new ChallengeWriteBlock(dao, chalEntities, 0));
    }

    @Override // unnamed.CrudDao
    public final void deleteAll(Database database, List deletedItems) {
        ChallengeCrudDao dao = database.getChallengeKindDao();
        List<ChallengeEntity> chalEntities = new ArrayList<>();
        if (deletedItems != null) {
            Iterator it = deletedItems.iterator();
            while (it.hasNext()) {
                chalEntities.add(new ChallengeEntity((Challenge) it.next()));
            }
        }
        // Challenge rows are deleted before the per-kind check below, so that check sees the table
        // without them.
        DbCalls.perform((Database_Impl) dao.db, false, true, new ChallengeWriteBlock(dao, chalEntities, 2));
        List<ChallengeKind> unusedKinds = new ArrayList<>();
        Iterator it2 = deletedItems.iterator();
        while (it2.hasNext()) {
            ChallengeKind kind = ((Challenge) it2.next()).getKind();
            // Kinds tied to a predefined challenge are never deleted here.
            if (kind.getPredefinedChallenge() == null) {
                ChallengeCrudDao kindDao = database.getChallengeKindDao();
                long id = kind.getId();
                // A false result marks the kind as unused. Only those kinds are passed to
                // kindDeleter.
                if (!(Boolean) DbCalls.perform((Database_Impl) kindDao.db, true, false, new IdQueryBlock(2, id))) {
                    unusedKinds.add(kind);
                }
            }
        }
        if (!unusedKinds.isEmpty()) {
            this.kindDeleter.deleteAll(database, unusedKinds);
        }
    }
}
