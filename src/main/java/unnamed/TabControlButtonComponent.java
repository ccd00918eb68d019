/*
 * Value type for a tab control button that holds a tab index, a tab id, a stack component and an
 * optional name. equals, hashCode and toString all use all four fields. The constructor takes a
 * seen1 bitmask of the fields present: the low three bits (mask 7) must all be set, or
 * throwMissingFieldException is called. Bit value 8 decides whether the name is kept or set to
 * null. For example, seen1 = 15 keeps the name, 7 stores null even when a name is passed, and 5
 * throws.
 */
package unnamed;

public final class TabControlButtonComponent implements Component {
    public static final ComponentCompanion Companion;
    public final int tabIndex;
    public final String tabId;
    public final StackComponent stack;
    public final String name;

    static {
        Companion = new ComponentCompanion();
    }

    public TabControlButtonComponent(int seen1, int tabIndex, String tabId, StackComponent stack, String name) {
        super();

        if((seen1 & 7) != 7) {
            SerialUtils.throwMissingFieldException(seen1, 7, Serializers.INSTANCE.getDescriptor());
            throw null;
        }
        this.tabIndex = tabIndex;
        this.tabId = tabId;
        this.stack = stack;
        if((seen1 & 8) == 0) {
            this.name = null;
            return;
        }
        this.name = name;
    }

    @Override
    public final boolean equals(Object object) {
        if(this == object) {
            return true;
        }
        if(!(object instanceof TabControlButtonComponent)) {
            return false;
        }
        if(this.tabIndex != ((TabControlButtonComponent)object).tabIndex) {
            return false;
        }
        if(!Objects2.equal(this.tabId, ((TabControlButtonComponent)object).tabId)) {
            return false;
        }
        if(!Objects2.equal(this.stack, ((TabControlButtonComponent)object).stack)) {
            return false;
        }
        if(!Objects2.equal(this.name, ((TabControlButtonComponent)object).name)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int v1 = this.tabIndex;
        // Multiplies the tab index by 31 and folds in the tab id through hashCombine. The stack's
        // hash is added and the sum is multiplied by 31 before the name's hash, or 0 for a null
        // name, is added. stack must be non-null here.
        v1 = HashUtils.hashCombine(v1 * 0x1F, this.tabId, 0x1F);
        int v3 = this.name == null ? 0 : this.name.hashCode();
        return (this.stack.hashCode() + v1) * 0x1F + v3;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TabControlButtonComponent(tabIndex=");
        sb.append(this.tabIndex);
        sb.append(", tabId=");
        sb.append(this.tabId);
        sb.append(", stack=");
        sb.append(this.stack);
        sb.append(", name=");
        // Gives "TabControlButtonComponent(tabIndex=…, tabId=…, stack=…, name=…)", with the
        // closing parenthesis added by appendWithSuffix.
        return StringBuilders.appendWithSuffix(sb, this.name, ')');
    }
}
