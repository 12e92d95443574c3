// Stand-in for Forge's ForgeConfigSpec, on night-config.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.*;
import com.electronwill.nightconfig.core.file.FileNotFoundAction;
import com.electronwill.nightconfig.core.io.WritingMode;
import com.electronwill.nightconfig.toml.*;
import java.nio.file.Path;
import java.util.*;
import java.util.function.Consumer;

public class ForgeConfigSpec {
    private final ConfigSpec spec = new ConfigSpec();
    private final Map<List<String>, String> comments = new HashMap<>();
    private CommentedConfig config;

    /**
     * Unlike Forge's tracker-driven loading, this reads the file, resets missing or out-of-range
     * values to defaults and rewrites it with comments in one call.
     */
    public void load(Path file) {
        config = new TomlParser().parse(file, FileNotFoundAction.READ_NOTHING);
        spec.correct(config);
        comments.forEach(config::setComment);
        new TomlWriter().write(config, file, WritingMode.REPLACE);
    }

    public static class ConfigValue<T> {
        ForgeConfigSpec owner;
        List<String> path;

        public T get() { return owner.config.get(path); }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {}
    public static class IntValue extends ConfigValue<Integer> {}

    public static class FloatValue extends ConfigValue<Float> {
        public Float get() { return owner.config.<Double>get(path).floatValue(); }
    }

    public static class Builder {
        private final ForgeConfigSpec spec = new ForgeConfigSpec();
        private final List<String> path = new ArrayList<>();
        private String comment;

        /**
         * The comment is never cleared, so it also attaches to later pushes and defines, whereas
         * Forge clears it after each define.
         */
        public Builder comment(String comment) { this.comment = comment; return this; }

        public Builder push(String name) {
            path.add(name);
            spec.comments.put(List.copyOf(path), comment);
            return this;
        }

        public Builder pop() { path.remove(path.size() - 1); return this; }

        public BooleanValue define(String name, boolean defaultValue) {
            return define(new BooleanValue(), name, path -> spec.spec.define(path, defaultValue));
        }

        public IntValue defineInRange(String name, int defaultValue, int min, int max) {
            return define(new IntValue(), name, path -> spec.spec.defineInRange(path, defaultValue, min, max));
        }

        public FloatValue defineInRange(String name, float defaultValue, float min, float max) {
            return define(new FloatValue(), name, path -> spec.spec.defineInRange(path, (double) defaultValue, (double) min, (double) max));
        }

        private <V extends ConfigValue<?>> V define(V value, String name, Consumer<List<String>> define) {
            define.accept(value.path = List.copyOf(push(name).path));
            value.owner = spec;
            pop();
            return value;
        }

        public ForgeConfigSpec build() { return spec; }
    }
}
