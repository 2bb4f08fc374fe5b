// Stand-in for the app's remote API server, written for tests and the start command.
// Form holds the fields of an application/x-www-form-urlencoded body merged with the query string.
// Repeated keys keep every value; bracketed keys such as status[ID] are read with bracketed("status").
package latchstub;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Form {
    private final Map<String, List<String>> fields = new LinkedHashMap<>();

    static Form parse(String... encodedParts) {
        Form form = new Form();
        for (String part : encodedParts) {
            if (part == null || part.isEmpty()) continue;
            for (String pair : part.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String key = decode(eq < 0 ? pair : pair.substring(0, eq));
                String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
                form.fields.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
            }
        }
        return form;
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    /** The first value of a key, or null. */
    String first(String key) {
        List<String> values = fields.get(key);
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    /** Every value of a key (empty if absent). */
    List<String> all(String key) {
        return fields.getOrDefault(key, List.of());
    }

    /** For keys name[X] = V, the map X -> V (last value wins), in the order sent. */
    Map<String, String> bracketed(String name) {
        Map<String, String> out = new LinkedHashMap<>();
        String prefix = name + "[";
        for (Map.Entry<String, List<String>> e : fields.entrySet()) {
            String key = e.getKey();
            if (key.startsWith(prefix) && key.endsWith("]") && key.length() > prefix.length() + 1)
                out.put(key.substring(prefix.length(), key.length() - 1), e.getValue().get(e.getValue().size() - 1));
        }
        return out;
    }
}
