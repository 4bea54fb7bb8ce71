package app.common.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * JSON of the beans. Only fields marked @Expose are written and read (a field with
 * {@code @Expose(serialize = false)} is read but not written), as the beans are marked.
 */
public class BeanConverter {
    private static final Gson GSON = new GsonBuilder()
            .excludeFieldsWithoutExposeAnnotation()
            .create();

    private BeanConverter() {
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    /**
     * Null for null or empty text; throws JsonSyntaxException for text that is not JSON of that
     * type.
     */
    public static <T> T fromJson(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }

    /**
     * A copy of the bean as another (or the same) bean class, through its JSON: fields of the same
     * name are carried over.
     */
    public static <T> T convert(Object bean, Class<T> type) {
        return GSON.fromJson(GSON.toJson(bean), type);
    }
}
