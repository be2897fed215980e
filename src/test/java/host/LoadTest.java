/*
 * Checks that the mod loads through its fabric.mod.json: both items register with English names
 * and stack limits, and only the empty bottle joins the tools tab.
 */
package host;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class LoadTest {
    @Test
    void hostLoadsTheModFromItsModJson() {
        Server server = new Server();
        assertEquals("""
                sound-bottle:sound_bottle_empty "Empty Sound Bottle" max 16
                sound-bottle:sound_bottle_full "Full Sound Bottle" max 1
                """, server.run("items"));
        assertEquals("sound-bottle:sound_bottle_empty \"Empty Sound Bottle\"\n", server.run("tab tools"));
    }
}
