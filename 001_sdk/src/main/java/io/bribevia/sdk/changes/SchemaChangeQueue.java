/*
 * Accepts change events one at a time, plus an end signal.
 */
package io.bribevia.sdk.changes;

import io.bribevia.schema.ChangeEvent;

public interface SchemaChangeQueue {

  void add(ChangeEvent change);

  void end();
}
