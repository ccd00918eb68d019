/*
 * Captures a screen's state, navigator, action and dismiss handlers, scope, theme and changed
 * flags. On each invocation it draws the screen with these values through
 * ColorStateListUtils.drawScreen.
 */
package unnamed;

public final class ScreenLambda extends bd3 implements BinaryFunction {
    public final Pipeline $screenState;
    public final Transformer4 $onAction;
    public final Transformer4 $onDismiss;
    public final AppTheme $theme;
    public final int $$changed;
    public final ValueSerializer $navigator;
    public final Scope $scope;

    public ScreenLambda(Pipeline pipeline, ValueSerializer valueSerializer, Transformer4 onAction, Scope scope, Transformer4 onDismiss, AppTheme appTheme, int i) {
        super(2);
        this.$screenState = pipeline;
        this.$navigator = valueSerializer;
        this.$onAction = onAction;
        this.$scope = scope;
        this.$onDismiss = onDismiss;
        this.$theme = appTheme;
        this.$$changed = i;
    }

    @Override
    public final Object g(Object composerObject, Object flagsObject) {
        kg2 composer = (kg2) composerObject;
        ((Number) flagsObject).intValue();
        // Sets the lowest bit of the captured changed flags before passing them through
        // updateChangedFlags; for example, a captured 4 becomes an input of 5.
        int changedFlags = TransactionUtils.updateChangedFlags(this.$$changed | 1);
        Pipeline screenState = this.$screenState;
        ValueSerializer navigator = this.$navigator;
        Transformer4 onAction = this.$onAction;
        Scope scope = this.$scope;
        Transformer4 onDismiss = this.$onDismiss;
        AppTheme theme = this.$theme;
        // Arguments are passed in constructor order, followed by the composer and the recomputed
        // flags.
        ColorStateListUtils.drawScreen(screenState, navigator, onAction, scope, onDismiss, theme, composer, changedFlags);
        return sw6.a;
    }
}
