/*
 * Builds DynamoReader objects for Dagger's Factory contract by pulling a ConnectorConfig from its
 * provider at each get call and passing it to the DynamoReader constructor; create wraps a
 * provider, and newDynamoReader takes a config already in hand.
 */
package io.bribevia.sdk.aws.dynamo;

import dagger.internal.Factory;

import io.bribevia.sdk.config.ConnectorConfig;

import javax.inject.Provider;

public final class DynamoReader_Factory implements Factory<DynamoReader> {
  private final Provider<ConnectorConfig> configProvider;

  public DynamoReader_Factory(Provider<ConnectorConfig> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public DynamoReader get() {
    // Each call makes a new reader; nothing is cached between calls.
    return provideInstance(configProvider);
  }

  public static DynamoReader provideInstance(Provider<ConnectorConfig> configProvider) {
    return new DynamoReader(configProvider.get());
  }

  public static DynamoReader_Factory create(Provider<ConnectorConfig> configProvider) {
    return new DynamoReader_Factory(configProvider);
  }

  public static DynamoReader newDynamoReader(ConnectorConfig config) {
    return new DynamoReader(config);
  }
}
