/*
 * Holds four untyped fields that each method casts to its own types. preloadFonts reads source as
 * a Context, fontDirs as a list of asset folders, knownFonts as a set of names and fontDownloader
 * as the download controller. evaluate reads source as an interpreter and fontDirs as a loader,
 * and getRoot reads source as a layout, so the constructor arguments must match the method being
 * used. preloadFonts narrows the configured fonts to resolvable descriptors found neither in
 * resources nor assets, drops bad URLs, and starts downloads for those not cached or with files
 * missing.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class FontLoader implements RootBinding {

    public Object source;
    public Object fontDirs;
    public Object knownFonts;
    public Object fontDownloader;

    public FontLoader(Object source, Object fontDownloader, Object fontDirs, Object knownFonts) {
        this.source = source;
        this.fontDownloader = fontDownloader;
        this.fontDirs = fontDirs;
        this.knownFonts = knownFonts;
    }

    public void preloadFonts(Collection fonts) {
        try {
            final Iterable configs = (Iterable) fonts;
            final ArrayList fontFamilies = new ArrayList<>(FontWeightRegistry.sizeOrDefault(configs, 10));
            for (final AppConfigFonts fontConfig : (Iterable<AppConfigFonts>) configs) {
                fontFamilies.add(fontConfig.android);
            }

            final ArrayList descriptors = new ArrayList<>();
            for (final Object element : fontFamilies) {
                // Only the Android entries that are FontDescriptor instances continue; any other
                // value is dropped.
                if (element instanceof FontDescriptor) {
                    descriptors.add(element);
                }
            }

            // Keep resolved fonts that are neither bundled as resources nor found in the assets
            final ArrayList fontLists = new ArrayList<>();
            for (final Object element : descriptors) {
                final FontDescriptor fontDesc = (FontDescriptor) element;
                // Descriptors that do not resolve are skipped here and never downloaded.
                if (!(FontResultHelper.toFontResult(fontDesc) instanceof ResolvedFontResult)) {
                    continue;
                }
                final Context context = (Context) this.source;
                String assetName = fontDesc.name;
                // An empty name skips every local check and goes straight to the download
                // candidates.
                if (assetName.length() != 0) {
                    // A font counts as present if its name is in the known set or if a font
                    // resource of that name exists; getIdentifier returns 0 when there is none.
                    if (((Set) this.knownFonts).contains(assetName)
                            || context.getResources().getIdentifier(assetName, "font", context.getPackageName()) != 0) {
                        continue;
                    }
                    // The extension is added only when absent. For example, "Roboto" becomes
                    // "Roboto.ttf", while "Roboto.ttf" stays as it is.
                    if (!assetName.endsWith(".ttf")) {
                        assetName = assetName.concat(".ttf");
                    }
                    String assetPath = null;
                    // Folders are searched in list order and the first match wins.
                    // AssetManager.list can throw IOException, which reaches the outer catch.
                    for (final String dir : (List<String>) this.fontDirs) {
                        final String[] subDirList = context.getResources().getAssets().list(dir);
                        String found = null;
                        if (subDirList != null) {
                            for (final String file : subDirList) {
                                if (Objects2.matches(file, assetName)) {
                                    found = dir + "/" + file;
                                    break;
                                }
                            }
                        }
                        if (found != null) {
                            assetPath = found;
                            break;
                        }
                    }
                    if (assetPath != null) {
                        continue;
                    }
                }
                fontLists.add(element);
            }

            final ArrayList toDownload = new ArrayList<>();
            for (final Object entry : fontLists) {
                final FontDescriptor font = (FontDescriptor) entry;
                try {
                    // Only the URL's syntax is checked. A malformed URL silently drops the font
                    // without logging.
                    new URL(font.url);
                } catch (MalformedURLException e) {
                    continue;
                }
                toDownload.add(entry);
            }

            for (final Object obj : toDownload) {
                final FontDescriptor desc = (FontDescriptor) obj;
                final PurchaseAndPhotoController downloader = (PurchaseAndPhotoController) this.fontDownloader;
                final Object result = FontResultHelper.toFontResult(desc);
                if (result instanceof ResolvedFontResult) {
                    final FontKey key = (FontKey) ((ResolvedFontResult) result).value;
                    Object cached;
                    // Both maps are read under the downloader lock: the key maps to a cache key,
                    // and the cache key maps to a cached family.
                    synchronized (downloader.lock) {
                        final String cacheKey = (String) ((LinkedHashMap) downloader.keyIndex).get(key);
                        cached = ((LinkedHashMap) downloader.families).get(cacheKey);
                    }
                    if (cached != null) {
                        final CachedFontFamily family = (CachedFontFamily) cached;
                        final List files = family.files;
                        // A cached family is skipped when it has no files or when every file
                        // exists on disk. Downloading proceeds only when nothing is cached or some
                        // file is missing.
                        if (files.isEmpty()) {
                            continue;
                        }
                        boolean missingFile = false;
                        final Iterator fileIterator = files.iterator();
                        while (fileIterator.hasNext()) {
                            if (!((CachedFontFile) fileIterator.next()).file.exists()) {
                                missingFile = true;
                                break;
                            }
                        }
                        if (!missingFile) {
                            continue;
                        }
                        final LogLevel level = LogLevel.WARN;
                        if (LogConfig.minLevel.compareTo(level) <= 0) {
                            level.name();
                        }
                        // Drop the stale cache entry so the family is downloaded again
                        synchronized (downloader.lock) {
                            // Removal happens only if the map still holds this same family object,
                            // so an entry replaced in the meantime is kept. Every index entry
                            // pointing at the removed key is also cleared.
                            if (((LinkedHashMap) downloader.families).get(family.key) == cached) {
                                ((LinkedHashMap) downloader.families).remove(family.key);
                                final Iterator iterator = ((LinkedHashMap) downloader.keyIndex).entrySet().iterator();
                                while (iterator.hasNext()) {
                                    final Map.Entry mapEntry = (Map.Entry) iterator.next();
                                    if (Objects2.matches(mapEntry.getValue(), family.key)) {
                                        iterator.remove();
                                    }
                                }
                            }
                        }
                    }
                    // Reached both for uncached fonts and for stale entries just removed.
                    Coroutines.launch((TaskScope) downloader.scope, null, null,
                            new FontDownloadTask(downloader, key.name, key.url, key, null), 3);
                    continue;
                }
                // Any result that is neither resolved nor unresolved stops processing of the
                // remaining fonts.
                if (!(result instanceof UnresolvedFontResult)) {
                    WhenErrors.noMatch();
                    break;
                }
            }
        } catch (Throwable thrown) {
            // Every throwable, including checked ones such as IOException from the asset listing,
            // propagates unchanged rather than wrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * Messages are processed in order, and each one overwrites output, so only the last message's
     * value is returned. It is passed through the interpreter when it is callable or a map; an
     * empty argument list returns EMPTY.
     */
    public ScriptValue evaluate(AssetRelationLoader scope, ProfileMessage... jsonInput) {
        ScriptValue output = ScriptValue.EMPTY;
        for (final ProfileMessage json : jsonInput) {
            output = JsonUtil.toScriptValue(json);
            ContextCompat2.touchTheContext((AssetRelationLoader) this.fontDirs);
            if (output instanceof ScriptCallable || output instanceof ScriptMap) {
                final ThreadPoolConfig interpreter = (ThreadPoolConfig) this.source;
                output = interpreter.transform(scope, output);
            }
        }
        return output;
    }

    @Override
    public View getRoot() {
        return (LinearLayout) source;
    }

    public FontLoader() {}

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as it is. The
        // RuntimeException return type only exists so callers can write throw before the call.
        throw (T) thrown;
    }
}
