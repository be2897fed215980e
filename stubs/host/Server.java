/*
 * Loads every fabric.mod.json on the classpath once, when the class initializes: it puts the mod's
 * en_us lang entries into class_2561.LANGUAGE and calls onInitialize on each main entrypoint. Each
 * instance is one server-side world with one player. run executes one command line and returns
 * what it printed, then the player's messages and the world's sounds, which it clears. A
 * RuntimeException becomes a single Error line instead, and any messages or sounds from that
 * command are left for the next run.
 */
package host;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1429;
import net.minecraft.class_1493;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

/**
 * Example host, a stand-in for the game around the mod. Once per process it loads every mod from its
 * fabric.mod.json as Fabric Loader does, with its English lang file; each Server is then one server world
 * where commands, one a line, are run.
 */
public final class Server {
    static {
        loadMods();
    }

    final class_1937 world = new class_1937(false);
    final class_1657 player = new class_1657(world);

    public static void main(String[] args) throws IOException {
        Server server = new Server();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            System.out.print(server.run(line));
            System.out.flush();
        }
    }

    private static void loadMods() {
        try {
            ClassLoader loader = Server.class.getClassLoader();
            for (URL modJson : Collections.list(loader.getResources("fabric.mod.json"))) {
                JsonObject mod = readJson(modJson);
                URL lang = loader.getResource("assets/" + mod.get("id").getAsString() + "/lang/en_us.json");
                if (lang != null) {
                    readJson(lang).entrySet().forEach(e -> class_2561.LANGUAGE.put(e.getKey(), e.getValue().getAsString()));
                }
                for (JsonElement entrypoint : mod.getAsJsonObject("entrypoints").getAsJsonArray("main")) {
                    ((ModInitializer) Class.forName(entrypoint.getAsString()).getConstructor().newInstance()).onInitialize();
                }
            }
        } catch (IOException | ReflectiveOperationException e) {
            throw new IllegalStateException("Could not load the mods", e);
        }
    }

    private static JsonObject readJson(URL url) throws IOException {
        try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    /** Runs one command line and gives back what it prints. */
    public String run(String line) {
        String[] args = line.trim().split("\\s+");
        StringBuilder out = new StringBuilder();
        try {
            switch (args[0]) {
                case "" -> { }
                case "items" -> {
                    for (Map.Entry<class_2960, class_1792> e : class_7923.field_41178.entries.entrySet()) {
                        out.append(e.getKey()).append(" \"").append(name(e.getValue())).append("\" max ")
                                .append(e.getValue().getMaxCount()).append('\n');
                    }
                }
                case "tab" -> {
                    if (!arg(args, 1).equals("tools")) {
                        throw new IllegalArgumentException("unknown tab " + args[1]);
                    }
                    FabricItemGroupEntries entries = new FabricItemGroupEntries();
                    ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).listeners.forEach(l -> l.modifyEntries(entries));
                    entries.stacks.forEach(s -> out.append(class_7923.field_41178.getId(s.getItem())).append(" \"")
                            .append(name(s.getItem())).append("\"\n"));
                }
                case "give" -> {
                    class_1792 item = class_7923.field_41178.method_10223(class_2960.method_12829(arg(args, 1)));
                    if (item == null) {
                        throw new IllegalArgumentException("unknown item " + args[1]);
                    }
                    int count = args.length > 2 ? Integer.parseInt(args[2]) : 1;
                    if (count < 1) {
                        throw new IllegalArgumentException("count must be at least 1");
                    }
                    for (; count > 0; count -= item.getMaxCount()) {
                        class_1799 stack = new class_1799(item, Math.min(count, item.getMaxCount()));
                        if (!player.method_31548().method_7394(stack)) {
                            player.method_7328(stack, false);
                        }
                    }
                }
                case "summon" -> {
                    class_1299 type = class_1299.BY_NAME.get(arg(args, 1));
                    if (type == null || args.length > 6 || args.length == 6 && !args[5].equals("tamed")) {
                        throw new IllegalArgumentException("unknown entity type or flag");
                    }
                    double x = coordinate(args, 2), y = coordinate(args, 3), z = coordinate(args, 4);
                    if (type == class_1299.field_6055) {
                        new class_1493(world, x, y, z, args.length == 6);
                    } else if (type.animal) {
                        new class_1429(type, world, x, y, z);
                    } else {
                        new class_1297(type, world, x, y, z);
                    }
                }
                case "setblock" -> {
                    class_2248 block = class_2246.BY_NAME.get(arg(args, 1));
                    if (block == null) {
                        throw new IllegalArgumentException("unknown block " + args[1]);
                    }
                    world.blocks.put(new class_2338(Integer.parseInt(arg(args, 2)), Integer.parseInt(arg(args, 3)),
                            Integer.parseInt(arg(args, 4))), block);
                }
                case "weather" -> {
                    if (!List.of("clear", "rain", "thunder").contains(arg(args, 1))) {
                        throw new IllegalArgumentException("weather is clear, rain or thunder");
                    }
                    world.weather = args[1];
                }
                case "tp" -> {
                    double x = coordinate(args, 1), y = coordinate(args, 2), z = coordinate(args, 3);
                    player.x = x;
                    player.y = y;
                    player.z = z;
                }
                case "gamemode" -> {
                    if (!List.of("survival", "creative").contains(arg(args, 1))) {
                        throw new IllegalArgumentException("game mode is survival or creative");
                    }
                    player.creative = args[1].equals("creative");
                }
                case "use" -> {
                    // The game's contract: the hand becomes the returned stack when that is another object.
                    class_1799 held = held();
                    class_1799 result = held.getItem().method_7836(world, player, class_1268.field_5808).method_5466();
                    if (result != held) {
                        player.method_6122(class_1268.field_5808, result.isEmpty() ? class_1799.EMPTY : result);
                    }
                }
                case "slot" -> {
                    int slot = Integer.parseInt(arg(args, 1));
                    if (slot < 0 || slot > 8) {
                        throw new IllegalArgumentException("hotbar slots are 0 to 8");
                    }
                    player.method_31548().selectedSlot = slot;
                }
                case "tooltip" -> {
                    class_1799 held = held();
                    List<class_2561> lines = new ArrayList<>();
                    held.getItem().method_7851(held, world, lines, new class_1836());
                    out.append(name(held.getItem())).append('\n');
                    lines.forEach(l -> out.append("  ").append(l.getString()).append('\n'));
                }
                case "inv" -> {
                    class_1799[] slots = player.method_31548().main;
                    for (int i = 0; i < slots.length; i++) {
                        if (!slots[i].isEmpty()) {
                            out.append("slot ").append(i).append(": ").append(describe(slots[i])).append('\n');
                        }
                    }
                    world.dropped.forEach(s -> out.append("dropped: ").append(describe(s)).append('\n'));
                }
                default -> throw new IllegalArgumentException("unknown command " + args[0]);
            }
        } catch (RuntimeException e) {
            return "Error: " + line.trim() + ": " + e.getMessage() + "\n";
        }
        player.messages.forEach(m -> out.append(m).append('\n'));
        player.messages.clear();
        world.sounds.forEach(m -> out.append(m).append('\n'));
        world.sounds.clear();
        return out.toString();
    }

    private class_1799 held() {
        class_1799 held = player.method_5998(class_1268.field_5808);
        if (held.isEmpty()) {
            throw new IllegalArgumentException("nothing in the main hand");
        }
        return held;
    }

    private static String arg(String[] args, int i) {
        if (i >= args.length) {
            throw new IllegalArgumentException("missing argument");
        }
        return args[i];
    }

    private static double coordinate(String[] args, int i) {
        return Double.parseDouble(arg(args, i));
    }

    private static String describe(class_1799 stack) {
        return class_7923.field_41178.getId(stack.getItem()) + " x" + stack.getCount()
                + (stack.method_7969() == null ? "" : " " + stack.method_7969());
    }

    private static String name(class_1792 item) {
        class_2960 id = class_7923.field_41178.getId(item);
        return class_2561.method_43471("item." + id.namespace() + "." + id.path()).getString();
    }
}
