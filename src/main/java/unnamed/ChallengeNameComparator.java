package unnamed;

import android.content.Context;

import java.text.Collator;
import java.util.Comparator;

/** Orders challenges by their shown names, as the collator of the user's language orders them. */
public final class ChallengeNameComparator implements Comparator<Challenge2> {
    public final Collator collator;
    public final Context context;

    public ChallengeNameComparator(Collator collator, Context context) {
        this.collator = collator;
        this.context = context;
    }

    @Override
    public int compare(Challenge2 first, Challenge2 second) {
        return collator.compare(first.challenge.getName(context), second.challenge.getName(context));
    }
}
