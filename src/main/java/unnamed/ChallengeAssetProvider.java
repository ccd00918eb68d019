package unnamed;

import android.content.Context;

import com.bradevan.data.entities.assets.Asset;
import com.bradevan.data.entities.challenges.ChallengeKind;

import java.io.File;

/**
 * The picture of a challenge kind (payload). kind 0: the kind's own photo (its asset file),
 * 1: a built-in image by name, 2: the drawable of its predefined challenge.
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
        if (kind == 2) {
            return ChallengeKind.predefinedChallengeOf((ChallengeKind) payload).image;
        }
        return super.getSortOrder();
    }

    @Override
    public String getImageName() {
        if (kind == 1) {
            return ChallengeKind.imageNameOf((ChallengeKind) payload);
        }
        return super.getImageName();
    }

    @Override
    public File getFile(Context context) {
        if (kind == 0) {
            // Same place as AssetFileManager.getAssetFile: files/assets/TYPE/YEAR/MONTH/CHECKSUM.
            final Asset asset = ChallengeKind.assetOf((ChallengeKind) payload);
            final String directory = context.getFilesDir() + File.separator + "assets" + File.separator
                    + asset.getType().directoryName + File.separator + asset.getYearString() + File.separator
                    + asset.getMonthString();
            return new File(new File(directory), asset.getChecksum());
        }
        return super.getFile(context);
    }
}
