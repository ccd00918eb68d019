/*
 * Serves values for keys from a content provider URI, loading the whole key/value table in one
 * query and caching it. Construction registers a content observer on the URI. The static registry
 * holds instances, and unregisterAll detaches the observer of each instance in it and then empties
 * it. get reads the cached map through a volatile field and queries under the lock only while that
 * map is still null.
 */
package unnamed;

import android.content.ContentResolver;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.Binder;
import android.os.StrictMode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class ContentProviderSettings
{
    /**
     * unregisterAll walks this map's values, so only instances placed in it are detached.
     */
    public static final JsonMap REGISTRY = new JsonMap(0);
    public static final String[] COLUMNS = {"key", "value"};
    public final Object lock = new Object();
    public final ContentResolver resolver;
    public final Uri uri;
    public final SettingsObserver observer;
    public final ArrayList listeners;
    /**
     * Volatile so the unlocked first read in get sees a map published by another thread; it stays
     * null after a failed load, so the next get tries again.
     */
    public volatile Map map;

    public ContentProviderSettings(ContentResolver resolver, Uri uri)
    {
        this.observer = new SettingsObserver(2, this);
        this.listeners = new ArrayList();
        this.resolver = (ContentResolver) Objects.requireNonNull(resolver);
        this.uri = (Uri) Objects.requireNonNull(uri);
        this.resolver.registerContentObserver(this.uri, false, this.observer);
    }

    /**
     * Synchronized on the class so two callers can't iterate and clear the registry at once; once
     * it returns, the instances that were in it no longer get change notifications.
     */
    public static synchronized void unregisterAll()
    {
        Iterator iterator = REGISTRY.values().iterator();

        while (iterator.hasNext())
        {
            ContentProviderSettings settings = (ContentProviderSettings) iterator.next();
            settings.resolver.unregisterContentObserver(settings.observer);
        }

        REGISTRY.clear();
    }

    public final Object get(String key)
    {
        Map values = this.map;
        if (values == null)
        {
            // Double-checked: the field is read again inside the lock, so one thread runs the
            // query while the others wait and then reuse its map.
            synchronized (this.lock)
            {
                values = this.map;
                if (values == null)
                {
                    // The query reads from disk on the calling thread, so StrictMode disk-read
                    // checks are relaxed here and the earlier policy is restored in finally.
                    StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskReads();

                    try
                    {
                        TaskDispatcher query = new TaskDispatcher(20, this);
                        Object result;

                        try
                        {
                            result = query.queryAsMap();
                        }
                        catch (SecurityException denied)
                        {
                            // Retry with the caller's identity cleared.
                            long identity = Binder.clearCallingIdentity();

                            try
                            {
                                result = query.queryAsMap();
                            }
                            finally
                            {
                                Binder.restoreCallingIdentity(identity);
                            }
                        }

                        values = (Map) result;
                    }
                    catch (SecurityException securityException)
                    {
                        // A SecurityException from the retry, or a database or state failure,
                        // leaves the map null; get then answers null for every key until a later
                        // call loads successfully.
                        values = null;
                    }
                    catch (SQLiteException sqliteException)
                    {
                        values = null;
                    }
                    catch (IllegalStateException illegalStateException)
                    {
                        values = null;
                    }
                    finally
                    {
                        StrictMode.setThreadPolicy(policy);
                    }

                    this.map = values;
                }
            }
        }

        // With no map loaded, the empty map answers null; the value is cast to String, so a stored
        // value of another type throws ClassCastException.
        return (String) (values == null ? Collections.EMPTY_MAP : values).get(key);
    }
}
