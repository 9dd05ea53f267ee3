/*
 * Builds an ExecutorManager from a ConnectorConfig for Dagger. Each get call pulls the config from
 * its provider and passes it through provideInstance and the proxy helper to
 * InternalExecutorModule.provideExecutorManager. Only the provider is stored, so repeated get
 * calls return whatever the module method yields each time.
 */
package io.bribevia.sdk;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.bribevia.sdk.config.ConnectorConfig;

import javax.inject.Provider;

public final class InternalExecutorModule_ProvideExecutorManagerFactory implements Factory<ExecutorManager> {
  private final Provider<ConnectorConfig> configProvider;

  public InternalExecutorModule_ProvideExecutorManagerFactory(
      Provider<ConnectorConfig> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public ExecutorManager get() {
    return provideInstance(configProvider);
  }

  public static ExecutorManager provideInstance(Provider<ConnectorConfig> configProvider) {
    return proxyProvideExecutorManager(configProvider.get());
  }

  public static InternalExecutorModule_ProvideExecutorManagerFactory create(
      Provider<ConnectorConfig> configProvider) {
    return new InternalExecutorModule_ProvideExecutorManagerFactory(configProvider);
  }

  /**
   * Throws with the given message instead of returning null when the module method produces null.
   */
  public static ExecutorManager proxyProvideExecutorManager(ConnectorConfig config) {
    return Preconditions.checkNotNull(InternalExecutorModule.provideExecutorManager(config), "Cannot return null from a non-@Nullable @Provides method");
  }
}
