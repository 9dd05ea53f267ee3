/*
 * Puts each buffer on the Kinesis stream named by aws.kinesis.stream as one record and blocks
 * until the put returns, then reports the record's size to KinesisResults. end shuts the client
 * down.
 */
package io.bribevia.sdk.aws.kinesis;

import com.amazonaws.services.kinesis.AmazonKinesis;
import com.amazonaws.services.kinesis.AmazonKinesisClientBuilder;
import com.amazonaws.services.kinesis.model.PutRecordRequest;

import io.bribevia.sdk.ExecutorManager;
import io.bribevia.sdk.aws.AWSModule;
import io.bribevia.sdk.config.ConnectorConfig;

import java.nio.ByteBuffer;
import java.util.UUID;

public class KinesisProducerWriter {

  private final AmazonKinesis kinesis;

  private final String stream;

  private final KinesisResults resultsProcessor;

  public KinesisProducerWriter(ConnectorConfig config, ExecutorManager executorManager,
      KinesisResults resultsProcessor) {
    this.kinesis = AWSModule.endpoint(AmazonKinesisClientBuilder.standard(), config, "kinesis").build();
    this.stream = config.value("aws.kinesis.stream");
    this.resultsProcessor = resultsProcessor;
  }

  public void write(ByteBuffer data) {
    // The size is taken before the put, so the count is the size of the buffer as it was handed
    // in.
    long bytes = data.remaining();
    kinesis.putRecord(new PutRecordRequest().withStreamName(stream)
        .withPartitionKey(UUID.randomUUID().toString()).withData(data));
    // Only a put that returns without throwing is counted, so a failed put never feeds the
    // threshold.
    resultsProcessor.written(bytes);
  }

  public void end() {
    kinesis.shutdown();
  }
}
