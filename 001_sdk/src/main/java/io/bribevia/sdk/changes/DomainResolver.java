/*
 * Turns a domain name and a blocking queue of fields into a JSON array.
 */
package io.bribevia.sdk.changes;

import io.bribevia.schema.Field;

import java.util.concurrent.BlockingQueue;

import javax.json.JsonArray;

public interface DomainResolver {
  JsonArray toResultJson(String domain, BlockingQueue<Field> fields);
}
