/*
 * Checks how a java.util.logging handler turns records into "LEVEL: message" lines on standard
 * error. Each test swaps System.err for a stream that writes into a byte buffer, publishes
 * records, and compares the captured text.
 */
package ln.base_log._jul;

import static org.junit.Assert.*;

import java.io.*;
import java.util.logging.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class JavaUtilLoggingHandlerTest {

	private final PrintStream stderr = System.err;
	private final ByteArrayOutputStream err = new ByteArrayOutputStream();
	private final JavaUtilLoggingHandler handler = new JavaUtilLoggingHandler();

	@Before
	public void capture() {
		System.setErr(new PrintStream(err, true));
	}

	@After
	public void restore() {
		System.setErr(stderr);
	}

	@Test
	public void mapsEachLevel() {
		Logger logger = Logger.getAnonymousLogger();
		// Stops records from also reaching the root logger's handlers.
		logger.setUseParentHandlers(false);
		logger.setLevel(Level.ALL);
		logger.addHandler(handler);
		for (Level level : new Level[] {Level.SEVERE, Level.WARNING, Level.INFO, Level.CONFIG, Level.FINE, new Level("CUSTOM", 1000) {}})
			logger.logp(level, "a.B", "run", "{0}", "m");
		// The custom level has SEVERE's value 1000 yet gives DEBUG, so only the standard levels
		// are matched; the "{0}" pattern shows that parameters are filled in.
		assertEquals("FATAL: m\nWARNING: m\nINFO: m\nINFO: m\nDEBUG a.B.run(): m\nDEBUG a.B.run(): m\n", err.toString());
	}

	@Test
	public void partsOfTheRecordMissingOrAdded() {
		LogRecord methodOnly = new LogRecord(Level.FINER, "m");
		methodOnly.setSourceMethodName("run");
		handler.publish(methodOnly);
		LogRecord bare = new LogRecord(Level.FINER, null);
		bare.setSourceClassName(null);
		bare.setThrown(new IllegalStateException("boom"));
		handler.publish(bare);
		// With only a method name the source is "run()"; with no class, message or method the line
		// is "DEBUG: ", then the stack trace.
		assertTrue(err.toString().startsWith("DEBUG run(): m\nDEBUG: \njava.lang.IllegalStateException: boom\n\tat "));
	}
}
