/*
 * Adapts Transformer4 to SidecarFeatureTranslator.translate; a non-SidecarDisplayFeature argument
 * throws ClassCastException.
 */
package unnamed;

import androidx.window.sidecar.SidecarDisplayFeature;

public final class SidecarDisplayFeatureConverter implements Transformer4 {

    @Override
    public Object transform(Object feature) {
        return SidecarFeatureTranslator.translate((SidecarDisplayFeature) feature);
    }
}
