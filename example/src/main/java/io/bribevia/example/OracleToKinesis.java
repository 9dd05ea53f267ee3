/*
 * Wires an AWS loading stream and the Oracle platform onto one executor manager. It then opens a
 * Kinesis shard iterator, registers change capture, inserts the rows, waits, ends capture and
 * prints the records it reads back. The iterator is taken before any insert, so with LATEST its
 * position lies before the records those inserts lead to.
 */
package io.bribevia.example;

import com.amazonaws.services.kinesis.AmazonKinesis;
import com.amazonaws.services.kinesis.AmazonKinesisClientBuilder;
import com.amazonaws.services.kinesis.model.GetRecordsRequest;
import com.amazonaws.services.kinesis.model.Record;
import com.amazonaws.services.kinesis.model.ShardIteratorType;
import com.typesafe.config.Config;

import io.bribevia.sdk.ExecutorManager;
import io.bribevia.sdk.LoadingStream;
import io.bribevia.sdk.SDKModule;
import io.bribevia.sdk.aws.AWSModule;
import io.bribevia.sdk.aws.DaggerAWSLoadingPlatform;
import io.bribevia.sdk.bus.LoadingBot;
import io.bribevia.sdk.bus.StreamQueue;
import io.bribevia.sdk.config.ConnectorConfig;
import io.bribevia.sdk.oracle.DaggerOraclePlatform;
import io.bribevia.sdk.oracle.OracleChangeDestination;
import io.bribevia.sdk.oracle.OracleChangeLoader;
import io.bribevia.sdk.oracle.OraclePlatform;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.util.Properties;
import java.util.zip.GZIPInputStream;

/**
 * Inserts the names on the command line into the watched table PEOPLE of the Oracle stand-in; their changes go
 * onto the bus through the Kinesis stand-in, and what reached the stream is printed, one entity a line.
 */
public class OracleToKinesis {

  public static void main(String[] args) throws Exception {
    ConnectorConfig config = SDKModule.provideConnectorConfig();
    ExecutorManager executorManager = SDKModule.provideExecutorManager(config);
    LoadingBot bot = new LoadingBot() {
      @Override
      public String name() {
        return "example";
      }

      @Override
      public StreamQueue destination() {
        return () -> "people";
      }
    };
    LoadingStream stream = DaggerAWSLoadingPlatform.builder().executorManager(executorManager).loadingBot(bot)
        .build().loadingStream();
    // Passing the same executor manager and the LoadingStream built above ties Oracle capture to
    // that AWS stream.
    OraclePlatform oracle = DaggerOraclePlatform.builder().executorManager(executorManager).loadingStream(stream)
        .build();

    AmazonKinesis kinesis = AWSModule.endpoint(AmazonKinesisClientBuilder.standard(), config, "kinesis").build();
    // Only this one shard is read, starting at its newest position, so records already in the
    // stream before the run are not printed.
    String iterator = kinesis.getShardIterator(config.value("aws.kinesis.stream"), "shardId-000000000000",
        ShardIteratorType.LATEST.toString()).getShardIterator();

    Config oracleConfig = oracle.oracleConfig();
    try (Connection database = DriverManager.getConnection(oracleConfig.getString("oracle.url"),
        oracleConfig.getString("oracle.user"), oracleConfig.getString("oracle.pass"))) {
      // ChangeTrigger takes each row's ROWID from the table's single primary-key column, which is
      // why ID is an integer primary key.
      database.createStatement().execute("CREATE TABLE IF NOT EXISTS PEOPLE (ID BIGINT PRIMARY KEY, NAME VARCHAR(80))");
      OracleChangeLoader loader = oracle.oracleChangeLoader();
      // Capture is registered before the inserts so that they fall under it; the destination gives
      // only empty properties, localhost and port 0.
      loader.register(new OracleChangeDestination() {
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
      });
      PreparedStatement insert = database.prepareStatement("INSERT INTO PEOPLE VALUES (?, ?)");
      // Id n is paired with args[n-1], so three names get ids 1, 2 and 3; with no arguments the
      // loop does not run.
      for (int id = 1; id <= args.length; id++) {
        insert.setLong(1, id);
        insert.setString(2, args[id - 1]);
        // A connection from DriverManager starts in auto-commit, so each execute commits its own
        // row and sends its change on its own.
        insert.execute();
      }
      // Change notifications arrive on the executor after each commit.
      Thread.sleep(1000);
      loader.end();
    }

    // A single GetRecords call reads one batch from the iterator; records that arrive after it are
    // not printed.
    for (Record record : kinesis.getRecords(new GetRecordsRequest().withShardIterator(iterator)).getRecords()) {
      // Each record holds gzip-compressed bytes. They are decoded in full and printed as UTF-8
      // with no added newline, so any line breaks come from the data itself.
      try (InputStream entities = new GZIPInputStream(new ByteArrayInputStream(record.getData().array()))) {
        System.out.print(new String(entities.readAllBytes(), StandardCharsets.UTF_8));
      }
    }
    kinesis.shutdown();
    executorManager.end();
  }
}
