package net.minecraft;

/** Stand-in for Minecraft's TypedActionResult: an ActionResult with the value it hands back. */
public record class_1271<T>(class_1269 result, T value) {
    /** success */
    public static <T> class_1271<T> method_22427(T value) {
        return new class_1271<>(class_1269.SUCCESS, value);
    }

    /** pass */
    public static <T> class_1271<T> method_22430(T value) {
        return new class_1271<>(class_1269.PASS, value);
    }

    /** getResult */
    public class_1269 method_5467() {
        return result;
    }

    /** getValue */
    public T method_5466() {
        return value;
    }
}
