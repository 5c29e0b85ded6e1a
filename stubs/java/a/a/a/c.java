/*
 * Stand-in for the obfuscated event bus class a.a.a.c (greenrobot EventBus 2.x under shortened
 * names) that com.bralefen.sdk.hjbase.eventbus.EventBusHelper calls. It hands every call on to the
 * served de.greenrobot:eventbus 2.4.0.
 */
package a.a.a;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.EventBusBuilder;

import java.util.concurrent.ExecutorService;

public class c {
    private final EventBus bus;

    private c(EventBus bus) {
        this.bus = bus;
    }

    /** EventBus.builder() */
    public static Builder a() {
        return new Builder();
    }

    /** isRegistered */
    public boolean b(Object subscriber) {
        return bus.isRegistered(subscriber);
    }

    /** register */
    public void a(Object subscriber) {
        bus.register(subscriber);
    }

    /** unregister */
    public void c(Object subscriber) {
        bus.unregister(subscriber);
    }

    /** post */
    public void d(Object event) {
        bus.post(event);
    }

    public static class Builder {
        private final EventBusBuilder builder = EventBus.builder();

        /** executorService */
        public Builder a(ExecutorService executor) {
            builder.executorService(executor);
            return this;
        }

        /** build */
        public c a() {
            return new c(builder.build());
        }
    }
}
