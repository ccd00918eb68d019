package unnamed;

/** The settable properties of a drawing layer that a transform block writes: alpha, scale and the transform origin (a packed pair of fractions). */
public interface LayerSettings {
    void setAlpha(float alpha);

    void setScaleX(float scaleX);

    void setScaleY(float scaleY);

    void setTransformOrigin(long packedOrigin);
}
