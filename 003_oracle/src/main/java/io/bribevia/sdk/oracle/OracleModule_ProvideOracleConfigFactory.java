package io.bribevia.sdk.oracle;

import com.typesafe.config.Config;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OracleModule_ProvideOracleConfigFactory implements Factory<Config> {
  /**
   * The factory holds no state, so create hands out this one shared instance instead of building a
   * new one.
   */
  private static final OracleModule_ProvideOracleConfigFactory INSTANCE = new OracleModule_ProvideOracleConfigFactory();

  @Override
  public Config get() {
    return provideInstance();
  }

  public static Config provideInstance() {
    return proxyProvideOracleConfig();
  }

  public static OracleModule_ProvideOracleConfigFactory create() {
    return INSTANCE;
  }

  public static Config proxyProvideOracleConfig() {
    // A null Config from the module makes checkNotNull throw a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(OracleModule.provideOracleConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
