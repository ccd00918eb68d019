/*
 * An immutable sheet description with five fields. It is built either with defaults or through a
 * constructor whose bitmask marks which arguments were supplied.
 */
package unnamed;

public final class SheetState implements Constants2 {
    public static final SheetStateCompanion Companion = new SheetStateCompanion();

    public final String id;
    public final String name;
    public final SheetSize size;
    public final StackComponent stack;
    public final boolean backgroundBlur;

    public SheetState() {
        this.id = "";
        this.name = null;
        this.stack = null;
        this.backgroundBlur = false;
        this.size = null;
    }

    public SheetState(int i, String str, String str2, StackComponent stackComponent, boolean z, SheetSize sheetSize) {
        // The bits are 1 for id, 2 for name, 4 for stack, 8 for backgroundBlur and 16 for size; a
        // clear bit leaves that field at its default. For i = 5 only id and stack take their
        // arguments, name and size stay null, and backgroundBlur stays false.
        if ((i & 1) == 0) {
            this.id = "";
        } else {
            this.id = str;
        }
        if ((i & 2) == 0) {
            this.name = null;
        } else {
            this.name = str2;
        }
        if ((i & 4) == 0) {
            this.stack = null;
        } else {
            this.stack = stackComponent;
        }
        if ((i & 8) == 0) {
            this.backgroundBlur = false;
        } else {
            this.backgroundBlur = z;
        }
        if ((i & 16) == 0) {
            this.size = null;
        } else {
            this.size = sheetSize;
        }
    }

    /**
     * Two sheets are equal when all five fields match, with null-tolerant comparison for the
     * object fields.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SheetState)) {
            return false;
        }
        SheetState sheetState = (SheetState) obj;
        if (!Objects2.areEqual(this.id, sheetState.id)) {
            return false;
        }
        if (!Objects2.areEqual(this.name, sheetState.name)) {
            return false;
        }
        if (!Objects2.areEqual(this.stack, sheetState.stack)) {
            return false;
        }
        if (this.backgroundBlur != sheetState.backgroundBlur) {
            return false;
        }
        if (!Objects2.areEqual(this.size, sheetState.size)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // id is dereferenced without a null check, unlike name, stack and size, which count as 0
        // when null, so hashCode needs a non-null id.
        int hashCode = this.id.hashCode() * 31;
        String str = this.name;
        int hashCode2 = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        StackComponent stackComponent = this.stack;
        int l = HashUtils.addHash((hashCode2 + (stackComponent != null ? stackComponent.hashCode() : 0)) * 31, 31, this.backgroundBlur);
        SheetSize sheetSize = this.size;
        return l + (sheetSize != null ? sheetSize.hashCode() : 0);
    }

    public String toString() {
        // Prints the fields under the label Sheet, not the class name.
        return "Sheet(id=" + this.id + ", name=" + this.name + ", stack=" + this.stack + ", backgroundBlur=" + this.backgroundBlur + ", size=" + this.size + ')';
    }
}
