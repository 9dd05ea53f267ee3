/*
 * Shared AWS component surface: configuration, the internal executor manager, the threshold
 * monitor, and the Kinesis writer with its results. Its builder also takes a loading stream and a
 * payload writer, which AWSPlatformTest reads back.
 */
package io.bribevia.sdk.aws;

import io.bribevia.sdk.ExecutorManager;
import io.bribevia.sdk.LoadingStream;
import io.bribevia.sdk.aws.kinesis.KinesisProducerWriter;
import io.bribevia.sdk.aws.kinesis.KinesisResults;
import io.bribevia.sdk.changes.PayloadWriter;
import io.bribevia.sdk.config.ConnectorConfig;
import io.bribevia.sdk.payload.ThresholdMonitor;

import javax.inject.Named;

public interface AWSPlatform {

  ConnectorConfig connectorConfig();

  @Named("internal")
  ExecutorManager executorManager();

  ThresholdMonitor thresholdMonitor();

  KinesisProducerWriter kinesisWrite();

  KinesisResults kinesisResults();

  interface Builder {

    Builder executorManager(ExecutorManager executorManager);

    Builder loadingStream(LoadingStream loadingStream);

    Builder payloadWriter(PayloadWriter payloadWriter);

    AWSPlatform build();
  }
}
