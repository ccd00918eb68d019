package unnamed;

/** Proxy of the bound Play services configuration (phenotype) service. */
public final class PhenotypeServiceProxy extends BinderProxy2 {
    public PhenotypeServiceProxy(android.os.IBinder remote) {
        super(remote, "com.google.android.gms.phenotype.internal.IPhenotypeService", 1);
    }
}
