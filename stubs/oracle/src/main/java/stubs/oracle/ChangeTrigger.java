package stubs.oracle;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.jdbc.dcn.RowChangeDescription.RowOperation;

import org.h2.api.Trigger;

/**
 * Stand-in, not Oracle: the H2 trigger on each watched table. A row's ROWID is H2's {@code _ROWID_}, which for
 * a table with a single integer primary key (the stand-in asks for one) is that key's value.
 */
public class ChangeTrigger implements Trigger {

  private String table;

  private int rowidColumn;

  @Override
  public void init(Connection conn, String schemaName, String triggerName, String tableName, boolean before,
      int type) throws SQLException {
    this.table = tableName;
    try (ResultSet key = conn.getMetaData().getPrimaryKeys(null, schemaName, tableName)) {
      key.next();
      try (ResultSet column = conn.getMetaData().getColumns(null, schemaName, tableName, key.getString("COLUMN_NAME"))) {
        column.next();
        this.rowidColumn = column.getInt("ORDINAL_POSITION") - 1;
      }
    }
  }

  @Override
  public void fire(Connection conn, Object[] oldRow, Object[] newRow) {
    RowOperation operation = oldRow == null ? RowOperation.INSERT : newRow == null ? RowOperation.DELETE
        : RowOperation.UPDATE;
    Registration.changed(table, String.valueOf((newRow == null ? oldRow : newRow)[rowidColumn]), operation);
  }
}
