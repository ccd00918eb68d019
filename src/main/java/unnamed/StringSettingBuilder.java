/*
 * Builder for Setting messages; setName calls ensureMutable before writing into the wrapped
 * instance.
 */
package unnamed;

public final class StringSettingBuilder extends ViewModelBase {
    public final void setName(String str) {
        ensureMutable();
        ((Setting) this.instance).setName(str);
    }

    public StringSettingBuilder(GeneratedMessageLite message) {
        super(message);
    }
}
