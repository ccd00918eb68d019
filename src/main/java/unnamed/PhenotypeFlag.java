/*
 * Reads one typed configuration flag, taking its value from a hermetic override file, a content
 * provider, or Google services settings, with a default as fallback. A static context built by c
 * holds the application context and the lazily loaded overrides, and b fails until c has run. Each
 * rebuild by c bumps a global generation counter. Each flag re-resolves once its cached generation
 * falls behind, so values stay cached between re-initialisations.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.util.Base64;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class PhenotypeFlag {

    /**
     * Global generation counter. It starts at 0, so a new flag, whose generation is -1, resolves
     * on its first read.
     */
    public static final AtomicInteger i;
    /**
     * Shared flags context, published by c and read by b without locking; volatile so readers see
     * a fully built instance.
     */
    public static volatile FlagsContext h;
    public static final Object g = new Object();

    public final Object c;

    public final String b;
    /**
     * Generation at which e was last resolved; -1 means never.
     */
    public volatile int d;
    public volatile Object e;
    public final ResourceRecycler a;

    /**
     * Type code that decides how a parses raw strings: 0 long, 1 boolean, 2 double, anything else
     * a Base64-encoded proto.
     */
    public final int f;

    static {
        new AtomicReference<>();
        i = new AtomicInteger();
    }

    public PhenotypeFlag(ResourceRecycler config, String name, Object defaultValue, int type) {
        this.f = type;
        this.d = -1;
        // A config without a content provider URI is rejected before any field is assigned.
        if (config.contentProviderUri == null) {
            ModeSwitcher.failIllegalArgument("Must pass a valid SharedPreferences file name or ContentProvider URI");
            throw null;
        }
        this.a = config;
        this.b = name;
        this.c = defaultValue;
    }

    /**
     * Builds the shared context from the application context when there is one, otherwise from the
     * given context; it does nothing if the context is already set or context is null. It first
     * unregisters provider settings, clears the cache registry and drops the Gservices settings
     * instance with its observer, so nothing tied to an earlier context survives.
     */
    public static void c(Context context) {
        Context observerContext;
        if (h == null && context != null) {
            synchronized (g) {
                if (h == null) {
                    synchronized (g) {
                        FlagsContext flagsContext = h;
                        Context applicationContext = context.getApplicationContext();
                        if (applicationContext != null) {
                            context = applicationContext;
                        }
                        if (flagsContext == null || flagsContext.context != context) {
                            ContentProviderSettings.unregisterAll();
                            CacheRegistry.clear();
                            synchronized (PhotoItem2.class) {
                                PhotoItem2 googleSettings = PhotoItem2.instance;
                                if (!(googleSettings == null || (observerContext = (Context) googleSettings.context) == null || googleSettings.observer == null)) {
                                    observerContext.getContentResolver().unregisterContentObserver((GservicesObserver) PhotoItem2.instance.observer);
                                }
                                PhotoItem2.instance = null;
                            }
                            h = new FlagsContext(context, v63.w(new OverridesLoader(context)));
                            // Incremented after h is published, so a flag that sees the new
                            // generation re-resolves against the new context.
                            i.incrementAndGet();
                        }
                    }
                }
            }
        }
    }

    /**
     * Converts a raw string according to the type code and returns null when it does not parse.
     * Example: for type 0, "42" gives Long 42 and "4x" gives null.
     */
    public final Object a(String str) {
        int type = this.f;
        Object obj = null;
        switch (type) {
            case 0:
                try {
                    return Long.valueOf(Long.parseLong(str));
                } catch (NumberFormatException ignored) {
                    break;
                }
            case 1:
                if (FlagPatterns.TRUE_PATTERN.matcher(str).matches()) {
                    obj = Boolean.TRUE;
                } else if (FlagPatterns.FALSE_PATTERN.matcher(str).matches()) {
                    obj = Boolean.FALSE;
                }
                return obj;
            case 2:
                try {
                    return Double.parseDouble(str);
                } catch (NumberFormatException ignored) {
                    break;
                }
            default:
                try {
                    return ProtoParser.parse(Base64.decode(str, 3));
                } catch (IOException | IllegalArgumentException ignored) {
                    break;
                }
        }
        return null;
    }

    public final Object b() {
        KeyValueMap overrideMap;
        String hermeticValue;
        // Read once at the start, so a re-initialisation during resolution leaves this value
        // marked stale for the next call.
        int currentGeneration = i.get();
        // Checked again under the lock, so concurrent readers resolve only once per generation.
        if (this.d < currentGeneration) {
            synchronized (this) {
                if (this.d < currentGeneration) {
                    FlagsContext flagsContext = h;
                    MaybeValue hermeticOverrides = AbsentValue.INSTANCE;
                    // The hermetic override is looked up by the provider URI string, then by flag
                    // name; any level that is missing leaves hermeticValue null.
                    if (flagsContext != null) {
                        hermeticOverrides = (MaybeValue) flagsContext.hermeticOverrides.get();
                        if (hermeticOverrides.isPresent()) {
                            FlagOverrides flagOverrides = (FlagOverrides) hermeticOverrides.get();
                            Uri uri = (Uri) this.a.contentProviderUri;
                            String flagName = this.b;
                            flagOverrides.getClass();
                            String uriString = uri != null ? uri.toString() : null;
                            if (uriString == null) {
                                overrideMap = null;
                            } else {
                                overrideMap = (KeyValueMap) flagOverrides.overrides.get(uriString);
                            }
                            String overrideValue = null;
                            if (overrideMap != null) {
                                overrideValue = (String) overrideMap.get("".concat(flagName));
                            }
                            hermeticValue = overrideValue;
                        } else {
                            hermeticValue = null;
                        }
                    } else {
                        hermeticValue = null;
                    }
                    if (flagsContext == null) {
                        throw new IllegalStateException("Must call PhenotypeFlag.init() first");
                    }
                    Uri providerUri = (Uri) this.a.contentProviderUri;
                    Context context = flagsContext.context;
                    if (providerUri == null) {
                        throw new NullPointerException();
                    }
                    ContentProviderSettings contentProviderSettings = null;
                    // Provider settings are shared per URI in a static registry under the class
                    // lock. A SecurityException on creation leaves no entry, and the provider
                    // source is skipped.
                    if (ProviderAccess.isAccessible(context, providerUri)) {
                        ContentResolver contentResolver = flagsContext.context.getContentResolver();
                        Uri registryUri = (Uri) this.a.contentProviderUri;
                        synchronized (ContentProviderSettings.class) {
                            KeyValueMap registry = ContentProviderSettings.REGISTRY;
                            contentProviderSettings = (ContentProviderSettings) registry.get(registryUri);
                            if (contentProviderSettings == null) {
                                try {
                                    contentProviderSettings = new ContentProviderSettings(contentResolver, registryUri);
                                    registry.put(registryUri, contentProviderSettings);
                                } catch (SecurityException ignored) {
                                }
                            }
                        }
                    }
                    Object rawValue;
                    Object value = (contentProviderSettings == null || (rawValue = contentProviderSettings.getFlag(this.b)) == null) ? null : a((String) rawValue);
                    // Gservices is consulted only when the provider gave nothing usable and the
                    // config does not skip it.
                    if (value == null && (!this.a.skipGservices)) {
                        Context gservicesContext = flagsContext.context;
                        PhotoItem2 googleSettings;
                        synchronized (PhotoItem2.class) {
                            googleSettings = PhotoItem2.instance;
                            if (googleSettings == null) {
                                // The Gservices settings instance is created once and cached
                                // statically; without the read permission it is built from 0
                                // rather than from the context.
                                if (StateBaseParent.checkPermission(gservicesContext, "com.google.android.providers.gsf.permission.READ_GSERVICES") != 0) {
                                    googleSettings = new PhotoItem2(0);
                                } else {
                                    googleSettings = new PhotoItem2(gservicesContext);
                                }
                                PhotoItem2.instance = googleSettings;
                            }
                        }
                        String gservicesValue = googleSettings.lookup(this.a.skipGservices ? null : this.b);
                        value = gservicesValue != null ? a(gservicesValue) : null;
                    }
                    if (value == null) {
                        value = this.c;
                    }
                    // A present override file wins outright over the provider and Gservices
                    // results. The flag takes its parsed override, or the default when the file
                    // has no entry for it. An override that does not parse yields null.
                    if (hermeticOverrides.isPresent()) {
                        if (hermeticValue == null) {
                            value = this.c;
                        } else {
                            value = a(hermeticValue);
                        }
                    }
                    // Written before d, so a lock-free reader that sees the new generation also
                    // sees this value.
                    this.e = value;
                    this.d = currentGeneration;
                }
            }
        }
        return this.e;
    }
}
