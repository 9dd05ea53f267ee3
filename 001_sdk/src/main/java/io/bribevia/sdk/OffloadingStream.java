/*
 * Yields entity payloads as a stream, with an end call afterwards.
 */
package io.bribevia.sdk;

import io.bribevia.sdk.payload.EntityPayload;

import java.util.stream.Stream;

public interface OffloadingStream {

  Stream<EntityPayload> offload();

  void end();
}
