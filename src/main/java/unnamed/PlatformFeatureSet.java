package unnamed;

import android.os.Build;

public final class PlatformFeatureSet implements FeatureFlagSource {
    public final PlatformFeature featureSet;

    public PlatformFeatureSet() {
        // API 34 and later gets the API 34 feature set; older devices the default one.
        PlatformFeature featureSet = Build.VERSION.SDK_INT >= 34 ? PlatformFeature.V34 : PlatformFeature.DEFAULT;
        this.featureSet = featureSet;
        // Registers the powers of two from 1 to 128.
        FontWeightRegistry.register(new Integer[]{1, 2, 4, 8, 16, 32, 64, 128});
    }
}
