package io.bribevia.sdk.oracle;

import com.typesafe.config.Config;
import com.typesafe.config.ConfigUtil;

import io.bribevia.schema.Field;
import io.bribevia.sdk.changes.DomainQuery;

import java.util.List;
import java.util.stream.Collectors;

/**
 * The SQL that reads changed rows back: the table's template {@code oracle.queries.<table>} when set, its
 * {@code %s} taking the quoted ids, else every column of the rows with those ROWIDs.
 */
public class OracleDomainQuery implements DomainQuery {

  private final Config oracleConfig;

  public OracleDomainQuery(Config oracleConfig) {
    this.oracleConfig = oracleConfig;
  }

  @Override
  public String generateSql(String domain, List<Field> ids) {
    String in = ids.stream().map(id -> "'" + id.value().replace("'", "''") + "'").collect(Collectors.joining(", "));
    String template = ConfigUtil.joinPath("oracle", "queries", domain);
    return oracleConfig.hasPath(template) ? String.format(oracleConfig.getString(template), in)
        : "SELECT * FROM " + domain + " WHERE ROWID IN (" + in + ")";
  }
}
