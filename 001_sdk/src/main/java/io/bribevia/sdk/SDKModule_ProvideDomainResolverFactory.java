/*
 * Supplies the DomainResolver from SDKModule.provideDomainResolver, which takes no arguments.
 * create() returns the single static instance, and each get() runs the module method again. A null
 * result fails at once through checkNotNull and is never handed out.
 */
package io.bribevia.sdk;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.bribevia.sdk.changes.DomainResolver;

public final class SDKModule_ProvideDomainResolverFactory implements Factory<DomainResolver> {
  private static final SDKModule_ProvideDomainResolverFactory INSTANCE = new SDKModule_ProvideDomainResolverFactory();

  @Override
  public DomainResolver get() {
    return provideInstance();
  }

  public static DomainResolver provideInstance() {
    return proxyProvideDomainResolver();
  }

  public static SDKModule_ProvideDomainResolverFactory create() {
    return INSTANCE;
  }

  public static DomainResolver proxyProvideDomainResolver() {
    return Preconditions.checkNotNull(SDKModule.provideDomainResolver(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
