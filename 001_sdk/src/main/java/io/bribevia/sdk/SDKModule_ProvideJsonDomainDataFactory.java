/*
 * Supplies the JsonDomainData built by SDKModule.provideJsonDomainData from the ChangeSource its
 * provider returns. Each get() asks the provider for a source and calls the module method again.
 * The static methods take either a provider or a source that already exists.
 */
package io.bribevia.sdk;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.bribevia.schema.ChangeSource;
import io.bribevia.sdk.changes.JsonDomainData;

import javax.inject.Provider;

public final class SDKModule_ProvideJsonDomainDataFactory implements Factory<JsonDomainData> {
  private final Provider<ChangeSource> sourceProvider;

  public SDKModule_ProvideJsonDomainDataFactory(Provider<ChangeSource> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public JsonDomainData get() {
    return provideInstance(sourceProvider);
  }

  public static JsonDomainData provideInstance(Provider<ChangeSource> sourceProvider) {
    return proxyProvideJsonDomainData(sourceProvider.get());
  }

  public static SDKModule_ProvideJsonDomainDataFactory create(
      Provider<ChangeSource> sourceProvider) {
    return new SDKModule_ProvideJsonDomainDataFactory(sourceProvider);
  }

  public static JsonDomainData proxyProvideJsonDomainData(ChangeSource source) {
    // A null from the module method is turned into an exception here, carrying the message shown.
    return Preconditions.checkNotNull(SDKModule.provideJsonDomainData(source), "Cannot return null from a non-@Nullable @Provides method");
  }
}
