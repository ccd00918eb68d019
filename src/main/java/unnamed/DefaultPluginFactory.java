/*
 * Supplies a fixed plugin set: two decoders, the second tied to the given serial executor, and a
 * single interceptor built with argument 1.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

public final class DefaultPluginFactory extends PluginFactory {

  public DefaultPluginFactory(int i) {
    super(i);
  }

  @Override
  public final List createDecoders(Executor serialExecutor) {
    return Arrays.asList(
        new BasicDecoder(),
        new ExecutorDecoder(serialExecutor));
  }

  @Override
  public final List createInterceptors() {
    return Collections.singletonList(new DefaultInterceptor(1));
  }
}
