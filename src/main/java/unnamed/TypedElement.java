package unnamed;

public abstract class TypedElement extends CoroutineParentBase implements TypeProvider {
   public final int type;

   public TypedElement(int type, CoroutineParent parent) {
      super(parent);
      this.type = type;
   }

   @Override
   public final int getType() {
      return this.type;
   }

   @Override
   public final String toString() {
      if (this.completion == null) {
         return DebugRenderer.render(this);
      } else {
         return super.toString();
      }
   }
}
