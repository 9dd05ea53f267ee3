/*
 * Shows the monitor reports failover while bytes added within its window exceed the threshold, and
 * stops once they age out or it is ended.
 */
package io.bribevia.sdk.aws.payload;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.bribevia.sdk.SDKModule;

import org.junit.jupiter.api.Test;

class InternalThresholdMonitorTest {

  @Test
  void failoverWhileTheWindowHoldsMoreThanTheThreshold() throws InterruptedException {
    // Threshold 10 over a 300 ms window: 6 bytes is under, 6 more makes 12, which is over. After
    // 400 ms both additions have left the window.
    System.setProperty("aws.threshold.bytes", "10");
    System.setProperty("aws.threshold.window", "300");
    // The properties are cleared right after construction, so the monitor must read them then.
    InternalThresholdMonitor monitor = new InternalThresholdMonitor(SDKModule.provideConnectorConfig(), null);
    System.clearProperty("aws.threshold.bytes");
    System.clearProperty("aws.threshold.window");

    monitor.addBytes(6L);
    assertFalse(monitor.isFailover());
    monitor.addBytes(6L);
    assertTrue(monitor.isFailover());
    Thread.sleep(400);
    assertFalse(monitor.isFailover());
    monitor.addBytes(11L);
    // After end, even 11 bytes above the threshold gives no failover.
    monitor.end();
    assertFalse(monitor.isFailover());
  }
}
