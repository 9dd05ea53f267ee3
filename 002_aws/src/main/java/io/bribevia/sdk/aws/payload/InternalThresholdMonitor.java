/*
 * Keeps recent write sizes with their times and reports failover while their sum within the window
 * exceeds the byte threshold. addBytes only appends, isFailover evicts expired entries before it
 * compares, and end clears everything.
 */
package io.bribevia.sdk.aws.payload;

import io.bribevia.sdk.ExecutorManager;
import io.bribevia.sdk.config.ConnectorConfig;
import io.bribevia.sdk.payload.ThresholdMonitor;

import java.util.ArrayDeque;
import java.util.Deque;

/** Failover while more than {@code aws.threshold.bytes} were written in the last {@code aws.threshold.window} ms. */
public class InternalThresholdMonitor implements ThresholdMonitor {

  /**
   * Each entry is {time in ms, bytes}, oldest first, because entries are appended in call order
   * under the lock.
   */
  private final Deque<long[]> writes = new ArrayDeque<>();

  private final long thresholdBytes;

  private final long windowMillis;

  /**
   * Equals the sum of the byte counts still in the deque.
   */
  private long bytesInWindow;

  public InternalThresholdMonitor(ConnectorConfig config, ExecutorManager executorManager) {
    this.thresholdBytes = config.longValue("aws.threshold.bytes");
    this.windowMillis = config.longValue("aws.threshold.window");
  }

  @Override
  public synchronized void addBytes(Long bytes) {
    writes.add(new long[] {System.currentTimeMillis(), bytes});
    bytesInWindow += bytes;
  }

  @Override
  public synchronized boolean isFailover() {
    long windowStart = System.currentTimeMillis() - windowMillis;
    // Entries older than the window start drop out. For example, with window 1000, threshold 500,
    // and 300 bytes written at t=0 and t=600: at t=700 the sum is 600 > 500, but at t=1200 the
    // first entry is evicted, leaving 300, so there is no failover.
    while (!writes.isEmpty() && writes.peek()[0] < windowStart) {
      bytesInWindow -= writes.poll()[1];
    }
    // The comparison is strict, so a sum exactly at the threshold does not fail over.
    return bytesInWindow > thresholdBytes;
  }

  @Override
  public synchronized void end() {
    writes.clear();
    bytesInWindow = 0;
  }
}
