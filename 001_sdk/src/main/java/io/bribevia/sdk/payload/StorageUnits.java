/*
 * Immutable holder of a Long unit count; the constructor accepts null.
 */
package io.bribevia.sdk.payload;

public class StorageUnits {

  private final Long units;

  public StorageUnits(Long units) {
    this.units = units;
  }

  public Long getUnits() {
    return units;
  }
}
