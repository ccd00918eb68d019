/*
 * A node attached to a job that detaches itself without locks. dispose reads the job's state: if
 * the state is this very node, it is swapped for the shared empty-active state. If the state
 * carries a handler collection, this node's next link is replaced by a removal marker and the
 * removal is finished on the successor. Any other state leaves things unchanged. The job field
 * must be set first, since dispose and toString both reach it through getJobNode.
 */
package unnamed;

import kotlinx.coroutines.DisposableHandle;

import sun.misc.Unsafe;

public abstract class JobNodeBase extends LinkedListNode implements DisposableHandle, IncompleteState {
  public JobBase job;

  /**
   * Detaches this node from its job: resets the job state when this node is the state itself,
   * otherwise unlinks this node from the job's node list.
   */
  @Override
  public final void dispose() {
    // Throws through getJobNode if the job field was never set.
    JobBase jobNode = this.getJobNode();
    while (true) {
      Object state = jobNode.getState();
      if (!(state instanceof JobNodeBase)) {
        // With a handler collection present, removal works on this node's own next link instead of
        // on the job state.
        if (state instanceof IncompleteState && ((IncompleteState) state).getHandler() != null) {
          // Each pass rereads next, so if the link changed under a concurrent update, the marking
          // restarts from the new successor.
          while (true) {
            Object next = this.getNext();
            // A next link already holding a RemovedMarker means this node was removed before, so a
            // second dispose does nothing; a link to itself also ends here unchanged.
            if (next instanceof RemovedMarker) {
              return;
            }
            if (next == this) {
              return;
            }

            LinkedListNode node = (LinkedListNode) next;
            Unsafe unsafe = UnsafeAccess.UNSAFE;
            long removedOffset = LinkedListNode.REMOVED_REF_OFFSET;
            // The successor caches its marker in a volatile field, so later removals reuse it
            // instead of allocating a new one.
            RemovedMarker removedReason = (RemovedMarker) unsafe.getObjectVolatile(node, removedOffset);
            if (removedReason == null) {
              removedReason = new RemovedMarker(node);
              unsafe.putObjectVolatile(node, removedOffset, removedReason);
            }

            // retry only while the link still points at the same node
            Unsafe linkUnsafe;
            long nextOffset;
            do {
              linkUnsafe = UnsafeAccess.UNSAFE;
              nextOffset = LinkedListNode.NEXT_OFFSET;
              // Only a successful swap of next for the marker goes on to call finishRemove on the
              // successor.
              if (linkUnsafe.compareAndSwapObject(this, nextOffset, next, removedReason)) {
                node.finishRemove();
                return;
              }
            } while (linkUnsafe.getObjectVolatile(this, nextOffset) == next);
          }
        }

        return;
      }

      // A different node holds the state, so there is nothing to reset; leaving the loop ends
      // dispose.
      if (state != this) {
        break;
      }

      // retry only while the state is still this node; otherwise read the state again
      Unsafe stateUnsafe;
      long jobOffset;
      do {
        stateUnsafe = UnsafeAccess.UNSAFE;
        jobOffset = JobBase.STATE_OFFSET;
        // Swapping in EMPTY_ACTIVE removes this node as the job's state in one atomic step.
        if (stateUnsafe.compareAndSwapObject(jobNode, jobOffset, state, JobStates.EMPTY_ACTIVE)) {
          return;
        }
      } while (stateUnsafe.getObjectVolatile(jobNode, jobOffset) == state);
    }
  }

  @Override
  public final boolean handlesException() {
    return true;
  }

  @Override
  public final NodeCollection getHandler() {
    return null;
  }

  public Job getParent() {
    return this.getJobNode();
  }

  /**
   * An unset job goes to throwUninitialized; the throw null that follows keeps the method from
   * falling through without a value.
   */
  public final JobBase getJobNode() {
    JobBase jobNode = this.job;
    if (jobNode != null) {
      return jobNode;
    } else {
      Objects2.throwUninitialized("job");
      throw null;
    }
  }

  public abstract boolean isCancelling();

  public abstract void onCancelled(Throwable cause);

  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder();
    // Formats as SimpleName@hex[job@hex], so like getJobNode it throws when job is unset.
    return builder.append(this.getClass().getSimpleName()).append('@').append(Checks.hexAddress(this)).append("[job@").append(Checks.hexAddress(this.getJobNode())).append(']').toString();
  }
}
