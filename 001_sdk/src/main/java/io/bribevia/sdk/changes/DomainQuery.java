/*
 * Builds an SQL string for a domain from the given list of id fields.
 */
package io.bribevia.sdk.changes;

import io.bribevia.schema.Field;

import java.util.List;

public interface DomainQuery {
  String generateSql(String domain, List<Field> ids);
}
