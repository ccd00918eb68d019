/*
 * Builds the list sent to the owner's callback once a map from predefined challenges to stored
 * kinds arrives. Each catalogue entry becomes a ChallengeEntry whose state shows whether one of
 * the supplied challenges already uses that predefined challenge. The catalogue then merges the
 * owner's user challenges against the same used set and map. The two groups are joined in the
 * order chosen by the owner's showUserFirst flag.
 */
package unnamed;

import com.bradevan.data.entities.PredefinedChallenge;
import com.bradevan.data.entities.challenges.Challenge;
import com.bradevan.data.entities.challenges.ChallengeKind;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ChallengeListMerger implements ResultCallback2 {
    /**
     * Supplies the user challenges, the ordering flag and the callback that receives the finished
     * list.
     */
    public final ChallengeOwner owner;
    /**
     * May be null; then no predefined challenge counts as used, and every catalogue entry gets
     * state 2.
     */
    public final List challenges;

    public ChallengeListMerger(ChallengeOwner challengeOwner, List list) {
        this.owner = challengeOwner;
        this.challenges = list;
    }

    @Override
    public final void onResult(Object obj) {
        ChallengeEntry challengeEntry;
        // Catalogue entries with no stored kind in this map get a fresh ChallengeKind built from
        // the predefined challenge in the loop below.
        Map<PredefinedChallenge, ChallengeKind> map = (Map) obj;
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        List list = this.challenges;
        if (list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                PredefinedChallenge predefinedChallenge = ((Challenge) it.next()).getKind().getPredefinedChallenge();
                if (predefinedChallenge != null) {
                    arrayList2.add(predefinedChallenge);
                }
            }
        }
        // The set collapses duplicates, so two challenges of the same predefined kind count once,
        // and the membership tests below are hash lookups.
        HashSet hashSet = new HashSet(arrayList2);
        ChallengeOwner challengeOwner = this.owner;
        ArrayList predefinedChallenges = ChallengeCatalog.getInstance().predefinedChallenges;
        Iterator it2 = predefinedChallenges.iterator();
        ArrayList arrayList3 = new ArrayList();
        while (it2.hasNext()) {
            PredefinedChallenge predefinedChallenge2 = (PredefinedChallenge) it2.next();
            ChallengeKind challengeKind = map.get(predefinedChallenge2);
            if (challengeKind == null) {
                challengeKind = new ChallengeKind(predefinedChallenge2);
            }
            boolean contains = hashSet.contains(predefinedChallenge2);
            // Used entries get state 1 and all others get 2. For example, if one supplied
            // challenge's kind points at catalogue entry X, X's entry carries 1 and every other
            // entry carries 2.
            challengeEntry = new ChallengeEntry(challengeKind, contains ? 1 : 2, 0, 0, 0);
            arrayList3.add(challengeEntry);
        }
        ArrayList merge = ChallengeCatalog.getInstance().merge(challengeOwner.userChallenges, hashSet, map);
        // With the flag set, user challenges come before the catalogue entries; otherwise they
        // come after them.
        if (challengeOwner.showUserFirst) {
            arrayList.addAll(merge);
            arrayList.addAll(arrayList3);
        } else {
            arrayList.addAll(arrayList3);
            arrayList.addAll(merge);
        }
        challengeOwner.callback.onResult(arrayList);
    }
}
