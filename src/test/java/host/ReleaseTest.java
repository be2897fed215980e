/*
 * Tests releasing a full bottle. captured fills slot 1 from one of two empty bottles and selects
 * it, so the next use releases from there. The expected text is the action-bar message, then the
 * sound line the world records, whose volume doubles in creative mode.
 */
package host;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import net.minecraft.class_1799;
import net.minecraft.class_2487;
import top.quaravia.soundbottle.SoundBottleMod;

class ReleaseTest {
    /**
     * The line for a sound played at the player's spot 0 64 0; the first %s takes the sound id,
     * the second the volume.
     */
    static final String PLAYED = "sound minecraft:%s at 0.0 64.0 0.0, category players, volume %s, pitch 1.0\n";

    /** Captures what the setup offers into a bottle that lands in slot 1, and selects it. */
    static Server captured(String... setup) {
        Server server = new Server();
        server.run("give sound-bottle:sound_bottle_empty 2");
        for (String command : setup) {
            server.run(command);
        }
        server.run("use");
        server.run("slot 1");
        return server;
    }

    @Test
    void releasesTheCapturedSound() {
        Server server = captured("summon pig 3 64 0");
        // Releasing plays the sound and turns the full bottle in slot 1 back into an empty one,
        // leaving one empty bottle in each slot; a turtle plays ambient_land.
        assertEquals("[action bar] Released the sound of Pig!\n" + PLAYED.formatted("entity.pig.ambient", "1.0")
                + "slot 0: sound-bottle:sound_bottle_empty x1\nslot 1: sound-bottle:sound_bottle_empty x1\n",
                server.run("use") + server.run("inv"));
        assertEquals("[action bar] Released the sound of Turtle!\n" + PLAYED.formatted("entity.turtle.ambient_land", "1.0"),
                captured("summon turtle 3 64 0").run("use"));
    }

    @Test
    void tooltipTellsWhatTheBottleHolds() {
        assertEquals("Full Sound Bottle\n  Type: Creature\n  Sound: Pig\n  Use to release the sound\n",
                captured("summon pig 3 64 0").run("tooltip"));
        assertEquals("Full Sound Bottle\n  Type: Environment\n  Sound: Rain\n  Use to release the sound\n",
                captured("weather rain").run("tooltip"));
    }

    @Test
    void creativePlaysLouder() {
        assertEquals("[action bar] Released the sound of Pig!\n" + PLAYED.formatted("entity.pig.ambient", "2.0"),
                captured("summon pig 3 64 0", "gamemode creative").run("use"));
    }

    @Test
    void unknownSoundFallsBackByType() {
        Server server = new Server();
        class_1799 bottle = new class_1799(SoundBottleMod.FULL_SOUND_BOTTLE);
        class_2487 nbt = new class_2487();
        // With tags set by hand, an unknown sound id with the cave name key and the environment
        // type plays ambient.cave in its place.
        nbt.method_10582("CapturedSound", "ambient.nowhere");
        nbt.method_10582("CapturedSoundNameKey", "soundbottle.sound.cave");
        nbt.method_10582("SoundType", "environment");
        bottle.method_7980(nbt);
        server.player.method_31548().method_7394(bottle);
        assertEquals("[action bar] Released the sound of Cave!\n" + PLAYED.formatted("ambient.cave", "1.0"), server.run("use"));
    }

    @Test
    void untaggedBottleOnlyBecomesEmpty() {
        Server server = new Server();
        server.run("give sound-bottle:sound_bottle_full");
        // A full bottle with no tags shows only the use hint, and using it just leaves one empty
        // bottle, with no message or sound.
        assertEquals("Full Sound Bottle\n  Use to release the sound\n", server.run("tooltip"));
        assertEquals("slot 0: sound-bottle:sound_bottle_empty x1\n", server.run("use") + server.run("inv"));
    }
}
