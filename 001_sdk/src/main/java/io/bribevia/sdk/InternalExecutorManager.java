/*
 * Owns one fixed-size thread pool, sized by the executor.threads config key, that other components
 * reach through executor(); end() stops new work and waits up to one minute for queued tasks.
 */
package io.bribevia.sdk;

import io.bribevia.sdk.config.ConnectorConfig;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public class InternalExecutorManager implements ExecutorManager {

  private final ExecutorService executor;

  public InternalExecutorManager(ConnectorConfig config) {
    this.executor = Executors.newFixedThreadPool(config.intValue("executor.threads"));
  }

  @Override
  public ExecutorService executor() {
    return executor;
  }

  @Override
  public void end() {
    executor.shutdown();
    try {
      executor.awaitTermination(1, TimeUnit.MINUTES);
    } catch (InterruptedException e) {
      // Restores the interrupt flag so the caller can still see that the wait was cut short.
      Thread.currentThread().interrupt();
    }
  }
}
