// Stand-in.
package org.bukkit.plugin;

import java.io.*;

public interface Plugin {
	File getDataFolder();
	InputStream getResource(String filename);
	boolean isEnabled();
}
