/*
 * Gathers facts about the running process. The pid is read once at construction, and the tag,
 * process name and device info are held in LazyValue holders and read through getValue.
 * withMetadata copies a caller's map, or starts empty when given null, and adds one entry keyed by
 * the tag that holds the pid and the process name. The result is read-only.
 */
package unnamed;

import android.content.Context;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ProcessMetadata
{
    public final Context context;
    public final LazyValue tag;
    public final int pid;
    public final LazyValue processName;
    public final LazyValue deviceInfo;
    public boolean enabled;
    
    public ProcessMetadata(final Context context, final Object source) {
        this.context = context;
        this.tag = new LazyValue(new ValueProvider5(this, 0));
        this.pid = android.os.Process.myPid();
        this.processName = new LazyValue(new SwitchCallable(14, source));
        this.deviceInfo = new LazyValue(new ValueProvider5(this, 1));
    }
    
    public final String getTag() {
        final Object value = this.tag.getValue();
        final String s = (String)value;
        return s;
    }
    
    public final Map withMetadata(final Map map) {
        final LazyValue processName = this.processName;
        Map singletonMap;
        if (map != null) {
            final LinkedHashMap linkedHashMap = new LinkedHashMap(map);
            // The put comes after the copy, so an entry already stored under the tag is replaced.
            // A new key goes last in the LinkedHashMap order, after the caller's entries.
            linkedHashMap.put(this.getTag(), new ProcessEntry(android.os.Process.myPid(), (String)processName.getValue()));
            return java.util.Collections.unmodifiableMap(linkedHashMap);
        }
        // A null map gives a one-entry immutable map and no copy.
        singletonMap = Collections.singletonMap(this.getTag(), new ProcessEntry(android.os.Process.myPid(), (String)processName.getValue()));
        return singletonMap;
    }
}
