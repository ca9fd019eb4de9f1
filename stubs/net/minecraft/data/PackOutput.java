// Stand-in.
package net.minecraft.data;

public record PackOutput(java.nio.file.Path getOutputFolder) {}
