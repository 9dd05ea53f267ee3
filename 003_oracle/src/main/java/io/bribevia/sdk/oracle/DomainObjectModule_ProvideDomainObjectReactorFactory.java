/*
 * Builds ChangeReactor objects by taking a DomainResolver and a PayloadWriter from their providers
 * and passing both to DomainObjectModule.provideDomainObjectReactor. get() repeats this on each
 * call; DaggerDomainObjectPlatform wraps this factory in DoubleCheck, so there it runs once per
 * platform.
 */
package io.bribevia.sdk.oracle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.bribevia.sdk.changes.ChangeReactor;
import io.bribevia.sdk.changes.DomainResolver;
import io.bribevia.sdk.changes.PayloadWriter;

import javax.inject.Provider;

public final class DomainObjectModule_ProvideDomainObjectReactorFactory implements Factory<ChangeReactor> {
  private final Provider<DomainResolver> domainResolverProvider;

  private final Provider<PayloadWriter> payloadWriterProvider;

  public DomainObjectModule_ProvideDomainObjectReactorFactory(Provider<DomainResolver> domainResolverProvider, Provider<PayloadWriter> payloadWriterProvider) {
    this.domainResolverProvider = domainResolverProvider;
    this.payloadWriterProvider = payloadWriterProvider;
  }

  @Override
  public ChangeReactor get() {
    return provideInstance(domainResolverProvider, payloadWriterProvider);
  }

  public static ChangeReactor provideInstance(Provider<DomainResolver> domainResolverProvider, Provider<PayloadWriter> payloadWriterProvider) {
    // The resolver is fetched before the payload writer; with memoizing providers, this first
    // fetch may build the whole resolver chain.
    return proxyProvideDomainObjectReactor(domainResolverProvider.get(), payloadWriterProvider.get());
  }

  public static DomainObjectModule_ProvideDomainObjectReactorFactory create(Provider<DomainResolver> domainResolverProvider, Provider<PayloadWriter> payloadWriterProvider) {
    return new DomainObjectModule_ProvideDomainObjectReactorFactory(domainResolverProvider, payloadWriterProvider);
  }

  /**
   * A null from the module method becomes a NullPointerException with the given message instead of
   * a null reactor.
   */
  public static ChangeReactor proxyProvideDomainObjectReactor(DomainResolver domainResolver, PayloadWriter payloadWriter) {
    return Preconditions.checkNotNull(DomainObjectModule.provideDomainObjectReactor(domainResolver, payloadWriter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
