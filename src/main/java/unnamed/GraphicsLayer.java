/*
 * Defines a drawing layer whose content is captured through record and later cleared, discarded or
 * released. The layer's transform is set and read separately from that content: translation,
 * scale, rotation, pivot offset and camera distance. Alpha, clipping, outline, blend mode, color
 * filter, render effect and compositing strategy work the same way. Implementations decide how
 * these properties reach the drawn output.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Outline;

public interface GraphicsLayer {
    /**
     * A shared drawing block constant that every implementation and caller can reach through the
     * interface.
     */
    public static final DrawBlock defaultScope = DrawBlock.DEFAULT;

    void setTopLeft(long j);

    void setAlpha(float f);

    Matrix getMatrix();

    void setPosition(int i, int i2, long j);

    float getAlpha();

    void setTranslationX(float f);

    float getTranslationX();

    /**
     * Implementations that don't override this report the layer as clipped, whatever setClip was
     * given.
     */
    default boolean isClipped() {
        return true;
    }

    float getTranslationY();

    float getScaleX();

    int getCompositingStrategy();

    void setSize(long j);

    long getPivotOffset();

    float getScaleY();

    void reset();

    void setTranslationY(float f);

    float getRotationX();

    void setScaleX(float f);

    float getRotationY();

    void invalidate();

    void discard();

    long getSize();

    void setPivotOffset(long j);

    void setOutline(Outline outline, long j);

    void clear();

    void setScaleY(float f);

    void setCompositingStrategy(int i);

    float getRotationZ();

    void recordDrawing();

    float getCameraDistance();

    void cancelDrawing();

    void setRenderEffect(LayerRenderEffect renderEffect);

    void setClip(boolean z);

    int getBlendMode();

    float getElevation();

    void record(MeasureContext measureContext, MeasureOptions measureOptions, LayerOwner layerOwner, DrawAction drawAction);

    LayerColorFilter getColorFilter();

    void setBlendMode(int i);

    void release();
}
