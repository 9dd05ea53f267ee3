/*
 * Creates InternalThresholdMonitor instances from a ConnectorConfig provider and an
 * ExecutorManager provider. The instance get method forwards both stored providers to
 * provideInstance, which resolves them and calls the monitor constructor with config first and
 * executor manager second. create only keeps the providers for later use, while
 * newInternalThresholdMonitor takes resolved values and bypasses providers altogether.
 */
package io.bribevia.sdk.aws.payload;

import dagger.internal.Factory;

import io.bribevia.sdk.ExecutorManager;
import io.bribevia.sdk.config.ConnectorConfig;

import javax.inject.Provider;

public final class InternalThresholdMonitor_Factory implements Factory<InternalThresholdMonitor> {
  private final Provider<ConnectorConfig> configProvider;

  private final Provider<ExecutorManager> executorManagerProvider;

  public InternalThresholdMonitor_Factory(
      Provider<ConnectorConfig> configProvider,
      Provider<ExecutorManager> executorManagerProvider) {
    this.configProvider = configProvider;
    this.executorManagerProvider = executorManagerProvider;
  }

  @Override
  public InternalThresholdMonitor get() {
    // Each call resolves both providers anew and returns a separate monitor; this class keeps no
    // instance of its own.
    return provideInstance(configProvider, executorManagerProvider);
  }

  public static InternalThresholdMonitor provideInstance(
      Provider<ConnectorConfig> configProvider,
      Provider<ExecutorManager> executorManagerProvider) {
    return new InternalThresholdMonitor(configProvider.get(), executorManagerProvider.get());
  }

  public static InternalThresholdMonitor_Factory create(Provider<ConnectorConfig> configProvider,
      Provider<ExecutorManager> executorManagerProvider) {
    return new InternalThresholdMonitor_Factory(configProvider, executorManagerProvider);
  }

  public static InternalThresholdMonitor newInternalThresholdMonitor(ConnectorConfig config,
      ExecutorManager executorManager) {
    return new InternalThresholdMonitor(config, executorManager);
  }
}
