package stubs.oracle;

import java.util.EnumSet;

import oracle.jdbc.dcn.DatabaseChangeEvent;
import oracle.jdbc.dcn.QueryChangeDescription;
import oracle.jdbc.dcn.RowChangeDescription;
import oracle.jdbc.dcn.TableChangeDescription;
import oracle.sql.ROWID;

/** Stand-in, not Oracle: the change notification of one row, as its event, table and row description. */
final class RowChange extends DatabaseChangeEvent implements TableChangeDescription, RowChangeDescription {

  private final String table;

  private final String rowid;

  private final RowOperation operation;

  RowChange(String table, String rowid, RowOperation operation) {
    super(table);
    this.table = table;
    this.rowid = rowid;
    this.operation = operation;
  }

  @Override
  public EventType getEventType() {
    return EventType.OBJCHANGE;
  }

  @Override
  public AdditionalEventType getAdditionalEventType() {
    return AdditionalEventType.NONE;
  }

  @Override
  public TableChangeDescription[] getTableChangeDescription() {
    return new TableChangeDescription[] {this};
  }

  @Override
  public QueryChangeDescription[] getQueryChangeDescription() {
    return null;
  }

  @Override
  public String getConnectionInformation() {
    return null;
  }

  @Override
  public String getDatabaseName() {
    return null;
  }

  /**
   * The registration and transaction ids, the database name and the connection information are 0
   * or null here, whereas Oracle fills them from the notification.
   */
  @Override
  public int getRegistrationId() {
    return 0;
  }

  @Override
  public long getRegId() {
    return 0;
  }

  @Override
  public byte[] getTransactionId() {
    return null;
  }

  @Override
  public String getTransactionId(boolean rawData) {
    return null;
  }

  @Override
  public String toString() {
    return operation + " " + table + " " + rowid;
  }

  @Override
  public EnumSet<TableOperation> getTableOperations() {
    return EnumSet.of(TableOperation.valueOf(operation.name()));
  }

  @Override
  public String getTableName() {
    return table;
  }

  @Override
  public int getObjectNumber() {
    return 0;
  }

  @Override
  public RowChangeDescription[] getRowChangeDescription() {
    return new RowChangeDescription[] {this};
  }

  @Override
  public RowOperation getRowOperation() {
    return operation;
  }

  @Override
  public EnumSet<RowOperation> getRowOperations() {
    return EnumSet.of(operation);
  }

  @Override
  public ROWID getRowid() {
    // This ROWID carries the bytes of the key's text, not an Oracle row address.
    return new ROWID(rowid.getBytes());
  }
}
