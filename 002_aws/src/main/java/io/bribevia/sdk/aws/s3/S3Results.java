/*
 * Takes each finished upload's pointer, gzips its JSON through the CompressionWriter and puts it
 * on Kinesis, where KinesisResults also counts its size toward the threshold.
 */
package io.bribevia.sdk.aws.s3;

import io.bribevia.sdk.aws.kinesis.KinesisProducerWriter;
import io.bribevia.sdk.aws.payload.CompressionWriter;
import io.bribevia.sdk.payload.ThresholdMonitor;

/** Writes the compressed pointer of each finished upload to Kinesis. */
public class S3Results {

  private final CompressionWriter compressionWriter;

  private final KinesisProducerWriter kinesis;

  public S3Results(CompressionWriter compressionWriter, KinesisProducerWriter kinesis,
      ThresholdMonitor thresholdMonitor) {
    this.compressionWriter = compressionWriter;
    this.kinesis = kinesis;
  }

  public void uploaded(S3Payload payload) {
    kinesis.write(compressionWriter.compress(payload));
  }
}
