/*
 * Supplies KinesisQueue instances wired from four providers: connector config, executor manager, a
 * CompressionWriter and a KinesisProducerWriter. get hands the stored providers to
 * provideInstance, which resolves each one and calls the KinesisQueue constructor with the four
 * values. create is the static way to build the factory from providers, and newKinesisQueue builds
 * a queue from values the caller already holds.
 */
package io.bribevia.sdk.aws.kinesis;

import dagger.internal.Factory;

import io.bribevia.sdk.ExecutorManager;
import io.bribevia.sdk.aws.payload.CompressionWriter;
import io.bribevia.sdk.config.ConnectorConfig;

import javax.inject.Provider;

public final class KinesisQueue_Factory implements Factory<KinesisQueue> {
  private final Provider<ConnectorConfig> configProvider;

  private final Provider<ExecutorManager> executorManagerProvider;

  private final Provider<CompressionWriter> compressionProvider;

  /**
   * This provider is read only when a queue is requested, so no producer writer is obtained
   * through this factory until then.
   */
  private final Provider<KinesisProducerWriter> writerProvider;

  public KinesisQueue_Factory(
      Provider<ConnectorConfig> configProvider,
      Provider<ExecutorManager> executorManagerProvider,
      Provider<CompressionWriter> compressionProvider,
      Provider<KinesisProducerWriter> writerProvider) {
    this.configProvider = configProvider;
    this.executorManagerProvider = executorManagerProvider;
    this.compressionProvider = compressionProvider;
    this.writerProvider = writerProvider;
  }

  @Override
  public KinesisQueue get() {
    return provideInstance(configProvider, executorManagerProvider, compressionProvider, writerProvider);
  }

  public static KinesisQueue provideInstance(
      Provider<ConnectorConfig> configProvider,
      Provider<ExecutorManager> executorManagerProvider,
      Provider<CompressionWriter> compressionProvider,
      Provider<KinesisProducerWriter> writerProvider) {
    // Providers are called in argument order (config, executor manager, compression, writer); if
    // any provider throws, no queue is built and the exception reaches the caller.
    return new KinesisQueue(configProvider.get(), executorManagerProvider.get(),
        compressionProvider.get(), writerProvider.get());
  }

  public static KinesisQueue_Factory create(Provider<ConnectorConfig> configProvider,
      Provider<ExecutorManager> executorManagerProvider,
      Provider<CompressionWriter> compressionProvider,
      Provider<KinesisProducerWriter> writerProvider) {
    return new KinesisQueue_Factory(configProvider, executorManagerProvider, compressionProvider, writerProvider);
  }

  public static KinesisQueue newKinesisQueue(ConnectorConfig config, ExecutorManager executorManager,
      CompressionWriter compression, KinesisProducerWriter writer) {
    return new KinesisQueue(config, executorManager, compression, writer);
  }
}
