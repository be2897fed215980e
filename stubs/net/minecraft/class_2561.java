package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Minecraft's Text: a translation key and its arguments, shown through the loaded language. */
public final class class_2561 {
    /** The game's language: every key of the lang files the host loaded. */
    public static final Map<String, String> LANGUAGE = new HashMap<>();

    private final String key;
    private final Object[] args;

    private class_2561(String key, Object[] args) {
        this.key = key;
        this.args = args;
    }

    /** translatable */
    public static class_2561 method_43471(String key) {
        return new class_2561(key, new Object[0]);
    }

    /** translatable, with arguments */
    public static class_2561 method_43469(String key, Object... args) {
        return new class_2561(key, args);
    }

    /** The text as shown: each %s takes the next argument; a missing key shows as the key. */
    public String getString() {
        String format = LANGUAGE.getOrDefault(key, key);
        StringBuilder shown = new StringBuilder();
        int from = 0;
        int next = 0;
        for (int at; (at = format.indexOf("%s", from)) >= 0; from = at + 2) {
            Object arg = next < args.length ? args[next++] : "";
            shown.append(format, from, at).append(arg instanceof class_2561 text ? text.getString() : arg);
        }
        return shown.append(format.substring(from)).toString();
    }
}
