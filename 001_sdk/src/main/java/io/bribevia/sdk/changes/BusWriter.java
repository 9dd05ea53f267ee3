/*
 * Wraps each JSON payload in an EventPayload and loads it into the LoadingStream in list order;
 * end passes straight through to the stream.
 */
package io.bribevia.sdk.changes;

import io.bribevia.sdk.LoadingStream;
import io.bribevia.sdk.payload.EventPayload;

import java.util.List;

import javax.json.JsonObject;

public class BusWriter implements PayloadWriter {

  private final LoadingStream stream;

  public BusWriter(LoadingStream stream) {
    this.stream = stream;
  }

  @Override
  public void write(List<JsonObject> payloads) {
    payloads.forEach(payload -> stream.load(new EventPayload(payload)));
  }

  @Override
  public void end() {
    stream.end();
  }
}
