package io.bribevia.sdk.oracle;

import java.sql.SQLException;

/** Starts and stops the capture of Oracle row changes onto the bus. */
public class OracleChangeLoader {

  private final OracleChangeRegistrar registrar;

  public OracleChangeLoader(OracleChangeRegistrar registrar) {
    this.registrar = registrar;
  }

  public void register(OracleChangeDestination destination) throws SQLException {
    registrar.register(destination);
  }

  public void deregister() throws SQLException {
    registrar.deregister();
  }

  public void end() throws SQLException {
    registrar.end();
  }
}
