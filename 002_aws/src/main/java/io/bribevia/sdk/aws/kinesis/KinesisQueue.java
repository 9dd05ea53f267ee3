/*
 * Collects events under the object's lock and, whenever the batch reaches the configured size,
 * compresses it and submits the write to the executor, keeping the future. end flushes any partial
 * batch, waits outside the lock on every write submitted so far, then ends the writer even if a
 * write failed.
 */
package io.bribevia.sdk.aws.kinesis;

import io.bribevia.sdk.AsyncWorkQueue;
import io.bribevia.sdk.ExecutorManager;
import io.bribevia.sdk.aws.payload.CompressionWriter;
import io.bribevia.sdk.config.ConnectorConfig;
import io.bribevia.sdk.payload.EventPayload;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/** Batches events; each batch goes to Kinesis as one compressed record, written on the executor. */
public class KinesisQueue implements AsyncWorkQueue {

  /**
   * With a size of 3, the third add flushes all three events; a value of 1 or less flushes on
   * every add.
   */
  private final int batchSize;

  private final ExecutorManager executorManager;

  private final CompressionWriter compression;

  private final KinesisProducerWriter writer;

  /**
   * Only touched under the lock; end copies it before waiting, so adds are not blocked during the
   * wait.
   */
  private final List<Future<?>> writes = new ArrayList<>();

  private List<EventPayload> batch = new ArrayList<>();

  public KinesisQueue(ConnectorConfig config, ExecutorManager executorManager,
      CompressionWriter compression, KinesisProducerWriter writer) {
    this.batchSize = config.intValue("aws.kinesis.batch");
    this.executorManager = executorManager;
    this.compression = compression;
    this.writer = writer;
  }

  @Override
  public synchronized void add(EventPayload event) {
    batch.add(event);
    if (batch.size() >= batchSize) {
      flush();
    }
  }

  @Override
  public void end() {
    List<Future<?>> pending;
    synchronized (this) {
      if (!batch.isEmpty()) {
        flush();
      }
      // After this copy, writes submitted by later adds are not awaited by this end call.
      pending = new ArrayList<>(writes);
    }
    try {
      for (Future<?> write : pending) {
        write.get();
      }
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
    } catch (ExecutionException e) {
      // The first failed write stops the wait and is rethrown unchecked; later futures are not
      // awaited, but the finally still ends the writer.
      throw new IllegalStateException(e.getCause());
    } finally {
      writer.end();
    }
  }

  private void flush() {
    // The full list goes to the task and a new one replaces it, so later adds never change a batch
    // already submitted.
    List<EventPayload> events = batch;
    batch = new ArrayList<>();
    writes.add(executorManager.executor().submit(() -> writer.write(compression.compressWithOffsets(events).data())));
  }
}
