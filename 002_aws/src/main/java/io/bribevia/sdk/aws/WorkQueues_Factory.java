/*
 * Creates WorkQueues from a connector config and two AsyncWorkQueue instances, one for Kinesis and
 * one for S3. get() delegates to provideInstance, which reads each provider once per call and
 * constructs a new WorkQueues. create builds the factory, and newWorkQueues skips the providers
 * entirely.
 */
package io.bribevia.sdk.aws;

import dagger.internal.Factory;

import io.bribevia.sdk.AsyncWorkQueue;
import io.bribevia.sdk.config.ConnectorConfig;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class WorkQueues_Factory implements Factory<WorkQueues> {
  private final Provider<ConnectorConfig> configProvider;

  /**
   * Both queue providers share the type AsyncWorkQueue, so only argument position tells them
   * apart; passing them to create in swapped order still compiles and hands the Kinesis slot the
   * S3 queue.
   */
  private final Provider<AsyncWorkQueue> kinesisQueueProvider;

  private final Provider<AsyncWorkQueue> s3QueueProvider;

  public WorkQueues_Factory(Provider<ConnectorConfig> configProvider, Provider<AsyncWorkQueue> kinesisQueueProvider, Provider<AsyncWorkQueue> s3QueueProvider) {  
    this.configProvider = configProvider;
    this.kinesisQueueProvider = kinesisQueueProvider;
    this.s3QueueProvider = s3QueueProvider;
  }

  @Override 
  public WorkQueues get() {  
    return provideInstance(configProvider, kinesisQueueProvider, s3QueueProvider);
  }

  public static WorkQueues provideInstance(Provider<ConnectorConfig> configProvider, Provider<AsyncWorkQueue> kinesisQueueProvider, Provider<AsyncWorkQueue> s3QueueProvider) {  
    return new WorkQueues(configProvider.get(), kinesisQueueProvider.get(), s3QueueProvider.get());
  }

  public static WorkQueues_Factory create(Provider<ConnectorConfig> configProvider, Provider<AsyncWorkQueue> kinesisQueueProvider, Provider<AsyncWorkQueue> s3QueueProvider) {  
    return new WorkQueues_Factory(configProvider, kinesisQueueProvider, s3QueueProvider);
  }

  public static WorkQueues newWorkQueues(ConnectorConfig config, AsyncWorkQueue kinesisQueue, AsyncWorkQueue s3Queue) {  
    return new WorkQueues(config, kinesisQueue, s3Queue);
  }
}
