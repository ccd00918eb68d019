/*
 * Describes a shape's four corners and four edges: each corner has a treatment and a CornerSize,
 * and each edge an EdgeTreatment. builderFromAttributes resolves the overlay style ids and builds
 * a themed context. builderFromTypedArray then reads one shared family and size and lets each
 * corner override them through readCornerSize. toBuilder copies all twelve parts into a
 * ShapeAppearanceBuilder, which createWithScale and createFor use to make new models. The provider
 * methods treat this model as its only variant.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;

public final class ShapeAppearanceModel implements ShapeAppearanceProvider {

    public EdgeTreatment bottomEdge;
    public CornerSize bottomLeftCornerSize;
    public PurchaseIdUtil bottomLeftCorner;

    public CornerSize bottomRightCornerSize;
    public PurchaseIdUtil bottomRightCorner;

    public EdgeTreatment leftEdge;

    public EdgeTreatment rightEdge;

    public EdgeTreatment topEdge;
    public CornerSize topLeftCornerSize;
    public PurchaseIdUtil topLeftCorner;

    public CornerSize topRightCornerSize;
    public PurchaseIdUtil topRightCorner;

    /**
     * Defaults: rounded treatments with an AbsoluteCornerSize of 0 on every corner, and
     * EdgeTreatment(0) on every edge.
     */
    public ShapeAppearanceModel() {
        this.topLeftCorner = new RoundedCornerTreatment();
        this.topRightCorner = new RoundedCornerTreatment();
        this.bottomRightCorner = new RoundedCornerTreatment();
        this.bottomLeftCorner = new RoundedCornerTreatment();
        this.topLeftCornerSize = new AbsoluteCornerSize(0.0f);
        this.topRightCornerSize = new AbsoluteCornerSize(0.0f);
        this.bottomRightCornerSize = new AbsoluteCornerSize(0.0f);
        this.bottomLeftCornerSize = new AbsoluteCornerSize(0.0f);
        this.topEdge = new EdgeTreatment(0);
        this.rightEdge = new EdgeTreatment(0);
        this.bottomEdge = new EdgeTreatment(0);
        this.leftEdge = new EdgeTreatment(0);
    }

    /**
     * i and i2 are the default style attribute and default style resource passed to
     * obtainStyledAttributes.
     */
    public static ShapeAppearanceBuilder builderFromAttributes(Context context, AttributeSet attributeSet, int i, int i2) {
        AbsoluteCornerSize absoluteCornerSize = new AbsoluteCornerSize(0.0f);

        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(
                attributeSet,
                MaterialAttrs.SHAPE_APPEARANCE_OVERLAY_ATTRS,
                i,
                i2
        );

        // Index 0 is the base shape style and index 1 an overlay applied on top of it with force
        // true; 0 means unset, so no overlay is applied.
        int resourceId = obtainStyledAttributes.getResourceId(0, 0);
        int resourceId2 = obtainStyledAttributes.getResourceId(1, 0);
        // The first array is recycled before the second is obtained; builderFromTypedArray
        // recycles the second.
        obtainStyledAttributes.recycle();

        ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(context, resourceId);
        if (resourceId2 != 0) {
            contextThemeWrapper.getTheme().applyStyle(resourceId2, true);
        }

        TypedArray obtainStyledAttributes2 = contextThemeWrapper.obtainStyledAttributes(
                MaterialAttrs.SHAPE_APPEARANCE_ATTRS
        );

        // The zero absoluteCornerSize is the size used when the style sets none.
        return builderFromTypedArray(obtainStyledAttributes2, absoluteCornerSize);
    }

    /**
     * Index 0 is the family for all corners, and indices 3, 4, 2 and 1 override it for top-left,
     * top-right, bottom-right and bottom-left. Likewise, index 5 is the shared size, and 8, 9, 7
     * and 6 override it per corner. Example: family 1 with only index 4 set to 0 gives 1 on three
     * corners and 0 on top-right. Edges are not read here.
     */
    public static ShapeAppearanceBuilder builderFromTypedArray(TypedArray typedArray, AbsoluteCornerSize absoluteCornerSize) {
        try {
            int i = typedArray.getInt(0, 0);
            int i2 = typedArray.getInt(3, i);
            int i3 = typedArray.getInt(4, i);
            int i4 = typedArray.getInt(2, i);
            int i5 = typedArray.getInt(1, i);
            CornerSize readCornerSize = readCornerSize(typedArray, 5, absoluteCornerSize);
            CornerSize readCornerSize2 = readCornerSize(typedArray, 8, readCornerSize);
            CornerSize readCornerSize3 = readCornerSize(typedArray, 9, readCornerSize);
            CornerSize readCornerSize4 = readCornerSize(typedArray, 7, readCornerSize);
            CornerSize readCornerSize5 = readCornerSize(typedArray, 6, readCornerSize);
            ShapeAppearanceBuilder shapeAppearanceBuilder = new ShapeAppearanceBuilder();
            shapeAppearanceBuilder.topLeftCorner =
                    AppUtils3Internals.createDefaultStrategy(i2);
            shapeAppearanceBuilder.topLeftCornerSize = readCornerSize2;
            shapeAppearanceBuilder.topRightCorner =
                    AppUtils3Internals.createDefaultStrategy(i3);
            shapeAppearanceBuilder.topRightCornerSize = readCornerSize3;
            shapeAppearanceBuilder.bottomRightCorner =
                    AppUtils3Internals.createDefaultStrategy(i4);
            shapeAppearanceBuilder.bottomRightCornerSize = readCornerSize4;
            shapeAppearanceBuilder.bottomLeftCorner =
                    AppUtils3Internals.createDefaultStrategy(i5);
            shapeAppearanceBuilder.bottomLeftCornerSize = readCornerSize5;
            return shapeAppearanceBuilder;
        } finally {
            // Recycled in finally, so the array is released even when a read throws.
            typedArray.recycle();
        }
    }

    /**
     * Type 5 is TypedValue.TYPE_DIMENSION, converted to whole pixels with the resources' display
     * metrics. Type 6 is TYPE_FRACTION, read with base 1 so "50%" becomes 0.5 and is wrapped as
     * ShapeBounds. No value or any other type returns the fallback, which is how a corner inherits
     * the shared size.
     */
    public static CornerSize readCornerSize(TypedArray typedArray, int i, CornerSize cornerSize) {
        TypedValue peekValue = typedArray.peekValue(i);
        if (peekValue != null) {
            int i2 = peekValue.type;
            if (i2 == 5) {
                return new AbsoluteCornerSize(
                        TypedValue.complexToDimensionPixelSize(
                                peekValue.data,
                                typedArray.getResources().getDisplayMetrics()
                        )
                );
            }
            if (i2 == 6) {
                return new ShapeBounds(
                        peekValue.getFraction(1.0f, 1.0f)
                );
            }
        }
        return cornerSize;
    }

    @Override
    public final ShapeAppearanceModel createWithScale(float f10) {
        ShapeAppearanceBuilder builder = toBuilder();
        builder.setAllCornerSizes(f10);
        return builder.build();
    }

    @Override
    public final ShapeAppearanceModel createForStates(int[] iArr) {
        return this;
    }

    @Override
    public final ShapeAppearanceModel[] createAll() {
        return new ShapeAppearanceModel[]{this};
    }

    @Override
    public final boolean hasDefault() {
        return false;
    }

    @Override
    public final ShapeAppearanceModel createDefault() {
        return this;
    }

    @Override
    public final ShapeAppearanceModel createFor(ShapeBounds cornerSize) {
        ShapeAppearanceBuilder builder = toBuilder();
        builder.topLeftCornerSize = cornerSize;
        builder.topRightCornerSize = cornerSize;
        builder.bottomLeftCornerSize = cornerSize;
        builder.bottomRightCornerSize = cornerSize;
        return builder.build();
    }

    public final boolean isRoundRect(RectF rectF) {
        // True only when three things hold. All four edges must be exactly EdgeTreatment, since
        // getClass rejects subclasses. All four sizes must resolve to the same float for rectF.
        // All four corners must be RoundedCornerTreatment instances. Sizes are compared after
        // resolving against rectF, so different CornerSize objects still match when they give
        // equal values.
        int i = 1;
        if (!this.leftEdge.getClass().equals(EdgeTreatment.class) || !this.rightEdge.getClass().equals(EdgeTreatment.class) || !this.topEdge.getClass().equals(EdgeTreatment.class) || !this.bottomEdge.getClass().equals(EdgeTreatment.class)) {
            i = 0;
        }
        float cornerSize = this.topLeftCornerSize.getCornerSize(rectF);
        if (!(this.topRightCornerSize.getCornerSize(rectF) == cornerSize && this.bottomLeftCornerSize.getCornerSize(rectF) == cornerSize && this.bottomRightCornerSize.getCornerSize(rectF) == cornerSize)) {
            i = 0;
        }
        return i != 0 && (this.topRightCorner instanceof RoundedCornerTreatment) && (this.topLeftCorner instanceof RoundedCornerTreatment) && (this.bottomRightCorner instanceof RoundedCornerTreatment) && (this.bottomLeftCorner instanceof RoundedCornerTreatment);
    }

    public final ShapeAppearanceBuilder toBuilder() {
        // Every part is copied by reference, so the builder and this model share the same
        // treatment and size objects.
        ShapeAppearanceBuilder shapeAppearanceBuilder = new ShapeAppearanceBuilder(0);
        shapeAppearanceBuilder.topLeftCorner = this.topLeftCorner;
        shapeAppearanceBuilder.topRightCorner = this.topRightCorner;
        shapeAppearanceBuilder.bottomRightCorner = this.bottomRightCorner;
        shapeAppearanceBuilder.bottomLeftCorner = this.bottomLeftCorner;
        shapeAppearanceBuilder.topLeftCornerSize = this.topLeftCornerSize;
        shapeAppearanceBuilder.topRightCornerSize = this.topRightCornerSize;
        shapeAppearanceBuilder.bottomRightCornerSize = this.bottomRightCornerSize;
        shapeAppearanceBuilder.bottomLeftCornerSize = this.bottomLeftCornerSize;
        shapeAppearanceBuilder.topEdge = this.topEdge;
        shapeAppearanceBuilder.rightEdge = this.rightEdge;
        shapeAppearanceBuilder.bottomEdge = this.bottomEdge;
        shapeAppearanceBuilder.leftEdge = this.leftEdge;
        return shapeAppearanceBuilder;
    }

    @Override
    public final String toString() {
        return "["
                +
                this.topLeftCornerSize
                +
                ", "
                +
                this.topRightCornerSize
                +
                ", "
                +
                this.bottomRightCornerSize
                +
                ", "
                +
                this.bottomLeftCornerSize
                +
                "]";
    }

    /**
     * Sets no fields, so all twelve parts stay null until assigned; isRoundRect, toBuilder's
     * result and toString would meet those nulls.
     */
    public ShapeAppearanceModel(int i) {
    }
}
