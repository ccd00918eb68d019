/*
 * On each result it restarts a traversal over all of the host's nodes, queued in map order with a
 * fresh empty HashMap, and hands the received set to a TraversalCallback.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Set;

public class SetResultCallback implements ResultCallback2 {
	public final TraversalHost owner;
	public final Set set;

	public SetResultCallback(TraversalHost host, Set set) {
		this.owner = host;
		this.set = set;
	}

	@Override
	public final void onResult(Object obj) {
		Set set = (Set) obj;
		TraversalHost host = this.owner;
		Comparator order = Traversal.ORDER;
		host.traversal.traverse(new ArrayDeque(host.nodes.values()), new HashMap(), new TraversalCallback(this, set));
	}
}
