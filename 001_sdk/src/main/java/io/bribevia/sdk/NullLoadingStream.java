/*
 * A LoadingStream that drops every event and does nothing on end.
 */
package io.bribevia.sdk;

import io.bribevia.sdk.payload.EventPayload;

public class NullLoadingStream implements LoadingStream {

  @Override
  public void load(EventPayload event) {
  }

  @Override
  public void end() {
  }
}
