/*
 * Accepts batches of JSON object payloads, plus a separate end signal.
 */
package io.bribevia.sdk.changes;

import java.util.List;

import javax.json.JsonObject;

public interface PayloadWriter {
  void write(List<JsonObject> payloads);

  void end();
}
