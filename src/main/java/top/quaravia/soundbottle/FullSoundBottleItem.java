/*
 * Plays back a sound stored in a bottle. On server-side use, releaseSound reads the sound id from
 * the stack's NBT and looks it up in the sound registry, falling back by the stored type when the
 * lookup fails. It plays the sound at the player and shows an action-bar message, then the held
 * stack is replaced by one empty bottle. The tags CapturedSound, CapturedSoundNameKey and
 * SoundType are the ones SoundBottleItem.createFullBottle writes, and the tooltip reads the same
 * tags.
 */
package top.quaravia.soundbottle;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_3419;
import net.minecraft.class_7923;

public class FullSoundBottleItem extends class_1792 {
    public FullSoundBottleItem(class_1792.class_1793 settings) {
        // The count is forced to 1 whatever settings come in, because use swaps the whole held
        // stack for a single empty bottle; with a larger stack, every bottle in it would be
        // emptied at once.
        super(settings.method_7889(1)); // 限制最大堆叠为1
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);

        // Only the server plays the sound and swaps the stack; the client returns success without
        // changing anything.
        if (!world.field_9236) { // 服务器端
            // 释放声音
            releaseSound(world, user, stack);

            // 将满瓶子变回空瓶子
            class_1799 emptyBottle = new class_1799(SoundBottleMod.EMPTY_SOUND_BOTTLE);
            // This runs even when releaseSound found no CapturedSound tag, so a bottle with no
            // recorded sound is still emptied, with nothing played.
            user.method_6122(hand, emptyBottle);
        }

        return class_1271.method_22427(stack);
    }

    private void releaseSound(class_1937 world, class_1657 player, class_1799 stack) {
        class_2487 nbt = stack.method_7969();
        if (nbt != null && nbt.method_10545("CapturedSound")) {
            String soundKey = nbt.method_10558("CapturedSound");
            String soundType = nbt.method_10558("SoundType");

            // 获取声音事件
            class_3414 soundEvent = class_7923.field_41172.method_10223(class_2960.method_12829(soundKey));

            // An id the registry cannot resolve is replaced by a default chosen from SoundType:
            // "environment" gives the cave ambient sound, and any other value, including "entity",
            // gives the pig ambient sound.
            if (soundEvent == null) {
                // 如果找不到指定声音，根据类型选择默认声音
                if ("environment".equals(soundType)) {
                    soundEvent = class_7923.field_41172.method_10223(class_2960.method_12829("ambient.cave"));
                } else {
                    soundEvent = class_7923.field_41172.method_10223(class_2960.method_12829("entity.pig.ambient"));
                }
            }

            // 播放声音（创造模式玩家则大声播放）
            float volume = player.method_7337() ? 2.0f : 1.0f;
            // The null first argument excludes no player, so the user hears the sound too; pitch
            // stays at 1.0 and only the volume depends on creative mode.
            world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                    soundEvent, class_3419.field_15248, volume, 1.0f);

            String soundNameKey = nbt.method_10558("CapturedSoundNameKey");
            // The true flag shows the message in the action bar rather than in chat.
            player.method_7353(class_2561.method_43469("soundbottle.released",
                    class_2561.method_43471(soundNameKey)), true);
        }
    }

    @Override
    public void method_7851(class_1799 stack, class_1937 world, List<class_2561> tooltip, class_1836 context) {
        super.method_7851(stack, world, tooltip, context);

        class_2487 nbt = stack.method_7969();
        // The check is on CapturedSoundNameKey, not CapturedSound. When it is present, the tooltip
        // gets type, sound-name and usage lines, with the type shown through a key such as
        // soundbottle.type.environment. Otherwise only the usage line is added.
        if (nbt != null && nbt.method_10545("CapturedSoundNameKey")) {
            String soundNameKey = nbt.method_10558("CapturedSoundNameKey");
            String soundType = nbt.method_10558("SoundType");

            // 添加声音类型信息
            tooltip.add(class_2561.method_43469("soundbottle.tooltip.type",
                    class_2561.method_43471("soundbottle.type." + soundType)));

            tooltip.add(class_2561.method_43469("soundbottle.tooltip.sound",
                    class_2561.method_43471(soundNameKey)));
            tooltip.add(class_2561.method_43471("soundbottle.tooltip.use"));
        } else {
            tooltip.add(class_2561.method_43471("soundbottle.tooltip.use"));
        }
    }
}
