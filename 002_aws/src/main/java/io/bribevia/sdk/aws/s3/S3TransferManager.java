/*
 * Uploads each pending file one at a time through an AWS TransferManager and passes the resulting
 * pointer to S3Results. The S3 client is built from the s3 endpoint settings, with path-style
 * access taken from aws.s3.pathStyle.
 */
package io.bribevia.sdk.aws.s3;

import com.amazonaws.services.s3.AmazonS3ClientBuilder;
import com.amazonaws.services.s3.transfer.TransferManager;
import com.amazonaws.services.s3.transfer.TransferManagerBuilder;
import com.amazonaws.services.s3.transfer.model.UploadResult;

import io.bribevia.sdk.ExecutorManager;
import io.bribevia.sdk.aws.AWSModule;
import io.bribevia.sdk.bus.LoadingBot;
import io.bribevia.sdk.config.ConnectorConfig;

/** Uploads each pending file under the bot's name to the configured bucket, then hands its pointer on. */
public class S3TransferManager {

  private final TransferManager transferManager;

  private final S3Results resultsProcessor;

  private final LoadingBot bot;

  public S3TransferManager(ConnectorConfig config, ExecutorManager executorManager, S3Results resultsProcessor,
      LoadingBot bot) {
    // aws.s3.pathStyle defaults to "false", and Boolean.valueOf treats any text other than true,
    // in any case, as false.
    this.transferManager = TransferManagerBuilder.standard().withS3Client(AWSModule.endpoint(
        AmazonS3ClientBuilder.standard(), config, "s3")
        .withPathStyleAccessEnabled(Boolean.valueOf(config.valueOrElse("aws.s3.pathStyle", "false"))).build())
        .build();
    this.resultsProcessor = resultsProcessor;
    this.bot = bot;
  }

  public void upload(PendingS3Upload upload) {
    // Keys are prefixed with the bot name; for example, bot loader and file abc.gz give the key
    // loader/abc.gz.
    String key = bot.name() + "/" + upload.filename();
    try {
      // waitForUploadResult blocks the calling thread until the upload finishes, so only a
      // completed upload is reported; an upload error propagates from here unchecked.
      UploadResult result = transferManager.upload(upload.s3PutRequest(key)).waitForUploadResult();
      resultsProcessor.uploaded(upload.s3Payload(result, upload.filename()));
    } catch (InterruptedException e) {
      // The interrupt flag is restored before the upload is reported as failed.
      Thread.currentThread().interrupt();
      throw new IllegalStateException(e);
    }
  }

  public void end() {
    // Passing true also shuts down the S3 client the manager was built with.
    transferManager.shutdownNow(true);
  }
}
