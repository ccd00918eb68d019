/*
 * Node of a singly linked list that pairs a Runnable with the Executor it should run on.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutionQueueEntry {
   /**
    * Shared sentinel whose runnable and executor are both null.
    */
   public static final ExecutionQueueEntry EMPTY = new ExecutionQueueEntry(null, null);
   public ExecutionQueueEntry next;
   public final Runnable runnable;
   public final Executor executor;

   public ExecutionQueueEntry(Runnable runnable, Executor executor) {
      this.runnable = runnable;
      this.executor = executor;
   }
}
