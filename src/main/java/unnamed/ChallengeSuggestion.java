package unnamed;

import android.content.Context;

import com.bradevan.data.entities.challenges.ChallengeKind;

/**
 * A challenge offered on the challenges tab. joinState: 0 plain card, 1 the user already runs it
 * ("in progress"), 2 "join now". participantCount with two avatar pictures (drawable names) shows
 * who else does it; 0 shows none. challenge is the same kind as kind.
 */
public final class ChallengeSuggestion {
    public final ChallengeKind kind;
    public final ChallengeKind challenge;
    public final int joinState;
    public final int participantCount;
    public final String firstAvatar;
    public final String secondAvatar;

    public ChallengeSuggestion(ChallengeKind kind, int joinState, int participantCount, String firstAvatar, String secondAvatar) {
        this.kind = kind;
        this.challenge = kind;
        this.joinState = joinState;
        this.participantCount = participantCount;
        this.firstAvatar = firstAvatar;
        this.secondAvatar = secondAvatar;
    }

    /** The drawable id of an avatar picture name, 0 when there is no such drawable. */
    public static int resolveAvatar(String avatar, Context context) {
        if (avatar == null) {
            return 0;
        }
        return context.getResources().getIdentifier(avatar, "drawable", context.getPackageName());
    }
}
