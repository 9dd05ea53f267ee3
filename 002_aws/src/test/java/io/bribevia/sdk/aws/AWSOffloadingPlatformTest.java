/*
 * Exercises the offloading stream end to end against a DynamoDB endpoint taken from configuration.
 * It creates a table keyed by event hash and numeric eid range if needed, then writes items for
 * two random queue names. offload must return only the bot's source queue, ordered by eid, as
 * entities parsed from the stored JSON. A second stream on an unused queue must return nothing.
 */
package io.bribevia.sdk.aws;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.amazonaws.services.dynamodbv2.AmazonDynamoDB;
import com.amazonaws.services.dynamodbv2.AmazonDynamoDBClientBuilder;
import com.amazonaws.services.dynamodbv2.model.AttributeDefinition;
import com.amazonaws.services.dynamodbv2.model.AttributeValue;
import com.amazonaws.services.dynamodbv2.model.CreateTableRequest;
import com.amazonaws.services.dynamodbv2.model.KeySchemaElement;
import com.amazonaws.services.dynamodbv2.model.KeyType;
import com.amazonaws.services.dynamodbv2.model.ProvisionedThroughput;
import com.amazonaws.services.dynamodbv2.model.ResourceInUseException;
import com.amazonaws.services.dynamodbv2.model.ScalarAttributeType;

import io.bribevia.sdk.ExecutorManager;
import io.bribevia.sdk.OffloadingStream;
import io.bribevia.sdk.SDKModule;
import io.bribevia.sdk.bus.OffloadingBot;
import io.bribevia.sdk.bus.StreamQueue;
import io.bribevia.sdk.config.ConnectorConfig;

import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

/** Runs against the DynamoDB stand-in of stubs/aws; the bus, not this library, writes the table. */
class AWSOffloadingPlatformTest {

  /**
   * Configuration supplies aws.region, the optional dynamo endpoint and the table name.
   */
  private final ConnectorConfig config = SDKModule.provideConnectorConfig();

  @Test
  void offloadsTheSourceQueueInEidOrder() {
    AmazonDynamoDB dynamo = AWSModule.endpoint(AmazonDynamoDBClientBuilder.standard(), config, "dynamo").build();
    String table = config.value("aws.dynamo.table");
    try {
      // The eid range key is numeric, so items sort 2 before 10; with a string key, 10 would come
      // first.
      dynamo.createTable(new CreateTableRequest().withTableName(table)
          .withKeySchema(new KeySchemaElement("event", KeyType.HASH), new KeySchemaElement("eid", KeyType.RANGE))
          .withAttributeDefinitions(new AttributeDefinition("event", ScalarAttributeType.S),
              new AttributeDefinition("eid", ScalarAttributeType.N))
          .withProvisionedThroughput(new ProvisionedThroughput(5L, 5L)));
    } catch (ResourceInUseException alreadyThere) {
      // made by an earlier run against the same stand-in
    }
    // Random suffixes keep items left by earlier runs out of these queues.
    String orders = "orders-" + UUID.randomUUID();
    String invoices = "invoices-" + UUID.randomUUID();
    put(dynamo, table, orders, 10, "{\"order\":10}");
    put(dynamo, table, invoices, 1, "{\"invoice\":1}");
    // Items are written out of eid order, with another queue's item between them, so the assertion
    // checks both the filter and the sort.
    put(dynamo, table, orders, 2, "{\"order\":2}");

    ExecutorManager executorManager = SDKModule.provideExecutorManager(config);
    OffloadingStream offloading = DaggerAWSOffloadingPlatform.builder().executorManager(executorManager)
        .offloadingBot(bot(orders)).build().offloadingStream();
    // bot() is the loader name stored in the item, not the offloading bot's own name.
    assertEquals(List.of("loader:" + orders + ":{\"order\":2}", "loader:" + orders + ":{\"order\":10}"),
        offloading.offload().map(entity -> entity.bot() + ":" + entity.queue() + ":" + entity.payload())
            .collect(Collectors.toList()));
    offloading.end();

    // Reuses the same executor manager, which is ended only after both streams have ended.
    OffloadingStream empty = DaggerAWSOffloadingPlatform.builder().executorManager(executorManager)
        .offloadingBot(bot("empty-" + UUID.randomUUID())).build().offloadingStream();
    assertEquals(0, empty.offload().count());
    empty.end();
    executorManager.end();
  }

  private static void put(AmazonDynamoDB dynamo, String table, String queue, int eid, String payload) {
    // The number attribute is passed as a string via withN. The entity attribute embeds the
    // payload JSON as raw text.
    dynamo.putItem(table, Map.of("event", new AttributeValue(queue), "eid", new AttributeValue().withN("" + eid),
        "entity", new AttributeValue("{\"bot\":\"loader\",\"queue\":\"" + queue + "\",\"timestamp\":1,\"payload\":"
            + payload + "}")));
  }

  /**
   * The source queue name alone decides which items this bot offloads.
   */
  private static OffloadingBot bot(String source) {
    return new OffloadingBot() {
      @Override
      public String name() {
        return "offloader";
      }

      @Override
      public StreamQueue source() {
        return () -> source;
      }
    };
  }
}
