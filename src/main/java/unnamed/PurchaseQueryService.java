package unnamed;

/** Module key of the service that checks purchases with the purchases server. */
public interface PurchaseQueryService {
}
