package unnamed;

import android.content.Context;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.ReferenceQueue;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One class that several small holders were merged into; the constructor decides which one it is:
 * <ul>
 * <li>(File): an atomic file. Writes go to {@code newFile} (also {@code backupFile}) and are renamed
 * onto {@code baseFile}.</li>
 * <li>(int 8): the map of active image resources, drained of collected references by a daemon
 * thread.</li>
 * <li>(int 12, boolean): a builder of {@link TransportContext}.</li>
 * <li>(CanvasDrawScope): the draw context of a draw scope (its canvas and size).</li>
 * <li>(Object destination): collects array values of form fields, set on the destination at the end.</li>
 * <li>(ExecutorService, ExecutorService): the background workers of crash reporting.</li>
 * <li>(a, b, c, kind): a plain holder of three values (16: root, container, header of a sheet list;
 * 15: a permission request; 25: a context with two flags).</li>
 * <li>{@link #getInstance(Context)}: the stored sign-in of the app.</li>
 * </ul>
 */
public final class ActiveResourceMap {
    public static final ActiveResourceMap EMPTY = new ActiveResourceMap(0, true);
    private static ActiveResourceMap signInInstance;

    public final int kind;

    // atomic file
    public Object baseFile;
    public Object newFile;
    public Object backupFile;

    // active resources
    public Object resources;
    public Object referenceQueue;
    public Object listener;

    // transport context builder
    public String backendName;
    public Priority2 priority;
    public Object extras;

    // sign-in storage
    public Object storage;
    public Object signInAccount;
    public Object signInOptions;

    // three-value holders and the rest
    public Object owner;
    public Object root;
    public Object container;
    public Object header;
    public Object permission;
    public Object action;
    public Object entityClass;
    public Object context;
    public Object connection;
    public Object os;
    public Object executor;
    public Object workerQueue;
    public Object secondValue;
    public Object selectedCategory;
    public Object value;
    public Object unit;
    public Object url;
    public Object apiKey;
    public Object payload;
    public Object callback;

    private final Map<Field, List<Object>> arrayValues = new LinkedHashMap<>();
    private final List<TypeConverterEntry> entries = new ArrayList<>();

    public ActiveResourceMap(File file) {
        this.kind = 1;
        this.baseFile = file;
        this.newFile = new File(file.getPath() + ".new");
        this.backupFile = this.newFile;
    }

    public ActiveResourceMap(int kind) {
        this.kind = kind;
        if (kind == 8) {
            this.resources = new HashMap<>();
            this.referenceQueue = new ReferenceQueue<>();
            Thread thread = new Thread(this::drainReferenceQueue, "glide-active-resources");
            thread.setDaemon(true);
            thread.start();
        }
    }

    public ActiveResourceMap(int kind, boolean unused) {
        this.kind = kind;
    }

    public ActiveResourceMap(Object owner) {
        this.kind = owner != null && owner.getClass().getSimpleName().equals("CanvasDrawScope") ? 2 : 3;
        this.owner = owner;
    }

    public ActiveResourceMap(Object executor, Object mainExecutor) {
        this.kind = 4;
        this.executor = executor;
        this.workerQueue = mainExecutor;
    }

    public ActiveResourceMap(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        switch (kind) {
            case 16:
                this.root = first;
                this.container = second;
                this.header = third;
                break;
            case 15:
                this.permission = first;
                this.action = second;
                this.entityClass = third;
                break;
            default:
                this.context = first;
                this.connection = second;
                this.os = third;
                break;
        }
    }

    /** The app's one sign-in store, made on first use. */
    public static synchronized ActiveResourceMap getInstance(Context context) {
        if (signInInstance == null) {
            ActiveResourceMap instance = new ActiveResourceMap(5, false);
            instance.context = context.getApplicationContext();
            signInInstance = instance;
        }
        return signInInstance;
    }

    /** Throws when called on the main thread. */
    public static void assertBackground() {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            throw new IllegalStateException("Must not be called on the main thread");
        }
    }

    /** Renames source onto target, replacing target. */
    public static void rename(File source, File target) {
        if (target.isDirectory() && !target.delete()) {
            return;
        }
        source.renameTo(target);
    }

    // ---- atomic file ----

    public byte[] readFully() throws IOException {
        File file = (File) this.baseFile;
        try (FileInputStream in = new FileInputStream(file)) {
            byte[] data = new byte[(int) file.length()];
            int pos = 0;
            while (pos < data.length) {
                int n = in.read(data, pos, data.length - pos);
                if (n < 0) {
                    break;
                }
                pos += n;
            }
            return data;
        }
    }

    public FileOutputStream startWrite() throws IOException {
        return openWrite();
    }

    public FileOutputStream openWrite() throws IOException {
        File file = (File) this.newFile;
        try {
            return new FileOutputStream(file);
        } catch (IOException e) {
            File parent = file.getParentFile();
            if (parent == null || !parent.mkdirs()) {
                throw e;
            }
            return new FileOutputStream(file);
        }
    }

    // ---- active resources ----

    /** Drops the entries of collected resources as their references are queued, until interrupted. */
    private void drainReferenceQueue() {
        while (true) {
            try {
                cleanupReference(((ReferenceQueue) this.referenceQueue).remove());
            } catch (InterruptedException interrupted) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    public void cleanupReference(Object ref) {
        cleanupActiveReference(ref);
    }

    /** Drops the map's entry that holds the given reference. */
    public void cleanupActiveReference(Object ref) {
        synchronized (this) {
            ((HashMap<?, ?>) this.resources).values().remove(ref);
        }
    }

    // ---- transport context builder ----

    public ActiveResourceMap setBackendName(String name) {
        if (name == null) {
            throw new NullPointerException("Null backendName");
        }
        this.backendName = name;
        return this;
    }

    public TransportContext build() {
        if (this.backendName == null || this.priority == null) {
            throw new IllegalStateException("Missing required properties: backendName priority");
        }
        return new TransportContext(this.backendName, (byte[]) this.extras, this.priority);
    }

    // ---- draw context ----

    /** The draw scope's canvas holder (its canvasHolder field). */
    private Object canvasHolder() {
        try {
            return this.owner.getClass().getField("canvasHolder").get(this.owner);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Not a draw context: " + this.owner, e);
        }
    }

    private java.lang.reflect.Field holderField(String name) throws NoSuchFieldException {
        return canvasHolder().getClass().getField(name);
    }

    public Canvas2 canvas() {
        try {
            return (Canvas2) holderField("canvas").get(canvasHolder());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public long size() {
        try {
            return holderField("size").getLong(canvasHolder());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public void setSize(long size) {
        try {
            holderField("size").setLong(canvasHolder(), size);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- form array values ----

    public void addArrayValue(Field field, Class componentType, Object value) {
        List<Object> values = this.arrayValues.get(field);
        if (values == null) {
            values = new ArrayList<>();
            this.arrayValues.put(field, values);
        }
        values.add(value);
        if (!this.componentTypes.containsKey(field)) {
            this.componentTypes.put(field, componentType);
        }
    }

    private final Map<Field, Class> componentTypes = new HashMap<>();

    /** Sets each collected field of the destination to an array of its values. */
    public void setArrays() {
        for (Map.Entry<Field, List<Object>> entry : this.arrayValues.entrySet()) {
            Field field = entry.getKey();
            List<Object> values = entry.getValue();
            Object array = Array.newInstance(this.componentTypes.get(field), values.size());
            for (int i = 0; i < values.size(); i++) {
                Array.set(array, i, values.get(i));
            }
            try {
                field.setAccessible(true);
                field.set(this.owner, array);
            } catch (IllegalAccessException e) {
                throw new IllegalArgumentException(e);
            }
        }
    }

    // ---- model loader factories ----

    public void append(Class modelClass, Class dataClass, ViewFactory factory) {
        this.entries.add(new TypeConverterEntry(modelClass, dataClass, factory));
    }

    /** The loader of the first factory registered for the model and data classes. */
    public ImageModelLoader build(Class modelClass, Class dataClass) {
        for (TypeConverterEntry entry : this.entries) {
            if (entry.sourceType.isAssignableFrom(modelClass) && entry.targetType.isAssignableFrom(dataClass)) {
                return entry.converter.create(this);
            }
        }
        throw new IllegalStateException("No model loader for " + modelClass + " and " + dataClass);
    }
}
