/*
 * Drains the ids queued for one table into a list, has DomainQuery build the SQL for them, and
 * passes that SQL to JsonDomainData for the JSON result.
 */
package io.bribevia.sdk.oracle;

import io.bribevia.schema.Field;
import io.bribevia.sdk.ExecutorManager;
import io.bribevia.sdk.changes.DomainQuery;
import io.bribevia.sdk.changes.DomainResolver;
import io.bribevia.sdk.changes.JsonDomainData;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;

import javax.json.JsonArray;

/** Reads the changed rows of a table back as JSON objects. */
public class OracleRowResolver implements DomainResolver {

  private final DomainQuery domainQuery;

  private final JsonDomainData jsonDomainData;

  public OracleRowResolver(DomainQuery domainQuery, JsonDomainData jsonDomainData, ExecutorManager manager) {
    this.domainQuery = domainQuery;
    this.jsonDomainData = jsonDomainData;
  }

  @Override
  public JsonArray toResultJson(String domain, BlockingQueue<Field> fields) {
    List<Field> ids = new ArrayList<>();
    // drainTo takes only what is queued at this moment and does not wait, so ids added afterwards
    // are left for a later call; an empty queue gives an empty list.
    fields.drainTo(ids);
    return jsonDomainData.toJson(domainQuery.generateSql(domain, ids));
  }
}
