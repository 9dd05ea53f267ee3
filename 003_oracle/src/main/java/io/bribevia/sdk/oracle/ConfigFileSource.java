/*
 * Opens one JDBC connection from the oracle.url, oracle.user and oracle.pass settings at
 * construction, unwraps it to an OracleConnection and keeps the oracle.tables list. Both are
 * handed out unchanged until end closes the connection.
 */
package io.bribevia.sdk.oracle;

import com.typesafe.config.Config;

import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.List;

import oracle.jdbc.OracleConnection;

/** One Oracle connection from {@code oracle.url}, {@code oracle.user} and {@code oracle.pass}. */
public class ConfigFileSource implements OracleChangeSource {

  private final OracleConnection connection;

  private final List<String> tables;

  public ConfigFileSource(Config oracleConfig) {
    try {
      this.connection = DriverManager.getConnection(oracleConfig.getString("oracle.url"),
          oracleConfig.getString("oracle.user"), oracleConfig.getString("oracle.pass")).unwrap(OracleConnection.class);
    } catch (SQLException e) {
      // A failed connect, or a connection that cannot be unwrapped to OracleConnection, becomes an
      // unchecked exception, so construction and any provider calling it fail at once.
      throw new IllegalStateException(e);
    }
    this.tables = oracleConfig.getStringList("oracle.tables");
  }

  @Override
  public OracleConnection connection() {
    return connection;
  }

  @Override
  public List<String> tables() {
    return tables;
  }

  @Override
  public void end() {
    try {
      connection.close();
    } catch (SQLException e) {
      throw new IllegalStateException(e);
    }
  }
}
