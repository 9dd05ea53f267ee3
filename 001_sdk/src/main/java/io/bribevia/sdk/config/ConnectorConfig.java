/*
 * Reads connector settings by key as strings, longs or integers, with variants that take a
 * fallback value.
 */
package io.bribevia.sdk.config;

public interface ConnectorConfig {

  String value(String key);

  Long longValue(String key);

  Integer intValue(String key);

  String valueOrElse(String key, String orElse);

  Long longValueOrElse(String key, Long orElse);

  Integer intValueOrElse(String key, Integer orElse);
}
