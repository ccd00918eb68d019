package unnamed;

public abstract class DefaultTransforms {

    public static final SwitchableFactory defaultConverter;

    static {
        ConverterFactory converter = new ConverterFactory(19);
        defaultConverter = new SwitchableFactory(1, converter);
    }

    public static PercentSpec withDefaults(PercentSpec setting) {
        Percentage percentage = PercentSpecs.PERCENT_SPEC_9;
        return PercentSpec.copyDefault(setting, null, null, percentage, percentage, 3);
    }


}
