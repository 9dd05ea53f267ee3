/*
 * Builds S3TransferManager objects for Dagger from four providers: connector config, executor
 * manager, S3Results and a loading bot. Storing the providers defers their work to get(), which
 * resolves all four in declaration order and constructs a new transfer manager on each call. The
 * types form a chain: S3TransferManager needs an S3Results, S3Writer needs an S3TransferManager,
 * and S3Queue needs an S3Writer.
 */
package io.bribevia.sdk.aws.s3;

import dagger.internal.Factory;

import io.bribevia.sdk.ExecutorManager;
import io.bribevia.sdk.bus.LoadingBot;
import io.bribevia.sdk.config.ConnectorConfig;

import javax.inject.Provider;

public final class S3TransferManager_Factory implements Factory<S3TransferManager> {
  private final Provider<ConnectorConfig> configProvider;

  private final Provider<ExecutorManager> executorManagerProvider;

  private final Provider<S3Results> resultsProcessorProvider;

  private final Provider<LoadingBot> botProvider;

  public S3TransferManager_Factory(Provider<ConnectorConfig> configProvider, Provider<ExecutorManager> executorManagerProvider, Provider<S3Results> resultsProcessorProvider, Provider<LoadingBot> botProvider) {  
    this.configProvider = configProvider;
    this.executorManagerProvider = executorManagerProvider;
    this.resultsProcessorProvider = resultsProcessorProvider;
    this.botProvider = botProvider;
  }

  @Override
  public S3TransferManager get() {  
    return provideInstance(configProvider, executorManagerProvider, resultsProcessorProvider, botProvider);
  }

  /**
   * If a provider throws, the providers after it are skipped and no transfer manager is built.
   */
  public static S3TransferManager provideInstance(Provider<ConnectorConfig> configProvider, Provider<ExecutorManager> executorManagerProvider, Provider<S3Results> resultsProcessorProvider, Provider<LoadingBot> botProvider) {  
    return new S3TransferManager(configProvider.get(), executorManagerProvider.get(), resultsProcessorProvider.get(), botProvider.get());
  }

  public static S3TransferManager_Factory create(Provider<ConnectorConfig> configProvider, Provider<ExecutorManager> executorManagerProvider, Provider<S3Results> resultsProcessorProvider, Provider<LoadingBot> botProvider) {  
    return new S3TransferManager_Factory(configProvider, executorManagerProvider, resultsProcessorProvider, botProvider);
  }

  public static S3TransferManager newS3TransferManager(ConnectorConfig config, ExecutorManager executorManager, S3Results resultsProcessor, LoadingBot bot) {  
    return new S3TransferManager(config, executorManager, resultsProcessor, bot);
  }
}
