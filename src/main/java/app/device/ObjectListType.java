package app.device;

import java.util.List;

/**
 * Captures the generic List<Object> type so it survives erasure at runtime.
 */
public final class ObjectListType extends wd.a_2<List<Object>> {
}
