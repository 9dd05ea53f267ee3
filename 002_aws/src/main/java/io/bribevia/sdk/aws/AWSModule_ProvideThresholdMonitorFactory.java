/*
 * Dagger Factory that supplies the ThresholdMonitor that AWSModule builds from the connector
 * configuration and an ExecutorManager. get() goes through provideInstance, which resolves both
 * providers on every call. It then calls proxyProvideThresholdMonitor, which invokes the module
 * method and rejects a null result.
 */
package io.bribevia.sdk.aws;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.bribevia.sdk.ExecutorManager;
import io.bribevia.sdk.config.ConnectorConfig;
import io.bribevia.sdk.payload.ThresholdMonitor;

import javax.inject.Provider;

public final class AWSModule_ProvideThresholdMonitorFactory implements Factory<ThresholdMonitor> {
  private final Provider<ConnectorConfig> configProvider;

  private final Provider<ExecutorManager> executorManagerProvider;

  public AWSModule_ProvideThresholdMonitorFactory(Provider<ConnectorConfig> configProvider,
      Provider<ExecutorManager> executorManagerProvider) {
    this.configProvider = configProvider;
    this.executorManagerProvider = executorManagerProvider;
  }

  @Override
  public ThresholdMonitor get() {
    return provideInstance(configProvider, executorManagerProvider);
  }

  public static ThresholdMonitor provideInstance(Provider<ConnectorConfig> configProvider,
      Provider<ExecutorManager> executorManagerProvider) {
    // Java evaluates arguments left to right, so the configuration is resolved before the executor
    // manager. Each call may build new objects unless the supplied providers cache them.
    return proxyProvideThresholdMonitor(configProvider.get(), executorManagerProvider.get());
  }

  public static AWSModule_ProvideThresholdMonitorFactory create(
      Provider<ConnectorConfig> configProvider, Provider<ExecutorManager> executorManagerProvider) {
    return new AWSModule_ProvideThresholdMonitorFactory(configProvider, executorManagerProvider);
  }

  public static ThresholdMonitor proxyProvideThresholdMonitor(ConnectorConfig config,
      ExecutorManager executorManager) {
    return Preconditions.checkNotNull(AWSModule.provideThresholdMonitor(config, executorManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
