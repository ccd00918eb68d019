/*
 * Returns a fixed-size two-element list of providers: the purchases service and the entry service,
 * each fetched from Modules on every call.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public class ServiceProvider extends SubscriptionActions implements ProviderContract {
  @Override
  public final List getProviders() {
    return Arrays.asList(new Product2[]{
        (PurchasesService) Modules.getInstance(PurchasesService.class),
        (EntryService) Modules.getInstance(EntryService.class)});
  }
}
