package ln.base_log._jul;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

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
		logger.setUseParentHandlers(false);
		logger.setLevel(Level.ALL);
		logger.addHandler(handler);
		for (Level level : new Level[] {Level.SEVERE, Level.WARNING, Level.INFO, Level.CONFIG, Level.FINE, new Level("CUSTOM", 1000) {}})
			logger.logp(level, "a.B", "run", "m");
		assertEquals("FATAL: m\nWARNING: m\nINFO: m\nINFO: m\nDEBUG a.B.run(): m\nDEBUG a.B.run(): m\n", err.toString());
	}

	@Test
	public void debugSourceWithoutClass() {
		LogRecord method = new LogRecord(Level.FINER, "m");
		method.setSourceMethodName("run");
		LogRecord neither = new LogRecord(Level.FINER, "n");
		neither.setSourceClassName(null);
		handler.publish(method);
		handler.publish(neither);
		assertEquals("DEBUG run(): m\nDEBUG: n\n", err.toString());
	}

	@Test
	public void noMessageAndThrown() {
		LogRecord record = new LogRecord(Level.WARNING, null);
		record.setThrown(new IllegalStateException("boom"));
		handler.publish(record);
		assertTrue(err.toString().startsWith("WARNING: \njava.lang.IllegalStateException: boom\n\tat "));
	}
}
