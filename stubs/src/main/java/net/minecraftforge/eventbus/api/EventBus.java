// Stands in for Forge's event bus.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.eventbus.api.listener.SubscribeEvent;

public class EventBus
{
    private final List<Object> owners = new ArrayList<>();

    public void register(Object owner)
    {
        owners.add(owner);
    }

    // Calls each subscribed method whose parameter takes the event; one that returns true cancels it.
    public boolean post(Object event)
    {
        boolean cancelled = false;
        for (Object owner : owners)
        {
            // Only public methods are found, in no set order; Forge orders listeners by priority.
            for (Method method : owner.getClass().getMethods())
            {
                if (method.isAnnotationPresent(SubscribeEvent.class) && method.getParameterTypes()[0].isInstance(event))
                {
                    try
                    {
                        cancelled |= Boolean.TRUE.equals(method.invoke(owner, event));
                    }
                    catch (ReflectiveOperationException ex)
                    {
                        throw new IllegalStateException(ex);
                    }
                }
            }
        }
        return cancelled;
    }
}
