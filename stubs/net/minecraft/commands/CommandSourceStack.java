// Stand-in for Minecraft's command source.
package net.minecraft.commands;

public record CommandSourceStack(boolean silent) {
    public CommandSourceStack withSuppressedOutput() {
        return new CommandSourceStack(true);
    }
}
