/*
 * Assembles the Oracle change pipeline and exposes it through OraclePlatform accessors. A Builder
 * requires an executor manager and a loading stream; build() checks both, and initialize() links
 * the providers, each after those it depends on. The builder's loading stream feeds the bus
 * payload writer, which with the domain resolver forms the change reactor. The reactor and
 * executor then feed the schema change queue, the Oracle change writer, the registrar (with the
 * Oracle change source) and the loader. DoubleCheck-wrapped providers create their object once, on
 * first request, and hand back that instance afterwards.
 */
package io.bribevia.sdk.oracle;

import com.typesafe.config.Config;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import io.bribevia.schema.ChangeSource;
import io.bribevia.sdk.ExecutorManager;
import io.bribevia.sdk.LoadingStream;
import io.bribevia.sdk.OffloadingStream;
import io.bribevia.sdk.SDKModule_ProvideBusPayloadWriterFactory;
import io.bribevia.sdk.SDKModule_ProvideConnectorConfigFactory;
import io.bribevia.sdk.SDKModule_ProvideDomainResolverFactory;
import io.bribevia.sdk.SDKModule_ProvideInternalExecutorManagerFactory;
import io.bribevia.sdk.SDKModule_ProvideNullLoadingStreamFactory;
import io.bribevia.sdk.SDKModule_ProvideNullOffloadingStreamFactory;
import io.bribevia.sdk.changes.ChangeReactor;
import io.bribevia.sdk.changes.DomainObjectPayload_Factory;
import io.bribevia.sdk.changes.DomainResolver;
import io.bribevia.sdk.changes.PayloadWriter;
import io.bribevia.sdk.changes.SchemaChangeQueue;
import io.bribevia.sdk.config.ConnectorConfig;

import javax.inject.Provider;

public final class DaggerOraclePlatform implements OraclePlatform {
  private Provider<ConnectorConfig> provideConnectorConfigProvider;
  private Provider<ExecutorManager> provideInternalExecutorManagerProvider;
  private Provider<LoadingStream> provideNullLoadingStreamProvider;
  private Provider<LoadingStream> loadingStreamProvider;
  private Provider<OffloadingStream> provideNullOffloadingStreamProvider;
  private Provider<DomainResolver> provideDomainResolverProvider;
  private Provider<ChangeReactor> provideChangeReactorProvider;
  private Provider<PayloadWriter> provideBusPayloadWriterProvider;
  private Provider<Config> provideOracleConfigProvider;
  private Provider<ExecutorManager> executorManagerProvider;
  private Provider<SchemaChangeQueue> provideSchemaChangeQueueProvider;
  private Provider<OracleChangeSource> provideOracleChangeSourceProvider;
  private Provider<ChangeSource> provideChangeSourceProvider;
  private Provider<OracleChangeWriter> provideOracleChangeWriterProvider;
  private Provider<OracleChangeRegistrar> provideOracleChangeRegistrarProvider;
  private Provider<OracleChangeLoader> provideOracleChangeLoaderProvider;

  private DaggerOraclePlatform(Builder builder) {
    initialize(builder);
  }

  /**
   * Starts an empty builder; both executorManager and loadingStream must be set before build().
   */
  public static OraclePlatform.Builder builder() {
    return new Builder();
  }

  /**
   * Each create(...) captures the provider fields passed to it, so the assignment order below must
   * keep every dependency ahead of its users. For example, the loading stream line must stay above
   * the bus payload writer line, or the writer would capture null and fail on first use.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.provideConnectorConfigProvider = DoubleCheck.provider(SDKModule_ProvideConnectorConfigFactory.create());

    // The internal executor manager comes from the connector config; executorManager() returns
    // this one, while the builder's executor is the one passed to the queue, writer and registrar.
    this.provideInternalExecutorManagerProvider = DoubleCheck.provider(SDKModule_ProvideInternalExecutorManagerFactory.create(provideConnectorConfigProvider));
    this.provideNullLoadingStreamProvider = DoubleCheck.provider(SDKModule_ProvideNullLoadingStreamFactory.create());
    this.provideNullOffloadingStreamProvider = DoubleCheck.provider(SDKModule_ProvideNullOffloadingStreamFactory.create());
    this.provideDomainResolverProvider = DoubleCheck.provider(SDKModule_ProvideDomainResolverFactory.create());
    this.loadingStreamProvider = InstanceFactory.create(builder.loadingStream);
    this.provideBusPayloadWriterProvider = DoubleCheck.provider(SDKModule_ProvideBusPayloadWriterFactory.create(loadingStreamProvider));
    // The raw Provider cast, covered by the method's unchecked suppression, lets the
    // DomainObjectPayload factory be stored as a ChangeReactor provider; it combines the SDK
    // domain resolver with the bus payload writer.
    this.provideChangeReactorProvider = DoubleCheck.provider((Provider) DomainObjectPayload_Factory.create(provideDomainResolverProvider, provideBusPayloadWriterProvider));
    this.provideOracleConfigProvider = DoubleCheck.provider(OracleModule_ProvideOracleConfigFactory.create());
    this.executorManagerProvider = InstanceFactory.create(builder.executorManager);

    // The queue needs the reactor above and the builder's executor; asking for it first builds the
    // whole resolver, writer and reactor chain.
    this.provideSchemaChangeQueueProvider = DoubleCheck.provider(OracleModule_ProvideSchemaChangeQueueFactory.create(provideChangeReactorProvider, executorManagerProvider));

    // Both change sources read the same memoized Oracle config instance.
    this.provideOracleChangeSourceProvider = DoubleCheck.provider(OracleModule_ProvideOracleChangeSourceFactory.create(provideOracleConfigProvider));
    this.provideChangeSourceProvider = DoubleCheck.provider(OracleModule_ProvideChangeSourceFactory.create(provideOracleConfigProvider));

    this.provideOracleChangeWriterProvider = DoubleCheck.provider(OracleModule_ProvideOracleChangeWriterFactory.create(provideSchemaChangeQueueProvider, executorManagerProvider));

    // The registrar depends on the Oracle change source, the change writer and the executor, so
    // those three providers must already be assigned.
    this.provideOracleChangeRegistrarProvider = DoubleCheck.provider(
      OracleModule_ProvideOracleChangeRegistrarFactory.create(
        provideOracleChangeSourceProvider,
        provideOracleChangeWriterProvider,
        executorManagerProvider));

    // The loader's only input is the registrar, so it is set last.
    this.provideOracleChangeLoaderProvider = DoubleCheck.provider(
      OracleModule_ProvideOracleChangeLoaderFactory.create(provideOracleChangeRegistrarProvider));
  }

  public ConnectorConfig connectorConfig() {
    return provideConnectorConfigProvider.get();
  }

  @Override
  public ExecutorManager executorManager() {
    return provideInternalExecutorManagerProvider.get();
  }

  public LoadingStream loadingStream() {
    return loadingStreamProvider.get();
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

  /**
   * Returns the memoized bus writer built on the builder's loading stream, the same instance the
   * change reactor writes through.
   */
  public PayloadWriter payloadWriter() {
    return provideBusPayloadWriterProvider.get();
  }

  @Override
  public Config oracleConfig() {
    return provideOracleConfigProvider.get();
  }

  @Override
  public SchemaChangeQueue changeQueue() {
    return provideSchemaChangeQueueProvider.get();
  }

  @Override
  public OracleChangeSource oracleChangeSource() {
    return provideOracleChangeSourceProvider.get();
  }

  @Override
  public ChangeSource changeSource() {
    return provideChangeSourceProvider.get();
  }

  @Override
  public OracleChangeRegistrar oracleChangeRegistrar() {
    return provideOracleChangeRegistrarProvider.get();
  }

  @Override
  public OracleChangeLoader oracleChangeLoader() {
    return provideOracleChangeLoaderProvider.get();
  }

  @Override
  public OracleChangeWriter oracleChangeWriter() {
    return provideOracleChangeWriterProvider.get();
  }

  private static final class Builder implements OraclePlatform.Builder {
    private ExecutorManager executorManager;
    private LoadingStream loadingStream;

    private Builder() {
    }

    @Override
    public OraclePlatform build() {
      // The executor manager is checked before the loading stream, so when both are missing the
      // message names the executor manager.
      if (executorManager == null) {
        throw new IllegalStateException(ExecutorManager.class.getCanonicalName() + " must be set");
      }
      if (loadingStream == null) {
        throw new IllegalStateException(LoadingStream.class.getCanonicalName() + " must be set");
      }
      return new DaggerOraclePlatform(this);
    }

    @Override
    public Builder executorManager(ExecutorManager executorManager) {
      // Null is refused at once with a NullPointerException; a second call overwrites the first
      // value.
      this.executorManager = Preconditions.checkNotNull(executorManager);
      return this;
    }

    @Override
    public Builder loadingStream(LoadingStream loadingStream) {
      this.loadingStream = Preconditions.checkNotNull(loadingStream);
      return this;
    }
  }
}
