package unnamed;

public final class StringSettingBuilder extends ViewModelBase {
    public final void setName(String str) {
        ensureMutable();
        ((StringSetting) this.instance).setName(str);
    }

    public StringSettingBuilder(LiteMessage message) {
        super(message);
    }
}
