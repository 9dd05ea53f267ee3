/*
 * Passes each loaded event straight to the transfer-proxy work queue and ends that queue when the
 * stream ends, keeping no buffer of its own.
 */
package io.bribevia.sdk.aws;

import io.bribevia.sdk.AsyncWorkQueue;
import io.bribevia.sdk.ExecutorManager;
import io.bribevia.sdk.LoadingStream;
import io.bribevia.sdk.payload.EventPayload;

public class AWSLoadingStream implements LoadingStream {

  private final AsyncWorkQueue transferProxy;

  public AWSLoadingStream(AsyncWorkQueue transferProxy, ExecutorManager executorManager) {
    this.transferProxy = transferProxy;
  }

  @Override
  public void load(EventPayload event) {
    transferProxy.add(event);
  }

  @Override
  public void end() {
    transferProxy.end();
  }
}
