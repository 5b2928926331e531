// Stand-in for Minecraft's commands: it records and logs each one and runs none.
package net.minecraft.commands;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.LoggerFactory;

public class Commands {
    public final List<String> performed = new ArrayList<>();

    public void performPrefixedCommand(CommandSourceStack source, String command) {
        // Stored as given, while Minecraft first drops a leading slash.
        performed.add(command);
        LoggerFactory.getLogger(Commands.class).info("{} ran: {}", source, command);
    }
}
