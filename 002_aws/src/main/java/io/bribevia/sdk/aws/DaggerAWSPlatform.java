/*
 * Assembles the AWS platform graph in which the caller supplies the executor manager, loading
 * stream and payload writer, and the SDK and AWS modules supply the rest. builder() collects the
 * three inputs, build() refuses to continue until all are set, and initialize wires the providers
 * once. The accessors then return either cached objects from DoubleCheck-wrapped providers or the
 * caller's fixed instances. The config feeds the internal executor manager, threshold monitor and
 * Kinesis writer, and the threshold monitor feeds Kinesis results, which in turn feed the writer.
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
import io.bribevia.sdk.SDKModule_ProvideNullOffloadingStreamFactory;
import io.bribevia.sdk.aws.kinesis.KinesisProducerWriter;
import io.bribevia.sdk.aws.kinesis.KinesisResults;
import io.bribevia.sdk.changes.ChangeReactor;
import io.bribevia.sdk.changes.DomainResolver;
import io.bribevia.sdk.changes.PayloadWriter;
import io.bribevia.sdk.config.ConnectorConfig;
import io.bribevia.sdk.payload.ThresholdMonitor;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerAWSPlatform implements AWSPlatform {
  private Provider<ConnectorConfig> provideConnectorConfigProvider;
  private Provider<ExecutorManager> provideInternalExecutorManagerProvider;
  private Provider<LoadingStream> provideNullLoadingStreamProvider;
  /**
   * Stream from the SDK's null offloading stream factory; offloadingStream() returns this, because
   * no DynamoDB-backed stream is wired here.
   */
  private Provider<OffloadingStream> provideNullOffloadingStreamProvider;
  private Provider<DomainResolver> provideDomainResolverProvider;
  private Provider<ChangeReactor> provideChangeReactorProvider;
  private Provider<PayloadWriter> provideBusPayloadWriterProvider;
  private Provider<ExecutorManager> executorManagerProvider;
  /**
   * Caller-supplied objects from the builder; loadingStream() and payloadWriter() return these,
   * not the SDK loading stream and bus payload writer held in the fields above.
   */
  private Provider<LoadingStream> loadingStreamProvider;
  private Provider<PayloadWriter> payloadWriterProvider;
  private Provider<ThresholdMonitor> provideThresholdMonitorProvider;
  private Provider<KinesisResults> provideKinesisResultsProvider;
  private Provider<KinesisProducerWriter> provideKinesisWriteProvider;

  private DaggerAWSPlatform(Builder builder) {  
    initialize(builder);
  }

  public static AWSPlatform.Builder builder() {  
    return new Builder();
  }

  /**
   * Factories capture the provider fields when create() runs, so the order is binding; the Kinesis
   * writer line, for example, needs the Kinesis results provider and must stay after it.
   * DoubleCheck defers the actual construction until the first get().
   */
  private void initialize(final Builder builder) {  
    this.provideConnectorConfigProvider = DoubleCheck.provider(
        SDKModule_ProvideConnectorConfigFactory.create());
    this.provideInternalExecutorManagerProvider = DoubleCheck.provider(
        SDKModule_ProvideInternalExecutorManagerFactory.create(this.provideConnectorConfigProvider));
    this.provideNullLoadingStreamProvider = DoubleCheck.provider(
        SDKModule_ProvideNullLoadingStreamFactory.create());
    this.provideNullOffloadingStreamProvider = DoubleCheck.provider(
        SDKModule_ProvideNullOffloadingStreamFactory.create());
    this.provideDomainResolverProvider = DoubleCheck.provider(
        SDKModule_ProvideDomainResolverFactory.create());
    this.provideChangeReactorProvider = DoubleCheck.provider(
        SDKModule_ProvideChangeReactorFactory.create());
    this.provideBusPayloadWriterProvider = DoubleCheck.provider(
        SDKModule_ProvideBusPayloadWriterFactory.create(this.provideNullLoadingStreamProvider));
    // The builder guarantees all three values are non-null, so these providers return the same
    // instance on each get().
    this.executorManagerProvider = InstanceFactory.create(builder.executorManager);
    this.loadingStreamProvider = InstanceFactory.create(builder.loadingStream);
    this.payloadWriterProvider = InstanceFactory.create(builder.payloadWriter);
    // The threshold monitor uses the caller's executor manager, not the config-built one that
    // executorManager() returns.
    this.provideThresholdMonitorProvider = DoubleCheck.provider(
        AWSModule_ProvideThresholdMonitorFactory.create(this.provideConnectorConfigProvider, this.executorManagerProvider));
    this.provideKinesisResultsProvider = DoubleCheck.provider(
        AWSModule_ProvideKinesisResultsFactory.create(this.provideThresholdMonitorProvider));
    this.provideKinesisWriteProvider = DoubleCheck.provider(
        AWSModule_ProvideKinesisWriteFactory.create(this.provideConnectorConfigProvider, this.executorManagerProvider, this.provideKinesisResultsProvider));
  }

  @Override
  public ConnectorConfig connectorConfig() {
    return provideConnectorConfigProvider.get();
  }

  @Override
  public ExecutorManager executorManager() {
    return provideInternalExecutorManagerProvider.get();
  }

  public LoadingStream  loadingStream() {
    return loadingStreamProvider.get();
  }

  public OffloadingStream  offloadingStream() {
    return provideNullOffloadingStreamProvider.get();
  }

  public DomainResolver domainResolver() {
    return provideDomainResolverProvider.get();
  }

  public ChangeReactor changeReactor() {
    return provideChangeReactorProvider.get();
  }

  /**
   * Returns the caller's writer, not one from the SDK bus payload writer factory.
   */
  public PayloadWriter payloadWriter() {
    return payloadWriterProvider.get();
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

  private static final class Builder implements AWSPlatform.Builder {
    private ExecutorManager executorManager;
    private LoadingStream loadingStream;
    private PayloadWriter payloadWriter;

    @Override
    public AWSPlatform build() {
      if (executorManager == null) {
        throw new IllegalStateException(ExecutorManager.class.getCanonicalName() + " must be set");
      }
      if (loadingStream == null) {
        throw new IllegalStateException(LoadingStream.class.getCanonicalName() + " must be set");
      }
      if (payloadWriter == null) {
        throw new IllegalStateException(PayloadWriter.class.getCanonicalName() + " must be set");
      }
      return new DaggerAWSPlatform(this);
    }

    @Override
    public Builder executorManager(ExecutorManager executorManager) {
      this.executorManager = Preconditions.checkNotNull(executorManager);
      return this;
    }

    @Override
    public Builder loadingStream(LoadingStream loadingStream) {
      // checkNotNull throws a NullPointerException at once, so a null never reaches build(), and
      // the later IllegalStateException covers only values that were never set.
      this.loadingStream = Preconditions.checkNotNull(loadingStream);
      return this;
    }

    @Override
    public Builder payloadWriter(PayloadWriter payloadWriter) {
      this.payloadWriter = Preconditions.checkNotNull(payloadWriter);
      return this;
    }
  }
}
