/*
 * Bridges java.util.logging into the Logger facade: publish formats each record's message, sends
 * SEVERE to fatal, WARNING to warning, INFO and CONFIG to info, and any other level to debug with
 * a source label; flush and close do nothing.
 */
package ln.base_log._jul;

import java.util.Objects;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.SimpleFormatter;

import ln.base_data.text.TextBlock;
import ln.base_log.Logger;

import org.jetbrains.annotations.NotNull;

public class JavaUtilLoggingHandler extends Handler {

	@Override
	public void publish(LogRecord record) {
		Level level = record.getLevel();
		TextBlock message = TextBlock.safeValueOf(new SimpleFormatter().formatMessage(record));

		try {
			// Levels are matched by identity, so a custom Level instance sharing SEVERE's value
			// still falls through to debug.
			if (level == Level.SEVERE) {
				Logger.fatal(message, record.getThrown());
				return;
			}
		}
		catch (SecurityException e) {
			throw exceptionOf(e);
		}

		try {
			if (level == Level.WARNING) {
				Logger.warning(message, record.getThrown());
				return;
			}
		}
		catch (SecurityException e) {
			throw exceptionOf(e);
		}

		try {
			if (level == Level.INFO || level == Level.CONFIG) {
				Logger.info(message, record.getThrown());
				return;
			}
		}
		catch (SecurityException e) {
			throw exceptionOf(e);
		}

		Logger.debug(sourceOf(record), message, record.getThrown());
	}

	@NotNull
	private String sourceOf(@NotNull LogRecord record){
		// Example: class "a.B" and method "run" give " a.B.run()", method alone gives " run()",
		// neither gives "".
		String sourceClassName = record.getSourceClassName();
		String sourceMethodName = record.getSourceMethodName();

		String result = Objects.requireNonNullElse(sourceClassName, "");
		try {
			if (sourceMethodName != null) {
				if (!result.isEmpty())
					result += ".";
				result += sourceMethodName + "()";
			}

			if (!result.isEmpty())
				result = " " + result;
		}
		catch (SecurityException e) {
			throw exceptionOf(e);
		}


		return result;
	}

	@Override
	public void flush() {

	}

	@Override
	public void close() throws SecurityException {

	}

	/**
	 * Returns its argument unchanged, so each catch rethrows the original exception.
	 */
	private static SecurityException exceptionOf(SecurityException e){
		return e;
	}
}
