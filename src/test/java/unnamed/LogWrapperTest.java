/*
 * Tests LogWrapper's file output through LogFormatter, and its fallback to the console alone.
 */
package unnamed;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class LogWrapperTest
{
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void writesLabelledLinesWithArgsAndCause() throws Exception
	{
		// The log file sits in the rule's temporary folder, which is removed after each test.
		File file = new File(folder.getRoot(), "test.log");
		// The second wrapper must take over the file that this first one held.
		new LogWrapper("test.file", "Label", file.getPath());
		LogWrapper log = new LogWrapper("test.file", "Label", file.getPath());
		log.info("started");
		log.warningWithArgs("{0} of {1}", "one", "two");
		log.warningWithCause("failed", new IllegalStateException("cause"));
		String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);

		assertTrue(text, text.contains("[Label] INFO: started"));
		assertTrue(text, text.contains("[Label] WARNING: one of two"));
		// The stack trace starts on the line right after the message, and its first line is the
		// exception's class name, a colon and its message.
		assertTrue(text, text.contains("[Label] WARNING: failed" + System.lineSeparator() + "java.lang.IllegalStateException: cause"));
	}

	@Test
	public void unopenableFileStillLogsToConsole()
	{
		ByteArrayOutputStream console = new ByteArrayOutputStream();
		PrintStream err = System.err;
		// System.err is swapped before the wrapper is built, so any console output the wrapper
		// sets up goes into the captured buffer.
		System.setErr(new PrintStream(console, true));

		try
		{
			// The parent directory "missing" does not exist, so the file cannot be opened and only
			// the console can show the line.
			new LogWrapper("test.console", "Label", new File(folder.getRoot(), "missing/test.log").getPath()).severe("still logs");
		}
		finally
		{
			// Restored in finally so that a failure here does not leave later tests writing into
			// the buffer.
			System.setErr(err);
		}

		assertTrue(console.toString().contains("[Label] SEVERE: still logs"));
	}
}
