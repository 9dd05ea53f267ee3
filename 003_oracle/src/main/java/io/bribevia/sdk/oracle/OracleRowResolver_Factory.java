package io.bribevia.sdk.oracle;

import dagger.internal.Factory;

import io.bribevia.sdk.ExecutorManager;
import io.bribevia.sdk.changes.DomainQuery;
import io.bribevia.sdk.changes.JsonDomainData;

import javax.inject.Provider;

public final class OracleRowResolver_Factory implements Factory<OracleRowResolver> {
  private final Provider<DomainQuery> domainQueryProvider;

  private final Provider<JsonDomainData> jsonDomainDataProvider;

  private final Provider<ExecutorManager> managerProvider;

  /**
   * The three providers are only stored here and are first called from get, so building the
   * factory creates none of the dependencies.
   */
  public OracleRowResolver_Factory(Provider<DomainQuery> domainQueryProvider,
      Provider<JsonDomainData> jsonDomainDataProvider, Provider<ExecutorManager> managerProvider) {
    this.domainQueryProvider = domainQueryProvider;
    this.jsonDomainDataProvider = jsonDomainDataProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public OracleRowResolver get() {
    return provideInstance(domainQueryProvider, jsonDomainDataProvider, managerProvider);
  }

  public static OracleRowResolver provideInstance(Provider<DomainQuery> domainQueryProvider,
      Provider<JsonDomainData> jsonDomainDataProvider, Provider<ExecutorManager> managerProvider) {
    return new OracleRowResolver(domainQueryProvider.get(), jsonDomainDataProvider.get(), managerProvider.get());
  }

  public static OracleRowResolver_Factory create(Provider<DomainQuery> domainQueryProvider,
      Provider<JsonDomainData> jsonDomainDataProvider, Provider<ExecutorManager> managerProvider) {
    return new OracleRowResolver_Factory(domainQueryProvider, jsonDomainDataProvider, managerProvider);
  }

  public static OracleRowResolver newOracleRowResolver(DomainQuery domainQuery,
      JsonDomainData jsonDomainData, ExecutorManager manager) {
    return new OracleRowResolver(domainQuery, jsonDomainData, manager);
  }
}
