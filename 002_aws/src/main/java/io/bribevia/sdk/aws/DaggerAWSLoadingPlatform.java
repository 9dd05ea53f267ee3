/*
 * Dagger component that wires the AWS loading pipeline. A Builder collects the caller's
 * ExecutorManager and LoadingBot, build() checks that both were given, and the constructor runs
 * initialize to chain one provider per binding. Every binding except the two builder instances is
 * wrapped in DoubleCheck, so each object is created on the first request that needs it and then
 * reused for the component's lifetime. Configuration and the threshold monitor feed the Kinesis
 * and S3 writers and queues, which flow into WorkQueues, the transfer proxy and finally the
 * LoadingStream.
 */
package io.bribevia.sdk.aws;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import io.bribevia.sdk.AsyncWorkQueue;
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
import io.bribevia.sdk.aws.payload.CompressionWriter;
import io.bribevia.sdk.aws.payload.S3JsonPayload;
import io.bribevia.sdk.aws.s3.S3Results;
import io.bribevia.sdk.aws.s3.S3TransferManager;
import io.bribevia.sdk.aws.s3.S3Writer;
import io.bribevia.sdk.bus.LoadingBot;
import io.bribevia.sdk.changes.ChangeReactor;
import io.bribevia.sdk.changes.DomainResolver;
import io.bribevia.sdk.changes.PayloadWriter;
import io.bribevia.sdk.config.ConnectorConfig;
import io.bribevia.sdk.payload.ThresholdMonitor;

import javax.inject.Provider;

public final class DaggerAWSLoadingPlatform implements AWSLoadingPlatform {
  /**
   * One configuration, read by seven of the bindings set up in initialize.
   */
  private Provider<ConnectorConfig> provideConnectorConfigProvider;

  /**
   * Built by the SDK module from the configuration and read only by executorManager(). Every AWS
   * binding that needs an executor manager takes executorManagerProvider, the builder's instance,
   * instead.
   */
  private Provider<ExecutorManager> provideInternalExecutorManagerProvider;

  private Provider<OffloadingStream> provideNullOffloadingStreamProvider;

  private Provider<DomainResolver> provideDomainResolverProvider;

  private Provider<ChangeReactor> provideChangeReactorProvider;

  /**
   * Feeds only the bus PayloadWriter. loadingStream() returns the AWS stream from
   * provideLoadingStreamProvider, not this one.
   */
  private Provider<LoadingStream> provideNullLoadingStreamProvider;

  private Provider<PayloadWriter> provideBusPayloadWriterProvider;

  /**
   * Wraps the instance passed to the builder, so get() returns that same object every time without
   * needing DoubleCheck.
   */
  private Provider<ExecutorManager> executorManagerProvider;

  /**
   * One monitor shared by the Kinesis results, S3 results and transfer proxy bindings, and
   * returned by thresholdMonitor().
   */
  private Provider<ThresholdMonitor> provideThresholdMonitorProvider;

  private Provider<KinesisResults> provideKinesisResultsProvider;

  /**
   * Shared by the Kinesis queue and S3 results bindings, so both receive the same
   * KinesisProducerWriter.
   */
  private Provider<KinesisProducerWriter> provideKinesisWriteProvider;

  private Provider<LoadingBot> loadingBotProvider;

  private Provider<S3JsonPayload> provideStreamJsonPayloadProvider;

  /**
   * Shared by the Kinesis queue, S3 results and S3 queue bindings, so all three receive one
   * CompressionWriter.
   */
  private Provider<CompressionWriter> provideKinesisCompressionProvider;

  private Provider<AsyncWorkQueue> provideKinesisQueueProvider;

  private Provider<S3Results> provideS3ResultsProvider;

  private Provider<S3TransferManager> provideS3TransferManagerProvider;

  private Provider<S3Writer> provideS3WriterProvider;

  private Provider<AsyncWorkQueue> provideS3QueueProvider;

  private Provider<WorkQueues> provideWorkQueuesProvider;

  private Provider<AsyncWorkQueue> provideTransferProxyProvider;

  private Provider<LoadingStream> provideLoadingStreamProvider;

  private DaggerAWSLoadingPlatform(Builder builder) {
    initialize(builder);
  }

  /**
   * The only way to obtain a component, since the constructor is private.
   */
  public static AWSLoadingPlatform.Builder builder() {
    return new Builder();
  }

  /**
   * Each factory's create captures the provider objects held in the fields at that moment, so a
   * field must be assigned before any later line passes it on. Moving a line above its
   * dependencies would hand a null provider to a factory, which would fail with
   * NullPointerException on its first get(). Only the provider graph is built here; no domain
   * object is created yet.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.provideConnectorConfigProvider = DoubleCheck.provider(SDKModule_ProvideConnectorConfigFactory.create());
    this.provideInternalExecutorManagerProvider = DoubleCheck.provider(SDKModule_ProvideInternalExecutorManagerFactory.create(provideConnectorConfigProvider));
    this.provideNullOffloadingStreamProvider = DoubleCheck.provider(SDKModule_ProvideNullOffloadingStreamFactory.create());
    this.provideDomainResolverProvider = DoubleCheck.provider(SDKModule_ProvideDomainResolverFactory.create());
    this.provideChangeReactorProvider = DoubleCheck.provider(SDKModule_ProvideChangeReactorFactory.create());
    this.provideNullLoadingStreamProvider = DoubleCheck.provider(SDKModule_ProvideNullLoadingStreamFactory.create());
    this.provideBusPayloadWriterProvider = DoubleCheck.provider(SDKModule_ProvideBusPayloadWriterFactory.create(provideNullLoadingStreamProvider));
    // The instance already exists, and build() has guaranteed it is non-null.
    this.executorManagerProvider = InstanceFactory.create(builder.executorManager);
    this.provideThresholdMonitorProvider = DoubleCheck.provider(AWSModule_ProvideThresholdMonitorFactory.create(provideConnectorConfigProvider, executorManagerProvider));
    this.provideKinesisResultsProvider = DoubleCheck.provider(AWSModule_ProvideKinesisResultsFactory.create(provideThresholdMonitorProvider));
    this.provideKinesisWriteProvider = DoubleCheck.provider(AWSModule_ProvideKinesisWriteFactory.create(provideConnectorConfigProvider, executorManagerProvider, provideKinesisResultsProvider));
    this.loadingBotProvider = InstanceFactory.create(builder.loadingBot);
    this.provideStreamJsonPayloadProvider = DoubleCheck.provider(AWSModule_ProvideStreamJsonPayloadFactory.create(loadingBotProvider));
    this.provideKinesisCompressionProvider = DoubleCheck.provider(AWSModule_ProvideKinesisCompressionFactory.create(provideStreamJsonPayloadProvider));
    this.provideKinesisQueueProvider = DoubleCheck.provider(AWSModule_ProvideKinesisQueueFactory.create(provideConnectorConfigProvider, executorManagerProvider, provideKinesisCompressionProvider, provideKinesisWriteProvider));
    this.provideS3ResultsProvider = DoubleCheck.provider(AWSModule_ProvideS3ResultsFactory.create(provideKinesisCompressionProvider, provideKinesisWriteProvider, provideThresholdMonitorProvider));
    this.provideS3TransferManagerProvider = DoubleCheck.provider(AWSModule_ProvideS3TransferManagerFactory.create(provideConnectorConfigProvider, executorManagerProvider, provideS3ResultsProvider, loadingBotProvider));
    this.provideS3WriterProvider = DoubleCheck.provider(AWSModule_ProvideS3WriterFactory.create(provideConnectorConfigProvider, provideS3TransferManagerProvider, executorManagerProvider));
    this.provideS3QueueProvider = DoubleCheck.provider(AWSModule_ProvideS3QueueFactory.create(executorManagerProvider, provideKinesisCompressionProvider, provideS3WriterProvider));
    this.provideWorkQueuesProvider = DoubleCheck.provider(AWSModule_ProvideWorkQueuesFactory.create(provideConnectorConfigProvider, provideKinesisQueueProvider, provideS3QueueProvider));
    // Worked case: the first transferProxy() call runs this factory, which obtains WorkQueues (and
    // through it the config, the Kinesis queue and the S3 queue) plus the ThresholdMonitor. A
    // later thresholdMonitor() call returns that same cached monitor.
    this.provideTransferProxyProvider = DoubleCheck.provider(AWSModule_ProvideTransferProxyFactory.create(provideWorkQueuesProvider, provideThresholdMonitorProvider));
    // Wired, directly or through the transfer proxy, to every AWS binding above.
    this.provideLoadingStreamProvider = DoubleCheck.provider(AWSModule_ProvideLoadingStreamFactory.create(provideTransferProxyProvider, executorManagerProvider));
  }

  @Override
  public ConnectorConfig connectorConfig() {
    return provideConnectorConfigProvider.get();
  }

  @Override
  public ExecutorManager executorManager() {
    // Returns the SDK-module binding built from the configuration, not the ExecutorManager handed
    // to the builder.
    return provideInternalExecutorManagerProvider.get();
  }

  public OffloadingStream offloadingStream() {
    return provideNullOffloadingStreamProvider.get();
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
  public LoadingStream loadingStream() {
    // Returns the AWS stream, not the SDK null loading stream behind payloadWriter().
    return provideLoadingStreamProvider.get();
  }

  @Override
  public WorkQueues workQueues() {
    return provideWorkQueuesProvider.get();
  }

  @Override
  public AsyncWorkQueue transferProxy() {
    // Has the same AsyncWorkQueue type as kinesisQueue() and s3Queue(); only the provider each
    // accessor reads tells the three apart.
    return provideTransferProxyProvider.get();
  }

  @Override
  public AsyncWorkQueue kinesisQueue() {
    return provideKinesisQueueProvider.get();
  }

  @Override
  public AsyncWorkQueue s3Queue() {
    return provideS3QueueProvider.get();
  }

  @Override
  public CompressionWriter kinesisCompression() {
    return provideKinesisCompressionProvider.get();
  }

  @Override
  public S3JsonPayload s3JsonPayload() {
    return provideStreamJsonPayloadProvider.get();
  }

  @Override
  public S3TransferManager s3TransferManager() {
    return provideS3TransferManagerProvider.get();
  }

  @Override
  public S3Writer s3Writer() {
    return provideS3WriterProvider.get();
  }

  @Override
  public S3Results s3Results() {
    return provideS3ResultsProvider.get();
  }

  /**
   * Collects the two instances the component cannot create itself. Each setter rejects null at
   * once, and build() rejects a value that is still missing, so initialize never sees null.
   */
  private static final class Builder implements AWSLoadingPlatform.Builder {
    private ExecutorManager executorManager;

    private LoadingBot loadingBot;

    private Builder() {
    }

    @Override
    public AWSLoadingPlatform build() {
      // A setter that was never called leaves its field null. The error then names the type, for
      // example "io.bribevia.sdk.ExecutorManager must be set".
      if (executorManager == null) {
        throw new IllegalStateException(ExecutorManager.class.getCanonicalName() + " must be set");
      }
      if (loadingBot == null) {
        throw new IllegalStateException(LoadingBot.class.getCanonicalName() + " must be set");
      }
      // Passes the builder itself. initialize copies what it needs into providers, and the
      // component keeps no reference to the builder.
      return new DaggerAWSLoadingPlatform(this);
    }

    @Override
    public Builder executorManager(ExecutorManager executorManager) {
      // A null argument fails here with NullPointerException, not later with the "must be set"
      // error from build().
      this.executorManager = Preconditions.checkNotNull(executorManager);
      return this;
    }

    @Override
    public Builder loadingBot(LoadingBot loadingBot) {
      // Calling a setter again replaces the earlier value, so only the last one reaches the
      // component. Returning this allows chained calls.
      this.loadingBot = Preconditions.checkNotNull(loadingBot);
      return this;
    }
  }
}
