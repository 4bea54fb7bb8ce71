/*
 * Returns a random UUID as its 36-character hyphenated string.
 */
package app.common.util;

import java.util.UUID;

public class UuidUtils {
  public static String randomUuid() {
    return UUID.randomUUID().toString();
  }
}
