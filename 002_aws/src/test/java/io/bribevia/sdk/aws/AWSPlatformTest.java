/*
 * Drives the AWS platforms against Kinesis and S3 endpoints taken from configuration. JUnit makes
 * a fresh instance per test, so each test reads Kinesis from a LATEST iterator taken at its start
 * and sees only its own records. Loaded events must reach Kinesis as gzipped entity lines. Under
 * failover they go to one S3 object, and Kinesis gets a gzipped pointer with bucket, key and
 * offsets. A direct Kinesis write must update the results and trip the monitor.
 */
package io.bribevia.sdk.aws;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.amazonaws.services.kinesis.AmazonKinesis;
import com.amazonaws.services.kinesis.AmazonKinesisClientBuilder;
import com.amazonaws.services.kinesis.model.GetRecordsRequest;
import com.amazonaws.services.kinesis.model.GetRecordsResult;
import com.amazonaws.services.kinesis.model.Record;
import com.amazonaws.services.kinesis.model.ShardIteratorType;
import com.amazonaws.services.s3.AmazonS3;
import com.amazonaws.services.s3.AmazonS3ClientBuilder;

import io.bribevia.sdk.ExecutorManager;
import io.bribevia.sdk.LoadingStream;
import io.bribevia.sdk.SDKModule;
import io.bribevia.sdk.bus.LoadingBot;
import io.bribevia.sdk.bus.StreamQueue;
import io.bribevia.sdk.changes.PayloadWriter;
import io.bribevia.sdk.config.ConnectorConfig;
import io.bribevia.sdk.payload.EventPayload;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;
import java.util.zip.GZIPInputStream;

import javax.json.Json;
import javax.json.JsonObject;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** Runs against the AWS stand-ins of stubs/aws. */
class AWSPlatformTest {

  private final ConnectorConfig config = SDKModule.provideConnectorConfig();

  private final ExecutorManager executorManager = SDKModule.provideExecutorManager(config);

  private final AmazonKinesis kinesis = AWSModule.endpoint(AmazonKinesisClientBuilder.standard(), config, "kinesis").build();

  private final String stream = config.value("aws.kinesis.stream");

  /**
   * Only this shard is read, so the assertions hold only when the records land in it.
   */
  private final String iterator = kinesis.getShardIterator(stream, "shardId-000000000000",
      ShardIteratorType.LATEST.toString()).getShardIterator();

  private final LoadingBot bot = new LoadingBot() {
    // A random name per instance separates the S3 keys, which start with the name, across tests
    // and runs.
    private final String name = "loader-" + UUID.randomUUID();

    @Override
    public String name() {
      return name;
    }

    @Override
    public StreamQueue destination() {
      return () -> "orders";
    }
  };

  /**
   * Clears threshold properties a test may have set, so they cannot reach later tests'
   * configuration.
   */
  @AfterEach
  void end() {
    System.clearProperty("aws.threshold.window");
    System.clearProperty("aws.threshold.bytes");
    executorManager.end();
  }

  @Test
  void loadedEventsReachKinesisAsEntities() throws IOException {
    LoadingStream loading = DaggerAWSLoadingPlatform.builder().executorManager(executorManager).loadingBot(bot)
        .build().loadingStream();
    loadOrders(loading);
    List<String> lines = new ArrayList<>();
    // Each record's data is one gzip stream and may hold several newline-separated entity lines.
    for (Record record : records(1)) {
      lines.addAll(gunzipLines(new ByteArrayInputStream(record.getData().array())));
    }
    assertOrders(lines);
  }

  @Test
  void failoverSendsEventsToS3AndAPointerToKinesis() throws IOException {
    // A 60-second window keeps the added bytes counted for the whole test.
    System.setProperty("aws.threshold.window", "60000");
    AWSLoadingPlatform platform = DaggerAWSLoadingPlatform.builder().executorManager(executorManager)
        .loadingBot(bot).build();
    // The test relies on 2,000,000 bytes exceeding the configured threshold, so failover holds
    // before the first event and all three events take the S3 path.
    platform.thresholdMonitor().addBytes(2_000_000L);
    loadOrders(platform.loadingStream());

    // The single Kinesis record is the pointer; its offsets list has one entry per loaded event,
    // three here.
    List<Record> records = records(1);
    assertEquals(1, records.size());
    JsonObject pointer = json(gunzipLines(new ByteArrayInputStream(records.get(0).getData().array())).get(0));
    assertEquals(config.value("aws.s3.bucket"), pointer.getString("bucket"));
    assertTrue(pointer.getString("key").startsWith(bot.name() + "/"));
    assertEquals(3, pointer.getJsonArray("offsets").size());
    // Path-style access puts the bucket in the URL path instead of the host name.
    AmazonS3 s3 = AWSModule.endpoint(AmazonS3ClientBuilder.standard(), config, "s3")
        .withPathStyleAccessEnabled(true).build();
    // Exactly one object under the bot's prefix shows the three events were uploaded as one file.
    assertEquals(1, s3.listObjects(pointer.getString("bucket"), bot.name() + "/").getObjectSummaries().size());
    assertOrders(gunzipLines(s3.getObject(pointer.getString("bucket"), pointer.getString("key")).getObjectContent()));
  }

  @Test
  void kinesisWriteReachesTheStreamTheResultsAndTheMonitor() {
    // A 3-byte threshold means the 5-byte write below alone puts the monitor into failover; it is
    // set before the component builds the monitor.
    System.setProperty("aws.threshold.bytes", "3");
    LoadingStream nullStream = SDKModule.provideNullLoadingStream();
    PayloadWriter writer = SDKModule.provideBusPayloadWriter(nullStream);
    AWSPlatform platform = DaggerAWSPlatform.builder().executorManager(executorManager).loadingStream(nullStream)
        .payloadWriter(writer).build();
    // Casts to the generated class to reach bindings AWSPlatform does not declare; the builder's
    // objects must come back as the same instances.
    assertSame(nullStream, ((DaggerAWSPlatform) platform).loadingStream());
    assertSame(writer, ((DaggerAWSPlatform) platform).payloadWriter());
    assertFalse(platform.thresholdMonitor().isFailover());

    // Writes straight through the Kinesis writer, with no queue or compression, so the record
    // holds the plain UTF-8 bytes.
    platform.kinesisWrite().write(StandardCharsets.UTF_8.encode("hello"));

    assertEquals("hello", StandardCharsets.UTF_8.decode(records(1).get(0).getData()).toString());
    // "hello" is 5 bytes in UTF-8.
    assertEquals(5L, platform.kinesisResults().bytesWritten());
    assertTrue(platform.thresholdMonitor().isFailover());
  }

  /**
   * end is called after the three loads, so the pipeline is ended before Kinesis or S3 is read.
   */
  private static void loadOrders(LoadingStream loading) {
    for (int order = 1; order <= 3; order++) {
      loading.load(new EventPayload(Json.createObjectBuilder().add("order", order).build()));
    }
    loading.end();
  }

  private void assertOrders(List<String> lines) {
    List<JsonObject> entities = lines.stream().map(AWSPlatformTest::json).collect(Collectors.toList());
    assertEquals(List.of("{\"order\":1}", "{\"order\":2}", "{\"order\":3}"),
        entities.stream().map(entity -> entity.getJsonObject("payload").toString()).collect(Collectors.toList()));
    for (JsonObject entity : entities) {
      assertEquals(bot.name(), entity.getString("bot"));
      assertEquals("orders", entity.getString("queue"));
    }
  }

  /**
   * Starts from the same iterator on each call and polls up to 20 times until atLeast records are
   * collected; on timeout it returns fewer and the caller's assertions fail.
   */
  private List<Record> records(int atLeast) {
    List<Record> records = new ArrayList<>();
    String next = iterator;
    for (int poll = 0; poll < 20 && records.size() < atLeast; poll++) {
      GetRecordsResult result = kinesis.getRecords(new GetRecordsRequest().withShardIterator(next));
      records.addAll(result.getRecords());
      next = result.getNextShardIterator();
    }
    return records;
  }

  /**
   * GZIPInputStream reads concatenated gzip members as one text, so multi-event files decode
   * whole.
   */
  private static List<String> gunzipLines(InputStream compressed) throws IOException {
    try (InputStream in = new GZIPInputStream(compressed)) {
      return new String(in.readAllBytes(), StandardCharsets.UTF_8).lines().collect(Collectors.toList());
    }
  }

  private static JsonObject json(String text) {
    return Json.createReader(new StringReader(text)).readObject();
  }
}
