package io.bribevia.sdk.aws;

import io.bribevia.sdk.AsyncWorkQueue;
import io.bribevia.sdk.config.ConnectorConfig;

public class WorkQueues {

  private final AsyncWorkQueue kinesisQueue;

  private final AsyncWorkQueue s3Queue;

  public WorkQueues(ConnectorConfig config, AsyncWorkQueue kinesisQueue, AsyncWorkQueue s3Queue) {
    this.kinesisQueue = kinesisQueue;
    this.s3Queue = s3Queue;
  }

  public AsyncWorkQueue queue(boolean failover) {
    return failover ? s3Queue : kinesisQueue;
  }

  /** The S3 queue ends first: its uploads write their pointers through the Kinesis writer. */
  public void end() {
    s3Queue.end();
    kinesisQueue.end();
  }
}
