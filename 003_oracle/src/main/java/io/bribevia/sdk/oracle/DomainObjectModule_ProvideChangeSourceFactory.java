/*
 * Supplies ChangeSource objects by reading the Config from its provider and handing it to
 * DomainObjectModule.provideChangeSource, with no caching at this level.
 */
package io.bribevia.sdk.oracle;

import com.typesafe.config.Config;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.bribevia.schema.ChangeSource;

import javax.inject.Provider;

public final class DomainObjectModule_ProvideChangeSourceFactory implements Factory<ChangeSource> {
  private final Provider<Config> oracleConfigProvider;

  public DomainObjectModule_ProvideChangeSourceFactory(Provider<Config> oracleConfigProvider) {
    this.oracleConfigProvider = oracleConfigProvider;
  }

  @Override
  public ChangeSource get() {
    return provideInstance(oracleConfigProvider);
  }

  /**
   * Each call asks the provider for the Config again.
   */
  public static ChangeSource provideInstance(Provider<Config> oracleConfigProvider) {
    return proxyProvideChangeSource(oracleConfigProvider.get());
  }

  public static DomainObjectModule_ProvideChangeSourceFactory create(Provider<Config> oracleConfigProvider) {
    return new DomainObjectModule_ProvideChangeSourceFactory(oracleConfigProvider);
  }

  /**
   * Turns a null result from the module method into a NullPointerException carrying the given
   * message, so callers never receive null.
   */
  public static ChangeSource proxyProvideChangeSource(Config oracleConfig) {
    return Preconditions.checkNotNull(DomainObjectModule.provideChangeSource(oracleConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}
