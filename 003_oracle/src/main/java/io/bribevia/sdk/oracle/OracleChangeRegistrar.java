/*
 * Builds an Oracle change-notification registration from a destination's settings, with ROWIDs
 * turned on, and attaches the writer as its listener on the executor. It then ties each of the
 * source's tables to that registration. The registration is kept in a field so deregister and end
 * can remove it later.
 */
package io.bribevia.sdk.oracle;

import io.bribevia.sdk.ExecutorManager;

import java.sql.SQLException;
import java.sql.Statement;
import java.util.Properties;

import oracle.jdbc.OracleConnection;
import oracle.jdbc.OracleStatement;
import oracle.jdbc.dcn.DatabaseChangeRegistration;

/** Registers change notification with ROWIDs for the source's tables, the writer listening on the executor. */
public class OracleChangeRegistrar {

  private final OracleChangeSource source;

  private final OracleChangeWriter ocw;

  private final ExecutorManager executorManager;

  private DatabaseChangeRegistration registration;

  public OracleChangeRegistrar(OracleChangeSource source, OracleChangeWriter ocw, ExecutorManager executorManager) {
    this.source = source;
    this.ocw = ocw;
    this.executorManager = executorManager;
  }

  public void register(OracleChangeDestination destination) throws SQLException {
    Properties props = new Properties();
    props.putAll(destination.getProps());
    // These are set after putAll, so they override any values the destination's own properties
    // carry.
    props.setProperty(OracleConnection.DCN_NOTIFY_ROWIDS, "true");
    props.setProperty(OracleConnection.NTF_LOCAL_HOST, destination.getHost());
    props.setProperty(OracleConnection.NTF_LOCAL_TCP_PORT, String.valueOf(destination.getPort()));
    registration = source.connection().registerDatabaseChangeNotification(props);
    registration.addListener(ocw, executorManager.executor());
    // Queries run through a statement bound to the registration add their tables to it. WHERE 1 =
    // 0 returns no rows, so only the table is registered.
    try (Statement statement = source.connection().createStatement()) {
      ((OracleStatement) statement).setDatabaseChangeRegistration(registration);
      for (String table : source.tables()) {
        statement.executeQuery("SELECT * FROM " + table + " WHERE 1 = 0").close();
      }
    }
  }

  public void deregister() throws SQLException {
    // This makes a second deregister, or end after deregister, a no-op.
    if (registration != null) {
      source.connection().unregisterDatabaseChangeNotification(registration);
      registration = null;
    }
  }

  public void end() throws SQLException {
    try {
      deregister();
    } finally {
      ocw.end();
      source.end();
    }
  }
}
