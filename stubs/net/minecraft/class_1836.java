package net.minecraft;

/** Stand-in for Minecraft's TooltipContext. */
public class class_1836 {
}
