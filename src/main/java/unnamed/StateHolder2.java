package unnamed;

/**
 * View model holding a settings state and its listener; both start out null.
 */
public class StateHolder2 extends BaseViewModel {

    public SettingsState settings;
    public StateListener listener;
}
