package unnamed;

/**
 * The binder stub base of Play services' callback interfaces (ISignInCallbacks, ICertData): a
 * RemoteInterfaceStub under the interface's descriptor, which checks the descriptor and hands each
 * transaction to onRemoteTransaction.
 */
public abstract class BinderStub extends RemoteInterfaceStub {
    /** The number the decompiled stub base was built with next to the descriptor. */
    public final int code;

    public BinderStub(String descriptor, int code) {
        super(descriptor);
        this.code = code;
    }
}
