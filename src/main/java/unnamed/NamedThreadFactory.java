/*
 * Makes threads whose name and wrapping depend on the type code given to the constructor. Codes 0
 * to 3 each give one named thread, and codes 0 and 2 also wrap the runnable. Any other code, such
 * as the 4 used by the shared PHENOTYPE_FACTORY, gives a plain thread named
 * ProcessStablePhenotypeFlag.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
  public final int threadType;
  public static final NamedThreadFactory PHENOTYPE_FACTORY = new NamedThreadFactory(4);

  public NamedThreadFactory(int i) {
    this.threadType = i;
  }

  @Override
  public final Thread newThread(Runnable runnable) {
    switch (this.threadType) {
      case 0:
        return new Thread(new PriorityRunnable(runnable, 0), "glide-active-resources");
      case 1:
        return new NamedThread(runnable);
      case 2:
        return new Thread(new TaskRunnable3(4, runnable), "revenuecat-events-thread");
      case 3:
        return new NamedThread(runnable, "fonts-androidx");
      default:
        Object phenotypeFlags = PhenotypeFlags.FLAGS;
        return new Thread(runnable, "ProcessStablePhenotypeFlag");
    }
  }
}
