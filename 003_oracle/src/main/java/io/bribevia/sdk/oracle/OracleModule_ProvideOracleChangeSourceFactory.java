/*
 * Supplies OracleChangeSource instances to Dagger by taking a Config from the injected provider
 * and passing it to OracleModule.provideOracleChangeSource. get delegates to the static
 * provideInstance, which resolves the provider and hands the value to
 * proxyProvideOracleChangeSource, where a null result is rejected.
 */
package io.bribevia.sdk.oracle;

import com.typesafe.config.Config;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OracleModule_ProvideOracleChangeSourceFactory implements Factory<OracleChangeSource> {
  private final Provider<Config> oracleConfigProvider;

  public OracleModule_ProvideOracleChangeSourceFactory(Provider<Config> oracleConfigProvider) {
    this.oracleConfigProvider = oracleConfigProvider;
  }

  @Override
  public OracleChangeSource get() {
    return provideInstance(oracleConfigProvider);
  }

  public static OracleChangeSource provideInstance(Provider<Config> oracleConfigProvider) {
    // The provider is queried anew on each call, and nothing is cached in this factory.
    return proxyProvideOracleChangeSource(oracleConfigProvider.get());
  }

  public static OracleModule_ProvideOracleChangeSourceFactory create(Provider<Config> oracleConfigProvider) {
    return new OracleModule_ProvideOracleChangeSourceFactory(oracleConfigProvider);
  }

  public static OracleChangeSource proxyProvideOracleChangeSource(Config oracleConfig) {
    return Preconditions.checkNotNull(OracleModule.provideOracleChangeSource(oracleConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}
