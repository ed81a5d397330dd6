// Stands in for Forge's Property: its getters parse the stored text and throw on a bad value.
package net.minecraftforge.common.config;

public class Property
{
    private final String value;
    String comment;

    public Property(String value, String comment) { this.value = value; this.comment = comment; }

    public String getString() { return value; }

    public int getInt() { return Integer.parseInt(value); }

    public double getDouble() { return Double.parseDouble(value); }

    public boolean getBoolean() { return Boolean.parseBoolean(value); }
}
