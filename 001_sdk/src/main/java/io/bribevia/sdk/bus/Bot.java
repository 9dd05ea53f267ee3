/*
 * Something on the bus identified only by the string that name() returns.
 */
package io.bribevia.sdk.bus;

public interface Bot {

  String name();
}
