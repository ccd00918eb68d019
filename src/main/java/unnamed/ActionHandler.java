package unnamed;

public abstract class ActionHandler {
   public static final EmptyHandler defaultHandler = new EmptyHandler();

   public void handle(final Context2 context, final Callback5 callback) {
      // The base version only null-checks callback and does nothing else.
      callback.getClass();
   }

   public abstract void process(final Payload payload);
}
