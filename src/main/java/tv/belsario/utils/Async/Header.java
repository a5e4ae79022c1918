package tv.belsario.utils.Async;

import android.text.TextUtils;

import java.util.Collections;
import java.util.List;

/**
 * One HTTP header: its name and the values it came with.
 */
public class Header {

    private final String name;
    private final List<String> values;

    public Header(String name, List<String> values) {
        this.name = name;
        this.values = (values != null) ? values : Collections.<String>emptyList();
    }

    public String getName() {
        return name;
    }

    /**
     * The header's values joined as one field value (RFC 7230 3.2.2).
     */
    public String getValue() {
        return TextUtils.join(", ", values);
    }

    public List<String> getValues() {
        return values;
    }

    @Override
    public String toString() {
        return name + ": " + getValue();
    }
}
