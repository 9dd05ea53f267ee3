/*
 * Turns events, bus entities and S3 pointers into compact JSON text with the javax.json builders,
 * and wraps events as entities of the loading bot. JCraftGzipWriter calls toEntity and then
 * toJsonString for each event, and toJsonString for each pointer.
 */
package io.bribevia.sdk.aws.payload;

import io.bribevia.sdk.aws.s3.S3Payload;
import io.bribevia.sdk.bus.LoadingBot;
import io.bribevia.sdk.payload.EntityPayload;
import io.bribevia.sdk.payload.EventPayload;

import javax.json.Json;

/** The JSON text of events, of the bus entities that wrap them for the loading bot, and of S3 pointers. */
public class JacksonPayload implements S3JsonPayload {

  private final LoadingBot bot;

  public JacksonPayload(LoadingBot bot) {
    this.bot = bot;
  }

  @Override
  public String toJsonString(EventPayload entity) {
    // An event is written as its bare JSON object, with no wrapper.
    return entity.payload().toString();
  }

  @Override
  public String toJsonString(EntityPayload entity) {
    // The keys match what DynamoReader parses: bot, queue, timestamp and payload.
    return Json.createObjectBuilder().add("bot", entity.bot()).add("queue", entity.queue())
        .add("timestamp", entity.timestamp()).add("payload", entity.payload()).build().toString();
  }

  @Override
  public String toJsonString(S3Payload payload) {
    // For example, a pointer to bucket b, key k with offsets 0 and 120 becomes
    // {"bucket":"b","key":"k","offsets":[0,120]}.
    return Json.createObjectBuilder().add("bucket", payload.bucket()).add("key", payload.key())
        .add("offsets", Json.createArrayBuilder(payload.offsets())).build().toString();
  }

  @Override
  public EntityPayload toEntity(EventPayload payload) {
    // The queue is the bot's destination name, and the timestamp is the wall-clock time of this
    // call.
    return new EntityPayload(bot.name(), bot.destination().name(), System.currentTimeMillis(), payload.payload());
  }
}
