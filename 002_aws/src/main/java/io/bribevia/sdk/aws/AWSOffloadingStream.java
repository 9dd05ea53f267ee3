/*
 * Offloads by delegating to a DynamoReader for the bot given at construction. Each offload call
 * reads that bot's source queue from the table again, and end shuts the reader's client down.
 */
package io.bribevia.sdk.aws;

import io.bribevia.sdk.ExecutorManager;
import io.bribevia.sdk.OffloadingStream;
import io.bribevia.sdk.aws.dynamo.DynamoReader;
import io.bribevia.sdk.bus.OffloadingBot;
import io.bribevia.sdk.payload.EntityPayload;

import java.util.stream.Stream;

/** The events of the bot's source queue, as the bus stored them in DynamoDB. */
public class AWSOffloadingStream implements OffloadingStream {

  private final OffloadingBot bot;

  private final DynamoReader reader;

  public AWSOffloadingStream(ExecutorManager executorManager, OffloadingBot bot, DynamoReader reader) {
    this.bot = bot;
    this.reader = reader;
  }

  @Override
  public Stream<EntityPayload> offload() {
    // The reader collects every page before returning, so the returned stream does no I/O of its
    // own.
    return reader.events(bot);
  }

  @Override
  public void end() {
    reader.end();
  }
}
