/*
 * Reads connector settings from JVM system properties layered over the connector.conf classpath
 * resource, so a -D property wins over the file for the same key. The plain getters throw when a
 * key is missing or has the wrong type. The OrElse variants return the default only when the path
 * is absent, and a present value of the wrong type still throws.
 */
package io.bribevia.sdk.config;

import com.typesafe.config.Config;
import com.typesafe.config.ConfigFactory;

public class TypesafeConnectorConfig implements ConnectorConfig {

  private final Config config;

  public TypesafeConnectorConfig() {
    // resolve() runs after the merge, so substitutions in the file are resolved against the
    // combined settings.
    this.config = ConfigFactory.parseProperties(System.getProperties())
        .withFallback(ConfigFactory.parseResources("connector.conf")).resolve();
  }

  @Override
  public String value(String key) {
    return config.getString(key);
  }

  @Override
  public Long longValue(String key) {
    return config.getLong(key);
  }

  @Override
  public Integer intValue(String key) {
    return config.getInt(key);
  }

  @Override
  public String valueOrElse(String key, String orElse) {
    return config.hasPath(key) ? value(key) : orElse;
  }

  @Override
  public Long longValueOrElse(String key, Long orElse) {
    return config.hasPath(key) ? longValue(key) : orElse;
  }

  @Override
  public Integer intValueOrElse(String key, Integer orElse) {
    return config.hasPath(key) ? intValue(key) : orElse;
  }
}
