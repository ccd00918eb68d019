/*
 * Maps single-bit flags to padding field objects and writes packed padding values into an
 * animation node. The static initializer fills flagToField with eight entries keyed 1 through 128.
 * It also builds fieldArray from the same fields plus one extra field, in a different order.
 */
package unnamed;

public abstract class PaddingHelper {
    public static final IntObjectMap flagToField;
    public static final PaddingField[] fieldArray;

    /**
     * padding packs four unsigned 16-bit values: left in the top bits, then top, right and bottom.
     * Right and bottom are written as the target width or height minus the packed value. For
     * example, 0x0004_0008_000A_000C with width 100 and height 50 writes left 4, top 8, right 90
     * and bottom 38. Nothing is written when GraphicsLayer.isUnset(padding, -1L) returns true.
     */
    public static final void applyPadding(AnimatedFloatValue animationNode, PaddingFieldMap targetMap, long padding, int targetWidth, int targetHeight) {
        if (!GraphicsLayer.isUnset(padding, -1L)) {
            animationNode.putValue(targetMap.left, (int) ((padding >>> 48) & 0xffff));
            animationNode.putValue(targetMap.top, (int) ((padding >>> 32) & 0xffff));
            animationNode.putValue(targetMap.right, targetWidth - ((int) ((padding >>> 16) & 0xffff)));
            animationNode.putValue(targetMap.bottom, targetHeight - ((int) (padding & 0xffff)));
        }
    }

    static {
        IntObjectMap map = new IntObjectMap(8);
        // Reading PaddingField.defaultInstance makes PaddingField's static initialization run
        // before the field constants are read.
        PaddingField.defaultInstance.getClass();
        PaddingFieldImpl bit1Field = PaddingFields.fieldBit1;
        map.put(1, bit1Field);
        PaddingFieldImpl bit2Field = PaddingFields.fieldBit2;
        map.put(2, bit2Field);
        PaddingFieldImpl bit4Field = PaddingFields.fieldBit4;
        map.put(4, bit4Field);
        PaddingFieldImpl bit8Field = PaddingFields.fieldBit8;
        map.put(8, bit8Field);
        PaddingFieldImpl bit16Field = PaddingFields.fieldBit16;
        map.put(16, bit16Field);
        PaddingFieldImpl bit32Field = PaddingFields.fieldBit32;
        map.put(32, bit32Field);
        PaddingFieldImpl bit64Field = PaddingFields.fieldBit64;
        map.put(64, bit64Field);
        PaddingFieldImpl bit128Field = PaddingFields.fieldBit128;
        map.put(128, bit128Field);
        flagToField = map;
        // fieldArray holds nine fields and does not follow bit order: index 3 holds the 64 field,
        // index 6 the 8 field and index 7 the extra field.
        fieldArray = new PaddingField[]{bit1Field, bit2Field, bit4Field, bit64Field, bit16Field, bit32Field, bit8Field, PaddingFields.fieldBitExtra, bit128Field};
    }
}
