/*
 * Declares the boolean flag "measurement.edpb.service", which defaults to false.
 */
package unnamed;

public final class EdpbFlags {
   public static final Flag edpbServiceFlag = FlagFactory.registry.defineFlag("measurement.edpb.service", false);
}
