/*
 * Supplies ConfigFileSource instances to the dependency graph: get() reads the Config from the
 * held provider on every call and constructs a new ConfigFileSource from it, with no caching at
 * this level.
 */
package io.bribevia.sdk.oracle;

import com.typesafe.config.Config;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigFileSource_Factory implements Factory<ConfigFileSource> {
  private final Provider<Config> oracleConfigProvider;

  public ConfigFileSource_Factory(Provider<Config> oracleConfigProvider) {
    this.oracleConfigProvider = oracleConfigProvider;
  }

  @Override
  public ConfigFileSource get() {
    return provideInstance(oracleConfigProvider);
  }

  /**
   * The provider is asked for the Config again on each call, so any sharing or memoizing of that
   * Config depends on the provider passed in.
   */
  public static ConfigFileSource provideInstance(Provider<Config> oracleConfigProvider) {
    return new ConfigFileSource(oracleConfigProvider.get());
  }

  public static ConfigFileSource_Factory create(Provider<Config> oracleConfigProvider) {
    return new ConfigFileSource_Factory(oracleConfigProvider);
  }

  public static ConfigFileSource newConfigFileSource(Config oracleConfig) {
    return new ConfigFileSource(oracleConfig);
  }
}
