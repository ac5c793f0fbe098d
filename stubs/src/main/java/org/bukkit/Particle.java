// Stand-in.
package org.bukkit;

/**
 * Only HEART here; Bukkit declares many more.
 */
public enum Particle { HEART }
