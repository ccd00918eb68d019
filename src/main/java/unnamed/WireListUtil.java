/*
 * Serialises repeated protobuf-style fields and computes their encoded sizes. Each write method
 * takes the CodedOutput held in writer.delegate and either writes one tagged value per element or,
 * when packed, writes one tag with wire type 2, then the payload's byte length, then the untagged
 * values. The length is summed in a separate pass before any value is written, because it comes
 * before them on the wire. The compute methods return payload sizes without tags, except the
 * fixed-width ones, which count one tag per element. mergeUnknownFields appends one message's
 * unknown fields to another's.
 */
package unnamed;

import com.google.android.gms.internal.play_billing.zzfa;

import java.util.Arrays;
import java.util.List;

public abstract class WireListUtil {
  /**
   * A single instance, created in the static block below after ProtobufRuntime has been touched.
   */
  public static final SessionEventMapper listFactory;

  static {
    // Reading this field makes sure ProtobufRuntime is initialised before this class.
    int unused = ProtobufRuntime.value;
    listFactory = new SessionEventMapper();
  }

  /**
   * A null or empty list writes nothing, not even a tag, in both modes. Elements must be Long, or
   * the cast fails.
   */
  public static void writeFixed64List(int fieldNumber, List list, GzipTransport writer, boolean packed) throws zzfa {
    if (list == null || list.isEmpty()) {
      return;
    }
    CodedOutput output = (CodedOutput) writer.delegate;
    int index = 0;
    if (!packed) {
      while (index < list.size()) {
        output.writeFixed64(fieldNumber, ((Long) list.get(index)).longValue());
        index++;
      }
      return;
    }
    // Packed: one length-delimited field holding all values.
    output.writeTag(fieldNumber, 2);
    int dataSize = 0;
    for (int j = 0; j < list.size(); j++) {
      ((Long) list.get(j)).getClass();
      // Every value adds 8 bytes whatever its magnitude, so 3 values give a length of 24. The
      // dereference just above makes a null element throw NullPointerException, by which point the
      // tag has already been written.
      dataSize += 8;
    }
    output.writeUInt32NoTag(dataSize);
    while (index < list.size()) {
      output.writeFixed64NoTag(((Long) list.get(index)).longValue());
      index++;
    }
  }

  /**
   * An IntArrayList gets its own branch that reads primitives through getInt and its size field,
   * so no Integer is boxed. Any other List must hold Integers.
   */
  public static void writeSInt32List(int fieldNumber, List list, GzipTransport writer, boolean packed) throws zzfa {
    if (list == null || list.isEmpty()) {
      return;
    }
    CodedOutput codedOutput = (CodedOutput) writer.delegate;
    int index = 0;
    boolean isIntList = list instanceof IntArrayList;
    // Values are ZigZag-encoded before being written as varints.
    if (isIntList) {
      IntArrayList intList = (IntArrayList) list;
      if (!packed) {
        while (index < intList.size) {
          int value = intList.getInt(index);
          // value + value is value shifted left by one, and value >> 31 is all ones for negatives.
          // So -1 becomes 1, 1 becomes 2 and -2 becomes 3, which keeps small negative numbers to
          // short varints.
          codedOutput.writeUInt32(fieldNumber, (value >> 31) ^ (value + value));
          index++;
        }
        return;
      }
      codedOutput.writeTag(fieldNumber, 2);
      int dataSize = 0;
      for (int j = 0; j < intList.size; j++) {
        int value = intList.getInt(j);
        // The length is the sum of the varint sizes of the ZigZag values. It has to use the same
        // transform as the write loop below, or the length prefix will not match the bytes that
        // follow.
        dataSize += CodedOutput.computeUInt32SizeNoTag((value >> 31) ^ (value + value));
      }
      codedOutput.writeUInt32NoTag(dataSize);
      while (index < intList.size) {
        int value = intList.getInt(index);
        codedOutput.writeUInt32NoTag((value >> 31) ^ (value + value));
        index++;
      }
      return;
    }
    if (!packed) {
      while (index < list.size()) {
        int intValue = ((Integer) list.get(index)).intValue();
        codedOutput.writeUInt32(fieldNumber, (intValue >> 31) ^ (intValue + intValue));
        index++;
      }
      return;
    }
    codedOutput.writeTag(fieldNumber, 2);
    int dataSize = 0;
    for (int j = 0; j < list.size(); j++) {
      int intValue = ((Integer) list.get(j)).intValue();
      dataSize += CodedOutput.computeUInt32SizeNoTag((intValue >> 31) ^ (intValue + intValue));
    }
    codedOutput.writeUInt32NoTag(dataSize);
    while (index < list.size()) {
      int intValue = ((Integer) list.get(index)).intValue();
      codedOutput.writeUInt32NoTag((intValue >> 31) ^ (intValue + intValue));
      index++;
    }
  }

  /**
   * Uses the same ZigZag scheme with a 63-bit shift, so -3 becomes 5. There is no primitive-list
   * branch, so elements must be Long.
   */
  public static void writeSInt64List(int fieldNumber, List list, GzipTransport writer, boolean packed) throws zzfa {
    if (list == null || list.isEmpty()) {
      return;
    }
    CodedOutput codedOutput = (CodedOutput) writer.delegate;
    int index = 0;
    // Values are ZigZag-encoded before being written as varints.
    if (!packed) {
      while (index < list.size()) {
        long longValue = ((Long) list.get(index)).longValue();
        codedOutput.writeUInt64(fieldNumber, (longValue >> 63) ^ (longValue + longValue));
        index++;
      }
      return;
    }
    codedOutput.writeTag(fieldNumber, 2);
    int dataSize = 0;
    for (int j = 0; j < list.size(); j++) {
      long longValue = ((Long) list.get(j)).longValue();
      dataSize += CodedOutput.computeUInt64SizeNoTag((longValue >> 63) ^ (longValue + longValue));
    }
    codedOutput.writeUInt32NoTag(dataSize);
    while (index < list.size()) {
      long longValue = ((Long) list.get(index)).longValue();
      codedOutput.writeUInt64NoTag((longValue >> 63) ^ (longValue + longValue));
      index++;
    }
  }

  /**
   * Values go through writeUInt32 and are sized with computeUInt32SizeNoTag on the 32-bit int as
   * it is, with no ZigZag step and no widening to long.
   */
  public static void writeInt32List(int fieldNumber, List list, GzipTransport writer, boolean packed) throws zzfa {
    if (list == null || list.isEmpty()) {
      return;
    }
    CodedOutput codedOutput = (CodedOutput) writer.delegate;
    int index = 0;
    boolean isIntList = list instanceof IntArrayList;
    if (isIntList) {
      IntArrayList intList = (IntArrayList) list;
      if (!packed) {
        while (index < intList.size) {
          codedOutput.writeUInt32(fieldNumber, intList.getInt(index));
          index++;
        }
        return;
      }
      codedOutput.writeTag(fieldNumber, 2);
      int dataSize = 0;
      for (int j = 0; j < intList.size; j++) {
        dataSize += CodedOutput.computeUInt32SizeNoTag(intList.getInt(j));
      }
      codedOutput.writeUInt32NoTag(dataSize);
      while (index < intList.size) {
        codedOutput.writeUInt32NoTag(intList.getInt(index));
        index++;
      }
      return;
    }
    if (!packed) {
      while (index < list.size()) {
        codedOutput.writeUInt32(fieldNumber, ((Integer) list.get(index)).intValue());
        index++;
      }
      return;
    }
    codedOutput.writeTag(fieldNumber, 2);
    int dataSize = 0;
    for (int j = 0; j < list.size(); j++) {
      dataSize += CodedOutput.computeUInt32SizeNoTag(((Integer) list.get(j)).intValue());
    }
    codedOutput.writeUInt32NoTag(dataSize);
    while (index < list.size()) {
      codedOutput.writeUInt32NoTag(((Integer) list.get(index)).intValue());
      index++;
    }
  }

  /**
   * Each long is written with writeUInt64 and sized with computeUInt64SizeNoTag, so the tagged and
   * packed forms carry the same varint bytes per value.
   */
  public static void writeInt64List(int fieldNumber, List list, GzipTransport writer, boolean packed) throws zzfa {
    if (list == null || list.isEmpty()) {
      return;
    }
    CodedOutput output = (CodedOutput) writer.delegate;
    int index = 0;
    if (!packed) {
      while (index < list.size()) {
        output.writeUInt64(fieldNumber, ((Long) list.get(index)).longValue());
        index++;
      }
      return;
    }
    output.writeTag(fieldNumber, 2);
    int dataSize = 0;
    for (int j = 0; j < list.size(); j++) {
      dataSize += CodedOutput.computeUInt64SizeNoTag(((Long) list.get(j)).longValue());
    }
    output.writeUInt32NoTag(dataSize);
    while (index < list.size()) {
      output.writeUInt64NoTag(((Long) list.get(index)).longValue());
      index++;
    }
  }

  /**
   * Two nulls, or the same reference twice, give true. A null first argument with a non-null
   * second gives false. Otherwise the result is first.equals(second).
   */
  public static boolean objectsEqual(Object first, Object second) {
    return first == second || (first != null && first.equals(second));
  }

  /**
   * Sums computeUInt64SizeNoTag over the ints after each is widened to long, so a negative value
   * is sized in its sign-extended 64-bit form. A null list throws at list.size(), unlike the write
   * methods, which return early on null.
   */
  public static int computeUInt32SizeList(List list) {
    int size = list.size();
    int i = 0;
    if (size == 0) {
      return 0;
    }
    int total = 0;
    if (list instanceof IntArrayList) {
      IntArrayList intList = (IntArrayList) list;
      while (i < size) {
        total += CodedOutput.computeUInt64SizeNoTag(intList.getInt(i));
        i++;
      }
      return total;
    }
    while (i < size) {
      total += CodedOutput.computeUInt64SizeNoTag(((Integer) list.get(i)).intValue());
      i++;
    }
    return total;
  }

  /**
   * Counts one tag plus 4 value bytes for each element. The tag is sized from fieldNumber << 3, so
   * field 1 gives 8; if that takes one byte, 3 values total 3 times 5 = 15.
   */
  public static int computeFixed32SizeList(int fieldNumber, List list) {
    int size = list.size();
    if (size == 0) {
      return 0;
    }
    return size * (CodedOutput.computeUInt32SizeNoTag(fieldNumber << 3) + 4);
  }

  /**
   * Same as the fixed32 count but with 8 value bytes, so 3 values with a one-byte tag total 27.
   */
  public static int computeFixed64SizeList(int fieldNumber, List list) {
    int size = list.size();
    if (size == 0) {
      return 0;
    }
    return size * (CodedOutput.computeUInt32SizeNoTag(fieldNumber << 3) + 8);
  }

  /**
   * Computes the same sum as computeUInt32SizeList, with neither a tag nor a length prefix
   * included.
   */
  public static int computeUInt32SizeListPacked(List list) {
    int size = list.size();
    int i = 0;
    if (size == 0) {
      return 0;
    }
    int total = 0;
    if (list instanceof IntArrayList) {
      IntArrayList intList = (IntArrayList) list;
      while (i < size) {
        total += CodedOutput.computeUInt64SizeNoTag(intList.getInt(i));
        i++;
      }
      return total;
    }
    while (i < size) {
      total += CodedOutput.computeUInt64SizeNoTag(((Integer) list.get(i)).intValue());
      i++;
    }
    return total;
  }

  /**
   * Payload size only: the varint sizes of the raw longs with no tag. computeUInt64SizeList
   * returns the same total.
   */
  public static int computeInt64SizeList(List list) {
    int size = list.size();
    int i = 0;
    if (size == 0) {
      return 0;
    }
    int total = 0;
    while (i < size) {
      total += CodedOutput.computeUInt64SizeNoTag(((Long) list.get(i)).longValue());
      i++;
    }
    return total;
  }

  /**
   * Sizes the ZigZag form, matching what writeSInt32List writes, so the values -1 and 1 are sized
   * as 1 and 2.
   */
  public static int computeSInt32SizeList(List list) {
    int size = list.size();
    int i = 0;
    if (size == 0) {
      return 0;
    }
    int total = 0;
    if (list instanceof IntArrayList) {
      IntArrayList intList = (IntArrayList) list;
      while (i < size) {
        int value = intList.getInt(i);
        total += CodedOutput.computeUInt32SizeNoTag((value >> 31) ^ (value + value));
        i++;
      }
      return total;
    }
    while (i < size) {
      int intValue = ((Integer) list.get(i)).intValue();
      total += CodedOutput.computeUInt32SizeNoTag((intValue >> 31) ^ (intValue + intValue));
      i++;
    }
    return total;
  }

  /**
   * The 64-bit counterpart of computeSInt32SizeList, which accepts only boxed Long elements.
   */
  public static int computeSInt64SizeList(List list) {
    int size = list.size();
    int i = 0;
    if (size == 0) {
      return 0;
    }
    int total = 0;
    while (i < size) {
      long longValue = ((Long) list.get(i)).longValue();
      total += CodedOutput.computeUInt64SizeNoTag((longValue >> 63) ^ (longValue + longValue));
      i++;
    }
    return total;
  }

  /**
   * Sizes each int with computeUInt32SizeNoTag without widening, the same way writeInt32List sizes
   * its packed payload.
   */
  public static int computeInt32SizeList(List list) {
    int size = list.size();
    int i = 0;
    if (size == 0) {
      return 0;
    }
    int total = 0;
    if (list instanceof IntArrayList) {
      IntArrayList intList = (IntArrayList) list;
      while (i < size) {
        total += CodedOutput.computeUInt32SizeNoTag(intList.getInt(i));
        i++;
      }
      return total;
    }
    while (i < size) {
      total += CodedOutput.computeUInt32SizeNoTag(((Integer) list.get(i)).intValue());
      i++;
    }
    return total;
  }

  public static int computeUInt64SizeList(List list) {
    int size = list.size();
    int i = 0;
    if (size == 0) {
      return 0;
    }
    int total = 0;
    while (i < size) {
      total += CodedOutput.computeUInt64SizeNoTag(((Long) list.get(i)).longValue());
      i++;
    }
    return total;
  }

  /**
   * Appends the unknown fields of source after those of target and stores the result back into the
   * target message. Emptiness is tested with equals against DEFAULT_INSTANCE, so a set that only
   * equals the empty one takes the same paths as the shared instance.
   */
  public static void mergeUnknownFields(Object target, Object source) {
    GeneratedMessage message = (GeneratedMessage) target;
    UnknownFieldSet targetFields = message.unknownFields;
    UnknownFieldSet sourceFields = ((GeneratedMessage) source).unknownFields;
    UnknownFieldSet empty = UnknownFieldSet.DEFAULT_INSTANCE;
    // When source is empty there is nothing to add, and target keeps its current set.
    if (!empty.equals(sourceFields)) {
      if (empty.equals(targetFields)) {
        // The shared empty instance must not be modified, so build a new set.
        int count = targetFields.count + sourceFields.count;
        // Copies of target's arrays are grown to the combined count, and source's entries are
        // placed after target's. For example, target count 0 and source count 3 give a new set
        // holding those 3 entries.
        int[] tags = Arrays.copyOf(targetFields.tags, count);
        System.arraycopy(sourceFields.tags, 0, tags, targetFields.count, sourceFields.count);
        Object[] values = Arrays.copyOf(targetFields.values, count);
        System.arraycopy(sourceFields.values, 0, values, targetFields.count, sourceFields.count);
        targetFields = new UnknownFieldSet(count, tags, values, true);
      } else {
        targetFields.getClass();
        if (!sourceFields.equals(empty)) {
          // A target that is not mutable cannot take more entries. throwUnsupported is called, and
          // this path never reassigns message.unknownFields.
          if (!targetFields.mutable) {
            DynamicSetting.throwUnsupported();
            return;
          }
          int count = targetFields.count + sourceFields.count;
          // Capacity for the combined count is ensured before the copies below write past the
          // current entries.
          targetFields.ensureCapacity(count);
          System.arraycopy(sourceFields.tags, 0, targetFields.tags, targetFields.count, sourceFields.count);
          System.arraycopy(sourceFields.values, 0, targetFields.values, targetFields.count, sourceFields.count);
          // count is raised only after both copies, because they use the old count as their start
          // offset. With 2 target and 3 source entries, the copies fill slots 2 to 4 and count
          // becomes 5.
          targetFields.count = count;
        }
      }
    }
    message.unknownFields = targetFields;
  }

  /**
   * In the unpacked form this method writes the tag itself through writeUInt32NoTag, instead of
   * using a tagged write call.
   */
  public static void writeBoolList(int fieldNumber, List list, GzipTransport writer, boolean packed) throws zzfa {
    if (list == null || list.isEmpty()) {
      return;
    }
    CodedOutput output = (CodedOutput) writer.delegate;
    int index = 0;
    if (!packed) {
      while (index < list.size()) {
        boolean booleanValue = ((Boolean) list.get(index)).booleanValue();
        // Tag with the varint wire type, then the single value byte.
        output.writeUInt32NoTag(fieldNumber << 3);
        output.writeByte(booleanValue ? (byte) 1 : (byte) 0);
        index++;
      }
      return;
    }
    output.writeTag(fieldNumber, 2);
    int dataSize = 0;
    for (int j = 0; j < list.size(); j++) {
      ((Boolean) list.get(j)).getClass();
      // Each bool takes exactly one byte, so the length equals the element count; 4 values give 4.
      dataSize++;
    }
    output.writeUInt32NoTag(dataSize);
    while (index < list.size()) {
      output.writeByte(((Boolean) list.get(index)).booleanValue() ? (byte) 1 : (byte) 0);
      index++;
    }
  }

  /**
   * doubleToRawLongBits keeps the exact bit pattern, NaN payload included, and each value goes out
   * as 8 fixed bytes.
   */
  public static void writeDoubleList(int fieldNumber, List list, GzipTransport writer, boolean packed) throws zzfa {
    if (list == null || list.isEmpty()) {
      return;
    }
    CodedOutput output = (CodedOutput) writer.delegate;
    int index = 0;
    if (!packed) {
      while (index < list.size()) {
        output.writeFixed64(fieldNumber, Double.doubleToRawLongBits(((Double) list.get(index)).doubleValue()));
        index++;
      }
      return;
    }
    output.writeTag(fieldNumber, 2);
    int dataSize = 0;
    for (int j = 0; j < list.size(); j++) {
      ((Double) list.get(j)).getClass();
      dataSize += 8;
    }
    output.writeUInt32NoTag(dataSize);
    while (index < list.size()) {
      output.writeFixed64NoTag(Double.doubleToRawLongBits(((Double) list.get(index)).doubleValue()));
      index++;
    }
  }

  /**
   * Values are written with writeInt32 and writeInt32NoTag. The packed length widens each int to
   * long before computeUInt64SizeNoTag, so a negative value is sized in its sign-extended form.
   */
  public static void writeUInt32List(int fieldNumber, List list, GzipTransport writer, boolean packed) throws zzfa {
    if (list == null || list.isEmpty()) {
      return;
    }
    CodedOutput output = (CodedOutput) writer.delegate;
    int index = 0;
    boolean isIntList = list instanceof IntArrayList;
    if (isIntList) {
      IntArrayList intList = (IntArrayList) list;
      if (!packed) {
        while (index < intList.size) {
          output.writeInt32(fieldNumber, intList.getInt(index));
          index++;
        }
        return;
      }
      output.writeTag(fieldNumber, 2);
      int dataSize = 0;
      for (int j = 0; j < intList.size; j++) {
        dataSize += CodedOutput.computeUInt64SizeNoTag(intList.getInt(j));
      }
      output.writeUInt32NoTag(dataSize);
      while (index < intList.size) {
        output.writeInt32NoTag(intList.getInt(index));
        index++;
      }
      return;
    }
    if (!packed) {
      while (index < list.size()) {
        output.writeInt32(fieldNumber, ((Integer) list.get(index)).intValue());
        index++;
      }
      return;
    }
    output.writeTag(fieldNumber, 2);
    int dataSize = 0;
    for (int j = 0; j < list.size(); j++) {
      dataSize += CodedOutput.computeUInt64SizeNoTag(((Integer) list.get(j)).intValue());
    }
    output.writeUInt32NoTag(dataSize);
    while (index < list.size()) {
      output.writeInt32NoTag(((Integer) list.get(index)).intValue());
      index++;
    }
  }

  /**
   * Every value is 4 bytes whatever its magnitude, so 5 values give a packed length of 20. An
   * IntArrayList is read through getInt, which avoids boxing.
   */
  public static void writeFixed32List(int fieldNumber, List list, GzipTransport writer, boolean packed) throws zzfa {
    if (list == null || list.isEmpty()) {
      return;
    }
    CodedOutput output = (CodedOutput) writer.delegate;
    int index = 0;
    boolean isIntList = list instanceof IntArrayList;
    if (isIntList) {
      IntArrayList intList = (IntArrayList) list;
      if (!packed) {
        while (index < intList.size) {
          output.writeFixed32(fieldNumber, intList.getInt(index));
          index++;
        }
        return;
      }
      output.writeTag(fieldNumber, 2);
      int dataSize = 0;
      for (int j = 0; j < intList.size; j++) {
        intList.getInt(j);
        dataSize += 4;
      }
      output.writeUInt32NoTag(dataSize);
      while (index < intList.size) {
        output.writeFixed32NoTag(intList.getInt(index));
        index++;
      }
      return;
    }
    if (!packed) {
      while (index < list.size()) {
        output.writeFixed32(fieldNumber, ((Integer) list.get(index)).intValue());
        index++;
      }
      return;
    }
    output.writeTag(fieldNumber, 2);
    int dataSize = 0;
    for (int j = 0; j < list.size(); j++) {
      ((Integer) list.get(j)).getClass();
      dataSize += 4;
    }
    output.writeUInt32NoTag(dataSize);
    while (index < list.size()) {
      output.writeFixed32NoTag(((Integer) list.get(index)).intValue());
      index++;
    }
  }

  /**
   * Produces the same output as writeFixed64List for the same arguments, and a change to one does
   * not reach the other.
   */
  public static void writeFixed64ListTagged(int fieldNumber, List list, GzipTransport writer, boolean packed) throws zzfa {
    if (list == null || list.isEmpty()) {
      return;
    }
    CodedOutput output = (CodedOutput) writer.delegate;
    int index = 0;
    if (!packed) {
      while (index < list.size()) {
        output.writeFixed64(fieldNumber, ((Long) list.get(index)).longValue());
        index++;
      }
      return;
    }
    output.writeTag(fieldNumber, 2);
    int dataSize = 0;
    for (int j = 0; j < list.size(); j++) {
      ((Long) list.get(j)).getClass();
      dataSize += 8;
    }
    output.writeUInt32NoTag(dataSize);
    while (index < list.size()) {
      output.writeFixed64NoTag(((Long) list.get(index)).longValue());
      index++;
    }
  }

  /**
   * Float bits are taken with floatToRawIntBits and written as fixed 4-byte values, so 2 values
   * give a packed length of 8.
   */
  public static void writeFloatList(int fieldNumber, List list, GzipTransport writer, boolean packed) throws zzfa {
    if (list == null || list.isEmpty()) {
      return;
    }
    CodedOutput output = (CodedOutput) writer.delegate;
    int index = 0;
    if (!packed) {
      while (index < list.size()) {
        output.writeFixed32(fieldNumber, Float.floatToRawIntBits(((Float) list.get(index)).floatValue()));
        index++;
      }
      return;
    }
    output.writeTag(fieldNumber, 2);
    int dataSize = 0;
    for (int j = 0; j < list.size(); j++) {
      ((Float) list.get(j)).getClass();
      dataSize += 4;
    }
    output.writeUInt32NoTag(dataSize);
    while (index < list.size()) {
      output.writeFixed32NoTag(Float.floatToRawIntBits(((Float) list.get(index)).floatValue()));
      index++;
    }
  }

  /**
   * Follows the same steps as writeUInt32List: writeInt32 for the values and sign-extended 64-bit
   * sizing for the packed length.
   */
  public static void writeUInt32ListTagged(int fieldNumber, List list, GzipTransport writer, boolean packed) throws zzfa {
    if (list == null || list.isEmpty()) {
      return;
    }
    CodedOutput output = (CodedOutput) writer.delegate;
    int index = 0;
    boolean isIntList = list instanceof IntArrayList;
    if (isIntList) {
      IntArrayList intList = (IntArrayList) list;
      if (!packed) {
        while (index < intList.size) {
          output.writeInt32(fieldNumber, intList.getInt(index));
          index++;
        }
        return;
      }
      output.writeTag(fieldNumber, 2);
      int dataSize = 0;
      for (int j = 0; j < intList.size; j++) {
        dataSize += CodedOutput.computeUInt64SizeNoTag(intList.getInt(j));
      }
      output.writeUInt32NoTag(dataSize);
      while (index < intList.size) {
        output.writeInt32NoTag(intList.getInt(index));
        index++;
      }
      return;
    }
    if (!packed) {
      while (index < list.size()) {
        output.writeInt32(fieldNumber, ((Integer) list.get(index)).intValue());
        index++;
      }
      return;
    }
    output.writeTag(fieldNumber, 2);
    int dataSize = 0;
    for (int j = 0; j < list.size(); j++) {
      dataSize += CodedOutput.computeUInt64SizeNoTag(((Integer) list.get(j)).intValue());
    }
    output.writeUInt32NoTag(dataSize);
    while (index < list.size()) {
      output.writeInt32NoTag(((Integer) list.get(index)).intValue());
      index++;
    }
  }

  /**
   * Produces the same output as writeInt64List for the same arguments.
   */
  public static void writeInt64ListTagged(int fieldNumber, List list, GzipTransport writer, boolean packed) throws zzfa {
    if (list == null || list.isEmpty()) {
      return;
    }
    CodedOutput output = (CodedOutput) writer.delegate;
    int index = 0;
    if (!packed) {
      while (index < list.size()) {
        output.writeUInt64(fieldNumber, ((Long) list.get(index)).longValue());
        index++;
      }
      return;
    }
    output.writeTag(fieldNumber, 2);
    int dataSize = 0;
    for (int j = 0; j < list.size(); j++) {
      dataSize += CodedOutput.computeUInt64SizeNoTag(((Long) list.get(j)).longValue());
    }
    output.writeUInt32NoTag(dataSize);
    while (index < list.size()) {
      output.writeUInt64NoTag(((Long) list.get(index)).longValue());
      index++;
    }
  }

  /**
   * Produces the same output as writeFixed32List, including its IntArrayList branch.
   */
  public static void writeFixed32ListTagged(int fieldNumber, List list, GzipTransport writer, boolean packed) throws zzfa {
    if (list == null || list.isEmpty()) {
      return;
    }
    CodedOutput output = (CodedOutput) writer.delegate;
    int index = 0;
    boolean isIntList = list instanceof IntArrayList;
    if (isIntList) {
      IntArrayList intList = (IntArrayList) list;
      if (!packed) {
        while (index < intList.size) {
          output.writeFixed32(fieldNumber, intList.getInt(index));
          index++;
        }
        return;
      }
      output.writeTag(fieldNumber, 2);
      int dataSize = 0;
      for (int j = 0; j < intList.size; j++) {
        intList.getInt(j);
        dataSize += 4;
      }
      output.writeUInt32NoTag(dataSize);
      while (index < intList.size) {
        output.writeFixed32NoTag(intList.getInt(index));
        index++;
      }
      return;
    }
    if (!packed) {
      while (index < list.size()) {
        output.writeFixed32(fieldNumber, ((Integer) list.get(index)).intValue());
        index++;
      }
      return;
    }
    output.writeTag(fieldNumber, 2);
    int dataSize = 0;
    for (int j = 0; j < list.size(); j++) {
      ((Integer) list.get(j)).getClass();
      dataSize += 4;
    }
    output.writeUInt32NoTag(dataSize);
    while (index < list.size()) {
      output.writeFixed32NoTag(((Integer) list.get(index)).intValue());
      index++;
    }
  }
}
