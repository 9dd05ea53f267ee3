/*
 * Counts the bytes put on Kinesis in an AtomicLong, so concurrent writers add without a lock, and
 * forwards each amount to the ThresholdMonitor to count toward the failover window.
 */
package io.bribevia.sdk.aws.kinesis;

import io.bribevia.sdk.payload.ThresholdMonitor;

import java.util.concurrent.atomic.AtomicLong;

public class KinesisResults {

  private final AtomicLong bytesWritten = new AtomicLong();

  private final ThresholdMonitor thresholdMonitor;

  public KinesisResults(ThresholdMonitor thresholdMonitor) {
    this.thresholdMonitor = thresholdMonitor;
  }

  public void written(Long bytes) {
    bytesWritten.addAndGet(bytes);
    thresholdMonitor.addBytes(bytes);
  }

  public Long bytesWritten() {
    return bytesWritten.get();
  }
}
