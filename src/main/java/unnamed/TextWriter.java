package unnamed;

import kotlin.reflect.KProperty;

public final class TextWriter extends BaseItem implements TraversableNode {
    public String text;

    @Override
    public final void writeTo(ResultCallback7 resultCallback7) {
        String str = this.text;
        KProperty[] kPropertyArr = new KProperty[0];
        // Writes the current text, which may be null, under the TestTag key.
        resultCallback7.onResult(NodeKeys.TEST_TAG, str);
    }
}
