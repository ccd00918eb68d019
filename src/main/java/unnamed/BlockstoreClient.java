/** Client of the block-store service. */
public interface BlockstoreClient {
    Object getService();
}
