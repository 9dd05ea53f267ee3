/*
 * Builds the Oracle platform with a loading stream that records each payload as a string, and
 * registers the loader on freshly recreated tables before every test. It checks that changes to
 * the watched PEOPLE table arrive as ROWIDs, while ORDERS changes and changes made after
 * deregistering do not. The database helper and DESTINATION are shared with
 * DomainObjectPlatformTest.
 */
package io.bribevia.sdk.oracle;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import io.bribevia.sdk.ExecutorManager;
import io.bribevia.sdk.LoadingStream;
import io.bribevia.sdk.SDKModule;
import io.bribevia.sdk.payload.EventPayload;

import java.io.StringReader;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.json.Json;
import javax.json.JsonObject;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Runs on the Oracle stand-in of stubs/oracle. */
class OraclePlatformTest {

  /**
   * Adds no properties of its own; register copies these and sets the host and port for the local
   * notification listener.
   */
  static final OracleChangeDestination DESTINATION = new OracleChangeDestination() {
    @Override
    public Properties getProps() {
      return new Properties();
    }

    @Override
    public String getHost() {
      return "localhost";
    }

    @Override
    public int getPort() {
      return 0;
    }
  };

  /**
   * Filled on the executor's threads and drained by rowids, so anything still left after
   * loader.end is an unexpected event.
   */
  private final BlockingQueue<String> loaded = new LinkedBlockingQueue<>();

  private final ExecutorManager executorManager = SDKModule.provideExecutorManager(SDKModule.provideConnectorConfig());

  private final LoadingStream stream = new LoadingStream() {
    @Override
    public void load(EventPayload event) {
      loaded.add(event.payload().toString());
    }

    @Override
    public void end() {
    }
  };

  private DaggerOraclePlatform platform;

  private OracleChangeLoader loader;

  private Connection database;

  /**
   * Dropping and recreating both tables gives each test empty tables, so reused ID values never
   * clash with rows from earlier tests.
   */
  static Connection database() throws SQLException {
    Connection database = DriverManager.getConnection(OracleModule.provideOracleConfig().getString("oracle.url"),
        "sa", "");
    try (Statement statement = database.createStatement()) {
      statement.execute("DROP TABLE IF EXISTS PEOPLE");
      statement.execute("DROP TABLE IF EXISTS ORDERS");
      statement.execute("CREATE TABLE PEOPLE (ID BIGINT PRIMARY KEY, NAME VARCHAR(20), NOTE VARCHAR(20))");
      statement.execute("CREATE TABLE ORDERS (ID BIGINT PRIMARY KEY)");
    }
    return database;
  }

  @BeforeEach
  void register() throws SQLException {
    database = database();
    platform = (DaggerOraclePlatform) DaggerOraclePlatform.builder().executorManager(executorManager)
        .loadingStream(stream).build();
    loader = platform.oracleChangeLoader();
    // Registration must follow database(), since register queries each watched table and that
    // table must already exist.
    loader.register(DESTINATION);
  }

  @AfterEach
  void end() throws SQLException {
    // Each test calls loader.end itself, so only the connection and the executor are closed here.
    database.close();
    executorManager.end();
  }

  @Test
  void rowChangesReachTheStreamAsRowids() throws Exception {
    execute("INSERT INTO PEOPLE VALUES (1, 'Ada', NULL), (2, 'Bo', 'x')", "UPDATE PEOPLE SET NOTE = 'y' WHERE ID = 1");
    // A ROWID here is the row's ID value, so the two inserts and the update to ID 1 sort to 1, 1,
    // 2.
    assertEquals(List.of("1", "1", "2"), rowids(3));
    assertSame(stream, platform.loadingStream());
    loader.end();
  }

  @Test
  void aTableThatIsNotWatchedGivesNoChange() throws Exception {
    execute("INSERT INTO ORDERS VALUES (7)", "INSERT INTO PEOPLE VALUES (3, 'Cy', NULL)");
    // Only the PEOPLE insert is expected. An ORDERS event would either fail the key-set check in
    // rowids or remain in loaded.
    assertEquals(List.of("3"), rowids(1));
    loader.end();
    assertEquals(List.of(), new ArrayList<>(loaded));
  }

  @Test
  void deregisteringStopsTheChanges() throws Exception {
    execute("INSERT INTO PEOPLE VALUES (4, 'Di', NULL)");
    assertEquals(List.of("4"), rowids(1));
    // After deregistering, the insert of 5 must leave loaded empty once the loader has ended.
    loader.deregister();
    execute("INSERT INTO PEOPLE VALUES (5, 'Ed', NULL)");
    loader.end();
    assertEquals(List.of(), new ArrayList<>(loaded));
  }

  private void execute(String... sql) throws SQLException {
    try (Statement statement = database.createStatement()) {
      for (String each : sql) {
        statement.execute(each);
      }
    }
  }

  /** The ROWIDs of the loaded events, in order, once {@code count} of them arrived. */
  private List<String> rowids(int count) throws InterruptedException {
    List<String> rowids = new ArrayList<>();
    // Stops at count ROWIDs or when a 5 second poll finds nothing, so a missing event shows up as
    // a shorter list rather than a hang.
    for (String event; rowids.size() < count && (event = loaded.poll(5, TimeUnit.SECONDS)) != null; ) {
      JsonObject tables = Json.createReader(new StringReader(event)).readObject();
      assertEquals(Set.of("PEOPLE"), tables.keySet());
      tables.getJsonArray("PEOPLE").forEach(row -> rowids.add(row.asJsonObject().getString("ROWID")));
    }
    Collections.sort(rowids);
    return rowids;
  }
}
