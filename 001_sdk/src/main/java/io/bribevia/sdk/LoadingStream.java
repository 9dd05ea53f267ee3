/*
 * Receives event payloads one at a time through load, then end.
 */
package io.bribevia.sdk;

import io.bribevia.sdk.payload.EventPayload;

public interface LoadingStream {

  void load(EventPayload event);

  void end();
}
