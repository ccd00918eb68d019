package unnamed;

/** Client of the phenotype (flags) service. */
public interface PhenotypeClient {
    Object getService();
}
