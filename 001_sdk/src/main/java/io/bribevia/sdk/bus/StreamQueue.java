/*
 * Names a stream queue; its tags default to an empty, immutable list.
 */
package io.bribevia.sdk.bus;

import java.util.Collections;
import java.util.List;

public interface StreamQueue {

  String name();

  default List<String> tags() {
    return Collections.emptyList();
  }
}
