/*
 * Builds two Forge config specs in a static initializer: a common one holding the popup, cake and
 * sound settings, and a client one holding only the clock-tooltip switch. Each define call returns
 * a handle that is stored in a public static field and read with get() at runtime, while the built
 * specs are what the mod registers.
 */
package com.renmelor.day_by_day.config;

public class MyConfig {
    public static final net.minecraftforge.common.ForgeConfigSpec COMMON_CONFIG;
    public static final net.minecraftforge.common.ForgeConfigSpec CLIENT_CONFIG;

    static {
        net.minecraftforge.common.ForgeConfigSpec.Builder COMMON_BUILDER = new net.minecraftforge.common.ForgeConfigSpec.Builder(); //builder for the common config
        // push opens a day_by_day section that every following key is nested under until pop, and
        // the pop must come before build.
        COMMON_BUILDER.comment("Day By Day").push("day_by_day");
        // Values outside 0 to Integer.MAX_VALUE fail the spec's range check.
        minDisplayHeight = COMMON_BUILDER.comment(" Minimum height for new day popup to display? (default: 60)").defineInRange("minDisplayHeight", 60, 0, Integer.MAX_VALUE);
        clockOverride = COMMON_BUILDER.comment(" Clock in inventory overrides min height? (default: true)").define("clockOverride", true);
        inAllDimensions = COMMON_BUILDER.comment(" Display new day popup in all dimensions? (default: false)").define("inAllDimensions", false);
        day100Cake = COMMON_BUILDER.comment(" Give players a one-time cake after day 100? (default: true)").define("day100Cake", true);
        audioCueVolume = COMMON_BUILDER.comment(" New day audio cue volume? (default: 0.5f)").defineInRange("audioCueVolume", 0.5f, 0f, (float) Integer.MAX_VALUE);
        audioCuePitch = COMMON_BUILDER.comment(" New day audio cue pitch? (default: 0.5f)").defineInRange("audioCuePitch", 0.5f, 0f, (float) Integer.MAX_VALUE);
        COMMON_BUILDER.pop();

        COMMON_CONFIG = COMMON_BUILDER.build();

        //has less values than common config
        net.minecraftforge.common.ForgeConfigSpec.Builder CLIENT_BUILDER = new net.minecraftforge.common.ForgeConfigSpec.Builder(); //separate builder for the client config
        CLIENT_BUILDER.comment("Day By Day").push("day_by_day");
        clockTooltip = CLIENT_BUILDER.comment(" Does clock have tooltip? (default: true)").define("clockTooltip", true);
        CLIENT_BUILDER.pop();

        CLIENT_CONFIG = CLIENT_BUILDER.build();
    }

    /**
     * These handles are declared after the static block that assigns them. They carry no
     * initializers, because an initializer would run after the block in textual order and
     * overwrite the handle.
     */
    public static net.minecraftforge.common.ForgeConfigSpec.BooleanValue         inAllDimensions;
    public static net.minecraftforge.common.ForgeConfigSpec.BooleanValue         clockOverride;
    public static net.minecraftforge.common.ForgeConfigSpec.IntValue             minDisplayHeight;
    public static net.minecraftforge.common.ForgeConfigSpec.BooleanValue         day100Cake;
    public static net.minecraftforge.common.ForgeConfigSpec.FloatValue           audioCueVolume;
    public static net.minecraftforge.common.ForgeConfigSpec.FloatValue           audioCuePitch;

    /**
     * This handle belongs to CLIENT_CONFIG, unlike the others, which belong to COMMON_CONFIG.
     */
    public static net.minecraftforge.common.ForgeConfigSpec.BooleanValue         clockTooltip;
}
