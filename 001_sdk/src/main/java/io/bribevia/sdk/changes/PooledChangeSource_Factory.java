/*
 * Dagger factory building PooledChangeSource from a Typesafe Config held under the oracleConfig
 * name. get() reads the config provider anew on each call and constructs a new source, so whether
 * callers share one source depends on how the provider is scoped. newPooledChangeSource builds
 * from a config already in hand.
 */
package io.bribevia.sdk.changes;

import com.typesafe.config.Config;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PooledChangeSource_Factory implements Factory<PooledChangeSource> {
  private final Provider<Config> oracleConfigProvider;

  public PooledChangeSource_Factory(Provider<Config> oracleConfigProvider) {
    this.oracleConfigProvider = oracleConfigProvider;
  }

  @Override
  public PooledChangeSource get() {
    return provideInstance(oracleConfigProvider);
  }

  public static PooledChangeSource provideInstance(Provider<Config> oracleConfigProvider) {
    return new PooledChangeSource(oracleConfigProvider.get());
  }

  public static PooledChangeSource_Factory create(Provider<Config> oracleConfigProvider) {
    return new PooledChangeSource_Factory(oracleConfigProvider);
  }

  public static PooledChangeSource newPooledChangeSource(Config oracleConfig) {
    return new PooledChangeSource(oracleConfig);
  }
}
