package unnamed;

public final class TextWriter extends BaseItem implements TraversableNode {
    public String text;

    @Override
    public final void writeTo(ResultCallback7 resultCallback7) {
        String str = this.text;
        KProperty[] kPropertyArr = PropertyTable.$$delegatedProperties;
        // Writes the current text, which may be null, under the TEXT key.
        resultCallback7.onResult(Keys.TEXT, str);
    }
}
