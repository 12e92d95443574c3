// Stand-in for Forge's mod loader and ModLoadingContext.
package net.minecraftforge.fml;

import java.nio.file.*;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.EventBus;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

public class ModLoadingContext {
    private static final ModLoadingContext CONTEXT = new ModLoadingContext();
    private final EventBus modEventBus = new EventBus();
    private String modId;

    public static ModLoadingContext get() { return CONTEXT; }

    public static void load(Class<?> modClass) throws Exception {
        Files.createDirectories(Path.of("config"));
        CONTEXT.modId = modClass.getAnnotation(net.minecraftforge.fml.common.Mod.class).value();
        modClass.getConstructor().newInstance();
        CONTEXT.modEventBus.post(new FMLClientSetupEvent());
    }

    public EventBus getModEventBus() { return modEventBus; }

    public void registerConfig(Enum<?> type, ForgeConfigSpec spec) {
        // Loads and rewrites the file at once, unlike Forge, which loads registered configs later.
        spec.load(Path.of("config", modId + "-" + type.name().toLowerCase() + ".toml"));
    }
}
