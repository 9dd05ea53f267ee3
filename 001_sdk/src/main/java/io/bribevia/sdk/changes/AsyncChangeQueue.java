/*
 * Buffers change events in an unbounded queue and passes them to the ChangeReactor on the
 * executor's threads. Each add schedules a load, and a load hands over everything that has piled
 * up. With DomainObjectPayload as the reactor, one task can take several events and later tasks
 * may find the queue empty.
 */
package io.bribevia.sdk.changes;

import io.bribevia.schema.ChangeEvent;
import io.bribevia.sdk.ExecutorManager;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public class AsyncChangeQueue implements SchemaChangeQueue {

  private final BlockingQueue<ChangeEvent> changes = new LinkedBlockingQueue<>();

  private final ChangeReactor domainLoader;

  private final ExecutorManager executorManager;

  public AsyncChangeQueue(ChangeReactor domainLoader, ExecutorManager executorManager) {
    this.domainLoader = domainLoader;
    this.executorManager = executorManager;
  }

  @Override
  public void add(ChangeEvent change) {
    changes.add(change);
    // load is synchronized, so two tasks never pass the queue to the reactor at the same time.
    executorManager.executor().execute(this::load);
  }

  @Override
  public void end() {
    // Flushes, on the calling thread, anything no task has taken yet, before the reactor is ended.
    load();
    domainLoader.end();
  }

  /**
   * The emptiness check skips the reactor call when an earlier task has already drained the queue.
   */
  private synchronized void load() {
    if (!changes.isEmpty()) {
      domainLoader.loadChanges(changes);
    }
  }
}
