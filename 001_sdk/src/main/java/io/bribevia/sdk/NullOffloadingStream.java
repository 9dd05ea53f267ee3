/*
 * An OffloadingStream with nothing to offload: every call returns an empty stream, and end does
 * nothing.
 */
package io.bribevia.sdk;

import io.bribevia.sdk.payload.EntityPayload;

import java.util.stream.Stream;

public class NullOffloadingStream implements OffloadingStream {

  @Override
  public Stream<EntityPayload> offload() {
    return Stream.empty();
  }

  @Override
  public void end() {
  }
}
