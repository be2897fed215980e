/*
 * Tests capture with the empty sound bottle by running text commands on a fresh Server and
 * comparing all it prints. useAfter gives one empty bottle into slot 0, runs the setup, uses the
 * bottle and lists the inventory, so a captured bottle appears as slot 1 after the action-bar
 * message.
 */
package host;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

import net.minecraft.class_1268;
import net.minecraft.class_1299;
import net.minecraft.class_1429;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import top.quaravia.soundbottle.SoundBottleMod;

class CaptureTest {
    /**
     * Printed when nothing is captured: the message, then the one empty bottle left unspent in
     * slot 0.
     */
    static final String NO_SOUND = "[action bar] There is no sound here to capture\n"
            + "slot 0: sound-bottle:sound_bottle_empty x1\n";

    /** Runs the commands in a new world and gives back all they printed. */
    static String play(String... commands) {
        Server server = new Server();
        return Arrays.stream(commands).map(server::run).reduce("", String::concat);
    }

    /** With one empty bottle in hand, sets the world up, uses the bottle and lists the inventory. */
    static String useAfter(String... setup) {
        Server server = new Server();
        server.run("give sound-bottle:sound_bottle_empty");
        Arrays.stream(setup).forEach(server::run);
        return server.run("use") + server.run("inv");
    }

    /**
     * One full bottle as inv prints it, with the sound id, the name key and the sound type tags.
     */
    static String full(String sound, String name, String type) {
        return "sound-bottle:sound_bottle_full x1 {CapturedSound:\"" + sound
                + "\",CapturedSoundNameKey:\"soundbottle.sound." + name + "\",SoundType:\"" + type + "\"}\n";
    }

    @Test
    void capturesTheNearestCreature() {
        // Using one of three bottles leaves x2 in slot 0, and the pig, 3 blocks off, wins over the
        // cow at 6.
        assertEquals("[action bar] Captured the sound of Pig!\n"
                        + "slot 0: sound-bottle:sound_bottle_empty x2\n"
                        + "slot 1: " + full("entity.pig.ambient", "pig", "entity"),
                play("give sound-bottle:sound_bottle_empty 3", "summon pig 3 64 0", "summon cow 6 64 0", "use", "inv"));
    }

    @Test
    void capturesTheSurroundings() {
        assertEquals("[action bar] Captured the sound of Rain!\nslot 1: " + full("weather.rain", "rain", "environment"),
                useAfter("weather rain"));
    }

    @Test
    void leavesAloneItselfAndCreaturesOutsideTheSphere() {
        // The zombie sits at offset 9, 9, 9, about 15.6 blocks (the root of 243) from the player,
        // and the player itself is not taken.
        assertEquals(NO_SOUND, useAfter("summon zombie 9 73 9"));
    }

    @Test
    void wolfSoundDependsOnTaming() {
        assertTrue(useAfter("summon wolf 2 64 0 tamed").contains("\"entity.wolf.ambient\""));
        assertTrue(useAfter("summon wolf 2 64 0").contains("\"entity.wolf.growl\""));
    }

    @Test
    void creatureWithoutSoundIsPassedOver() {
        // The nearer rabbit is passed over for the pig, and with only a rabbit the rain from the
        // surroundings is taken.
        assertTrue(useAfter("summon rabbit 2 64 0", "summon pig 4 64 0").contains("\"entity.pig.ambient\""));
        assertTrue(useAfter("weather rain", "summon rabbit 2 64 0").contains("\"weather.rain\""));
    }

    @Test
    void fullBottleIsDroppedWhenNoSlotIsFree() {
        // Full bottles stack to 1, so 35 of them fill slots 1 to 35 of the 36, and inv lists the
        // dropped stack last.
        String out = useAfter("give sound-bottle:sound_bottle_full 35", "summon pig 2 64 0");
        assertTrue(out.endsWith("dropped: " + full("entity.pig.ambient", "pig", "entity")), out);
    }

    @Test
    void clientWorldChangesNothing() {
        // A world made with true is the client side: the same stack comes back, still at 2, with
        // no message and no new bottle.
        class_1937 client = new class_1937(true);
        class_1657 player = new class_1657(client);
        new class_1429(class_1299.field_6093, client, 2, 64, 0);
        class_1799 held = new class_1799(SoundBottleMod.EMPTY_SOUND_BOTTLE, 2);
        player.method_6122(class_1268.field_5808, held);
        assertSame(held, SoundBottleMod.EMPTY_SOUND_BOTTLE.method_7836(client, player, class_1268.field_5808).method_5466());
        assertEquals(2, held.getCount());
        assertTrue(player.messages.isEmpty() && player.method_31548().main[1].isEmpty());
    }

    @Test
    void surroundingsInPriorityOrder() {
        // Stone six blocks overhead hides thunder, water at 0 65 0 beats rain, lava beats fire and
        // counts at offset 5, -3, -5 but not at 6, 0, 0 or 0, 4, 0, and soul fire gives the fire
        // sound.
        assertEquals(NO_SOUND, useAfter("weather thunder", "setblock stone 0 70 0"));
        assertTrue(useAfter("weather thunder").contains("\"entity.lightning_bolt.thunder\""));
        assertTrue(useAfter("weather rain", "setblock water 0 65 0").contains("\"block.water.ambient\""));
        assertTrue(useAfter("setblock fire 1 64 0", "setblock lava 5 61 -5").contains("\"block.lava.ambient\""));
        assertEquals(NO_SOUND, useAfter("setblock lava 6 64 0", "setblock lava 0 68 0"));
        assertTrue(useAfter("setblock soul_fire -5 67 5").contains("\"block.fire.ambient\""));
    }

    @Test
    void caveNeedsDepthRoofAndDarkness() {
        // The cave sound needs y 20 under a block; a torch beside the player, y 30 or an open sky
        // give nothing.
        assertTrue(useAfter("tp 0 20 0", "setblock stone 0 25 0").contains("\"ambient.cave\""));
        assertEquals(NO_SOUND, useAfter("tp 0 20 0", "setblock stone 0 25 0", "setblock torch 1 20 0"));
        assertEquals(NO_SOUND, useAfter("tp 0 30 0", "setblock stone 0 35 0"));
        assertEquals(NO_SOUND, useAfter("tp 0 20 0"));
    }
}
