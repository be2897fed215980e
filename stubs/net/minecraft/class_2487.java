package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Collectors;

/** Stand-in for Minecraft's NbtCompound, holding string tags only. */
public final class class_2487 {
    private final Map<String, String> values = new LinkedHashMap<>();

    /** contains */
    public boolean method_10545(String key) {
        return values.containsKey(key);
    }

    /** getString: "" when absent */
    public String method_10558(String key) {
        return values.getOrDefault(key, "");
    }

    /** putString */
    public void method_10582(String key, String value) {
        values.put(key, value);
    }

    public class_2487 copy() {
        class_2487 copy = new class_2487();
        copy.values.putAll(values);
        return copy;
    }

    /**
     * Values go between quotes with no escaping, unlike Minecraft, which escapes quotes and
     * backslashes inside them.
     */
    @Override
    public String toString() {
        return values.entrySet().stream().map(e -> e.getKey() + ":\"" + e.getValue() + "\"")
                .collect(Collectors.joining(",", "{", "}"));
    }
}
