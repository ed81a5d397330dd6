// Stands in for Forge's Configuration: a real file, each category as "[name]" and under it one "key=value" line a value.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Configuration
{
    private final File file;
    private final Map<String, Map<String, Property>> categories = new LinkedHashMap<>();
    private boolean changed;

    public Configuration(File file) { this.file = file; }

    public void load()
    {
        categories.clear();
        if (!file.exists()) return;
        try
        {
            Map<String, Property> category = null;
            String comment = null;
            for (String line : Files.readAllLines(file.toPath()))
            {
                line = line.trim();
                if (line.startsWith("[")) category = categories.computeIfAbsent(line.substring(1, line.length() - 1), k -> new LinkedHashMap<>());
                else if (line.startsWith("#")) comment = line.substring(1).trim();
                else if (category != null && line.contains("="))
                {
                    category.put(line.substring(0, line.indexOf('=')).trim(), new Property(line.substring(line.indexOf('=') + 1).trim(), comment));
                    comment = null;
                }
            }
        }
        catch (IOException e) { throw new UncheckedIOException(e); }
    }

    public Property get(String category, String key, String defaultValue, String comment)
    {
        Property property = categories.computeIfAbsent(category, k -> new LinkedHashMap<>()).get(key);
        if (property == null)
        {
            property = new Property(defaultValue, comment);
            categories.get(category).put(key, property);
            changed = true;
        }
        // An entry that already exists keeps no default here; Forge also records defaultValue on
        // it.
        property.comment = comment;
        return property;
    }

    public boolean hasChanged() { return changed; }

    public void save()
    {
        List<String> lines = new ArrayList<>();
        for (Map.Entry<String, Map<String, Property>> category : categories.entrySet())
        {
            lines.add("[" + category.getKey() + "]");
            for (Map.Entry<String, Property> entry : category.getValue().entrySet())
            {
                if (entry.getValue().comment != null) lines.add("# " + entry.getValue().comment);
                lines.add(entry.getKey() + "=" + entry.getValue().getString());
            }
            lines.add("");
        }
        try
        {
            file.getAbsoluteFile().getParentFile().mkdirs();
            Files.write(file.toPath(), lines);
        }
        catch (IOException e) { throw new UncheckedIOException(e); }
        changed = false;
    }
}
