/*
 * Immutable content entry with a non-null key, a contents list and two navigation entries. The
 * tabs list is built from those two entries in the order first, second. The composable is created
 * once in the constructor with a ContentRenderer bound to this instance, so every getter returns
 * the same objects on each call.
 */
package unnamed;

import java.util.List;

public final class KeyedContent implements ContentEntry {
    public final Object key;
    public final List contents;
    public final NavEntry first;
    public final NavEntry second;
    public final List tabs;
    public final LambdaHolder composable;

    public KeyedContent(Object key, List contents, NavEntry first, NavEntry second) {
        // Calling getClass throws NullPointerException on a null key, so construction fails before
        // any field is set.
        key.getClass();
        this.key = key;
        this.contents = contents;
        this.first = first;
        this.second = second;
        NavEntry[] entries = new NavEntry[] { first, second };
        this.tabs = BlobParser.listOf(entries);
        this.composable = new LambdaHolder(23545953, new ContentRenderer(0, this), true);
    }

    @Override
    public List getTabs() {
        return this.tabs;
    }

    @Override
    public List getContents() {
        return this.contents;
    }

    @Override
    public LambdaHolder getComposable() {
        return this.composable;
    }

    @Override
    public Object getKey() {
        return this.key;
    }
}
