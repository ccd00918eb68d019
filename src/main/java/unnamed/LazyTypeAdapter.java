/*
 * A Gson-style type adapter that finds its real delegate on first use and caches it in the
 * volatile delegate field. With skipOnRead set, reads skip the JSON value and return null. With
 * nullSafe set, every write emits JSON null and ignores the value. Otherwise it works out which
 * factory marks the start of the search. It walks context.factories and takes the first adapter
 * offered by a factory after that marker, then forwards the call. read and write repeat the same
 * lookup, so a change to one must be mirrored in the other.
 */
package unnamed;

import com.google.gson.stream.JsonWriter;

import java.util.concurrent.ConcurrentHashMap;

public final class LazyTypeAdapter extends TypeAdapter {
    public final boolean skipOnRead;
    public final boolean nullSafe;
    public final TypeToken type;
    public final Context2 context;
    /**
     * Volatile, so a delegate cached by one thread is seen by others. Two threads may both resolve
     * it, and the later assignment stays.
     */
    public volatile TypeAdapter delegate;
    /**
     * The factory whose place in context.factories marks where the delegate search begins.
     * Gson2.DUMMY means the gson object is used as that marker instead.
     */
    public final ExcludingTypeAdapterFactory skipPast;

    public LazyTypeAdapter(ExcludingTypeAdapterFactory skipPast,
            boolean skipOnRead, boolean nullSafe, Context2 context,
            TypeToken type) {
        this.skipPast = skipPast;
        this.skipOnRead = skipOnRead;
        this.nullSafe = nullSafe;
        this.context = context;
        this.type = type;
    }

    @Override
    public final Object read(JsonReader2 in) {
        // The value is skipped so the reader moves past it even though nothing is returned.
        if (this.skipOnRead) {
            in.skipValue();
            return null;
        } else {
            TypeAdapter adapter = this.delegate;
            if (adapter == null) {
                Context2 context = this.context;
                TypeToken type = this.type;
                Gson2 gson = context.gson;
                ConcurrentHashMap typeTokenCache = gson.typeAdapters;
                Object candidateSkipPast = this.skipPast;
                // A real skipPast is replaced by gson as the marker when it turns out to be the
                // factory already cached for the raw type.
                if (candidateSkipPast != Gson2.DUMMY) {
                    Class rawType = type.rawType;
                    // This map is keyed by raw class and holds the factory already chosen for that
                    // class.
                    TypeAdapterFactory hijacked = (TypeAdapterFactory) typeTokenCache
                            .get(rawType);
                    if (hijacked != null) {
                        if (hijacked == candidateSkipPast) {
                            candidateSkipPast = gson;
                        }
                    } else {
                        // No factory is cached yet, so a @JsonAdapter annotation naming a
                        // TypeAdapterFactory class is instantiated and cached with putIfAbsent. If
                        // another thread cached one first, that instance is kept and compared
                        // instead.
                        JsonAdapter annotation = (JsonAdapter) rawType
                                .getAnnotation(JsonAdapter.class);
                        if (annotation != null) {
                            Class<TypeAdapterFactory> factoryClass = TypeAdapterFactory.class;
                            Class annotated = annotation.value();
                            // Annotation values that are not factories are ignored, leaving
                            // skipPast as the marker.
                            if (factoryClass.isAssignableFrom(annotated)) {
                                TypeToken factoryType = new TypeToken(annotated);
                                TypeAdapterFactory annotatedFactory = (TypeAdapterFactory) gson.constructorConstructor
                                        .get(factoryType, true).newInstance();
                                TypeAdapterFactory existing = (TypeAdapterFactory) typeTokenCache
                                        .putIfAbsent(rawType, annotatedFactory);
                                if (existing != null) {
                                    annotatedFactory = existing;
                                }
                                if (annotatedFactory == candidateSkipPast) {
                                    candidateSkipPast = gson;
                                }
                            }
                        }
                    }
                } else {
                    // With DUMMY, the search always runs relative to gson's place in the factory
                    // list.
                    candidateSkipPast = gson;
                }
                // Takes the first adapter from the factories registered after skipPast
                boolean found = false;
                for (Object factory : context.factories) {
                    TypeAdapterFactory factoryRef = (TypeAdapterFactory) factory;
                    // Factories up to and including the marker are passed over. For example, with
                    // factories [A, S, B, C] and marker S, only B and then C are asked. The first
                    // non-null adapter stops the loop.
                    if (!found) {
                        if (factoryRef == candidateSkipPast) {
                            found = true;
                        }
                        continue;
                    }
                    adapter = factoryRef.create(context, type);
                    if (adapter != null)
                        break;
                }
                if (adapter == null) {
                    // A marker that never appeared in the list falls back to the full lookup
                    // through context.getAdapter. If it appeared but no later factory handled the
                    // type, the type is reported through Platform.throwIllegalArgumentWithValue,
                    // and null is returned if that call returns.
                    if (!found) {
                        adapter = context.getAdapter(type);
                    } else {
                        Platform.throwIllegalArgumentWithValue(type,
                                "GSON cannot serialize or deserialize ");
                        return null;
                    }
                }
                // Only a successful lookup is cached, so a failed one is tried again on the next
                // call.
                this.delegate = adapter;
            }
            return adapter.read(in);
        }
    }

    @Override
    public final void write(JsonWriter out, Object value) {
        // nullSafe short-circuits before any delegate is resolved, so no factory lookup ever runs
        // on this path.
        if (this.nullSafe) {
            out.nullValue();
            return;
        }
        TypeAdapter adapter = this.delegate;
        if (adapter == null) {
            Context2 context = this.context;
            TypeToken type = this.type;
            Gson2 gson = context.gson;
            ConcurrentHashMap typeTokenCache = gson.typeAdapters;
            Object candidateSkipPast = this.skipPast;
            // Same marker resolution as in read: the factory cached for the raw type, or one
            // created from @JsonAdapter, turns the marker into gson.
            if (candidateSkipPast != Gson2.DUMMY) {
                Class rawType = type.rawType;
                TypeAdapterFactory hijacked = (TypeAdapterFactory) typeTokenCache
                        .get(rawType);
                if (hijacked != null) {
                    if (hijacked == candidateSkipPast) {
                        candidateSkipPast = gson;
                    }
                } else {
                    JsonAdapter annotation = (JsonAdapter) rawType
                            .getAnnotation(JsonAdapter.class);
                    if (annotation != null) {
                        Class<TypeAdapterFactory> factoryClass = TypeAdapterFactory.class;
                        Class annotated = annotation.value();
                        if (factoryClass.isAssignableFrom(annotated)) {
                            TypeToken factoryType = new TypeToken(annotated);
                            TypeAdapterFactory annotatedFactory = (TypeAdapterFactory) gson.constructorConstructor
                                    .get(factoryType, true).newInstance();
                            // putIfAbsent keeps the first factory stored for the class when
                            // threads race, and comparisons use that stored instance.
                            TypeAdapterFactory existing = (TypeAdapterFactory) typeTokenCache
                                    .putIfAbsent(rawType, annotatedFactory);
                            if (existing != null) {
                                annotatedFactory = existing;
                            }
                            if (annotatedFactory == candidateSkipPast) {
                                candidateSkipPast = gson;
                            }
                        }
                    }
                }
            } else {
                candidateSkipPast = gson;
            }
            // Takes the first adapter from the factories registered after skipPast
            boolean found = false;
            // Only factories after the marker are asked, in list order, and the first non-null
            // adapter wins.
            for (Object factory : context.factories) {
                TypeAdapterFactory factoryRef = (TypeAdapterFactory) factory;
                if (!found) {
                    if (factoryRef == candidateSkipPast) {
                        found = true;
                    }
                    continue;
                }
                adapter = factoryRef.create(context, type);
                if (adapter != null)
                    break;
            }
            if (adapter == null) {
                // As in read, an unseen marker falls back to getAdapter. Otherwise the type is
                // reported and nothing is written if that call returns.
                if (!found) {
                    adapter = context.getAdapter(type);
                } else {
                    Platform.throwIllegalArgumentWithValue(type,
                            "GSON cannot serialize or deserialize ");
                    return;
                }
            }
            // Cached only after a lookup succeeds, so later writes and reads reuse it without
            // searching again.
            this.delegate = adapter;
        }
        adapter.write(out, value);
    }
}
