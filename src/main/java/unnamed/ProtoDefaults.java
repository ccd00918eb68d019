/*
 * Exposes one shared ProtoConfig, constructed with the value 2, as a static default.
 */
package unnamed;

public abstract class ProtoDefaults {
  public static final ProtoConfig DEFAULT_CONFIG = new ProtoConfig(2);
}
