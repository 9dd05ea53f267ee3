/*
 * Supplies database connections and the configured table names, and releases the source on end.
 */
package io.bribevia.schema;

import java.sql.Connection;
import java.util.List;

public interface ChangeSource {

  Connection connection();

  List<String> tables();

  void end();
}
