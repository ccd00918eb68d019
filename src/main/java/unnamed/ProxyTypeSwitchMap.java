/*
 * Fills an array once at class load, indexed by Proxy.Type ordinal: DIRECT holds 1, HTTP holds 2,
 * and any other type keeps 0.
 */
package unnamed;

import java.net.Proxy;

/** Maps {@link Proxy.Type} ordinals to switch case indices. */
public abstract class ProxyTypeSwitchMap {
  public static final int[] $SwitchMap$java$net$Proxy$Type;

  static {
    int[] caseIndices = new int[Proxy.Type.values().length];
    // Each store is guarded on its own, so a constant missing at run time leaves only its own slot
    // at 0.
    try {
      caseIndices[Proxy.Type.DIRECT.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      caseIndices[Proxy.Type.HTTP.ordinal()] = 2;
    } catch (NoSuchFieldError e) {
    }
    $SwitchMap$java$net$Proxy$Type = caseIndices;
  }
}
