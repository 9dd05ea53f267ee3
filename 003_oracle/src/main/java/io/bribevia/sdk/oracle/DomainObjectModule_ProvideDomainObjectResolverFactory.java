/*
 * Builds DomainResolver objects from three inputs, a DomainQuery, JSON domain data and an
 * ExecutorManager, each drawn from its provider and passed to
 * DomainObjectModule.provideDomainObjectResolver. The factory keeps no result and calls the module
 * method again on each get(); DaggerDomainObjectPlatform wraps it in DoubleCheck, so only one
 * resolver is built per platform.
 */
package io.bribevia.sdk.oracle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.bribevia.sdk.ExecutorManager;
import io.bribevia.sdk.changes.DomainQuery;
import io.bribevia.sdk.changes.DomainResolver;
import io.bribevia.sdk.changes.JsonDomainData;

import javax.inject.Provider;

public final class DomainObjectModule_ProvideDomainObjectResolverFactory implements Factory<DomainResolver> {
  private final Provider<DomainQuery> domainQueryProvider;

  private final Provider<JsonDomainData> domainDataProvider;

  private final Provider<ExecutorManager> executorManagerProvider;

  /**
   * Only stores the providers; nothing is fetched until get().
   */
  public DomainObjectModule_ProvideDomainObjectResolverFactory(Provider<DomainQuery> domainQueryProvider, Provider<JsonDomainData> domainDataProvider, Provider<ExecutorManager> executorManagerProvider) {
    this.domainQueryProvider = domainQueryProvider;
    this.domainDataProvider = domainDataProvider;
    this.executorManagerProvider = executorManagerProvider;
  }

  @Override
  public DomainResolver get() {
    return provideInstance(domainQueryProvider, domainDataProvider, executorManagerProvider);
  }

  public static DomainResolver provideInstance(Provider<DomainQuery> domainQueryProvider, Provider<JsonDomainData> domainDataProvider, Provider<ExecutorManager> executorManagerProvider) {
    // Arguments are fetched left to right: query, then domain data, then executor, and each get()
    // may build that object's own dependencies first.
    return proxyProvideDomainObjectResolver(domainQueryProvider.get(), domainDataProvider.get(), executorManagerProvider.get());
  }

  public static DomainObjectModule_ProvideDomainObjectResolverFactory create(Provider<DomainQuery> domainQueryProvider, Provider<JsonDomainData> domainDataProvider, Provider<ExecutorManager> executorManagerProvider) {
    return new DomainObjectModule_ProvideDomainObjectResolverFactory(domainQueryProvider, domainDataProvider, executorManagerProvider);
  }

  /**
   * Throws NullPointerException with the given message if the module method returns null, so
   * callers never see a null resolver.
   */
  public static DomainResolver proxyProvideDomainObjectResolver(DomainQuery domainQuery, JsonDomainData domainData, ExecutorManager executorManager) {
    return Preconditions.checkNotNull(DomainObjectModule.provideDomainObjectResolver(domainQuery, domainData, executorManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
