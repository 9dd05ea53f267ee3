/*
 * Contract for loading change events from a blocking queue, with a separate end signal.
 */
package io.bribevia.sdk.changes;

import io.bribevia.schema.ChangeEvent;

import java.util.concurrent.BlockingQueue;

public interface ChangeReactor {
  void loadChanges(BlockingQueue<ChangeEvent> changes);

  void end();
}
