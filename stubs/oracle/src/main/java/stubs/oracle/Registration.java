package stubs.oracle;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.SQLFeatureNotSupportedException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import oracle.jdbc.dcn.DatabaseChangeListener;
import oracle.jdbc.dcn.DatabaseChangeRegistration;
import oracle.jdbc.dcn.RowChangeDescription.RowOperation;

/**
 * Stand-in, not Oracle: a change-notification registration (its listeners with their executors), and the
 * tables each registration watches. Changes wait per thread until their transaction commits.
 */
final class Registration implements InvocationHandler {

  private static final Map<String, Set<Registration>> WATCHED = new ConcurrentHashMap<>();

  private static final ThreadLocal<List<Runnable>> PENDING = ThreadLocal.withInitial(ArrayList::new);

  private final Map<DatabaseChangeListener, Executor> listeners = new ConcurrentHashMap<>();

  private final Properties options;

  private Registration(Properties options) {
    this.options = options;
  }

  static DatabaseChangeRegistration create(Properties options) {
    return (DatabaseChangeRegistration) Proxy.newProxyInstance(Registration.class.getClassLoader(),
        new Class<?>[] {DatabaseChangeRegistration.class}, new Registration(options));
  }

  static Registration of(DatabaseChangeRegistration registration) {
    return (Registration) Proxy.getInvocationHandler(registration);
  }

  /**
   * Here each row change becomes its own event, and the options, such as DCN_NOTIFY_ROWIDS, are
   * never read, so row ids always come. Oracle instead sends one event per committed transaction,
   * with row ids only when that option is set.
   */
  static void changed(String table, String rowid, RowOperation operation) {
    for (Registration registration : WATCHED.getOrDefault(table, Set.of())) {
      RowChange change = new RowChange(table, rowid, operation);
      PENDING.get().add(() -> registration.listeners.forEach(
          (listener, executor) -> executor.execute(() -> listener.onDatabaseChangeNotification(change))));
    }
  }

  static void commit() {
    List<Runnable> pending = PENDING.get();
    PENDING.remove();
    pending.forEach(Runnable::run);
  }

  static void rollback() {
    PENDING.remove();
  }

  void watch(String table) {
    WATCHED.computeIfAbsent(table, name -> ConcurrentHashMap.newKeySet()).add(this);
  }

  void unwatch() {
    WATCHED.values().forEach(registrations -> registrations.remove(this));
  }

  @Override
  public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
    switch (method.getName()) {
      case "addListener":
        listeners.put((DatabaseChangeListener) args[0], args.length > 1 ? (Executor) args[1] : Runnable::run);
        return null;
      case "removeListener":
        listeners.remove(args[0]);
        return null;
      case "getRegistrationOptions":
        return options;
      case "hashCode":
        return System.identityHashCode(proxy);
      case "equals":
        return proxy == args[0];
      case "toString":
        return "stand-in registration " + options;
      // Calls such as getRegId and getTables throw here, whereas an Oracle registration answers
      // them.
      default:
        throw new SQLFeatureNotSupportedException("not in the Oracle stand-in: " + method);
    }
  }
}
