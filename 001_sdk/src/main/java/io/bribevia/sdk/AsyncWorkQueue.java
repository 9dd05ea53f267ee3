/*
 * Takes event payloads one at a time, then is closed with end.
 */
package io.bribevia.sdk;

import io.bribevia.sdk.payload.EventPayload;

public interface AsyncWorkQueue {

  void add(EventPayload event);

  void end();
}
