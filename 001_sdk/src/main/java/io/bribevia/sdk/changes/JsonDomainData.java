/*
 * Renders the data of a named domain as a JSON array.
 */
package io.bribevia.sdk.changes;

import javax.json.JsonArray;

public interface JsonDomainData {
  JsonArray toJson(String domain);
}
