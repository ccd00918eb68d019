package unnamed;

public final class EdpbFlags {
   /**
    * Boolean flag registered under this key, read as false unless set.
    */
   public static final Flag edpbServiceFlag = FlagRegistry.factory.defineBoolean("measurement.edpb.service", false);
}
