package unnamed;

import com.bradevan.data.entities.PredefinedChallenge;
import com.bradevan.data.entities.challenges.ChallengeKind;

import java.time.Instant;
import java.time.ZoneOffset;

/** A challenge_kinds row with the assets row of its picture (null when it has none). */
public final class ChallengeKindRecord {
    public ChallengeKindData kind;
    public AssetSnapshot asset;

    /** The predefined challenge stored under the id, or null for a custom kind. */
    public static PredefinedChallenge predefinedFor(Integer predefinedId) {
        if (predefinedId == null) {
            return null;
        }
        for (final PredefinedChallenge predefined : PredefinedChallenge.values()) {
            if (predefinedId.equals(new ChallengeKindData(new ChallengeKind(predefined)).predefinedChallengeId)) {
                return predefined;
            }
        }
        return null;
    }

    public final ChallengeKind toChallengeKind() {
        final var createdAt = Instant.ofEpochMilli(kind.createdAtMillis)
                .atOffset(ZoneOffset.ofTotalSeconds((int) (kind.offsetMillis / 1000)));
        return new ChallengeKind(kind.kindId, createdAt, predefinedFor(kind.predefinedChallengeId),
                kind.name, kind.emoji, asset == null ? null : asset.toAsset(), kind.imageName);
    }
}
