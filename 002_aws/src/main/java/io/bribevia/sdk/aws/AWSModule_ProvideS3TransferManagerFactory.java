/*
 * Supplies an S3TransferManager by fetching a ConnectorConfig, an ExecutorManager, an S3Results
 * and a LoadingBot and passing them to AWSModule.provideS3TransferManager. Its S3Results input is
 * built from a KinesisProducerWriter, and its output is requested by the S3 writer factory. When
 * these factories are wired together, building an S3Writer therefore reaches the Kinesis writer
 * through this class. get() goes through provideInstance and proxyProvideS3TransferManager, where
 * the module result is null-checked.
 */
package io.bribevia.sdk.aws;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.bribevia.sdk.ExecutorManager;
import io.bribevia.sdk.aws.s3.S3Results;
import io.bribevia.sdk.aws.s3.S3TransferManager;
import io.bribevia.sdk.bus.LoadingBot;
import io.bribevia.sdk.config.ConnectorConfig;

import javax.inject.Provider;

public final class AWSModule_ProvideS3TransferManagerFactory implements Factory<S3TransferManager> {
  private final Provider<ConnectorConfig> configProvider;

  private final Provider<ExecutorManager> executorManagerProvider;

  private final Provider<S3Results> resultsProcessorProvider;

  private final Provider<LoadingBot> botProvider;

  public AWSModule_ProvideS3TransferManagerFactory(Provider<ConnectorConfig> configProvider,
      Provider<ExecutorManager> executorManagerProvider,
      Provider<S3Results> resultsProcessorProvider, Provider<LoadingBot> botProvider) {
    this.configProvider = configProvider;
    this.executorManagerProvider = executorManagerProvider;
    this.resultsProcessorProvider = resultsProcessorProvider;
    this.botProvider = botProvider;
  }

  @Override
  public S3TransferManager get() {
    return provideInstance(configProvider, executorManagerProvider, resultsProcessorProvider, botProvider);
  }

  public static S3TransferManager provideInstance(Provider<ConnectorConfig> configProvider,
      Provider<ExecutorManager> executorManagerProvider,
      Provider<S3Results> resultsProcessorProvider, Provider<LoadingBot> botProvider) {
    // Four providers are resolved in the module method's parameter order, and each get() resolves
    // them again, including the S3Results chain behind them.
    return proxyProvideS3TransferManager(configProvider.get(), executorManagerProvider.get(), resultsProcessorProvider.get(), botProvider.get());
  }

  public static AWSModule_ProvideS3TransferManagerFactory create(
      Provider<ConnectorConfig> configProvider,
      Provider<ExecutorManager> executorManagerProvider,
      Provider<S3Results> resultsProcessorProvider, Provider<LoadingBot> botProvider) {
    return new AWSModule_ProvideS3TransferManagerFactory(configProvider, executorManagerProvider, resultsProcessorProvider, botProvider);
  }

  public static S3TransferManager proxyProvideS3TransferManager(ConnectorConfig config,
      ExecutorManager executorManager, S3Results resultsProcessor, LoadingBot bot) {
    // A null from the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(AWSModule.provideS3TransferManager(config, executorManager, resultsProcessor, bot), "Cannot return null from a non-@Nullable @Provides method");
  }
}
