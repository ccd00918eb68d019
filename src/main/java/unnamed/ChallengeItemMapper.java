package unnamed;

import com.bradevan.data.entities.challenges.Challenge;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

/** Writes one challenge of a kind to JSON together with its checked days (from the owner's map). */
public final class ChallengeItemMapper implements Transformer3 {
    public final ChallengeJsonMapper owner;

    public ChallengeItemMapper(ChallengeJsonMapper owner) {
        this.owner = owner;
    }

    @Override
    public Object apply(Object obj) {
        final Challenge challenge = (Challenge) obj;
        List days = (List) owner.items.get(challenge.getId());
        if (days == null) {
            days = new ArrayList();
        }
        try {
            return challenge.toJson(days);
        } catch (JSONException e) {
            Platform.throwRuntime(e);
            return null;
        }
    }
}
