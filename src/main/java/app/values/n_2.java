package app.values;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

/** Stand-in for ktor's StringValuesBuilder (ViewHelpers.addAllHeaders): a() the entries, h() sets a name's values. */
public class n_2 {
    private final LinkedHashMap<String, List> values = new LinkedHashMap<>();

    public Set a() {
        return values.entrySet();
    }

    public void h(String name, List list) {
        values.put(name, list);
    }
}
