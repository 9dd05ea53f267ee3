/*
 * Gives access to one executor service and a call that ends it.
 */
package io.bribevia.sdk;

import java.util.concurrent.ExecutorService;

public interface ExecutorManager {

  ExecutorService executor();

  void end();
}
