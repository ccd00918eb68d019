/*
 * Describes a layout node. createNode copies all eleven fields into a new LayoutNodeState.
 * updateNode compares new values against an existing node, writes only the changed ones, rebuilds
 * the node's layout cache when anything layout-relevant changed, and invalidates an attached
 * node's semantics, measurement or drawing as needed. equals covers all eleven fields, comparing
 * the three callbacks by reference.
 */
package unnamed;

import java.util.List;

public final class LayoutSpec extends NodeBase {
    public final StyledText params;
    public final ThemeSpec theme;
    public final List items;
    public final FontResolver insets;
    public final LayoutCallback shape;
    public final LayoutCallback foreground;
    public final int density;
    public final boolean clipToBounds;
    public final int padding;
    public final int margin;
    public final LayoutCallback background;

    public LayoutSpec(StyledText params, ThemeSpec theme, FontResolver insets, LayoutCallback shape, int density, boolean clipToBounds, int padding, int margin, List items, LayoutCallback background, LayoutCallback foreground) {
        this.params = params;
        this.theme = theme;
        this.insets = insets;
        this.shape = shape;
        this.density = density;
        this.clipToBounds = clipToBounds;
        this.padding = padding;
        this.margin = margin;
        this.items = items;
        this.background = background;
        this.foreground = foreground;
    }

    @Override
    public BaseItem createNode() {
        LayoutNodeState node = new LayoutNodeState();
        node.params = this.params;
        node.theme = this.theme;
        node.insets = this.insets;
        node.shape = this.shape;
        node.density = this.density;
        node.clipToBounds = this.clipToBounds;
        node.padding = this.padding;
        node.margin = this.margin;
        node.items = this.items;
        node.background = this.background;
        node.foreground = this.foreground;
        return node;
    }

    @Override
    public void updateNode(BaseItem node) {
        LayoutNodeState stack = (LayoutNodeState) node;
        // The two reshape flags start true and are cleared below when shape and background are
        // unchanged; needsRelayout starts false and is set only by text or span changes.
        boolean curvesChanged = true;
        boolean needsReshape = true;
        boolean needsRelayout = false;
        // A draw-only resync is needed only when the theme reference differs and its draw style
        // does not draw the same way.
        boolean needsSync = stack.theme != theme ? !theme.drawStyle.sameDrawAs(stack.theme.drawStyle) : false;
        boolean textSame = Objects2.areEqual(stack.params.text, params.text);
        if (!textSame || !Objects2.areEqual(stack.params.spans, params.spans)) {
            needsRelayout = true;
        }
        // params is replaced only on a text or span change, so equal text and spans keep the
        // node's existing params object.
        if (needsRelayout) {
            stack.params = params;
        }
        // Clears substitution only when the text itself changed, not when only the spans changed.
        if (!textSame) {
            stack.substitution = null;
        }
        // The theme's layout equality is checked before the theme is replaced; the
        // non-short-circuit | evaluates both sides.
        boolean layoutChanged = !stack.theme.sameLayoutAs(theme) | needsRelayout;
        stack.theme = theme;
        if (!Objects2.areEqual(stack.items, items)) {
            stack.items = items;
            layoutChanged = true;
        }
        if (stack.margin != margin) {
            stack.margin = margin;
            layoutChanged = true;
        }
        if (stack.padding != padding) {
            stack.padding = padding;
            layoutChanged = true;
        }
        if (stack.clipToBounds != clipToBounds) {
            stack.clipToBounds = clipToBounds;
            layoutChanged = true;
        }
        if (!Objects2.areEqual(stack.insets, insets)) {
            stack.insets = insets;
            layoutChanged = true;
        }
        if (stack.density != density) {
            stack.density = density;
            layoutChanged = true;
        }
        // Reshape trace: if shape, background and foreground are all unchanged, needsReshape ends
        // false. If only the shape changed, it ends true through curvesChanged. A background or
        // foreground change keeps or forces it true.
        if (stack.shape != shape) {
            stack.shape = shape;
        } else {
            curvesChanged = false;
        }
        if (stack.background != background) {
            stack.background = background;
        } else {
            needsReshape = curvesChanged;
        }
        if (stack.foreground != foreground) {
            stack.foreground = foreground;
            needsReshape = true;
        }
        // stack.theme already holds the new theme here, so sameLayout compares it with the theme
        // the cache last saw. Each rebuild shifts flags left by 2 and sets value 2, e.g. 1 becomes
        // 6. When layout differs there is an extra shift first, so 1 becomes 4 and then 18.
        if (needsRelayout || layoutChanged || needsReshape) {
            LayoutCache recipe = stack.layoutCache();
            recipe.params = stack.params;
            boolean sameLayout = stack.theme.sameLayoutAs(recipe.theme);
            recipe.theme = stack.theme;
            // A layout-affecting style change drops the cached measurements
            if (!sameLayout) {
                recipe.flags <<= 2;
                recipe.paragraph = null;
                recipe.intrinsics = null;
            }
            recipe.insets = stack.insets;
            recipe.density = stack.density;
            recipe.clipToBounds = stack.clipToBounds;
            recipe.padding = stack.padding;
            recipe.margin = stack.margin;
            recipe.items = stack.items;
            recipe.flags = recipe.flags << 2 | 2L;
            recipe.paragraph = null;
            recipe.intrinsics = null;
        }
        // Detached nodes only store the new values. Because && binds tighter than ||, semantics
        // are invalidated on a relayout, or on a draw-style change once lastResult exists.
        if (stack.attached) {
            if (needsRelayout || needsSync && stack.lastResult != null) {
                Navigation.invalidateSemantics(stack);
            }
            // Any layout, text or reshape change invalidates both measurement and drawing.
            if (needsRelayout || layoutChanged || needsReshape) {
                NodeInvalidation.invalidateMeasurement(stack);
                CoreExt.invalidateDraw(stack);
            }
            // A draw-style-only change invalidates drawing without remeasuring.
            if (needsSync) {
                CoreExt.invalidateDraw(stack);
            }
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof LayoutSpec)) return false;
        LayoutSpec that = (LayoutSpec) obj;
        if (!Objects2.areEqual(this.params, that.params)) return false;
        if (!Objects2.areEqual(this.theme, that.theme)) return false;
        if (!Objects2.areEqual(this.items, that.items)) return false;
        if (!Objects2.areEqual(this.insets, that.insets)) return false;
        if (this.shape != that.shape) return false;
        if (this.foreground != that.foreground) return false;
        if (this.density != that.density) return false;
        if (this.clipToBounds != that.clipToBounds) return false;
        if (this.padding != that.padding) return false;
        if (this.margin != that.margin) return false;
        return this.background == that.background;
    }

    /**
     * params and insets are hashed directly, while shape, items, background and foreground hash to
     * 0 when null. The 29791 multiplier equals 31 cubed.
     */
    @Override
    public int hashCode() {
        int hash = this.params.hashCode();
        hash = HashUtil.hashWith(this.theme, hash * 31, 31);
        hash = (this.insets.hashCode() + hash) * 31;
        hash = ((hash + (this.shape != null ? this.shape.hashCode() : 0)) * 31);
        hash = MiscUtils2.hashCombineInt(this.density, hash, 31);
        hash = HashUtil.hashBoolean(hash, 31, this.clipToBounds);
        hash = hash + this.padding;
        hash = hash * 31 + this.margin;
        hash = hash * 31;
        hash = (hash + (this.items != null ? this.items.hashCode() : 0)) * 31;
        hash = (hash + (this.background != null ? this.background.hashCode() : 0)) * 29791;
        hash = (hash + (this.foreground != null ? this.foreground.hashCode() : 0));
        return hash;
    }
}
