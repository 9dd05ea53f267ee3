/*
 * Assembles the AWS offloading object graph: builder() collects two caller-supplied objects,
 * build() checks that both were given and runs initialize, which wires every provider once, and
 * the accessor methods then hand out objects from those providers. Most providers are wrapped in
 * DoubleCheck, so each object is created on first request and the same instance is returned
 * afterwards, while the two builder values are wrapped as fixed instances. The config feeds the
 * internal executor manager, threshold monitor, Kinesis writer and DynamoDB reader. The threshold
 * monitor feeds Kinesis results, which feed the Kinesis writer, and the caller's executor manager
 * and bot feed the offloading stream.
 */
package io.bribevia.sdk.aws;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import io.bribevia.sdk.ExecutorManager;
import io.bribevia.sdk.LoadingStream;
import io.bribevia.sdk.OffloadingStream;
import io.bribevia.sdk.SDKModule_ProvideBusPayloadWriterFactory;
import io.bribevia.sdk.SDKModule_ProvideChangeReactorFactory;
import io.bribevia.sdk.SDKModule_ProvideConnectorConfigFactory;
import io.bribevia.sdk.SDKModule_ProvideDomainResolverFactory;
import io.bribevia.sdk.SDKModule_ProvideInternalExecutorManagerFactory;
import io.bribevia.sdk.SDKModule_ProvideNullLoadingStreamFactory;
import io.bribevia.sdk.aws.dynamo.DynamoReader;
import io.bribevia.sdk.aws.dynamo.DynamoReader_Factory;
import io.bribevia.sdk.aws.kinesis.KinesisProducerWriter;
import io.bribevia.sdk.aws.kinesis.KinesisResults;
import io.bribevia.sdk.bus.OffloadingBot;
import io.bribevia.sdk.changes.ChangeReactor;
import io.bribevia.sdk.changes.DomainResolver;
import io.bribevia.sdk.changes.PayloadWriter;
import io.bribevia.sdk.config.ConnectorConfig;
import io.bribevia.sdk.payload.ThresholdMonitor;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerAWSOffloadingPlatform implements AWSOffloadingPlatform {
  /**
   * The shared connector config; four other providers are built from it, so they all see the one
   * cached instance that connectorConfig() also returns.
   */
  private Provider<ConnectorConfig> provideConnectorConfigProvider;
  /**
   * Executor manager built from the config by the SDK module; only executorManager() returns it,
   * while the threshold monitor, Kinesis writer and offloading stream are wired with the caller's
   * manager from executorManagerProvider.
   */
  private Provider<ExecutorManager> provideInternalExecutorManagerProvider;
  private Provider<LoadingStream> provideNullLoadingStreamProvider;
  private Provider<DomainResolver> provideDomainResolverProvider;
  private Provider<ChangeReactor> provideChangeReactorProvider;
  private Provider<PayloadWriter> provideBusPayloadWriterProvider;
  private Provider<ExecutorManager> executorManagerProvider;
  private Provider<ThresholdMonitor> provideThresholdMonitorProvider;
  private Provider<KinesisResults> provideKinesisResultsProvider;
  private Provider<KinesisProducerWriter> provideKinesisWriteProvider;
  private Provider<OffloadingBot> offloadingBotProvider;
  private Provider<DynamoReader> dynamoReaderProvider;
  private Provider<OffloadingStream> provideOffloadingStreamProvider;

  private DaggerAWSOffloadingPlatform(Builder builder) {  
    initialize(builder);
  }

  public static AWSOffloadingPlatform.Builder builder() {  
    return new Builder();
  }

  /**
   * Each factory receives the provider fields as they stand at that moment, so a provider must be
   * assigned before any line that passes it on; moving the threshold monitor line above the config
   * line, for example, would hand its factory a null provider. DoubleCheck defers each factory
   * call to the first get(), so nothing is created here.
   */
  private void initialize(final Builder builder) {  
    this.provideConnectorConfigProvider = DoubleCheck.provider(
        SDKModule_ProvideConnectorConfigFactory.create());
    this.provideInternalExecutorManagerProvider = DoubleCheck.provider(
        SDKModule_ProvideInternalExecutorManagerFactory.create(this.provideConnectorConfigProvider));
    this.provideNullLoadingStreamProvider = DoubleCheck.provider(
        SDKModule_ProvideNullLoadingStreamFactory.create());
    this.provideDomainResolverProvider = DoubleCheck.provider(
        SDKModule_ProvideDomainResolverFactory.create());
    this.provideChangeReactorProvider = DoubleCheck.provider(
        SDKModule_ProvideChangeReactorFactory.create());
    this.provideBusPayloadWriterProvider = DoubleCheck.provider(
        SDKModule_ProvideBusPayloadWriterFactory.create(this.provideNullLoadingStreamProvider));
    // The builder has already rejected a missing executor manager, so this wraps a non-null
    // instance that every get() returns unchanged.
    this.executorManagerProvider = InstanceFactory.create(builder.executorManager);
    this.provideThresholdMonitorProvider = DoubleCheck.provider(
        AWSModule_ProvideThresholdMonitorFactory.create(this.provideConnectorConfigProvider, this.executorManagerProvider));
    this.provideKinesisResultsProvider = DoubleCheck.provider(
        AWSModule_ProvideKinesisResultsFactory.create(this.provideThresholdMonitorProvider));
    this.provideKinesisWriteProvider = DoubleCheck.provider(
        AWSModule_ProvideKinesisWriteFactory.create(this.provideConnectorConfigProvider, this.executorManagerProvider, this.provideKinesisResultsProvider));
    this.offloadingBotProvider = InstanceFactory.create(builder.offloadingBot);
    this.dynamoReaderProvider = DoubleCheck.provider(DynamoReader_Factory.create(this.provideConnectorConfigProvider));
    // Assigned last because its factory needs the executor manager, bot and reader providers, all
    // of which are set above.
    this.provideOffloadingStreamProvider = DoubleCheck.provider(
        AWSModule_ProvideOffloadingStreamFactory.create(this.executorManagerProvider, this.offloadingBotProvider, this.dynamoReaderProvider));
  }

  @Override
  public ConnectorConfig connectorConfig() {
    return provideConnectorConfigProvider.get();
  }

  @Override
  public ExecutorManager executorManager() {
    return provideInternalExecutorManagerProvider.get();
  }

  /**
   * This platform is wired with the stream from the SDK's null loading stream factory; the same
   * cached instance also backs the bus payload writer that payloadWriter() returns.
   */
  public LoadingStream  loadingStream() {
    return provideNullLoadingStreamProvider.get();
  }

  public DomainResolver domainResolver() {
    return provideDomainResolverProvider.get();
  }

  public ChangeReactor changeReactor() {
    return provideChangeReactorProvider.get();
  }

  public PayloadWriter payloadWriter() {
    return provideBusPayloadWriterProvider.get();
  }

  @Override
  public ThresholdMonitor thresholdMonitor() {
    return provideThresholdMonitorProvider.get();
  }

  @Override
  public KinesisProducerWriter kinesisWrite() {
    return provideKinesisWriteProvider.get();
  }

  @Override
  public KinesisResults kinesisResults() {
    return provideKinesisResultsProvider.get();
  }

  @Override
  public OffloadingStream  offloadingStream() {
    return provideOffloadingStreamProvider.get();
  }

  /**
   * Collects the two objects the graph cannot make itself; the setters reject null at once with a
   * NullPointerException from checkNotNull, and build() rejects a value that was never set with an
   * IllegalStateException naming the missing type.
   */
  private static final class Builder implements AWSOffloadingPlatform.Builder {
    private ExecutorManager executorManager;
    private OffloadingBot offloadingBot;

    @Override
    public AWSOffloadingPlatform build() {
      if (executorManager == null) {
        throw new IllegalStateException(ExecutorManager.class.getCanonicalName() + " must be set");
      }
      if (offloadingBot == null) {
        throw new IllegalStateException(OffloadingBot.class.getCanonicalName() + " must be set");
      }
      // Each call yields a separate platform with its own cached providers, so objects are shared
      // only within one built platform.
      return new DaggerAWSOffloadingPlatform(this);
    }

    @Override
    public Builder executorManager(ExecutorManager executorManager) {
      this.executorManager = Preconditions.checkNotNull(executorManager);
      return this;
    }

    @Override
    public Builder offloadingBot(OffloadingBot offloadingBot) {
      this.offloadingBot = Preconditions.checkNotNull(offloadingBot);
      return this;
    }
  }
}
