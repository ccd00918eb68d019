/*
 * Number backed by its original text: each conversion parses the text on demand, and equality,
 * hash and toString use the text alone, so "1" and "1.0" are unequal.
 */
package unnamed;

public final class StringNumber extends Number {
    public final String text;
    
    public StringNumber(String value) {
        this.text = value;
    }

    @Override
    public final double doubleValue() {
        // Parsing runs on every call; text that is not a number throws NumberFormatException.
        return Double.parseDouble(text);
    }

    @Override
    public final boolean equals(Object data) {
        if (this == data) return true;
        if (!(data instanceof StringNumber)) return false;
        String raw = ((StringNumber) data).text;
        return text.equals(raw);
    }

    @Override
    public final float floatValue() {
        return Float.parseFloat(text);
    }

    @Override
    public final int hashCode() {
        return text.hashCode();
    }

    @Override
    public final int intValue() {
        String num = text;
        // Tries int, then long narrowed to int, then the big-number parser; e.g. "3000000000"
        // fails as int, parses as long and narrows to -1294967296.
        try {
            return Integer.parseInt(num);
        } catch (NumberFormatException ignored) {
            try {
                long iteratorSequenceClassification = Long.parseLong(num);
                return (int) iteratorSequenceClassification;
            } catch (NumberFormatException ignored2) {
                return AppUtils.parseBigNumber(num).intValue();
            }
        }
    }

    @Override
    public final long longValue() {
        String what = text;
        try {
            // Falls back to the big-number parser when the text is out of range or not an integer,
            // such as "1.5".
            return Long.parseLong(what);
        } catch (NumberFormatException ignored) {
            return AppUtils.parseBigNumber(what).longValue();
        }
    }

    @Override
    public final String toString() {
        return text;
    }
}
