/*
 * Reads every stored entity of a bot's source queue from one DynamoDB table. events runs a key
 * query on the event attribute, follows the pages to the end, and parses each item's entity string
 * into an EntityPayload, and end shuts the client down. The table name comes from
 * aws.dynamo.table, and the client is built from the dynamo endpoint settings.
 */
package io.bribevia.sdk.aws.dynamo;

import com.amazonaws.services.dynamodbv2.AmazonDynamoDB;
import com.amazonaws.services.dynamodbv2.AmazonDynamoDBClientBuilder;
import com.amazonaws.services.dynamodbv2.model.AttributeValue;
import com.amazonaws.services.dynamodbv2.model.QueryRequest;
import com.amazonaws.services.dynamodbv2.model.QueryResult;

import io.bribevia.sdk.aws.AWSModule;
import io.bribevia.sdk.bus.OffloadingBot;
import io.bribevia.sdk.config.ConnectorConfig;
import io.bribevia.sdk.payload.EntityPayload;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import javax.json.Json;
import javax.json.JsonObject;

/** Reads a queue's entities from the table: hash key {@code event} (the queue), range key {@code eid}. */
public class DynamoReader {

  private final AmazonDynamoDB dynamo;

  private final String table;

  public DynamoReader(ConnectorConfig config) {
    // The client is built once and shared by all events calls until end shuts it down.
    this.dynamo = AWSModule.endpoint(AmazonDynamoDBClientBuilder.standard(), config, "dynamo").build();
    this.table = config.value("aws.dynamo.table");
  }

  public Stream<EntityPayload> events(OffloadingBot bot) {
    // #queue stands for the event attribute and :queue for the source queue's name, so only items
    // in that partition are read.
    QueryRequest query = new QueryRequest(table).withKeyConditionExpression("#queue = :queue")
        .withExpressionAttributeNames(Map.of("#queue", "event"))
        .withExpressionAttributeValues(Map.of(":queue", new AttributeValue(bot.source().name())));
    List<EntityPayload> events = new ArrayList<>();
    QueryResult result;
    do {
      result = dynamo.query(query);
      // Each item must carry its entity as a string attribute; if the attribute is missing, this
      // throws.
      result.getItems().forEach(item -> events.add(toEntity(item.get("entity").getS())));
      // Copying the last evaluated key into the request makes the next query start after the last
      // item read; it is null after the final page, and that ends the loop. Every page is held in
      // memory until the end.
      query.setExclusiveStartKey(result.getLastEvaluatedKey());
    } while (result.getLastEvaluatedKey() != null);
    return events.stream();
  }

  public void end() {
    dynamo.shutdown();
  }

  /**
   * The entity text needs bot, queue, a numeric timestamp and a payload object; for example
   * {"bot":"b","queue":"q","timestamp":5,"payload":{}} gives an entity with timestamp 5, and a
   * missing bot, queue or timestamp makes this throw.
   */
  private static EntityPayload toEntity(String json) {
    JsonObject entity = Json.createReader(new StringReader(json)).readObject();
    return new EntityPayload(entity.getString("bot"), entity.getString("queue"),
        entity.getJsonNumber("timestamp").longValue(), entity.getJsonObject("payload"));
  }
}
