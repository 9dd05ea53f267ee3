/*
 * Sends each event to the Kinesis or the S3 work queue, asking the ThresholdMonitor at that moment
 * whether failover is on. end closes the queues before it resets the monitor.
 */
package io.bribevia.sdk.aws;

import io.bribevia.sdk.AsyncWorkQueue;
import io.bribevia.sdk.payload.EventPayload;
import io.bribevia.sdk.payload.ThresholdMonitor;

public class TransferProxy implements AsyncWorkQueue {

  private final WorkQueues workQueues;

  private final ThresholdMonitor thresholdMonitor;

  public TransferProxy(WorkQueues workQueues, ThresholdMonitor thresholdMonitor) {
    this.workQueues = workQueues;
    this.thresholdMonitor = thresholdMonitor;
  }

  @Override
  public void add(EventPayload event) {
    workQueues.queue(thresholdMonitor.isFailover()).add(event);
  }

  @Override
  public void end() {
    // The queues end first because S3 pointers still go out through Kinesis during that step and
    // add bytes to the monitor, which is cleared only afterwards.
    workQueues.end();
    thresholdMonitor.end();
  }
}
