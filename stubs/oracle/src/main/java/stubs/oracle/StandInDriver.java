package stubs.oracle;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.sql.Statement;
import java.util.Properties;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.jdbc.OracleConnection;
import oracle.jdbc.OracleStatement;
import oracle.jdbc.dcn.DatabaseChangeRegistration;

/**
 * Stand-in, not Oracle: a JDBC driver for {@code jdbc:oracle-stand-in:<H2 URL part>} whose connections are
 * {@link OracleConnection}s over an H2 database. Plain JDBC calls go to H2. Of the Oracle calls it answers only
 * those the SDK makes: change-notification registration and unregistration, and
 * {@link OracleStatement#setDatabaseChangeRegistration}, after which each table a query of that statement reads
 * is watched (see {@link ChangeTrigger}). Watched changes are sent on commit, as Oracle does.
 */
public class StandInDriver implements Driver {

  static final String PREFIX = "jdbc:oracle-stand-in:";

  private static final Pattern TABLE = Pattern.compile("(?i)\\bFROM\\s+([\\w$]+)");

  static {
    try {
      DriverManager.registerDriver(new StandInDriver());
    } catch (SQLException e) {
      throw new ExceptionInInitializerError(e);
    }
  }

  @Override
  public Connection connect(String url, Properties info) throws SQLException {
    if (!acceptsURL(url)) {
      return null;
    }
    Connection h2 = new org.h2.Driver().connect("jdbc:h2:" + url.substring(PREFIX.length()), info);
    return (Connection) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {OracleConnection.class},
        new StandInConnection(h2));
  }

  @Override
  public boolean acceptsURL(String url) {
    return url != null && url.startsWith(PREFIX);
  }

  @Override
  public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) {
    return new DriverPropertyInfo[0];
  }

  @Override
  public int getMajorVersion() {
    return 1;
  }

  @Override
  public int getMinorVersion() {
    return 0;
  }

  @Override
  public boolean jdbcCompliant() {
    return false;
  }

  @Override
  public Logger getParentLogger() throws SQLFeatureNotSupportedException {
    throw new SQLFeatureNotSupportedException();
  }

  private static Object forward(Object target, Method method, Object[] args) throws Throwable {
    if (!method.getDeclaringClass().isInstance(target)) {
      // Any Oracle-only call not handled above throws here, whereas Oracle's driver performs it.
      throw new SQLFeatureNotSupportedException("not in the Oracle stand-in: " + method);
    }
    try {
      return method.invoke(target, args);
    } catch (InvocationTargetException e) {
      throw e.getCause();
    }
  }

  private static final class StandInConnection implements InvocationHandler {

    private final Connection h2;

    StandInConnection(Connection h2) {
      this.h2 = h2;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
      switch (method.getName()) {
        case "registerDatabaseChangeNotification":
          return Registration.create((Properties) args[0]);
        case "unregisterDatabaseChangeNotification":
          // Unregistering here only stops the watching; the H2 triggers and the listeners stay in
          // place, whereas Oracle drops the registration on the server.
          Registration.of((DatabaseChangeRegistration) args[0]).unwatch();
          return null;
        case "unwrap":
          return ((Class<?>) args[0]).isInstance(proxy) ? proxy : h2.unwrap((Class<?>) args[0]);
        case "isWrapperFor":
          return ((Class<?>) args[0]).isInstance(proxy) || h2.isWrapperFor((Class<?>) args[0]);
        default:
          break;
      }
      Object result = forward(h2, method, args);
      if (method.getName().equals("commit")) {
        Registration.commit();
      } else if (method.getName().equals("rollback")) {
        Registration.rollback();
      }
      if (result instanceof Statement) {
        Class<?> type = method.getName().equals("createStatement") ? OracleStatement.class : method.getReturnType();
        return Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {type},
            new StandInStatement(h2, (Statement) result));
      }
      return result;
    }
  }

  private static final class StandInStatement implements InvocationHandler {

    private final Connection h2;

    private final Statement statement;

    private Registration registration;

    StandInStatement(Connection h2, Statement statement) {
      this.h2 = h2;
      this.statement = statement;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
      if (method.getName().equals("setDatabaseChangeRegistration")) {
        registration = Registration.of((DatabaseChangeRegistration) args[0]);
        return null;
      }
      if (registration != null && method.getName().equals("executeQuery")) {
        Matcher table = TABLE.matcher((String) args[0]);
        // Only the first name after FROM is watched, whereas Oracle registers every table the
        // query reads, joined tables included.
        if (table.find()) {
          watch(table.group(1).toUpperCase());
        }
      }
      Object result = forward(statement, method, args);
      // Pending changes are sent only on Connection.commit or on an execute under auto-commit, so
      // a COMMIT issued as SQL sends nothing. Oracle notifies on any commit.
      if (method.getName().startsWith("execute") && h2.getAutoCommit()) {
        Registration.commit();
      }
      return result;
    }

    private void watch(String table) throws SQLException {
      try (Statement ddl = h2.createStatement()) {
        ddl.execute("CREATE TRIGGER IF NOT EXISTS \"DCN_" + table + "\" AFTER INSERT, UPDATE, DELETE ON " + table
            + " FOR EACH ROW CALL '" + ChangeTrigger.class.getName() + "'");
      }
      registration.watch(table);
    }
  }
}
