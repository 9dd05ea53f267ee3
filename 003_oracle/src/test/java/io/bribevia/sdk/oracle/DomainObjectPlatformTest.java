/*
 * Checks end to end that rows committed after the loader registers come out of the payload writer
 * as whole rows, keyed by table name, with every column and null intact.
 */
package io.bribevia.sdk.oracle;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import io.bribevia.sdk.ExecutorManager;
import io.bribevia.sdk.LoadingStream;
import io.bribevia.sdk.SDKModule;
import io.bribevia.sdk.changes.PayloadWriter;

import java.sql.Connection;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.json.JsonObject;

import org.junit.jupiter.api.Test;

/** Runs on the Oracle stand-in of stubs/oracle. */
class DomainObjectPlatformTest {

  @Test
  void changedRowsReachTheWriterAsDomainObjects() throws Exception {
    BlockingQueue<JsonObject> written = new LinkedBlockingQueue<>();
    ExecutorManager executorManager = SDKModule.provideExecutorManager(SDKModule.provideConnectorConfig());
    LoadingStream stream = SDKModule.provideNullLoadingStream();
    // Collects every written payload in a blocking queue so the test thread can poll for it.
    PayloadWriter writer = new PayloadWriter() {
      @Override
      public void write(List<JsonObject> payloads) {
        written.addAll(payloads);
      }

      @Override
      public void end() {
      }
    };
    DaggerDomainObjectPlatform platform = (DaggerDomainObjectPlatform) DaggerDomainObjectPlatform.builder()
        .executorManager(executorManager).loadingStream(stream).payloadWriter(writer).build();
    assertSame(stream, platform.loadingStream());
    assertSame(writer, platform.payloadWriter());
    OracleChangeLoader loader = platform.oracleChangeLoader();
    // database() recreates the tables before register runs, which register needs because it
    // queries each watched table.
    try (Connection database = OraclePlatformTest.database(); Statement statement = database.createStatement()) {
      loader.register(OraclePlatformTest.DESTINATION);
      // Both inserts go into one transaction and are committed together.
      database.setAutoCommit(false);
      statement.execute("INSERT INTO PEOPLE VALUES (1, 'Ada', NULL), (2, 'Bo', 'x')");
      database.commit();
    }
    List<String> rows = new ArrayList<>();
    // Polls until two rows have arrived or a 5 second poll finds nothing. A payload may hold one
    // or both rows, so rows are counted, not payloads.
    for (JsonObject tables; rows.size() < 2 && (tables = written.poll(5, TimeUnit.SECONDS)) != null; ) {
      assertEquals(Set.of("PEOPLE"), tables.keySet());
      tables.getJsonArray("PEOPLE").forEach(row -> rows.add(row.toString()));
    }
    // Sorting makes the check independent of the order in which rows arrive.
    Collections.sort(rows);
    assertEquals(List.of("{\"ID\":1,\"NAME\":\"Ada\",\"NOTE\":null}", "{\"ID\":2,\"NAME\":\"Bo\",\"NOTE\":\"x\"}"), rows);
    // Ends the loader before the executor that its listener runs on.
    loader.end();
    executorManager.end();
  }
}
