/*
 * Supplies an S3Writer by fetching a ConnectorConfig, an S3TransferManager and an ExecutorManager
 * and passing them to AWSModule.provideS3Writer. When wired to the other factories here, resolving
 * it pulls in the transfer manager, which pulls in S3Results, which pulls in the Kinesis and
 * compression writers. One get() can therefore fan out through most of the chain. get() forwards
 * to provideInstance and then to proxyProvideS3Writer for the module call and the null check.
 */
package io.bribevia.sdk.aws;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.bribevia.sdk.ExecutorManager;
import io.bribevia.sdk.aws.s3.S3TransferManager;
import io.bribevia.sdk.aws.s3.S3Writer;
import io.bribevia.sdk.config.ConnectorConfig;

import javax.inject.Provider;

public final class AWSModule_ProvideS3WriterFactory implements Factory<S3Writer> {
  private final Provider<ConnectorConfig> configProvider;

  private final Provider<S3TransferManager> transferManagerProvider;

  private final Provider<ExecutorManager> executorManagerProvider;

  public AWSModule_ProvideS3WriterFactory(Provider<ConnectorConfig> configProvider,
      Provider<S3TransferManager> transferManagerProvider,
      Provider<ExecutorManager> executorManagerProvider) {
    this.configProvider = configProvider;
    this.transferManagerProvider = transferManagerProvider;
    this.executorManagerProvider = executorManagerProvider;
  }

  @Override
  public S3Writer get() {
    return provideInstance(configProvider, transferManagerProvider, executorManagerProvider);
  }

  public static S3Writer provideInstance(Provider<ConnectorConfig> configProvider,
      Provider<S3TransferManager> transferManagerProvider,
      Provider<ExecutorManager> executorManagerProvider) {
    // The transfer manager is passed before the executor manager, matching the module method's
    // parameter order.
    return proxyProvideS3Writer(configProvider.get(), transferManagerProvider.get(), executorManagerProvider.get());
  }

  public static AWSModule_ProvideS3WriterFactory create(Provider<ConnectorConfig> configProvider,
      Provider<S3TransferManager> transferManagerProvider,
      Provider<ExecutorManager> executorManagerProvider) {
    return new AWSModule_ProvideS3WriterFactory(configProvider, transferManagerProvider, executorManagerProvider);
  }

  public static S3Writer proxyProvideS3Writer(ConnectorConfig config,
      S3TransferManager transferManager, ExecutorManager executorManager) {
    // Throws NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(AWSModule.provideS3Writer(config, transferManager, executorManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
