/*
 * Collects failover events in memory. On end it compresses them into one segment, uploads it
 * through S3Writer, and then ends the writer. add and end share one lock, so no event is added
 * while the list is being written.
 */
package io.bribevia.sdk.aws.s3;

import io.bribevia.sdk.AsyncWorkQueue;
import io.bribevia.sdk.ExecutorManager;
import io.bribevia.sdk.aws.payload.CompressionWriter;
import io.bribevia.sdk.payload.EventPayload;

import java.util.ArrayList;
import java.util.List;

/** Holds the events of a failover; on end they go to S3 as one compressed file. */
public class S3Queue implements AsyncWorkQueue {

  private final List<EventPayload> events = new ArrayList<>();

  private final CompressionWriter compression;

  private final S3Writer s3Writer;

  public S3Queue(ExecutorManager executorManager, CompressionWriter compression, S3Writer s3Writer) {
    this.compression = compression;
    this.s3Writer = s3Writer;
  }

  @Override
  public synchronized void add(EventPayload event) {
    events.add(event);
  }

  @Override
  public synchronized void end() {
    // With no events nothing is uploaded, but the writer is still ended.
    if (!events.isEmpty()) {
      s3Writer.write(compression.compressWithOffsets(events));
      // If compressing or uploading throws, the list is not cleared and the writer is not ended.
      events.clear();
    }
    s3Writer.end();
  }
}
