/*
 * Bundles many unrelated callbacks in one class; the int kind given at construction changes
 * behavior only in getCipher and toString, and every other method ignores it. writeCollection and
 * readCollection share a length-prefixed boolean array format, getValueClass and wrapBytes expose
 * byte arrays as ByteBuffers, and parse delegates to createCache. createConstructor decides how an
 * instance of a requested type will be created, using instantiationErrorFor to explain types it
 * cannot build. Other methods decode base64 image data URLs, cross-fade drawables into image views
 * and compress bitmaps to JPEG.
 */
package unnamed;

import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.internal.reflect.ReflectionHelper;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.Key;

import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Parcel;
import android.util.Base64;
import android.widget.ImageView;


import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.ByteBuffer;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.Executors;

import javax.crypto.KeyAgreement;
import javax.crypto.Mac;

import org.json.JSONObject;

public final class PolymorphicAdapter implements TypeAdapterProvider, ArrayCopier, ValueSerializer, ResourceEncoder, ParcelSerializer, ValueReader, ViewFactory, KeyProvider, ObjectCreator, JsonEntityParser, SerializerSupplier, FileRepository, CipherProvider, CipherFactory, ActionCallback, ValueProvider4 {
    /**
     * Read only by getCipher (26 versus any other value) and toString (2, 15, 16 or the default).
     */
    public final int kind;

    public PolymorphicAdapter(int i) {
        this.kind = i;
    }

    public PolymorphicAdapter() {
        this.kind = 3;
        new SizedStore(16);
        new ItemList();
    }

    /**
     * Interfaces are checked first because an interface's modifiers also include abstract; any
     * concrete class yields null, which createConstructor treats as no objection.
     */
    public static String instantiationErrorFor(Class<?> rawType) {
        int modifiers = rawType.getModifiers();
        if (Modifier.isInterface(modifiers)) {
            return "Interfaces can't be instantiated! Register an InstanceCreator or a TypeAdapter for this type. Interface name: " + rawType.getName();
        }
        if (Modifier.isAbstract(modifiers)) {
            return "Abstract classes can't be instantiated! Adjust the R8 configuration or register an InstanceCreator or a TypeAdapter for this type. Class name: " + rawType.getName() + "\nSee " + "https://github.com/google/gson/blob/main/Troubleshooting.md#".concat("r8-abstract-class");
        }
        return null;
    }

    /**
     * Accepts only text starting with data:image whose part before the first comma ends in
     * ;base64, and returns the decoded remainder; each other input is reported as an illegal
     * argument and gets null.
     */
    public static ByteArrayInputStream decodeDataUrl(String str) {
        if (!str.startsWith("data:image")) {
            Logger2.failIllegalArgument("Not a valid image data URL.");
            return null;
        }
        // 44 is the char code of ','; only the first comma separates the header from the payload.
        int indexOf = str.indexOf(44);
        if (indexOf == -1) {
            Logger2.failIllegalArgument("Missing comma in data URL.");
            return null;
        }
        if (str.substring(0, indexOf).endsWith(";base64")) {
            return new ByteArrayInputStream(Base64.decode(str.substring(indexOf + 1), 0));
        }
        Logger2.failIllegalArgument("Not a base64 image data URL.");
        return null;
    }

    /**
     * Each call builds a fresh cache: an LRU map of size 8, flags (true, false, false), a first
     * argument of the current time plus one hour (3,600,000 ms), and the values 10.0, 1.2 and 60.
     */
    public static TimedCache createCache(ConfigValueProvider configValueProvider) {
        LruMap lruMap = new LruMap(8);
        CollectionFlags cachePolicy = new CollectionFlags(true, false, false);
        return new TimedCache(System.currentTimeMillis() + 3600000L, lruMap, cachePolicy, 10.0, 1.2, 60);
    }

    @Override
    public Class<ByteBuffer> getValueClass() {
        return ByteBuffer.class;
    }

    /**
     * Copies i10 bytes starting at index i, e.g. copyRange(b, 2, 3) returns b[2], b[3], b[4]; a
     * range past the end of bArr throws IndexOutOfBoundsException, and a negative i10 fails at
     * allocation.
     */
    @Override
    public byte[] copyRange(byte[] bArr, int i, int i10) {
        byte[] bArr2 = new byte[i10];
        System.arraycopy(bArr, i, bArr2, 0, i10);
        return bArr2;
    }

    @Override
    public void store(Key resourceKey, ActiveResourceMap activeResourceMap) {
    }

    @Override
    public void onLoadCleared(ResourceRecycler resourceRecycler) {
    }

    @Override
    public File fileFor(Key resourceKey) {
        return null;
    }

    @Override
    public boolean fadeInDrawable(Object obj, ImageTarget imageTarget) {
        // With no current drawable, a transparent ColorDrawable (color 0) stands in so the
        // transition always has two layers.
        Drawable drawable = (Drawable) obj;
        ImageView imageView = imageTarget.getImageView();
        Drawable drawable2 = imageView.getDrawable();
        if (drawable2 == null) {
            drawable2 = new ColorDrawable(0);
        }
        TransitionDrawable transitionDrawable = new TransitionDrawable(new Drawable[]{drawable2, drawable});
        // With cross-fade off the old layer stays drawn while the new one fades in over it during
        // 250 ms.
        transitionDrawable.setCrossFadeEnabled(false);
        transitionDrawable.startTransition(250);
        imageView.setImageDrawable(transitionDrawable);
        return true;
    }

    @Override
    public TimedCache parse(ConfigValueProvider configValueProvider, JSONObject jSONObject) {
        return createCache(configValueProvider);
    }

    @Override
    public Object get() {
        // Returns a new single-thread executor on each call, so each caller owns the one it gets
        // and must shut it down.
        return Executors.newSingleThreadExecutor();
    }

    @Override
    public void onFailure(String str) {
        Strings.fail(str);
    }

    /**
     * A length of -1 means null; the array is sized from the stored length because
     * readBooleanArray reads its own length too and needs the sizes to match.
     */
    @Override
    public Object readCollection(Parcel parcel) {
        int length = parcel.readInt();
        if (length < 0) {
            return null;
        }
        boolean[] values = new boolean[length];
        parcel.readBooleanArray(values);
        return values;
    }

    @Override
    public void writeCollection(Object obj, Parcel parcel) {
        boolean[] zArr = (boolean[]) obj;
        // Null is written as length -1 so readCollection returns null rather than an empty array.
        if (zArr == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(zArr.length);
            parcel.writeBooleanArray(zArr);
        }
    }

    @Override
    public void calculateOffsets(int i, int[] iArr, MeasureOptions measureOptions, int[] iArr2) {
        // Example for sizes [10, 20] in a space of 100: the total is 30, so the offsets are 70 and
        // 80 and the last child ends at 100.
        if (measureOptions == MeasureOptions.Ltr) {
            int length = iArr.length;
            int i10 = 0;
            for (int i11 = 0; i11 < length; i11++) {
                i10 += iArr[i11];
            }
            // left to right: children are placed flush to the end
            int i12 = i - i10;
            int index = 0;
            for (int i13 : iArr) {
                iArr2[index] = i12;
                i12 += i13;
                index++;
            }
            return;
        }
        // The other direction walks from the last child to the first, giving the last child offset
        // 0: sizes [10, 20] give offsets [20, 0], and the available space i is not used.
        int length2 = iArr.length - 1;
        int i14 = 0;
        while (-1 < length2) {
            int i15 = iArr[length2];
            iArr2[length2] = i14;
            i14 += i15;
            length2--;
        }
    }

    @Override
    public Object wrapBytes(byte[] bArr) {
        return ByteBuffer.wrap(bArr);
    }

    @Override
    public void onShareNotSupported() {
        Strings.fail("Share should not be invoked in this case.");
    }

    /**
     * Kind 26 selects KeyAgreement and every other kind selects Mac; a null provider uses the
     * default lookup, and an unavailable algorithm throws NoSuchAlgorithmException.
     */
    @Override
    public Object getCipher(Provider provider) throws NoSuchAlgorithmException {
        switch (this.kind) {
            case 26:
                return provider == null ? KeyAgreement.getInstance("SHA-512") : KeyAgreement.getInstance("SHA-512", provider);
            default:
                return provider == null ? Mac.getInstance("HmacSHA512") : Mac.getInstance("HmacSHA512", provider);
        }
    }

    @Override
    public ImageModelLoader create(ActiveResourceMap activeResourceMap) {
        return new ByteBufferLoader(0, new PluginFactory(8));
    }

    /**
     * The bitmap is compressed at quality 100 before the source resource is recycled, since
     * recycling releases the bitmap; the caller gets only the JPEG bytes.
     */
    @Override
    public Resource compressToJpeg(Resource resourceRef, TransformOptions transformOptions) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        ((Bitmap) resourceRef.get()).compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
        resourceRef.recycle();
        return new JpegResource(byteArrayOutputStream.toByteArray());
    }

    @Override
    public void onSharePending() {
        Strings.fail("Share should not be invoked in this case.");
    }

    @Override
    public void recycle(ResourceRecycler resourceRecycler) {
        resourceRecycler.release();
    }

    @Override
    public void onDone() {
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 2:
                return "Arrangement#End";
            case 15:
                return Collections.EMPTY_MAP.toString();
            case 16:
                return "opencensus-trace-span-key";
            default:
                return super.toString();
        }
    }

    /**
     * Tries in order: EnumSet or EnumMap creators, the class's own no-argument constructor, a
     * default collection or map type, then an error creator or, when z10 is true, a fallback built
     * from cls. The first non-null result wins, so any non-abstract class that declares a
     * no-argument constructor never reaches the collection defaults.
     */
    public InstanceFactory createConstructor(TypeInfo typeInfo, boolean z10) {
        Type type = typeInfo.type;
        Class cls = typeInfo.rawType;
        Map map = Collections.EMPTY_MAP;
        if (map.get(type) != null) {
            Platform.throwClassCast();
            return null;
        }
        if (map.get(cls) != null) {
            Platform.throwClassCast();
            return null;
        }
        // EnumSet matches any subtype; EnumMap matches only the exact class.
        InstanceFactory specialCreator = EnumSet.class.isAssignableFrom(cls) ? new SpecialCreator(0, type) : cls == EnumMap.class ? new SpecialCreator(1, type) : null;
        if (specialCreator != null) {
            return specialCreator;
        }
        List list = Collections.EMPTY_LIST;
        if (Modifier.isAbstract(cls.getModifiers())) {
            specialCreator = null;
        } else {
            Constructor<?> declaredConstructor = null;
            try {
                Constructor<?> declaredConstructor2 = cls.getDeclaredConstructor(null);
                declaredConstructor = declaredConstructor2;
            } catch (NoSuchMethodException unused) {
            }
            if (declaredConstructor != null) {
                // null when the constructor could be made accessible, else the message telling why not
                String str = ReflectionHelper.tryMakeAccessible(declaredConstructor);
                if (str != null) {
                    // An inaccessible constructor yields an error creator carrying the message
                    // instead of falling through to the later strategies.
                    specialCreator = new ErrorInstanceCreator(str, 1);
                } else {
                    specialCreator = new MultiActionHandler2(26, declaredConstructor);
                }
            } else {
                specialCreator = null;
            }
        }
        if (specialCreator != null) {
            return specialCreator;
        }
        if (Collection.class.isAssignableFrom(cls)) {
            // cls.isAssignableFrom(X) asks whether an X can serve as the requested type:
            // Collection or List get ArrayList, Set gets LinkedHashSet, SortedSet gets TreeSet,
            // and Queue gets ArrayDeque.
            if (cls.isAssignableFrom(ArrayList.class)) {
                specialCreator = new CollectionCreator(4);
            } else if (cls.isAssignableFrom(LinkedHashSet.class)) {
                specialCreator = new CollectionCreator(5);
            } else if (cls.isAssignableFrom(TreeSet.class)) {
                specialCreator = new CollectionCreator(6);
            } else if (cls.isAssignableFrom(ArrayDeque.class)) {
                specialCreator = new CollectionCreator(7);
            }
        } else if (Map.class.isAssignableFrom(cls)) {
            // LinkedTreeMap is used only when the key type is String or not given
            boolean useStringKeyMap = false;
            // For example, Map<String, V> and a raw Map get LinkedTreeMap, while Map<Integer, V>
            // falls through to LinkedHashMap and SortedMap to TreeMap.
            if (cls.isAssignableFrom(LinkedTreeMap.class)) {
                useStringKeyMap = true;
                if (type instanceof ParameterizedType) {
                    Type[] actualTypeArguments = ((ParameterizedType) type).getActualTypeArguments();
                    if (actualTypeArguments.length == 0 || TypeInfo.rawTypeOf(actualTypeArguments[0]) != String.class) {
                        useStringKeyMap = false;
                    }
                }
            }
            if (useStringKeyMap) {
                specialCreator = new CollectionCreator(8);
            } else if (cls.isAssignableFrom(LinkedHashMap.class)) {
                specialCreator = new CollectionCreator(0);
            } else if (cls.isAssignableFrom(TreeMap.class)) {
                specialCreator = new CollectionCreator(1);
            } else if (cls.isAssignableFrom(ConcurrentHashMap.class)) {
                specialCreator = new CollectionCreator(2);
            } else if (cls.isAssignableFrom(ConcurrentSkipListMap.class)) {
                specialCreator = new CollectionCreator(3);
            }
        }
        if (specialCreator != null) {
            return specialCreator;
        }
        String strInstantiationErrorFor = instantiationErrorFor(cls);
        if (strInstantiationErrorFor != null) {
            return new ErrorInstanceCreator(strInstantiationErrorFor, 2);
        }
        // Without z10, a concrete class with no no-argument constructor gets an error creator that
        // asks for a registered creator or adapter.
        if (!z10) {
            return new ErrorInstanceCreator("Unable to create instance of " + cls + "; Register an InstanceCreator or a TypeAdapter for this type.", 3);
        }
        return new MultiActionHandler2(27, cls);
    }

    /**
     * Keeps the registrar's order; each named component is rebuilt with its other fields passed
     * through and a CompositeTask built from its name and the original, and unnamed ones are added
     * unchanged.
     */
    public List wrapComponents(ComponentRegistrar componentRegistrar) {
        ArrayList arrayList = new ArrayList();
        for (ComponentInfo componentInfo : (List<ComponentInfo>) componentRegistrar.getComponents()) {
            String str = componentInfo.name;
            if (str != null) {
                componentInfo = new ComponentInfo(str, componentInfo.interfaces, componentInfo.factory, componentInfo.dependencies, componentInfo.type, new CompositeTask(3, str, componentInfo), componentInfo.eager);
            }
            arrayList.add(componentInfo);
        }
        return arrayList;
    }
}
