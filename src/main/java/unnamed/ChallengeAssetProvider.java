package unnamed;

import com.bradevan.data.entities.assets.Asset;
import com.bradevan.data.entities.assets.AssetDescriptor;
import com.bradevan.data.entities.challenges.ChallengeKind;

import java.io.File;

/**
 * kind decides which override applies and what type payload must have: 0 gives the asset file, 1
 * the image name, 2 the sort order, 3 the photo file. Any other kind uses the base behaviour.
 */
public final class ChallengeAssetProvider extends AssetSource {
    public final int kind;
    public final Object payload;

    public ChallengeAssetProvider(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public int getSortOrder() {
        switch (this.kind) {
            case 2 -> {
                // For kinds 0 to 2, payload must be a ChallengeKind or the cast throws.
                return ChallengeKind.getPredefinedChallenge2((ChallengeKind) this.payload).resourceId;
            }
            default -> {
                return super.getSortOrder();
            }
        }
    }

    @Override
    public String getImageName() {
        switch (this.kind) {
            case 1 -> {
                return ChallengeKind.getImageName2((ChallengeKind) this.payload);
            }
            default -> {
                return super.getImageName();
            }
        }
    }

    @Override
    public File getFile() {
        int kind = this.kind;
        Object obj = this.payload;
        switch (kind) {
            case 0 -> {
                AssetRepository assetRepository = (AssetRepository) Modules.getInstance(AssetRepository.class);
                Asset asset2 = ChallengeKind.getAsset2((ChallengeKind) obj);
                return AssetFileManager.getAssetFile(((AssetFileManager) assetRepository).context, asset2);
            }
            case 3 -> {
                // For kind 3, payload must be a PhotoItem2 whose descriptor is an AssetDescriptor.
                return ((AssetDescriptor) ((PhotoItem2) obj).descriptor).getFile();
            }
            default -> {
                return super.getFile();
            }
        }
    }
}
