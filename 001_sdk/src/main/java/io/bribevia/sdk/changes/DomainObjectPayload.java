/*
 * Drains the queued change events in one batch, merges the fields of events that name the same
 * table, and asks the DomainResolver for each table's JSON. Each table becomes an object with one
 * key, {table: result}, and the whole list goes to the PayloadWriter in a single write.
 */
package io.bribevia.sdk.changes;

import io.bribevia.schema.ChangeEvent;
import io.bribevia.schema.Field;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import javax.json.Json;
import javax.json.JsonObject;

public class DomainObjectPayload implements ChangeReactor {

  private final DomainResolver domainResolver;

  private final PayloadWriter payloadWriter;

  public DomainObjectPayload(DomainResolver domainResolver, PayloadWriter payloadWriter) {
    this.domainResolver = domainResolver;
    this.payloadWriter = payloadWriter;
  }

  @Override
  public void loadChanges(BlockingQueue<ChangeEvent> changes) {
    List<ChangeEvent> batch = new ArrayList<>();
    // drainTo takes only what is queued at this moment; events added during the call wait for the
    // next load. An empty batch still calls write, with an empty list.
    changes.drainTo(batch);
    // LinkedHashMap keeps tables in first-seen order; for example, events for A, B, A give two
    // payloads, A then B, and A's queue holds the fields of both A events in batch order.
    Map<String, BlockingQueue<Field>> tables = new LinkedHashMap<>();
    for (ChangeEvent change : batch) {
      tables.computeIfAbsent(change.table(), table -> new LinkedBlockingQueue<>()).addAll(change.fields());
    }
    List<JsonObject> payloads = new ArrayList<>();
    tables.forEach((table, fields) -> payloads.add(
        Json.createObjectBuilder().add(table, domainResolver.toResultJson(table, fields)).build()));
    payloadWriter.write(payloads);
  }

  @Override
  public void end() {
    payloadWriter.end();
  }
}
