/*
 * Supplies the ConnectorConfig from SDKModule.provideConnectorConfig, which needs no inputs.
 * create() always returns the same static factory instance, and get() calls the module method each
 * time it runs. If that method returns null, checkNotNull throws with the message given here.
 */
package io.bribevia.sdk;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.bribevia.sdk.config.ConnectorConfig;

public final class SDKModule_ProvideConnectorConfigFactory implements Factory<ConnectorConfig> {
  private static final SDKModule_ProvideConnectorConfigFactory INSTANCE = new SDKModule_ProvideConnectorConfigFactory();

  @Override
  public ConnectorConfig get() {
    return provideInstance();
  }

  public static ConnectorConfig provideInstance() {
    return proxyProvideConnectorConfig();
  }

  public static SDKModule_ProvideConnectorConfigFactory create() {
    return INSTANCE;
  }

  public static ConnectorConfig proxyProvideConnectorConfig() {
    return Preconditions.checkNotNull(SDKModule.provideConnectorConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
