/*
 * Adapts SidecarFeatureConverter.convert to Callback7 by casting each input to
 * SidecarDisplayFeature.
 */
package unnamed;

import androidx.window.sidecar.SidecarDisplayFeature;

public final class DisplayFeatureMapper implements Callback7 {

    @Override
    public final Object transform(Object feature) {
        return SidecarFeatureConverter.convert((SidecarDisplayFeature) feature);
    }

}
