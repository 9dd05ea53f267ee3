/*
 * Checks that JacksonDomainJson turns a query's rows into a JSON array, with numbers unquoted and
 * SQL NULL written as JSON null. It runs against an in-memory H2 database reached through a
 * PooledChangeSource.
 */
package io.bribevia.sdk.changes;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.typesafe.config.ConfigFactory;

import java.sql.Connection;
import java.sql.Statement;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class JacksonDomainJsonTest {

  @Test
  void rowsBecomeJsonWithNullColumns() throws Exception {
    // DB_CLOSE_DELAY=-1 keeps H2's in-memory database alive after the setup connection closes, so
    // the later query still finds the table.
    PooledChangeSource source = new PooledChangeSource(ConfigFactory.parseMap(Map.of(
        "oracle.url", "jdbc:h2:mem:domain;DB_CLOSE_DELAY=-1", "oracle.user", "sa", "oracle.pass", "",
        "oracle.tables", List.of("PEOPLE"))));
    try (Connection connection = source.connection(); Statement statement = connection.createStatement()) {
      statement.execute("CREATE TABLE PEOPLE (ID INT, NAME VARCHAR(20), NOTE VARCHAR(20))");
      statement.execute("INSERT INTO PEOPLE VALUES (1, 'Ada', NULL), (2, 'Bo', 'x')");
    }
    assertEquals("[{\"ID\":1,\"NAME\":\"Ada\",\"NOTE\":null},{\"ID\":2,\"NAME\":\"Bo\",\"NOTE\":\"x\"}]",
        new JacksonDomainJson(source).toJson("SELECT * FROM PEOPLE ORDER BY ID").toString());
    source.end();
  }
}
