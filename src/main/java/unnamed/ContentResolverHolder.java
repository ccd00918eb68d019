package unnamed;

import com.bradevan.data.entities.WeightEntry;

import java.io.File;
import java.util.List;

/**
 * A small holder that several parts of the app build with a kind and what they keep in it:
 * 0  the default colour space values (instance; whitePointXyz is the D50 white point);
 * 1  a content resolver (value) that thumbnails of media are read through;
 * 7  a pending result (future) handed to whoever waits for it;
 * 11 a history of scroll requests (content: a FixedStack, newest last);
 * 29 the files to delete (value: a List of File); run() deletes them, folders with their content.
 * A weight entry action picked in a sheet (onWeightEntryAction) goes to listener; reset empties
 * what the holder keeps.
 */
public class ContentResolverHolder implements Runnable {
    public static final ContentResolverHolder instance = new ContentResolverHolder(0);

    public final int kind;
    public Object value;
    public Object content;
    public Object future;
    public Object listener;
    public Object component;
    public Object whitePointXyz;

    public ContentResolverHolder(int kind) {
        this(kind, null);
    }

    public ContentResolverHolder(int kind, Object value) {
        this.kind = kind;
        this.value = value;
        if (kind == 0) {
            this.whitePointXyz = new float[]{0.964212f, 1.0f, 0.825188f};
        } else if (kind == 11) {
            this.content = new FixedStack(new Object[16]);
        }
    }

    @Override
    public void run() {
        if (kind == 29) {
            for (Object file : (List) value) {
                AndroidUtils.deleteRecursively((File) file);
            }
        }
    }

    /** The action (its id) chosen for the weight entry goes to the listener (a Consumer2). */
    public void onWeightEntryAction(int actionId, WeightEntry entry) {
        ((Consumer2) listener).accept(actionId, entry);
    }

    public void reset() {
        value = null;
        future = null;
        if (content instanceof FixedStack) {
            content = new FixedStack(new Object[16]);
        } else {
            content = null;
        }
    }
}
