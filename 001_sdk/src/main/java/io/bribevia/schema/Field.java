/*
 * A name and string value pair; DomainObjectPayload queues these per table before resolving each
 * table to JSON.
 */
package io.bribevia.schema;

public class Field {

  private final String name;

  private final String value;

  public Field(String name, String value) {
    this.name = name;
    this.value = value;
  }

  public String name() {
    return name;
  }

  public String value() {
    return value;
  }
}
