/*
 * Holds one bus entity: the bot and queue names, a timestamp and the JSON payload. JacksonPayload
 * builds these from events and writes them out as text, and DynamoReader parses them back from
 * stored items.
 */
package io.bribevia.sdk.payload;

import javax.json.JsonObject;

public class EntityPayload {

  private final String bot;

  private final String queue;

  private final Long timestamp;

  private final JsonObject payload;

  public EntityPayload(String bot, String queue, Long timestamp, JsonObject payload) {
    this.bot = bot;
    this.queue = queue;
    this.timestamp = timestamp;
    this.payload = payload;
  }

  public String bot() {
    return bot;
  }

  public String queue() {
    return queue;
  }

  public Long timestamp() {
    return timestamp;
  }

  public JsonObject payload() {
    return payload;
  }
}
