/*
 * Returns a row layout policy for a horizontal alignment and vertical arrangement inside a
 * composition. The default pair gets the shared DEFAULT_LAYOUT_MODIFIER and touches no remembered
 * state. Any other pair is kept in the composer's remembered slot and rebuilt only when an
 * argument changed or the slot is empty.
 */
package unnamed;

public abstract class PaywallModifiers {
    public static final RowLayoutPolicy DEFAULT_LAYOUT_MODIFIER = new RowLayoutPolicy(HorizontalAlignments.DEFAULT, BundledEmojiList.DEFAULT_VERTICAL);

    public static final RowLayoutPolicy rememberLayoutModifier(HorizontalAlignment horizontalAlignment, VerticalBias verticalArrangement, TimestampedEntity composer, int i) {
        if (horizontalAlignment.equals(HorizontalAlignments.DEFAULT) && verticalArrangement.equals(BundledEmojiList.DEFAULT_VERTICAL)) {
            composer.startGroup(-1073830487);
            composer.endGroup(false);
            return DEFAULT_LAYOUT_MODIFIER;
        }
        // For the first argument, i & 0xe of 0 gives 0 ^ 6 = 6 > 4, so the composer is asked. A
        // value of 4 gives 2, skips the composer, and counts as changed. A value of 6 counts as
        // unchanged. The second argument uses 0x70, 0x30 and 32. The non-short-circuit | runs both
        // tests.
        composer.startGroup(-1073779616);
        // The bits in i tell whether each argument is already known to have changed
        boolean changed = ((i & 0xe ^ 6) > 4 && composer.changed(horizontalAlignment) || (i & 6) == 4)
                | ((i & 0x70 ^ 0x30) > 32 && composer.changed(verticalArrangement) || (i & 0x30) == 32);
        Object M = composer.rememberedValue();
        if (changed || M == ComposerSlots.EMPTY) {
            M = new RowLayoutPolicy(horizontalAlignment, verticalArrangement);
            composer.updateRememberedValue(M);
        }
        RowLayoutPolicy rowLayoutPolicy = (RowLayoutPolicy) M;
        composer.endGroup(false);
        return rowLayoutPolicy;
    }
}
