package unnamed;

import android.content.Context;

/**
 * A predefined challenge offered on the challenges tab and in the list of all challenges
 * (ChallengeSnapshot builds them). joinState: 0 plain card, 1 the user already runs it ("in
 * progress"), 2 "join now". participantCount, with two head pictures (indexes of the avatar
 * drawables avatar_head_N), shows how many others do it; 0 shows none. kind, challenge and
 * challengeKind are the same kind.
 */
public final class ChallengeItem {
    public final com.bradevan.data.entities.challenges.ChallengeKind kind;
    public final com.bradevan.data.entities.challenges.ChallengeKind challenge;
    public final com.bradevan.data.entities.challenges.ChallengeKind challengeKind;
    public final int joinState;
    public final int participantCount;
    public final int firstAvatar;
    public final int secondAvatar;

    public ChallengeItem(com.bradevan.data.entities.challenges.ChallengeKind kind, int joinState, int participantCount,
            int firstAvatar, int secondAvatar) {
        this.kind = kind;
        this.challenge = kind;
        this.challengeKind = kind;
        this.joinState = joinState;
        this.participantCount = participantCount;
        this.firstAvatar = firstAvatar;
        this.secondAvatar = secondAvatar;
    }

    /** The drawable of a head picture index, 0 when the app has no such picture. */
    public static int resolveAvatar(int avatar, Context context) {
        return context.getResources().getIdentifier("avatar_head_" + avatar, "drawable", context.getPackageName());
    }
}
