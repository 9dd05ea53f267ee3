/*
 * Runs a SQL query text on a connection from the ChangeSource and turns the result set into a JSON
 * array with one object per row, keyed by column label. SQL nulls become JSON null, numbers become
 * exact JSON numbers through BigDecimal, and every other value becomes its toString text.
 */
package io.bribevia.sdk.changes;

import io.bribevia.schema.ChangeSource;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;

import javax.json.Json;
import javax.json.JsonArray;
import javax.json.JsonArrayBuilder;
import javax.json.JsonObjectBuilder;

public class JacksonDomainJson implements JsonDomainData {

  private final ChangeSource source;

  public JacksonDomainJson(ChangeSource source) {
    this.source = source;
  }

  @Override
  public JsonArray toJson(String domain) {
    // The domain string is executed as given, and try-with-resources closes the result set,
    // statement and connection even when reading a row fails.
    try (Connection connection = source.connection();
         Statement statement = connection.createStatement();
         ResultSet rows = statement.executeQuery(domain)) {
      ResultSetMetaData columns = rows.getMetaData();
      JsonArrayBuilder result = Json.createArrayBuilder();
      while (rows.next()) {
        JsonObjectBuilder row = Json.createObjectBuilder();
        // JDBC columns count from 1, and if two columns share a label, the later one replaces the
        // earlier one in the row object.
        for (int i = 1; i <= columns.getColumnCount(); i++) {
          Object value = rows.getObject(i);
          if (value == null) {
            row.addNull(columns.getColumnLabel(i));
          } else if (value instanceof Number) {
            // Reading the column again as BigDecimal keeps integers and decimals at their exact
            // digits instead of passing them through a double.
            row.add(columns.getColumnLabel(i), Json.createValue(rows.getBigDecimal(i)));
          } else {
            // Dates, strings and other objects go in as text, so their JSON form is whatever the
            // driver's toString gives.
            row.add(columns.getColumnLabel(i), value.toString());
          }
        }
        result.add(row);
      }
      return result.build();
    } catch (SQLException e) {
      // SQL errors are rethrown unchecked, so the caller gets an exception rather than a partial
      // or empty array.
      throw new IllegalStateException(e);
    }
  }
}
