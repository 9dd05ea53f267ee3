/*
 * Holds a table name and its changed fields as given; DomainObjectPayload merges the fields of
 * events that share a table name.
 */
package io.bribevia.schema;

import java.util.List;

public class ChangeEvent {

  private final String table;

  private final List<Field> fields;

  public ChangeEvent(String table, List<Field> fields) {
    this.table = table;
    this.fields = fields;
  }

  public String table() {
    return table;
  }

  public List<Field> fields() {
    return fields;
  }
}
