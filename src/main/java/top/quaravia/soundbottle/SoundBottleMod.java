/*
 * Mod entry point. The two bottle items are built as static fields when the class loads.
 * onInitialize then registers them under the sound-bottle namespace and adds the empty bottle to a
 * creative item group. Both item classes create their stacks from these fields.
 */
package top.quaravia.soundbottle;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.item.v1.FabricItemSettings;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SoundBottleMod implements ModInitializer {
    public static final String MOD_ID = "sound-bottle";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    // 空声音瓶物品
    public static final class_1792 EMPTY_SOUND_BOTTLE = new SoundBottleItem(
            new FabricItemSettings().maxCount(16)
    );

    // 满声音瓶物品
    public static final class_1792 FULL_SOUND_BOTTLE = new FullSoundBottleItem(
            new FabricItemSettings().maxCount(1) // 将最大数量限制为1
    );

    @Override
    public void onInitialize() {
        LOGGER.info("Initializing Sound Bottle Mod");

        // 注册物品
        class_2378.method_10230(class_7923.field_41178,
                new class_2960(MOD_ID, "sound_bottle_empty"), EMPTY_SOUND_BOTTLE);
        // Together with the call above, this gives the ids sound-bottle:sound_bottle_empty and
        // sound-bottle:sound_bottle_full.
        class_2378.method_10230(class_7923.field_41178,
                new class_2960(MOD_ID, "sound_bottle_full"), FULL_SOUND_BOTTLE);

        // 将空声音瓶添加到物品组
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).register(entries -> {
            // Only the empty bottle is listed here; full bottles come from capturing.
            entries.method_45421(EMPTY_SOUND_BOTTLE);
        });
    }
}
