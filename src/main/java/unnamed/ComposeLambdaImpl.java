/*
 * Holds seven captured values for a composable block. When combine is invoked with a kg2 composer
 * and a number, it forwards all seven values, that composer and a changed-flags value to
 * AnimatedTransitionContent. The flags come from a fixed constant, not from the incoming number.
 */
package unnamed;

public final class ComposeLambdaImpl extends CompositionLocalBase implements ObjectPairFunction {
    public final Pipeline $navigationTabsCoordinator;
    public final ThemeProvider $navigationTabsFactory;
    public final ObjectPairFunction $tabContent;
    public final ProviderHolder $tabScope;
    public final ValueSerializer $tabSelectionHandler;
    public final ModifierHolder $viewModel;
    public final Transformer4 $visibilityHandler;

    public ComposeLambdaImpl(Pipeline pipeline, Transformer4 transformer4, ValueSerializer valueSerializer, ThemeProvider themeProvider, ProviderHolder providerHolder, ObjectPairFunction objectPairFunction, ModifierHolder modifierHolder, int i) {
        super(2);
        this.$navigationTabsCoordinator = pipeline;
        this.$visibilityHandler = transformer4;
        this.$tabSelectionHandler = valueSerializer;
        this.$navigationTabsFactory = themeProvider;
        this.$tabScope = providerHolder;
        this.$tabContent = objectPairFunction;
        this.$viewModel = modifierHolder;
    }

    @Override // unnamed.ObjectPairFunction
    public final Object combine(Object first, Object second) {
        int intValue;
        // first must be a kg2 and second a Number; any other type throws ClassCastException.
        kg2 composer = (kg2) first;
        intValue = ((Number) second).intValue();
        // Derived from the fixed value 12582913, so every call passes the same changed flags to
        // the content.
        int changedFlags = TransactionUtils.updateChangedFlags(12582913);
        AppUtils3Internals.AnimatedTransitionContent(this.$navigationTabsCoordinator, this.$visibilityHandler, this.$tabSelectionHandler, this.$navigationTabsFactory, this.$tabScope, this.$tabContent, this.$viewModel, composer, changedFlags);
        // Returns the unit value because the block yields no result.
        return UnitValue.UNIT;
    }
}
