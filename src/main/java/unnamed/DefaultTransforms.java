/*
 * Holds a shared SwitchableFactory built once at class load, and a helper that copies a
 * PercentSpec with ZERO_DIMEN for both curve arguments.
 */
package unnamed;

public abstract class DefaultTransforms {

    public static final SwitchableFactory defaultConverter;

    static {
        ConverterFactory converter = new ConverterFactory(19);
        defaultConverter = new SwitchableFactory(1, converter);
    }

    public static PercentSpec withDefaults(PercentSpec setting) {
        PercentCurve percentage = PercentSpecs.ZERO_DIMEN;
        return PercentSpec.copyDefault(setting, null, null, percentage, percentage, 3);
    }


}
