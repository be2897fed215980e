package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Minecraft's World: its entities, its blocks (air wherever none is set), the weather, the
 * items dropped in it and the sounds played, which the host prints.
 */
public class class_1937 {
    /** isClient */
    public final boolean field_9236;
    public final List<class_1297> entities = new ArrayList<>();
    public final Map<class_2338, class_2248> blocks = new HashMap<>();
    public final List<class_1799> dropped = new ArrayList<>();
    public final List<String> sounds = new ArrayList<>();
    /** clear, rain or thunder */
    public String weather = "clear";

    public class_1937(boolean isClient) {
        this.field_9236 = isClient;
    }

    /** getOtherEntities: those whose position lies inside the box, less the one passed */
    public List<class_1297> method_8335(class_1297 except, class_238 box) {
        return entities.stream().filter(e -> e != except && box.contains(e.method_19538())).toList();
    }

    /** getBlockState */
    public class_2680 method_8320(class_2338 pos) {
        return blocks.getOrDefault(pos, class_2246.field_10124).state;
    }

    /** isRaining: thunder reports rain too */
    public boolean method_8419() {
        return !weather.equals("clear");
    }

    /** isThundering */
    public boolean method_8546() {
        return weather.equals("thunder");
    }

    /** isSkyVisible: nothing but air above the position */
    public boolean method_8311(class_2338 pos) {
        return blocks.entrySet().stream().noneMatch(e -> e.getValue() != class_2246.field_10124
                && e.getKey().x() == pos.x() && e.getKey().z() == pos.z() && e.getKey().y() > pos.y());
    }

    /** getLightLevel: 15 under the sky, else the brightest light-emitting block less its distance */
    public int method_22339(class_2338 pos) {
        if (method_8311(pos)) {
            return 15;
        }
        int light = 0;
        for (Map.Entry<class_2338, class_2248> e : blocks.entrySet()) {
            class_2338 at = e.getKey();
            int distance = Math.abs(at.x() - pos.x()) + Math.abs(at.y() - pos.y()) + Math.abs(at.z() - pos.z());
            light = Math.max(light, e.getValue().luminance - distance);
        }
        return light;
    }

    /** playSound */
    public void method_43128(class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category,
                             float volume, float pitch) {
        sounds.add("sound " + sound.id() + " at " + x + " " + y + " " + z + ", category " + category.name
                + ", volume " + volume + ", pitch " + pitch);
    }
}
