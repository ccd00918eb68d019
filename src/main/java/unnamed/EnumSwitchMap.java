/*
 * Maps MappedEnum ordinals to switch case numbers: ordinal 0 maps to 1, and every other ordinal
 * stays 0.
 */
package unnamed;

public abstract class EnumSwitchMap {
  public static final int[] $SwitchMap$unnamed$MappedEnum;

  static {
    int[] array = new int[MappedEnum.values().length];
    $SwitchMap$unnamed$MappedEnum = array;
    try {
      array[0] = 1;
    } catch (NoSuchFieldError e) {
    }
  }

}
