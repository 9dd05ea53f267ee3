/*
 * Dagger factory building DomainObjectPayload from a DomainResolver and a PayloadWriter. Every
 * get() delegates to provideInstance, which resolves both providers at that moment and hands them
 * to the constructor, resolver first. create only stores the providers, so nothing is resolved
 * until get() runs; newDomainObjectPayload serves callers holding both dependencies.
 */
package io.bribevia.sdk.changes;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DomainObjectPayload_Factory implements Factory<DomainObjectPayload> {
  private final Provider<DomainResolver> domainResolverProvider;

  private final Provider<PayloadWriter> payloadWriterProvider;

  public DomainObjectPayload_Factory(Provider<DomainResolver> domainResolverProvider,
      Provider<PayloadWriter> payloadWriterProvider) {
    this.domainResolverProvider = domainResolverProvider;
    this.payloadWriterProvider = payloadWriterProvider;
  }

  @Override
  public DomainObjectPayload get() {
    return provideInstance(domainResolverProvider, payloadWriterProvider);
  }

  public static DomainObjectPayload provideInstance(Provider<DomainResolver> domainResolverProvider,
      Provider<PayloadWriter> payloadWriterProvider) {
    // Arguments are evaluated left to right, so if the resolver provider throws, the writer
    // provider is never asked for a value.
    return new DomainObjectPayload(domainResolverProvider.get(), payloadWriterProvider.get());
  }

  public static DomainObjectPayload_Factory create(Provider<DomainResolver> domainResolverProvider,
      Provider<PayloadWriter> payloadWriterProvider) {
    return new DomainObjectPayload_Factory(domainResolverProvider, payloadWriterProvider);
  }

  public static DomainObjectPayload newDomainObjectPayload(DomainResolver domainResolver,
      PayloadWriter payloadWriter) {
    return new DomainObjectPayload(domainResolver, payloadWriter);
  }
}
