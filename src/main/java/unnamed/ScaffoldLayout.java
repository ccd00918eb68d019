/*
 * Serves as a two-argument callback in one of two roles, chosen by the constructor. In mode 0 it
 * forwards its stored content pieces and the first argument to ContentComposables.content. In mode
 * 1 it measures the top bar, snackbar, floating action button, bottom bar and main content as
 * subcomposed slots. It then works out the fab position and the bottom offsets, publishes the
 * content padding through the padding holder, and hands every measured item to AlignedRowLayout
 * for placement.
 */
package unnamed;

// Mode 0 recomposes a content block; any other mode measures and places the scaffold slots.
public final class ScaffoldLayout
implements ObjectPairFunction {
    /**
     * Fixed at construction: 0 from the content constructor, 1 from the slot constructor; combine
     * treats any non-zero value as the slot layout.
     */
    public final int mode;
    /**
     * first through sixth hold different objects in each mode and are cast back inside combine, so
     * the constructors' argument order and combine's casts must stay in step.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final AnyFunction sixth;
    public final ObjectPairFunction topBarMeasurer;
    /**
     * In mode 1 this picks the fab position; in mode 0 it seeds the changed flags passed to
     * ContentComposables.content.
     */
    public final int insetsFlags;

    public ScaffoldLayout(IntrinsicMeasure insets, ObjectPairFunction topBar, ObjectPairFunction snackbar, ObjectPairFunction fab, int n, ObjectPairFunction bottomBar, PaddingHolder paddingHolder, ObjectPairFunction content) {
        this.mode = 1;
        this.first = insets;
        this.topBarMeasurer = topBar;
        this.second = snackbar;
        this.third = fab;
        this.insetsFlags = n;
        this.fourth = bottomBar;
        this.fifth = paddingHolder;
        this.sixth = content;
    }

    public ScaffoldLayout(ContentModel model, ContentController controller, ContentConfig config, ContentStyle style, ObjectFunction obj, ObjectFunction obj2, ObjectPairFunction function, int n) {
        this.mode = 0;
        this.first = model;
        this.second = controller;
        this.third = config;
        this.fourth = style;
        this.fifth = obj;
        this.sixth = obj2;
        this.topBarMeasurer = function;
        this.insetsFlags = n;
    }

    @Override
    public final Object combine(Object result, Object argument) {
        int currentMode = this.mode;
        AnyFunction sixthValue = this.sixth;
        Object fifthValue = this.fifth;
        Object fourthValue = this.fourth;
        int flags = this.insetsFlags;
        Object thirdValue = this.third;
        Object secondValue = this.second;
        Object firstValue = this.first;
        switch (currentMode) {
            case 0: {
                ContentModel model = (ContentModel)firstValue;
                ContentController controller = (ContentController)secondValue;
                ContentConfig config = (ContentConfig)thirdValue;
                ContentStyle style = (ContentStyle)fourthValue;
                ObjectFunction action = (ObjectFunction)fifthValue;
                ObjectFunction secondAction = (ObjectFunction)sixthValue;
                TimestampedEntity timestampedEntity = (TimestampedEntity)result;
                // Bit 1 is set on the stored flags before updateChangedFlags turns them into the
                // flags for the content call.
                int changedFlags = TransactionUtils.updateChangedFlags(flags | 1);
                ContentComposables.content(model, controller, config, style, action, secondAction, this.topBarMeasurer, timestampedEntity, changedFlags);
                return UnitValue.UNIT;
            }
            default: {
                IntrinsicMeasure insets = (IntrinsicMeasure)firstValue;
                ObjectPairFunction obj5 = (ObjectPairFunction)secondValue;
                ObjectPairFunction obj6 = (ObjectPairFunction)thirdValue;
                ObjectPairFunction obj7 = (ObjectPairFunction)fourthValue;
                PaddingHolder paddingHolder = (PaddingHolder)fifthValue;
                ObjectPairFunction obj8 = (ObjectPairFunction)sixthValue;
                SlotMeasureScope scope = (SlotMeasureScope)result;
                LayoutConstraints incoming = (LayoutConstraints)argument;
                // The layout occupies the maximum width and height of the incoming constraints,
                // and a copy of those constraints measures the top bar, bottom bar and main
                // content.
                int width = LayoutConstraints.maxWidth(incoming.value);
                int height = LayoutConstraints.maxHeight(incoming.value);
                long looseConstraints = LayoutConstraints.copy(incoming.value, 0, 0, 0, 0, 10);
                int left = insets.getLeft(scope, scope.getLayoutDirection());
                int right = insets.getRight(scope, scope.getLayoutDirection());
                int bottom = insets.getBottom(scope);
                int bottomBarEmpty = 1;
                ScaffoldSlot topBarSlot = ScaffoldSlot.TopBar;
                MeasuredItem topBar = ((KeyedSource)CollectionUtils.first(scope.subcompose(this.topBarMeasurer, topBarSlot))).getById(looseConstraints);
                KeyedSource keyedSource = (KeyedSource)CollectionUtils.first(scope.subcompose(obj5, ScaffoldSlot.Snackbar));
                // Snackbar and fab are measured in space reduced by the side and bottom insets;
                // with left 10, right 20 and bottom 30 px the constraints shrink by 30
                // horizontally and 30 vertically.
                int horizontalOffset = -left - right;
                int verticalOffset = -bottom;
                MeasuredItem snackbar = keyedSource.getById(ConstraintsUtils.offset(horizontalOffset, verticalOffset, looseConstraints));
                MeasuredItem fab = ((KeyedSource)CollectionUtils.first(scope.subcompose(obj6, ScaffoldSlot.Fab))).getById(ConstraintsUtils.offset(horizontalOffset, verticalOffset, looseConstraints));
                int fabWidth = fab.width;
                LayoutDir ltr = LayoutDir.Ltr;
                PaymentCommitment paymentCommitment;
                // A fab measured at 0 by 0 counts as absent: no position is made, and the snackbar
                // offset falls back to the bottom bar or the bottom inset.
                if (fabWidth == 0 && fab.height == 0) {
                    paymentCommitment = null;
                } else {
                    int fabHeight = fab.height;
                    int fabLeft;
                    // flags 0 puts the fab at the start edge, 2 or 3 at the end edge, anything else centers it
                    if (flags == 0) {
                        if (scope.getLayoutDirection() == ltr) {
                            fabLeft = scope.roundToPx(16.0f) + left;
                        } else {
                            fabLeft = width - scope.roundToPx(16.0f) - fabWidth - right;
                        }
                    } else if (flags != 2 && flags != 3) {
                        // Centered case: with width 1080, fab width 147 and no insets, fabLeft is
                        // (1080 - 147) / 2 = 466 after integer division.
                        fabLeft = (width - fabWidth + left - right) / 2;
                    } else if (scope.getLayoutDirection() != ltr) {
                        fabLeft = scope.roundToPx(16.0f) + left;
                    } else {
                        fabLeft = width - scope.roundToPx(16.0f) - fabWidth - right;
                    }
                    paymentCommitment = new PaymentCommitment(fabLeft, fabHeight, 2);
                }
                MeasuredItem bottomBar = ((KeyedSource)CollectionUtils.first(scope.subcompose(obj7, ScaffoldSlot.BottomBar))).getById(looseConstraints);
                int snackbarOffset = 0;
                // The bottom bar counts as present unless it measured 0 by 0, and its presence
                // then drives the fab offset, the snackbar offset and the bottom padding.
                if (bottomBar.width != 0 || bottomBar.height != 0) {
                    bottomBarEmpty = 0;
                }
                Integer fabOffsetFromBottom;
                if (paymentCommitment != null) {
                    int placedFabHeight = paymentCommitment.height;
                    int base;
                    int spacing;
                    // Flag 3 measures the fab from the bottom inset even when a bottom bar exists.
                    // Otherwise, with a bottom bar of 168, a fab of 147 and 16 dp at 42 px, the
                    // offset is 168 + 147 + 42 = 357.
                    if (bottomBarEmpty == 0 && flags != 3) {
                        base = bottomBar.height + placedFabHeight;
                        spacing = scope.roundToPx(16.0f);
                    } else {
                        base = scope.roundToPx(16.0f) + placedFabHeight;
                        spacing = insets.getBottom(scope);
                    }
                    fabOffsetFromBottom = spacing + base;
                } else {
                    fabOffsetFromBottom = null;
                }
                int snackbarHeight = snackbar.height;
                // A zero-height snackbar keeps snackbarOffset at 0. Otherwise it sits above the
                // fab offset, or else the bottom bar, or else the bottom inset, plus its own
                // height.
                if (snackbarHeight != 0) {
                    Integer bottomOffset = fabOffsetFromBottom != null ? fabOffsetFromBottom : (bottomBarEmpty == 0 ? Integer.valueOf(bottomBar.height) : null);
                    snackbarOffset = snackbarHeight + (bottomOffset != null ? bottomOffset.intValue() : insets.getBottom(scope));
                }
                // Paddings are in dp: a present top or bottom bar supplies its height and an
                // absent one the matching inset, while start and end swap left and right under a
                // right-to-left direction.
                float topPadding = topBar.width == 0 && topBar.height == 0 ? scope.toDp(insets.getTop(scope)) : scope.toDp(topBar.height);
                float bottomPadding = bottomBarEmpty != 0 ? scope.toDp(insets.getBottom(scope)) : scope.toDp(bottomBar.height);
                LayoutDir direction = scope.getLayoutDirection();
                float startPadding = direction == ltr ? scope.toDp(insets.getLeft(scope, direction)) : scope.toDp(insets.getRight(scope, direction));
                LayoutDir direction2 = scope.getLayoutDirection();
                float endPadding = direction2 == ltr ? scope.toDp(insets.getRight(scope, direction2)) : scope.toDp(insets.getLeft(scope, direction2));
                InsetPadding padding = new InsetPadding(startPadding, topPadding, endPadding, bottomPadding);
                // The padding is published before the main content is subcomposed, so the content
                // composes with this pass's values rather than the previous pass's.
                paddingHolder.padding.setValue(padding);
                MeasuredItem mainContent = ((KeyedSource)CollectionUtils.first(scope.subcompose(obj8, ScaffoldSlot.MainContent))).getById(looseConstraints);
                // Placement happens in AlignedRowLayout, which receives every measured item with
                // the offsets computed above; the alignment map passed is EmptyMapHolder.INSTANCE.
                return scope.layout(width, height, EmptyMapHolder.INSTANCE, new AlignedRowLayout(mainContent, topBar, snackbar, width, insets, scope, height, snackbarOffset, bottomBar, paymentCommitment, fab, fabOffsetFromBottom));
            }
        }
    }
}
