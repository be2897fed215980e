/*
 * Tabs are keyed by a plain String here, not by the game's item group key.
 */
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.event.Event;

/** Stand-in for Fabric API's ItemGroupEvents: one ModifyEntries event per creative tab. */
public final class ItemGroupEvents {
    private static final Map<String, Event<ModifyEntries>> EVENTS = new HashMap<>();

    public static Event<ModifyEntries> modifyEntriesEvent(String tab) {
        return EVENTS.computeIfAbsent(tab, t -> new Event<>());
    }

    @FunctionalInterface
    public interface ModifyEntries {
        void modifyEntries(FabricItemGroupEntries entries);
    }
}
