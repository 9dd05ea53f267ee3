/*
 * Assembles KinesisProducerWriter instances from three providers: a ConnectorConfig, an
 * ExecutorManager and a KinesisResults processor. The instance get method delegates to the static
 * provideInstance, which resolves all three providers and hands their values to the writer
 * constructor in that order. create only stores the providers, while newKinesisProducerWriter
 * skips providers entirely and takes resolved values.
 */
package io.bribevia.sdk.aws.kinesis;

import dagger.internal.Factory;

import io.bribevia.sdk.ExecutorManager;
import io.bribevia.sdk.config.ConnectorConfig;

import javax.inject.Provider;

public final class KinesisProducerWriter_Factory implements Factory<KinesisProducerWriter> {
  private final Provider<ConnectorConfig> configProvider;

  private final Provider<ExecutorManager> executorManagerProvider;

  private final Provider<KinesisResults> resultsProcessorProvider;

  public KinesisProducerWriter_Factory(
      Provider<ConnectorConfig> configProvider,
      Provider<ExecutorManager> executorManagerProvider,
      Provider<KinesisResults> resultsProcessorProvider) {
    this.configProvider = configProvider;
    this.executorManagerProvider = executorManagerProvider;
    this.resultsProcessorProvider = resultsProcessorProvider;
  }

  @Override
  public KinesisProducerWriter get() {
    // Providers are resolved at call time, not when the factory is built, so each call yields a
    // fresh writer built from whatever each provider returns then.
    return provideInstance(configProvider, executorManagerProvider, resultsProcessorProvider);
  }

  public static KinesisProducerWriter provideInstance(
      Provider<ConnectorConfig> configProvider,
      Provider<ExecutorManager> executorManagerProvider,
      Provider<KinesisResults> resultsProcessorProvider) {
    // Arguments are passed by position (config, executor manager, results processor), so they must
    // follow the constructor's parameter order.
    return new KinesisProducerWriter(
        configProvider.get(), executorManagerProvider.get(), resultsProcessorProvider.get());
  }

  public static KinesisProducerWriter_Factory create(Provider<ConnectorConfig> configProvider,
      Provider<ExecutorManager> executorManagerProvider,
      Provider<KinesisResults> resultsProcessorProvider) {
    return new KinesisProducerWriter_Factory(configProvider, executorManagerProvider, resultsProcessorProvider);
  }

  public static KinesisProducerWriter newKinesisProducerWriter(ConnectorConfig config,
      ExecutorManager executorManager, KinesisResults resultsProcessor) {
    return new KinesisProducerWriter(config, executorManager, resultsProcessor);
  }
}
