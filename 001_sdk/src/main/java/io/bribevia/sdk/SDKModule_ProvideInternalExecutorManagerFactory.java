/*
 * Supplies the ExecutorManager built by SDKModule.provideInternalExecutorManager from the
 * ConnectorConfig its provider returns. Every get() fetches the config from the provider and calls
 * the module method again. The static methods accept either a provider or a config that is already
 * in hand.
 */
package io.bribevia.sdk;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.bribevia.sdk.config.ConnectorConfig;

import javax.inject.Provider;

public final class SDKModule_ProvideInternalExecutorManagerFactory implements Factory<ExecutorManager> {
  private final Provider<ConnectorConfig> configProvider;

  public SDKModule_ProvideInternalExecutorManagerFactory(Provider<ConnectorConfig> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public ExecutorManager get() {
    return provideInstance(configProvider);
  }

  public static ExecutorManager provideInstance(Provider<ConnectorConfig> configProvider) {
    // The config is fetched on this call, not when the factory is built, so the provider can be
    // wired before any config exists.
    return proxyProvideInternalExecutorManager(configProvider.get());
  }

  public static SDKModule_ProvideInternalExecutorManagerFactory create(
      Provider<ConnectorConfig> configProvider) {
    return new SDKModule_ProvideInternalExecutorManagerFactory(configProvider);
  }

  public static ExecutorManager proxyProvideInternalExecutorManager(ConnectorConfig config) {
    // If the module method returns null, this throws with the message instead of handing null on.
    return Preconditions.checkNotNull(SDKModule.provideInternalExecutorManager(config), "Cannot return null from a non-@Nullable @Provides method");
  }
}
