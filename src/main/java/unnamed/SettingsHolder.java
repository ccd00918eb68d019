/*
 * A single shared instance holding a repository and a view model, both null until assigned.
 */
package unnamed;

public final class SettingsHolder {
    public static final SettingsHolder INSTANCE = new SettingsHolder();
    public MultiHolder repository;
    public RangeState viewModel;
}
