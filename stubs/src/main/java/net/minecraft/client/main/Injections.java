// Stand-in for the host: what Mixin weaves in. Each @Inject at RETURN is kept against its target class and
// method, and the stand-in's target methods hand their return value through these handlers.
package net.minecraft.client.main;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

public final class Injections {
    private Injections() {}

    private record Handler(Object mixin, Method method, boolean cancellable) {}

    private static final Map<String, List<Handler>> HANDLERS = new HashMap<>();

    public static void register(Class<?> target, String method, Object mixin, Method handler, boolean cancellable) {
        handler.setAccessible(true);
        HANDLERS.computeIfAbsent(target.getName() + "." + method, k -> new ArrayList<>())
                .add(new Handler(mixin, handler, cancellable));
    }

    public static void clear() {
        HANDLERS.clear();
    }

    /** Calls the handlers with the method's arguments and the returned value; gives what they leave. */
    public static <R> R returned(Class<?> target, String method, R value, Object... args) {
        for (Handler handler : HANDLERS.getOrDefault(target.getName() + "." + method, List.of())) {
            CallbackInfoReturnable<R> info = new CallbackInfoReturnable<>(method, handler.cancellable(), value);
            Object[] all = new Object[args.length + 1];
            System.arraycopy(args, 0, all, 0, args.length);
            all[args.length] = info;
            try {
                handler.method().invoke(handler.mixin(), all);
            } catch (InvocationTargetException e) {
                throw e.getCause() instanceof RuntimeException r ? r : new RuntimeException(e.getCause());
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
            value = info.getReturnValue();
        }
        return value;
    }
}
