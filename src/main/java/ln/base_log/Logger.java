package ln.base_log;

import ln.base_data.text.TextBlock;

import org.jetbrains.annotations.NotNull;

/**
 * Writes one line to standard error, "LEVEL: message", then the stack trace of the throwable if any.
 */
public class Logger {

	public static void fatal(@NotNull TextBlock message, Throwable thrown) {
		log("FATAL", message, thrown);
	}

	public static void warning(@NotNull TextBlock message, Throwable thrown) {
		log("WARNING", message, thrown);
	}

	public static void info(@NotNull TextBlock message, Throwable thrown) {
		log("INFO", message, thrown);
	}

	public static void debug(@NotNull String source, @NotNull TextBlock message, Throwable thrown) {
		log("DEBUG" + source, message, thrown);
	}

	private static void log(@NotNull String prefix, @NotNull TextBlock message, Throwable thrown) {
		System.err.println(prefix + ": " + message);
		if (thrown != null)
			thrown.printStackTrace();
	}
}
