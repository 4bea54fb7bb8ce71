/*
 * Turns an object's own declared fields into a URL query string by reflection. Null fields are
 * skipped. String, Integer, Boolean, Double and Float values become name=value with UTF-8
 * encoding. Any other value is expanded one level into name[sub]=value pairs from its own
 * simple-typed fields.
 */
package app.common.util;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.net.URLEncoder;

public class UrlParamsBuilder {

  private static boolean isSimpleType(Object value) {
    return value instanceof String
      || value instanceof Integer
      || value instanceof Boolean
      || value instanceof Double
      || value instanceof Float;
  }

  public static String buildQueryString(Object object) {
    StringBuilder sb = new StringBuilder();
    sb.append("?");
    Class<?> objectClass = object.getClass();
    Field[] declaredFields = objectClass.getDeclaredFields();
    try {
      for (Field field : declaredFields) {
        String field1Name = field.getName();
        field.setAccessible(true);
        Object field1Value = field.get(object);
        if (field1Value == null)
          continue;
        if (isSimpleType(field1Value)) {
          // URLEncoder turns spaces into plus signs, so a field name holding "a b" becomes
          // name=a+b.
          sb.append(field1Name).append("=").append(URLEncoder.encode(String.valueOf(field1Value), "utf-8")).append("&");
        } else {
          // 非简单类型时展开其字段
          Field[] field1Fields = field1Value.getClass().getDeclaredFields();
          for (Field field2 : field1Fields) {
            String field2Name = field2.getName();
            field2.setAccessible(true);
            Object field2Value = field2.get(field1Value);
            if (field2Value == null)
              continue;
            if (!isSimpleType(field2Value))
              continue;
            // Only second-level fields are filtered by the "ignore" substring; top-level fields
            // are not.
            if (field2Name.contains("ignore"))
              continue;
            // %5B and %5D are encoded brackets, so subfield status of field filter gives
            // filter%5Bstatus%5D=value.
            sb.append(field1Name).append("%5B").append(field2Name).append("%5D")
              .append("=").append(URLEncoder.encode(String.valueOf(field2Value), "utf-8")).append("&");
          }
        }
      }
    } catch (IllegalAccessException | UnsupportedEncodingException e) {
      e.printStackTrace();
      // Any reflection or encoding error gives an empty string rather than a partial query.
      return "";
    }
    // Removes the trailing ampersand; an object with no usable fields yields just "?".
    if (sb.toString().endsWith("&"))
      sb.deleteCharAt(sb.length() - 1);
    return sb.toString();
  }
}
