/*
 * Builds S3Writer objects for Dagger from providers of connector config, an S3TransferManager and
 * an executor manager. get() resolves the three providers left to right and passes them to a new
 * S3Writer each time. The static newS3Writer does the same with objects already in hand.
 * S3Queue_Factory needs an S3Writer, so this factory sits between the transfer manager and the
 * queue.
 */
package io.bribevia.sdk.aws.s3;

import dagger.internal.Factory;

import io.bribevia.sdk.ExecutorManager;
import io.bribevia.sdk.config.ConnectorConfig;

import javax.inject.Provider;

public final class S3Writer_Factory implements Factory<S3Writer> {
  private final Provider<ConnectorConfig> configProvider;

  private final Provider<S3TransferManager> transferManagerProvider;

  private final Provider<ExecutorManager> executorManagerProvider;

  public S3Writer_Factory(Provider<ConnectorConfig> configProvider, Provider<S3TransferManager> transferManagerProvider, Provider<ExecutorManager> executorManagerProvider) {  
    this.configProvider = configProvider;
    this.transferManagerProvider = transferManagerProvider;
    this.executorManagerProvider = executorManagerProvider;
  }

  @Override
  public S3Writer get() {  
    return provideInstance(configProvider, transferManagerProvider, executorManagerProvider);
  }

  /**
   * A failing provider stops the later ones from being called, so no writer is built with only
   * some of its dependencies.
   */
  public static S3Writer provideInstance(Provider<ConnectorConfig> configProvider, Provider<S3TransferManager> transferManagerProvider, Provider<ExecutorManager> executorManagerProvider) {  
    return new S3Writer(configProvider.get(), transferManagerProvider.get(), executorManagerProvider.get());
  }

  public static S3Writer_Factory create(Provider<ConnectorConfig> configProvider, Provider<S3TransferManager> transferManagerProvider, Provider<ExecutorManager> executorManagerProvider) {  
    return new S3Writer_Factory(configProvider, transferManagerProvider, executorManagerProvider);
  }

  public static S3Writer newS3Writer(ConnectorConfig config, S3TransferManager transferManager, ExecutorManager executorManager) {  
    return new S3Writer(config, transferManager, executorManager);
  }
}
