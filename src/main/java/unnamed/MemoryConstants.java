/*
 * Holds a zero flags constant, set in a static block that also references libcore's Memory class.
 */
package unnamed;

import libcore.io.Memory;

public abstract class MemoryConstants {
  public static final int NO_FLAGS;

  static {
    NO_FLAGS = 0;
    // Resolves libcore's Memory class
    Class<Memory> memoryClass = Memory.class;
  }
}
