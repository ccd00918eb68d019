/*
 * Keeps the expand state of a composable element: a 16-slot stack of animated float items, an
 * expanded flag starting false, a visible flag starting true and a timestamp starting at
 * Long.MIN_VALUE. launchEffects runs inside a restart group, remembers an Anchor state and, while
 * visible or expanded, launches an ExpandEffect keyed on this holder.
 */
package unnamed;

public final class ExpandableStateHolder {
    public final FixedStack items = new FixedStack(new AnimatableFloatState[16]);
    public final SnapshotValue isExpanded = ColorStateListUtils.mutableStateOf(Boolean.FALSE);
    public long timestamp = Long.MIN_VALUE;
    public final SnapshotValue isVisible = ColorStateListUtils.mutableStateOf(Boolean.TRUE);

    public final void launchEffects(int i, TimestampedEntity composer) {
        composer.startRestartGroup(-318043801);
        // Bit value 4 marks this holder as changed and 2 as unchanged, OR-ed with the caller's
        // flags. With i = 0 and no change, i3 = 2, so (i3 & 3) != 2 is false.
        int i3 = (composer.changed(this) ? 4 : 2) | i;
        if (composer.shouldExecute(i3 & 1, (i3 & 3) != 2)) {
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = ComposerEmpty.EMPTY;
            // The Anchor state is created on the first pass and reused on later ones.
            if (remembered == empty) {
                remembered = ColorStateListUtils.mutableStateOf(null);
                composer.updateRememberedValue(remembered);
            }
            Anchor anchor = (Anchor) remembered;
            if (((Boolean) this.isVisible.getValue()).booleanValue() || ((Boolean) this.isExpanded.getValue()).booleanValue()) {
                composer.startReplaceableGroup(-144841960);
                boolean changed = composer.changed(this);
                Object effect = composer.rememberedValue();
                // A new ExpandEffect is built when this holder changed or none is remembered yet.
                if (changed || effect == empty) {
                    effect = new ExpandEffect(anchor, this, null);
                    composer.updateRememberedValue(effect);
                }
                DiffInput.launchEffect((ObjectPairFunction) effect, composer, this);
                composer.endReplaceableGroup(false);
            } else {
                // The empty group keeps the group structure of both branches matched.
                composer.startReplaceableGroup(-151918981);
                composer.endReplaceableGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ComposeUpdate update = composer.endRestartGroup();
        if (update != null) {
            update.updateBlock = new ComposeUpdate2(i, 5, this);
        }
    }
}
