/*
 * Wraps a Hikari connection pool set up from the oracle.url, oracle.user and oracle.pass config
 * keys, and reads the table list from oracle.tables. Each connection() call borrows a connection
 * from the pool, and end closes the pool for all of its users.
 */
package io.bribevia.sdk.changes;

import com.typesafe.config.Config;
import com.zaxxer.hikari.HikariDataSource;

import io.bribevia.schema.ChangeSource;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;

public class PooledChangeSource implements ChangeSource {

  private final HikariDataSource dataSource = new HikariDataSource();

  private final List<String> tables;

  public PooledChangeSource(Config oracleConfig) {
    // A missing key makes the Typesafe getters throw, so construction fails before any connection
    // is tried.
    dataSource.setJdbcUrl(oracleConfig.getString("oracle.url"));
    dataSource.setUsername(oracleConfig.getString("oracle.user"));
    dataSource.setPassword(oracleConfig.getString("oracle.pass"));
    this.tables = oracleConfig.getStringList("oracle.tables");
  }

  @Override
  public Connection connection() {
    try {
      return dataSource.getConnection();
    } catch (SQLException e) {
      // Pool errors surface as IllegalStateException, so JacksonDomainJson's SQLException handler
      // does not see them.
      throw new IllegalStateException(e);
    }
  }

  @Override
  public List<String> tables() {
    return tables;
  }

  @Override
  public void end() {
    dataSource.close();
  }
}
