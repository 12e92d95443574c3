// Stand-in for Forge's event bus.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.*;
import java.util.*;
import java.util.function.Consumer;

public class EventBus {
    private final List<Consumer<Object>> handlers = new ArrayList<>();

    public void register(Object target) {
        boolean isClass = target instanceof Class;
        for (Method method : (isClass ? (Class<?>) target : target.getClass()).getDeclaredMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == isClass) {
                handlers.add(event -> {
                    try {
                        if (method.getParameterTypes()[0].isInstance(event)) method.invoke(target, event);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(e);
                    }
                });
            }
        }
    }

    public <T> void addListener(Consumer<T> listener) { handlers.add((Consumer<Object>) listener); }

    public void post(Object event) {
        for (Consumer<Object> handler : handlers) {
            // Listeners of another event type are skipped by catching ClassCastException, whereas
            // Forge matches by event type first.
            try {
                handler.accept(event);
            } catch (ClassCastException ofAnotherEvent) {
            }
        }
    }
}
