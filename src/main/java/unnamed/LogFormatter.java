/*
 * Formats each log record on one line as "[label] LEVEL: message", with its {0}-style args filled
 * in, followed by the stack trace of the record's Throwable when there is one.
 */
package unnamed;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.logging.Formatter;
import java.util.logging.LogRecord;

class LogFormatter extends Formatter
{
	private final LogWrapper wrapper;

	LogFormatter(LogWrapper wrapper)
	{
		this.wrapper = wrapper;
	}

	@Override
	public String format(LogRecord record)
	{
		StringWriter text = new StringWriter();
		text.write("[" + wrapper.label + "] " + record.getLevel() + ": " + formatMessage(record) + System.lineSeparator());

		if (record.getThrown() != null)
		{
			record.getThrown().printStackTrace(new PrintWriter(text));
		}

		return text.toString();
	}
}
