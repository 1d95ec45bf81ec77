// Stands in for Minecraft's CompoundTag.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

public class CompoundTag
{
    /**
     * Holds plain Java values; the game's CompoundTag holds Tag objects.
     */
    private final Map<String, Object> values = new HashMap<>();

    public void putString(String key, String value)
    {
        values.put(key, value);
    }

    public void putByte(String key, byte value)
    {
        values.put(key, value);
    }

    public void putLong(String key, long value)
    {
        values.put(key, value);
    }

    public Optional<String> getString(String key)
    {
        return get(key, String.class);
    }

    public Optional<Byte> getByte(String key)
    {
        return get(key, Byte.class);
    }

    public Optional<Long> getLong(String key)
    {
        return get(key, Long.class);
    }

    // A missing key or a value of another type reads as empty.
    private <T> Optional<T> get(String key, Class<T> type)
    {
        Object value = values.get(key);
        return type.isInstance(value) ? Optional.of(type.cast(value)) : Optional.empty();
    }
}
