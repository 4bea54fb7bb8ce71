package factory;

import java.util.Map;

/**
 * Makes the parts of a mock list with totals: the summary (statistic) of the whole query and row
 * number i.
 */
public interface MergeFactory<S, D> {
    S createSummary(Map<String, String> params);

    D createDetail(int i, Map<String, String> params);
}
