/*
 * Dagger Factory that assembles WorkQueues from the connector configuration and two AsyncWorkQueue
 * providers, one for Kinesis and one for S3. Both queue providers share one type, so only argument
 * position tells them apart. The constructor, create, provideInstance and proxyProvideWorkQueues
 * all keep the order config, Kinesis, S3.
 */
package io.bribevia.sdk.aws;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.bribevia.sdk.AsyncWorkQueue;
import io.bribevia.sdk.config.ConnectorConfig;

import javax.inject.Provider;

public final class AWSModule_ProvideWorkQueuesFactory implements Factory<WorkQueues> {
  private final Provider<ConnectorConfig> configProvider;

  /**
   * Kept apart from s3QueueProvider although the type is identical. Swapping the two when
   * constructing this factory would still compile, but would hand each queue to the other slot of
   * provideWorkQueues.
   */
  private final Provider<AsyncWorkQueue> kinesisQueueProvider;

  private final Provider<AsyncWorkQueue> s3QueueProvider;

  public AWSModule_ProvideWorkQueuesFactory(Provider<ConnectorConfig> configProvider,
      Provider<AsyncWorkQueue> kinesisQueueProvider, Provider<AsyncWorkQueue> s3QueueProvider) {
    this.configProvider = configProvider;
    this.kinesisQueueProvider = kinesisQueueProvider;
    this.s3QueueProvider = s3QueueProvider;
  }

  @Override
  public WorkQueues get() {
    return provideInstance(configProvider, kinesisQueueProvider, s3QueueProvider);
  }

  public static WorkQueues provideInstance(Provider<ConnectorConfig> configProvider,
      Provider<AsyncWorkQueue> kinesisQueueProvider, Provider<AsyncWorkQueue> s3QueueProvider) {
    return proxyProvideWorkQueues(configProvider.get(), kinesisQueueProvider.get(), s3QueueProvider.get());
  }

  public static AWSModule_ProvideWorkQueuesFactory create(Provider<ConnectorConfig> configProvider,
      Provider<AsyncWorkQueue> kinesisQueueProvider, Provider<AsyncWorkQueue> s3QueueProvider) {
    return new AWSModule_ProvideWorkQueuesFactory(configProvider, kinesisQueueProvider, s3QueueProvider);
  }

  public static WorkQueues proxyProvideWorkQueues(ConnectorConfig config,
      AsyncWorkQueue kinesisQueue, AsyncWorkQueue s3Queue) {
    // Rejects a null WorkQueues with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(AWSModule.provideWorkQueues(config, kinesisQueue, s3Queue), "Cannot return null from a non-@Nullable @Provides method");
  }
}
