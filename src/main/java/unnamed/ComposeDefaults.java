/*
 * Provides box measure policies and a Box composable that emits a node with the empty-box measure
 * rule. Two maps built when the class loads hold a BoxPolicy for each of nine standard alignments,
 * one map for enabled true and one for false; getDefaultFor reads the matching map and builds a
 * fresh policy on a miss. applyStyle places a measured child inside a given width and height using
 * the child's own alignment or a default.
 */
package unnamed;

public abstract class ComposeDefaults {
    public static final LookupMap ENABLED_DEFAULTS = createDefaults(true);
    public static final LookupMap DISABLED_DEFAULTS = createDefaults(false);
    public static final EmptyBoxRule MEASURE_RULE = EmptyBoxRule.INSTANCE;

    /**
     * Example: getDefaultFor(Alignments.CENTER, false) returns the shared instance from
     * DISABLED_DEFAULTS; an alignment outside the nine gets a new BoxPolicy on every call, since
     * the miss is not stored.
     */
    public static final MeasureRule getDefaultFor(BoxAlignment alignment, boolean enabled) {
        MeasureRule resolvedDefaults = (MeasureRule) (enabled ? ENABLED_DEFAULTS : DISABLED_DEFAULTS).get(alignment);
        if (resolvedDefaults == null) {
            return new BoxPolicy(alignment, enabled);
        }
        return resolvedDefaults;
    }

    public static final LookupMap createDefaults(boolean enabled) {
        LookupMap defaultsBuilder = new LookupMap(9);
        BoxAlignment key = Alignments.TOP_START;
        defaultsBuilder.put(key, new BoxPolicy(key, enabled));
        BoxAlignment key2 = Alignments.TOP_CENTER;
        defaultsBuilder.put(key2, new BoxPolicy(key2, enabled));
        BoxAlignment key3 = Alignments.TOP_END;
        defaultsBuilder.put(key3, new BoxPolicy(key3, enabled));
        BoxAlignment key4 = Alignments.CENTER_START;
        defaultsBuilder.put(key4, new BoxPolicy(key4, enabled));
        BoxAlignment key5 = Alignments.CENTER;
        defaultsBuilder.put(key5, new BoxPolicy(key5, enabled));
        BoxAlignment key6 = Alignments.CENTER_END;
        defaultsBuilder.put(key6, new BoxPolicy(key6, enabled));
        BoxAlignment key7 = Alignments.BOTTOM_START;
        defaultsBuilder.put(key7, new BoxPolicy(key7, enabled));
        BoxAlignment key8 = Alignments.BOTTOM_CENTER;
        defaultsBuilder.put(key8, new BoxPolicy(key8, enabled));
        BoxAlignment key9 = Alignments.BOTTOM_END;
        defaultsBuilder.put(key9, new BoxPolicy(key9, enabled));
        return defaultsBuilder;
    }

    public static final void applyStyle(PlacementContext scope, PlacedLayout placeable, MeasuredChild measurable, LayoutDir direction, int width, int height, BoxAlignment defaultAlignment) {
        BoxChildData childData;
        Object value = measurable.getParentData();
        if (value instanceof BoxChildData) {
            childData = (BoxChildData) value;
        } else {
            childData = null;
        }
        BoxAlignment alignment;
        // The default applies when parent data is missing, of another type, or has a null
        // alignment. Both sizes are then packed as the note below says, with height masked by
        // 0xffffffffL so a negative int can't sign-extend into the width half; a 100 by 40 child
        // packs to 429496729640.
        if (childData == null || (alignment = childData.alignment) == null) {
            alignment = defaultAlignment;
        }
        // Sizes are packed as (width << 32) | height.
        PlacementContext.place(scope, placeable, alignment.align((long) placeable.width << 32 | placeable.height & 0xffffffffL, (long) width << 32 | height & 0xffffffffL, direction));
    }

    public static final void Box(UiModifier modifier, UiComposer composer, int changed) {
        composer.startRestartGroup(-211209833);
        // The modifier contributes 4 when changed and 2 when not, ORed with the caller's flags;
        // with an unchanged modifier and no low bits in changed, dirty & 3 equals 2 and the
        // composer may skip to the group end.
        int dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            UiModifier materialized = ModifierMaterializer.materialize(composer, modifier);
            LocalValueMap localMap = composer.currentLocalMap();
            NodeConstructor constructor = UiNodeSlots.CONSTRUCTOR;
            composer.startReusableNode();
            // Creates a node while inserting, else reuses the existing one; the slot setters below
            // update it before endNode.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            AppUtils.setSlot(UiNodeSlots.SET_MEASURE_RULE, composer, ComposeDefaults.MEASURE_RULE);
            AppUtils.setSlot(UiNodeSlots.SET_LOCAL_MAP, composer, localMap);
            AppUtils.applySlot(composer, UiNodeSlots.SYNC_NODE);
            AppUtils.setSlot(UiNodeSlots.SET_MODIFIER, composer, materialized);
            AppUtils.setKeyHash(composer, hashCode, UiNodeSlots.SET_KEY_HASH);
            composer.endNode(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        // A null scope means there is nothing to restart; otherwise a ComposableRestart holding
        // the same changed flags and modifier becomes the scope's block.
        if (scope != null) {
            scope.block = new ComposableRestart(changed, 1, modifier);
        }
    }
}
