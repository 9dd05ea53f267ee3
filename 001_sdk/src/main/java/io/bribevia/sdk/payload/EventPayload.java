/*
 * Wraps one JSON object for a LoadingStream; BusWriter creates one per domain payload.
 */
package io.bribevia.sdk.payload;

import javax.json.JsonObject;

public class EventPayload {

  private final JsonObject payload;

  public EventPayload(JsonObject payload) {
    this.payload = payload;
  }

  public JsonObject payload() {
    return payload;
  }
}
