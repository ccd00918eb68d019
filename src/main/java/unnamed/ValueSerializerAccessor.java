package unnamed;

public final class ValueSerializerAccessor {
   /**
    * Always returns the shared DISPLACEMENT_STRATEGY instance as this serializer.
    */
   public final KSerializer serializer() {
      return DisplacementStrategy.DISPLACEMENT_STRATEGY;
   }
}
