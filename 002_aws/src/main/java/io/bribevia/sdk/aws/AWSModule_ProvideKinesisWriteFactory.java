/*
 * Supplies a KinesisProducerWriter by fetching a ConnectorConfig, an ExecutorManager and a
 * KinesisResults from providers and passing them to AWSModule.provideKinesisWrite. The
 * KinesisResults it takes is the type the Kinesis results factory builds from a ThresholdMonitor.
 * The writer it yields is the type requested by the Kinesis queue and S3 results factories, which
 * puts it in the middle of the Kinesis chain. get() goes through provideInstance to
 * proxyProvideKinesisWrite, where the module result is null-checked.
 */
package io.bribevia.sdk.aws;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.bribevia.sdk.ExecutorManager;
import io.bribevia.sdk.aws.kinesis.KinesisProducerWriter;
import io.bribevia.sdk.aws.kinesis.KinesisResults;
import io.bribevia.sdk.config.ConnectorConfig;

import javax.inject.Provider;

public final class AWSModule_ProvideKinesisWriteFactory implements Factory<KinesisProducerWriter> {
  private final Provider<ConnectorConfig> configProvider;

  private final Provider<ExecutorManager> executorManagerProvider;

  private final Provider<KinesisResults> resultsProcessorProvider;

  public AWSModule_ProvideKinesisWriteFactory(Provider<ConnectorConfig> configProvider,
      Provider<ExecutorManager> executorManagerProvider,
      Provider<KinesisResults> resultsProcessorProvider) {
    this.configProvider = configProvider;
    this.executorManagerProvider = executorManagerProvider;
    this.resultsProcessorProvider = resultsProcessorProvider;
  }

  @Override
  public KinesisProducerWriter get() {
    return provideInstance(configProvider, executorManagerProvider, resultsProcessorProvider);
  }

  public static KinesisProducerWriter provideInstance(Provider<ConnectorConfig> configProvider,
      Provider<ExecutorManager> executorManagerProvider,
      Provider<KinesisResults> resultsProcessorProvider) {
    // All three dependencies are resolved on each call, so the module method runs again every time
    // get() runs unless the caller or an enclosing binding caches the result.
    return proxyProvideKinesisWrite(configProvider.get(), executorManagerProvider.get(), resultsProcessorProvider.get());
  }

  public static AWSModule_ProvideKinesisWriteFactory create(
      Provider<ConnectorConfig> configProvider,
      Provider<ExecutorManager> executorManagerProvider,
      Provider<KinesisResults> resultsProcessorProvider) {
    return new AWSModule_ProvideKinesisWriteFactory(configProvider, executorManagerProvider, resultsProcessorProvider);
  }

  public static KinesisProducerWriter proxyProvideKinesisWrite(ConnectorConfig config,
      ExecutorManager executorManager, KinesisResults resultsProcessor) {
    // A null from the module raises NullPointerException with this message rather than being
    // returned.
    return Preconditions.checkNotNull(AWSModule.provideKinesisWrite(config, executorManager, resultsProcessor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
