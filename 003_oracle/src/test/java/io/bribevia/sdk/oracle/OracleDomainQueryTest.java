/*
 * Checks that a table with a configured template gets the quoted ids filled into it, that another
 * table falls back to the ROWID query, and that a single quote in an id is doubled.
 */
package io.bribevia.sdk.oracle;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.typesafe.config.ConfigFactory;

import io.bribevia.schema.Field;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class OracleDomainQueryTest {

  @Test
  void aTablesTemplateElseItsRowids() {
    OracleDomainQuery query = new OracleDomainQuery(ConfigFactory.parseMap(Map.of(
        "oracle.queries.PEOPLE", "SELECT NAME FROM PEOPLE WHERE _ROWID_ IN (%s)")));
    List<Field> ids = List.of(new Field("ROWID", "AAA1"), new Field("ROWID", "O'B"));

    assertEquals("SELECT NAME FROM PEOPLE WHERE _ROWID_ IN ('AAA1', 'O''B')", query.generateSql("PEOPLE", ids));
    assertEquals("SELECT * FROM ORDERS WHERE ROWID IN ('AAA1', 'O''B')", query.generateSql("ORDERS", ids));
  }
}
