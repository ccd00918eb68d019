/*
 * Maps Java and Android classes to wrapper factories, each made with an int kind, through one
 * shared instance built at class load. The keys cover collection and map interfaces and some of
 * their implementations, boxed primitives, three primitive array types, IBinder, Bundle and the
 * sparse arrays. Some classes share a kind: List and ArrayList use 15, Set and HashSet 19, Map and
 * HashMap 17, TreeMap and SortedMap 23, and TreeSet and SortedSet 24. LinkedList, LinkedHashMap,
 * LinkedHashSet and Collection each get a kind of their own.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.util.SparseArray;
import android.util.SparseBooleanArray;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;
import java.util.TreeMap;
import java.util.TreeSet;

public final class SerializerClassMap {
  /**
   * Keyed by Class objects, so a get matches only the exact class asked for; an entry for a
   * supertype or interface is found only when that supertype itself is the key used.
   */
  public final HashMap classToTypeMap;
  public static final SerializerClassMap INSTANCE = new SerializerClassMap();

  public SerializerClassMap() {
    HashMap<Class<?>, ParcelableWrapperFactory> typeMap = new HashMap<>();
    this.classToTypeMap = typeMap;
    // Each put stores a new factory, even when two keys share a kind, so equal kinds do not mean
    // the same factory object.
    ParcelableWrapperFactory collectionFactory = new ParcelableWrapperFactory(7);
    typeMap.put(Collection.class, collectionFactory);
    // List and ArrayList share kind 15, while LinkedList below gets 14.
    ParcelableWrapperFactory listFactory = new ParcelableWrapperFactory(15);
    typeMap.put(List.class, listFactory);
    ParcelableWrapperFactory arrayListFactory = new ParcelableWrapperFactory(15);
    typeMap.put(ArrayList.class, arrayListFactory);
    ParcelableWrapperFactory setFactory = new ParcelableWrapperFactory(19);
    typeMap.put(Set.class, setFactory);
    ParcelableWrapperFactory hashSetFactory = new ParcelableWrapperFactory(19);
    typeMap.put(HashSet.class, hashSetFactory);
    // TreeSet uses kind 24, the same kind given to SortedSet further down.
    ParcelableWrapperFactory treeSetFactory = new ParcelableWrapperFactory(24);
    typeMap.put(TreeSet.class, treeSetFactory);
    ParcelableWrapperFactory sparseArrayFactory = new ParcelableWrapperFactory(20);
    typeMap.put(SparseArray.class, sparseArrayFactory);
    // Map and HashMap share kind 17, while LinkedHashMap below gets 12.
    ParcelableWrapperFactory mapFactory = new ParcelableWrapperFactory(17);
    typeMap.put(Map.class, mapFactory);
    ParcelableWrapperFactory hashMapFactory = new ParcelableWrapperFactory(17);
    typeMap.put(HashMap.class, hashMapFactory);
    // TreeMap uses kind 23, the same kind given to SortedMap further down.
    ParcelableWrapperFactory treeMapFactory = new ParcelableWrapperFactory(23);
    typeMap.put(TreeMap.class, treeMapFactory);
    // Only boxed classes are keys, so a lookup by a primitive class such as int.class finds
    // nothing.
    ParcelableWrapperFactory intFactory = new ParcelableWrapperFactory(11);
    typeMap.put(Integer.class, intFactory);
    ParcelableWrapperFactory longFactory = new ParcelableWrapperFactory(16);
    typeMap.put(Long.class, longFactory);
    ParcelableWrapperFactory doubleFactory = new ParcelableWrapperFactory(8);
    typeMap.put(Double.class, doubleFactory);
    ParcelableWrapperFactory floatFactory = new ParcelableWrapperFactory(9);
    typeMap.put(Float.class, floatFactory);
    ParcelableWrapperFactory byteFactory = new ParcelableWrapperFactory(4);
    typeMap.put(Byte.class, byteFactory);
    ParcelableWrapperFactory stringFactory = new ParcelableWrapperFactory(22);
    typeMap.put(String.class, stringFactory);
    ParcelableWrapperFactory charFactory = new ParcelableWrapperFactory(6);
    typeMap.put(Character.class, charFactory);
    ParcelableWrapperFactory boolFactory = new ParcelableWrapperFactory(1);
    typeMap.put(Boolean.class, boolFactory);
    // Array keys are byte[], char[] and boolean[]; other array types have no entry.
    ParcelableWrapperFactory byteArrayFactory = new ParcelableWrapperFactory(3);
    typeMap.put(byte[].class, byteArrayFactory);
    ParcelableWrapperFactory charArrayFactory = new ParcelableWrapperFactory(5);
    typeMap.put(char[].class, charArrayFactory);
    ParcelableWrapperFactory boolArrayFactory = new ParcelableWrapperFactory(0);
    typeMap.put(boolean[].class, boolArrayFactory);
    ParcelableWrapperFactory binderFactory = new ParcelableWrapperFactory(10);
    typeMap.put(IBinder.class, binderFactory);
    ParcelableWrapperFactory bundleFactory = new ParcelableWrapperFactory(2);
    typeMap.put(Bundle.class, bundleFactory);
    ParcelableWrapperFactory sparseBoolFactory = new ParcelableWrapperFactory(21);
    typeMap.put(SparseBooleanArray.class, sparseBoolFactory);
    ParcelableWrapperFactory linkedListFactory = new ParcelableWrapperFactory(14);
    typeMap.put(LinkedList.class, linkedListFactory);
    ParcelableWrapperFactory linkedHashMapFactory = new ParcelableWrapperFactory(12);
    typeMap.put(LinkedHashMap.class, linkedHashMapFactory);
    ParcelableWrapperFactory sortedMapFactory = new ParcelableWrapperFactory(23);
    typeMap.put(SortedMap.class, sortedMapFactory);
    ParcelableWrapperFactory sortedSetFactory = new ParcelableWrapperFactory(24);
    typeMap.put(SortedSet.class, sortedSetFactory);
    ParcelableWrapperFactory linkedHashSetFactory = new ParcelableWrapperFactory(13);
    typeMap.put(LinkedHashSet.class, linkedHashSetFactory);
  }
}
