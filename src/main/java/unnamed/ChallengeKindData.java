/*
 * Copies a ChallengeKind into plain public fields, turning its timestamp, optional links and image
 * name into primitives, nullable values or sentinel numbers.
 */
package unnamed;

import android.text.TextUtils;

import com.bradevan.data.entities.challenges.ChallengeKind;

import java.util.concurrent.TimeUnit;

public final class ChallengeKindData {

    public long kindId;
    public long createdAtMillis;
    public long offsetMillis;
    public long localCreatedAtMillis;
    public Integer predefinedChallengeId;
    public String name;
    public String emoji;
    public Long assetId;
    public String imageName;

    public ChallengeKindData() {}

    public ChallengeKindData(ChallengeKind kind) {
        this.kindId = kind.getId();
        this.createdAtMillis = kind.getCreatedAt().toInstant().toEpochMilli();
        // Offset seconds become millis, so an offset of +02:00 gives 7200 s, offsetMillis 7200000,
        // and localCreatedAtMillis lands 7200000 after createdAtMillis.
        this.offsetMillis = TimeUnit.SECONDS.toMillis(kind.getCreatedAt().getOffset().getTotalSeconds());
        this.localCreatedAtMillis = createdAtMillis + offsetMillis;
        // -1 marks an absent predefined challenge, while a missing asset leaves assetId null and
        // an empty or null image name leaves imageName null.
        this.predefinedChallengeId = kind.getPredefinedChallenge() == null ? -1 : kind.getPredefinedChallenge().id;
        this.name = kind.getNameField();
        this.emoji = kind.getEmojiField();
        this.assetId = kind.getAsset() == null ? null : kind.getAsset().getId();
        this.imageName = TextUtils.isEmpty(kind.getImageName())
            ? null
            : kind.getImageName();
    }
}
