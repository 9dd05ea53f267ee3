/*
 * Turns each change notification into queue entries: for every changed row of every table, it adds
 * one ChangeEvent holding the table name and a single ROWID field. The end method closes the
 * shared queue.
 */
package io.bribevia.sdk.oracle;

import io.bribevia.schema.ChangeEvent;
import io.bribevia.schema.Field;
import io.bribevia.sdk.ExecutorManager;
import io.bribevia.sdk.changes.SchemaChangeQueue;

import java.util.List;

import oracle.jdbc.dcn.DatabaseChangeEvent;
import oracle.jdbc.dcn.DatabaseChangeListener;
import oracle.jdbc.dcn.RowChangeDescription;
import oracle.jdbc.dcn.TableChangeDescription;

/** Queues each changed row of a notification as its table and ROWID. */
public class OracleChangeWriter implements DatabaseChangeListener {

  private final SchemaChangeQueue changeQueue;

  public OracleChangeWriter(SchemaChangeQueue changeQueue, ExecutorManager executorManager) {
    this.changeQueue = changeQueue;
  }

  @Override
  public void onDatabaseChangeNotification(DatabaseChangeEvent event) {
    // A notification that describes no table changes adds nothing to the queue.
    if (event.getTableChangeDescription() == null) {
      return;
    }
    for (TableChangeDescription table : event.getTableChangeDescription()) {
      for (RowChangeDescription row : table.getRowChangeDescription()) {
        changeQueue.add(new ChangeEvent(table.getTableName(), List.of(new Field("ROWID", row.getRowid().stringValue()))));
      }
    }
  }

  /**
   * The registrar's end calls this after unregistering, so the queue closes last.
   */
  public void end() {
    changeQueue.end();
  }
}
