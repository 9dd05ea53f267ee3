/*
 * Serializes event or entity payloads to JSON strings and converts events into entities.
 */
package io.bribevia.sdk.payload;

public interface StreamJsonPayload {

  String toJsonString(EventPayload entity);

  String toJsonString(EntityPayload entity);

  EntityPayload toEntity(EventPayload payload);
}
