/*
 * Exposes the host and port of a change destination.
 */
package io.bribevia.schema;

public interface ChangeDestination {

  String getHost();

  int getPort();
}
