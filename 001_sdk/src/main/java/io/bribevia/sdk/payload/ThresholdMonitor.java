/*
 * Tracks added byte counts, reports failover state, and takes an end signal.
 */
package io.bribevia.sdk.payload;

public interface ThresholdMonitor {

  void addBytes(Long bytes);

  boolean isFailover();

  void end();
}
