package unnamed;

/** Client of the Play services configuration (phenotype) API. */
public class PhenotypeServiceClient extends BaseServiceClient {
    public PhenotypeServiceClient(android.content.Context context) {
        super(context);
    }
}
