/*
 * Supplies an AsyncWorkQueue by fetching a ConnectorConfig, an ExecutorManager, a
 * CompressionWriter and a KinesisProducerWriter from four providers and passing them to
 * AWSModule.provideKinesisQueue. get() calls the static provideInstance, which resolves the
 * providers and forwards to proxyProvideKinesisQueue, where the result is null-checked. create()
 * only stores the providers, so nothing is built until get() runs.
 */
package io.bribevia.sdk.aws;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.bribevia.sdk.AsyncWorkQueue;
import io.bribevia.sdk.ExecutorManager;
import io.bribevia.sdk.aws.kinesis.KinesisProducerWriter;
import io.bribevia.sdk.aws.payload.CompressionWriter;
import io.bribevia.sdk.config.ConnectorConfig;

import javax.inject.Provider;

public final class AWSModule_ProvideKinesisQueueFactory implements Factory<AsyncWorkQueue> {
  private final Provider<ConnectorConfig> configProvider;

  private final Provider<ExecutorManager> executorManagerProvider;

  private final Provider<CompressionWriter> compressionProvider;

  private final Provider<KinesisProducerWriter> writerProvider;

  public AWSModule_ProvideKinesisQueueFactory(Provider<ConnectorConfig> configProvider,
      Provider<ExecutorManager> executorManagerProvider,
      Provider<CompressionWriter> compressionProvider,
      Provider<KinesisProducerWriter> writerProvider) {
    this.configProvider = configProvider;
    this.executorManagerProvider = executorManagerProvider;
    this.compressionProvider = compressionProvider;
    this.writerProvider = writerProvider;
  }

  @Override
  public AsyncWorkQueue get() {
    return provideInstance(configProvider, executorManagerProvider, compressionProvider, writerProvider);
  }

  public static AsyncWorkQueue provideInstance(Provider<ConnectorConfig> configProvider,
      Provider<ExecutorManager> executorManagerProvider,
      Provider<CompressionWriter> compressionProvider,
      Provider<KinesisProducerWriter> writerProvider) {
    // Providers are resolved left to right in the order the module method takes its arguments, and
    // each get() resolves all four again rather than caching the queue.
    return proxyProvideKinesisQueue(configProvider.get(), executorManagerProvider.get(), compressionProvider.get(), writerProvider.get());
  }

  public static AWSModule_ProvideKinesisQueueFactory create(
      Provider<ConnectorConfig> configProvider,
      Provider<ExecutorManager> executorManagerProvider,
      Provider<CompressionWriter> compressionProvider,
      Provider<KinesisProducerWriter> writerProvider) {
    return new AWSModule_ProvideKinesisQueueFactory(configProvider, executorManagerProvider, compressionProvider, writerProvider);
  }

  public static AsyncWorkQueue proxyProvideKinesisQueue(ConnectorConfig config,
      ExecutorManager executorManager, CompressionWriter compression, KinesisProducerWriter writer) {
    // A null from the module raises a NullPointerException carrying this message instead of being
    // returned to the caller.
    return Preconditions.checkNotNull(AWSModule.provideKinesisQueue(config, executorManager, compression, writer), "Cannot return null from a non-@Nullable @Provides method");
  }
}
