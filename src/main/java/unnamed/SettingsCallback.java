package unnamed;

/**
 * Callback of a settings operation. Kind 1: the stored settings were replaced (owner is the
 * settings repository, whose observers are told). Kind 6: crash-reporting settings arrived and
 * are published in the settings controller (owner), first completing its settings task.
 */
public final class SettingsCallback implements ResultCallback {
    public final int kind;
    public final Object owner;
    public final Object extra;
    public final boolean flag;

    public SettingsCallback(Object owner, int kind) {
        this(kind, owner, null, false);
    }

    public SettingsCallback(int kind, Object owner, Object extra, boolean flag) {
        this.kind = kind;
        this.owner = owner;
        this.extra = extra;
        this.flag = flag;
    }

    @Override
    public void onResult(Object result) {
        switch (kind) {
            case 6: {
                AppData settingsData = (AppData) owner;
                if (result instanceof SettingsValue) {
                    settingsData.settings.set(result);
                    ((TaskCompletionWrapper) settingsData.settingsTask.get()).trySetResult(result);
                }
                return;
            }
            default:
                if (owner instanceof MainThreadDispatcher) {
                    ((MainThreadDispatcher) owner).newToken();
                }
        }
    }
}
