package lib.common.core.function;

import commons.core.function.Functional;

/**
 * Receives one value (an ObservableHolder posts it to each observer).
 */
public interface Callback<T> extends Functional<T> {
}
