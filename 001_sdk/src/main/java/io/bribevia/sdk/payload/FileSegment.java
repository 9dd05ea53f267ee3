/*
 * Holds a byte buffer together with a list of long offsets into it, storing both exactly as
 * passed.
 */
package io.bribevia.sdk.payload;

import java.nio.ByteBuffer;
import java.util.List;

public class FileSegment {

  private final ByteBuffer data;

  private final List<Long> offsets;

  public FileSegment(ByteBuffer data, List<Long> offsets) {
    this.data = data;
    this.offsets = offsets;
  }

  public ByteBuffer data() {
    return data;
  }

  public List<Long> offsets() {
    return offsets;
  }
}
