package app.common.util;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.Expose;

/**
 * JSON of the beans. Only fields marked @Expose are written and read (a field with
 * {@code @Expose(serialize = false)} is read but not written), as the beans are marked. A copy
 * (convert) carries every @Expose field, those not written included.
 */
public class BeanConverter {
    private static final Gson GSON = new GsonBuilder()
            .excludeFieldsWithoutExposeAnnotation()
            .create();
    private static final Gson COPY_GSON = new GsonBuilder()
            .setExclusionStrategies(new ExclusionStrategy() {
                @Override
                public boolean shouldSkipField(FieldAttributes field) {
                    return field.getAnnotation(Expose.class) == null;
                }

                @Override
                public boolean shouldSkipClass(Class<?> type) {
                    return false;
                }
            })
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
        return COPY_GSON.fromJson(COPY_GSON.toJson(bean), type);
    }
}
