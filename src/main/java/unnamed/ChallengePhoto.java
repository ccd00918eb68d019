package unnamed;

import com.bradevan.data.entities.assets.AssetDescriptor;
import com.bradevan.data.entities.challenges.ChallengeKind;

/**
 * The custom challenge being put together on the name, emoji and photo screens: its kind, the
 * chosen name and emoji, and its picture, either an own photo (asset) or a built-in image
 * (imageName, the drawable's entry name; iconName is the same value). Replaced, not changed.
 */
public final class ChallengePhoto {
    public final ChallengeKind kind;
    public final String name;
    public final AssetDescriptor asset;
    public final String imageName;
    public final String iconName;
    public final String emoji;

    public ChallengePhoto(ChallengeKind kind, String name, AssetDescriptor asset, String imageName, String emoji) {
        this.kind = kind;
        this.name = name;
        this.asset = asset;
        this.imageName = imageName;
        this.iconName = imageName;
        this.emoji = emoji;
    }
}
