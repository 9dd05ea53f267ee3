/*
 * Tests that AsyncChangeQueue hands change events to a recording LoadingStream on the executor it
 * is given. Each test wires the SDK's domain resolver and a BusWriter over that recording stream.
 * It then checks the JSON strings the stream received and that end reached it.
 */
package io.bribevia.sdk.changes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.bribevia.schema.ChangeEvent;
import io.bribevia.schema.Field;
import io.bribevia.sdk.ExecutorManager;
import io.bribevia.sdk.LoadingStream;
import io.bribevia.sdk.SDKModule;
import io.bribevia.sdk.payload.EventPayload;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

class AsyncChangeQueueTest {

  /**
   * Thread-safe list, because load runs on the executor's thread while the test thread reads the
   * list.
   */
  private final List<String> loaded = new CopyOnWriteArrayList<>();

  /**
   * Reaches zero once the recording stream's end has been called.
   */
  private final CountDownLatch ended = new CountDownLatch(1);

  private final LoadingStream recording = new LoadingStream() {
    @Override
    public void load(EventPayload event) {
      loaded.add(event.payload().toString());
    }

    @Override
    public void end() {
      ended.countDown();
    }
  };

  /**
   * Builds the real payload chain; only the executor and the stream are supplied by the test. The
   * manager's end shuts down the given executor.
   */
  private AsyncChangeQueue queue(ExecutorService executor) {
    ExecutorManager executorManager = new ExecutorManager() {
      @Override
      public ExecutorService executor() {
        return executor;
      }

      @Override
      public void end() {
        executor.shutdown();
      }
    };
    return new AsyncChangeQueue(new DomainObjectPayload(SDKModule.provideDomainResolver(),
        new BusWriter(recording)), executorManager);
  }

  /**
   * Pairs consecutive arguments as name and value. ("ID","1","TENANT","a") gives two fields, and
   * an odd count throws ArrayIndexOutOfBoundsException at the last name.
   */
  private static ChangeEvent change(String table, String... idsAndValues) {
    List<Field> fields = new ArrayList<>();
    for (int i = 0; i < idsAndValues.length; i += 2) {
      fields.add(new Field(idsAndValues[i], idsAndValues[i + 1]));
    }
    return new ChangeEvent(table, fields);
  }

  @Test
  void changesReachTheStreamOnTheExecutor() throws Exception {
    ExecutorService executor = Executors.newSingleThreadExecutor();
    AsyncChangeQueue queue = queue(executor);
    queue.add(change("PEOPLE", "ROWID", "1"));
    // Shutdown lets already queued tasks finish, so once termination is awaited the load has run.
    executor.shutdown();
    assertTrue(executor.awaitTermination(5, TimeUnit.SECONDS));
    assertEquals(List.of("{\"PEOPLE\":[{\"ROWID\":\"1\"}]}"), loaded);
  }

  @Test
  void endDrainsABatchAsOneObjectATable() throws Exception {
    ExecutorService executor = Executors.newSingleThreadExecutor();
    // Blocks the single worker thread until release, so no work the queue submits can start before
    // end has been called.
    CountDownLatch release = new CountDownLatch(1);
    executor.execute(() -> {
      try {
        release.await();
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
      }
    });
    AsyncChangeQueue queue = queue(executor);
    queue.add(change("PEOPLE", "ID", "1", "TENANT", "a"));
    queue.add(change("ORDERS", "ROWID", "7"));
    queue.add(change("PEOPLE", "ID", "2", "TENANT", null));
    queue.end();
    release.countDown();
    executor.shutdown();
    assertTrue(executor.awaitTermination(5, TimeUnit.SECONDS));
    // The two PEOPLE changes share one array in arrival order: the repeated ID starts the second
    // row, and the null TENANT becomes JSON null. The table seen first comes first.
    assertEquals(List.of(
        "{\"PEOPLE\":[{\"ID\":\"1\",\"TENANT\":\"a\"},{\"ID\":\"2\",\"TENANT\":null}]}",
        "{\"ORDERS\":[{\"ROWID\":\"7\"}]}"), loaded);
    // A zero count shows end was passed through to the stream.
    assertEquals(0, ended.getCount());
  }
}
