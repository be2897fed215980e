package host;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_1937;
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
                    if (!args[1].equals("tools")) {
                        throw new IllegalArgumentException("unknown tab " + args[1]);
                    }
                    FabricItemGroupEntries entries = new FabricItemGroupEntries();
                    ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).listeners.forEach(l -> l.modifyEntries(entries));
                    entries.stacks.forEach(s -> out.append(class_7923.field_41178.getId(s.getItem())).append(" \"")
                            .append(name(s.getItem())).append("\"\n"));
                }
                default -> throw new IllegalArgumentException("unknown command " + args[0]);
            }
        } catch (RuntimeException e) {
            return "Error: " + line.trim() + ": " + e.getMessage() + "\n";
        }
        return out.toString();
    }

    private static String name(class_1792 item) {
        class_2960 id = class_7923.field_41178.getId(item);
        return class_2561.method_43471("item." + id.namespace() + "." + id.path()).getString();
    }
}
