/*
 * Task that tears down a bound service link, doing different work depending on kind. Kind 0 treats
 * connection as a DeathWatcher and unlinks its manager's death recipient from the service binder.
 * Any other kind treats connection as a ServiceConnectionManager and unbinds once no other call
 * still needs the connection.
 */
package unnamed;

public final class ServiceUnbindTask extends SafeRunnable {

    // 0: drop the death link, otherwise: release the connection
    public final int kind;

    /**
     * A DeathWatcher for kind 0, and a ServiceConnectionManager for any other kind.
     */
    public final Object connection;

    public ServiceUnbindTask(int unbindFlags, Object binder) {
        this.kind = unbindFlags;
        this.connection = binder;
        super();
    }

    @Override
    public final void execute() {
        switch (kind) {
            case 0: {
                ServiceConnectionManager manager = (ServiceConnectionManager) ((DeathWatcher) connection).manager;
                manager.logger.debug("unlinkToDeath");
                ((ServiceProxy) manager.service).binder.unlinkToDeath(manager.deathRecipient, 0);
                // Clearing service and bound marks the manager as disconnected once the link is
                // dropped.
                manager.service = null;
                manager.bound = false;
                return;
            }
            default: {
                Object lock = ((ServiceConnectionManager) this.connection).lock;
                // The counter check and the unbind both run under the manager's lock, so another
                // thread holding the lock cannot change activeCalls between the decision and the
                // unbind.
                synchronized (lock) {
                    // Examples: 2 active calls drop to 1 and the connection stays open; 1 drops to
                    // 0 and it unbinds; 0 is not decremented and it unbinds.
                    if (((ServiceConnectionManager) this.connection).activeCalls.get() > 0
                            && ((ServiceConnectionManager) this.connection).activeCalls.decrementAndGet() > 0) {
                        ((ServiceConnectionManager) this.connection).logger.debug("Leaving the connection open for other ongoing calls.");
                    } else {
                        ServiceConnectionManager manager = (ServiceConnectionManager) this.connection;
                        if (manager.service != null) {
                            manager.logger.debug("Unbind from service.");
                            ServiceConnectionManager current = (ServiceConnectionManager) this.connection;
                            current.context.unbindService(current.serviceConnection);
                            manager = (ServiceConnectionManager) this.connection;
                            manager.bound = false;
                            manager.service = null;
                            manager.serviceConnection = null;
                        }
                        // Runs whenever the connection is released, even if no service was bound.
                        manager.notifyUnbound();
                    }
                }
                return;
            }
        }
    }
}
