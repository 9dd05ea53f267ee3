/*
 * Wires the domain-object change pipeline and exposes its parts through the DomainObjectPlatform
 * accessors. A Builder takes three required objects; build() checks them, and the constructor runs
 * initialize(), which links every provider to those it depends on. Oracle config feeds the domain
 * query and the change source. The query, the JSON domain data built from the change source, and
 * the executor feed the resolver, which with the payload writer feeds the reactor, then the schema
 * change queue, Oracle change writer, registrar and loader. DoubleCheck-wrapped providers build
 * their object on first request and return that same instance afterwards.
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
import io.bribevia.sdk.SDKModule_ProvideInternalExecutorManagerFactory;
import io.bribevia.sdk.SDKModule_ProvideJsonDomainDataFactory;
import io.bribevia.sdk.SDKModule_ProvideNullLoadingStreamFactory;
import io.bribevia.sdk.SDKModule_ProvideNullOffloadingStreamFactory;
import io.bribevia.sdk.changes.ChangeReactor;
import io.bribevia.sdk.changes.DomainQuery;
import io.bribevia.sdk.changes.DomainResolver;
import io.bribevia.sdk.changes.JsonDomainData;
import io.bribevia.sdk.changes.PayloadWriter;
import io.bribevia.sdk.changes.SchemaChangeQueue;
import io.bribevia.sdk.config.ConnectorConfig;

import javax.inject.Provider;

public final class DaggerDomainObjectPlatform implements DomainObjectPlatform {
  private Provider<ConnectorConfig> provideConnectorConfigProvider;

  private Provider<ExecutorManager> provideInternalExecutorManagerProvider;

  private Provider<LoadingStream> provideNullLoadingStreamProvider;

  private Provider<OffloadingStream> provideNullOffloadingStreamProvider;

  private Provider<PayloadWriter> provideBusPayloadWriterProvider;

  private Provider<Config> provideOracleConfigProvider;

  private Provider<ChangeSource> provideChangeSourceProvider;

  private Provider<JsonDomainData> provideJsonDomainDataProvider;

  private Provider<ExecutorManager> executorManagerProvider;

  private Provider<DomainResolver> provideDomainObjectResolverProvider;

  private Provider<PayloadWriter> payloadWriterProvider;

  private Provider<LoadingStream> loadingStreamProvider;

  private Provider<ChangeReactor> provideDomainObjectReactorProvider;

  private Provider<SchemaChangeQueue> provideSchemaChangeQueueProvider;

  private Provider<OracleChangeSource> provideOracleChangeSourceProvider;

  private Provider<OracleChangeWriter> provideOracleChangeWriterProvider;

  private Provider<OracleChangeRegistrar> provideOracleChangeRegistrarProvider;

  private Provider<OracleChangeLoader> provideOracleChangeLoaderProvider;

  private Provider<DomainQuery> provideDomainQueryProvider;

  /**
   * Private so that instances only come from Builder.build(), which has already checked the three
   * required fields that initialize() reads.
   */
  private DaggerDomainObjectPlatform(Builder builder) {

    initialize(builder);
  }

  /**
   * Returns a fresh, empty builder; executorManager, loadingStream and payloadWriter must all be
   * set before build() or it throws.
   */
  public static DomainObjectPlatform.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each create(...) call stores the provider fields it is given, so a dependency
   * must be assigned before its dependents. Moving the Oracle config line below the domain query
   * line, for example, would store null there and fail only later, on the first get(). DoubleCheck
   * makes each wrapped object a lazy per-platform singleton, while InstanceFactory just returns
   * the builder's object.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.provideConnectorConfigProvider = DoubleCheck.provider(SDKModule_ProvideConnectorConfigFactory.create());

    // The internal executor manager is derived from the connector config provider, which is why
    // that provider is set up first; executorManager() returns this one, not the builder's
    // executor.
    this.provideInternalExecutorManagerProvider = DoubleCheck.provider(SDKModule_ProvideInternalExecutorManagerFactory.create(provideConnectorConfigProvider));

    this.provideNullLoadingStreamProvider = DoubleCheck.provider(SDKModule_ProvideNullLoadingStreamFactory.create());

    this.provideNullOffloadingStreamProvider = DoubleCheck.provider(SDKModule_ProvideNullOffloadingStreamFactory.create());

    // The bus payload writer takes the null loading stream as its only input.
    this.provideBusPayloadWriterProvider = DoubleCheck.provider(SDKModule_ProvideBusPayloadWriterFactory.create(provideNullLoadingStreamProvider));

    this.provideOracleConfigProvider = DoubleCheck.provider(DomainObjectModule_ProvideOracleConfigFactory.create());

    // Domain query and change source both read the same memoized Oracle config, so they share one
    // Config instance.
    this.provideDomainQueryProvider = DoubleCheck.provider(DomainObjectModule_ProvideDomainQueryFactory.create(provideOracleConfigProvider));

    this.provideChangeSourceProvider = DoubleCheck.provider(DomainObjectModule_ProvideChangeSourceFactory.create(provideOracleConfigProvider));

    this.provideJsonDomainDataProvider = DoubleCheck.provider(SDKModule_ProvideJsonDomainDataFactory.create(provideChangeSourceProvider));

    // Wraps the builder's executor manager unchanged; every consumer below (resolver, schema
    // change queue, change writer, registrar) gets this same object.
    this.executorManagerProvider = InstanceFactory.create(builder.executorManager);

    this.provideDomainObjectResolverProvider = DoubleCheck.provider(DomainObjectModule_ProvideDomainObjectResolverFactory.create(provideDomainQueryProvider, provideJsonDomainDataProvider, executorManagerProvider));

    // The builder's payload writer and loading stream are exposed as given; only the payload
    // writer feeds the reactor.
    this.payloadWriterProvider = InstanceFactory.create(builder.payloadWriter);

    this.loadingStreamProvider = InstanceFactory.create(builder.loadingStream);

    this.provideDomainObjectReactorProvider = DoubleCheck.provider(DomainObjectModule_ProvideDomainObjectReactorFactory.create(provideDomainObjectResolverProvider, payloadWriterProvider));

    // The schema change queue depends on the reactor, so asking for the queue first builds the
    // resolver, domain query, JSON data and reactor chain behind it.
    this.provideSchemaChangeQueueProvider = DoubleCheck.provider(DomainObjectModule_ProvideSchemaChangeQueueFactory.create(provideDomainObjectReactorProvider, executorManagerProvider));

    this.provideOracleChangeSourceProvider = DoubleCheck.provider(DomainObjectModule_ProvideOracleChangeSourceFactory.create(provideOracleConfigProvider));

    this.provideOracleChangeWriterProvider = DoubleCheck.provider(DomainObjectModule_ProvideOracleChangeWriterFactory.create(provideSchemaChangeQueueProvider, executorManagerProvider));

    // The registrar pulls together the Oracle change source, the change writer and the executor;
    // the loader built next depends only on it.
    this.provideOracleChangeRegistrarProvider = DoubleCheck.provider(DomainObjectModule_ProvideOracleChangeRegistrarFactory.create(provideOracleChangeSourceProvider, provideOracleChangeWriterProvider, executorManagerProvider));

    this.provideOracleChangeLoaderProvider = DoubleCheck.provider(DomainObjectModule_ProvideOracleChangeLoaderFactory.create(provideOracleChangeRegistrarProvider));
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

  public PayloadWriter payloadWriter() {
    return payloadWriterProvider.get();
  }

  @Override
  public Config oracleConfig() {
    return provideOracleConfigProvider.get();
  }

  @Override
  public SchemaChangeQueue changeQueue() {
    // The first call builds and caches the queue together with the reactor, resolver, query and
    // JSON data it needs; later calls return the same queue.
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

  @Override
  public DomainQuery domainQuery() {
    return provideDomainQueryProvider.get();
  }

  @Override
  public DomainResolver domainResolver() {
    return provideDomainObjectResolverProvider.get();
  }

  @Override
  public ChangeReactor changeReactor() {
    return provideDomainObjectReactorProvider.get();
  }

  private static final class Builder implements DomainObjectPlatform.Builder {
    private ExecutorManager executorManager;

    private LoadingStream loadingStream;

    private PayloadWriter payloadWriter;

    private Builder() {
    }

    @Override
    public DomainObjectPlatform build() {
      // Required inputs are checked in a fixed order, so when several are missing the message
      // names the executor manager first, then the loading stream, then the payload writer.
      if (executorManager == null) {
        throw new IllegalStateException(ExecutorManager.class.getCanonicalName() + " must be set");
      }
      if (loadingStream == null) {
        throw new IllegalStateException(LoadingStream.class.getCanonicalName() + " must be set");
      }
      if (payloadWriter == null) {
        throw new IllegalStateException(PayloadWriter.class.getCanonicalName() + " must be set");
      }
      return new DaggerDomainObjectPlatform(this);
    }

    @Override
    public Builder executorManager(ExecutorManager executorManager) {
      // Rejects null at once with a NullPointerException; calling the setter again replaces the
      // earlier value.
      this.executorManager = Preconditions.checkNotNull(executorManager);
      return this;
    }

    @Override
    public Builder loadingStream(LoadingStream loadingStream) {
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
